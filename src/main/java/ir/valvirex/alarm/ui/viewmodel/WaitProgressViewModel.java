/*
 * Runs a ten-second countdown on the DonutProgress view found inside the given view. It updates
 * the view about once a second and sets status to 2 when the countdown ends.
 */
package ir.valvirex.alarm.ui.viewmodel;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.utility.DonutProgress;

public class WaitProgressViewModel extends ViewModel implements LifecycleObserver {
    private Context context;
    private DonutProgress donutProgress;
    private CountDownTimer countDownTimer ;
    public MutableLiveData<Integer> mutCountProgress ;
    /**
     * Stays 0 until the timer finishes, then becomes 2.
     */
    private int status =0;

    /**
     * Total duration and tick interval in milliseconds: 10,000 and 1,000.
     */
    private final long startTime = 10 * 1000;
    private final long interval = 1 * 1000;


    public WaitProgressViewModel(Context context, View view) {
        this.context = context;
        donutProgress = view.findViewById(R.id.countdown_progress);
        mutCountProgress = new MutableLiveData<>();
        // The countdown starts as soon as the view model is built.
        countDownTimer = new CountDownTimer(startTime, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
             // The cast happens before the division, so 9,500 ms remaining shows 9 and the view
             // counts down in whole seconds.
             donutProgress.setProgress((int) millisUntilFinished /1000);
            }

            @Override
            public void onFinish() {
                // The last tick can leave a nonzero value on the view, so the finish sets 0
                // explicitly.
                donutProgress.setProgress(0);
                status = 2;

            }
        };
        countDownTimer.start();



    }
}
