/*
 * Maps pager positions 0 to 2 to fresh SlideFrg1, SlideFrg2 and SlideFrg3 instances and reports a
 * fixed count of three. Titles come from a parallel array indexed by position. The item id and
 * position overrides only log and then defer to FragmentPagerAdapter, which keys each kept
 * fragment by its id.
 */
package ir.valvirex.alarm.ui.activity.introduction.slides;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import ir.valvirex.alarm.ui.activity.introduction.SlideFrg1;
import ir.valvirex.alarm.ui.activity.introduction.SlideFrg2;
import ir.valvirex.alarm.ui.activity.introduction.SlideFrg3;

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
public class TabsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Indexed directly by position, so it needs one entry per page: a position of 3 or more would
     * throw ArrayIndexOutOfBoundsException in getPageTitle.
     */
    private static final String[] TAB_TITLES = new String[]{
            "tab1",
            "tab2",
            "tab3"
    };
    private final Context mContext;

    public TabsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;

    }

    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        switch (position) {
            case 0:
                return new SlideFrg1();
            case 1:
                return new SlideFrg2();
            case 2:
                return new SlideFrg3();
        }
        // Reached only for positions outside 0 to 2, which getCount keeps the ViewPager from
        // asking for.
        return null;
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        Log.e("sss", "number positionTi: " + position);
        return TAB_TITLES[position];
    }

    @Override
    public long getItemId(int position) {
        Log.e("sss", "number positionId: " + position);
        // The default id is the position itself, and FragmentPagerAdapter uses it to find a
        // fragment it already added, so getItem runs only for pages not yet created.
        return super.getItemId(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        Log.e("sss", "number positionITEM: ssssssssssss");
        // The default reports every page as unchanged, so notifyDataSetChanged does not rebuild
        // existing slides.
        return super.getItemPosition(object);
    }

    /**
     * Must match the switch cases in getItem and the length of TAB_TITLES.
     */
    @Override
    public int getCount() {
        // Show 3 total pages.
        return 3;
    }
}
