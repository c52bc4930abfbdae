/*
 * Shows the introduction as a ViewPager of three slides supplied by TabsPagerAdapter. On API 21
 * and later it first removes the title bar and makes the window full screen. The page-change
 * listener has empty callbacks, so paging triggers no code here. onStart only logs.
 */
package ir.valvirex.alarm.ui.activity.introduction;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.app.BaseActivity;
import ir.valvirex.alarm.ui.activity.introduction.slides.TabsPagerAdapter;

public class IntroActivity extends BaseActivity {
    private ViewPager viewPager;


    @Override
    public void onStart() {
        super.onStart();
        Log.e("onStart","** start **");


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView below; requesting a feature once
        // content is set makes the platform throw. Below API 21 the window keeps its title and
        // normal flags.
        if (	Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow();
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

        }
        setContentView(R.layout.introduction_activity);
        viewPager = findViewById(R.id.view_pager);
        // The adapter builds slides by position through the support fragment manager; this
        // activity is passed as its context.
        TabsPagerAdapter pagerAdapter = new TabsPagerAdapter(this, getSupportFragmentManager());
        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(pagerAdapter);
        // All three callbacks are empty, so selecting or scrolling pages changes nothing.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


}
