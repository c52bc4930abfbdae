/*
 * Shows a dialog that the user can't cancel, counts down 50 seconds in one-second ticks on a donut
 * progress view, then calls the registered listener and closes itself. The timer starts in
 * onCreate and is cancelled in onStop. Cancelling stops onFinish from running, so a dialog stopped
 * before the 50 seconds end never calls timeFinish.
 */
package ir.valvirex.alarm.ui.fragment.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.annotation.NonNull;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.utility.DonutProgress;

public class WaitProgressFragment extends Dialog {
private DonutProgress donutProgress;
private int status = 0;
private CountDownTimer countDownTimer;
private final long startTime = 50 * 1000;
private final long interval = 1 * 1000;
private Context context;
private OnListener onListener;


public WaitProgressFragment(@NonNull Context context) {
  super(context);
}

@Override
protected void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.waiting_fragment);
  this.setCancelable(false);
  this.setCanceledOnTouchOutside(false);

  donutProgress = findViewById(R.id.countdown_progress);


  countDownTimer = new CountDownTimer(startTime, interval) {

    @Override
    public void onTick(long millisUntilFinished) {
      // The cast applies to millisUntilFinished before the division, so the view gets whole
      // seconds left; for example, 49,600 ms gives 49.
      donutProgress.setProgress((int) millisUntilFinished / 1000);
    }

    @Override
    public void onFinish() {
      donutProgress.setProgress(0);
      status = 2;
      if (countDownTimer != null)
        countDownTimer.cancel();
      if (donutProgress != null)
        donutProgress = null;

      // Only a listener set through setOnListener before the countdown ends is told about it.
      if (onListener != null) {
        onListener.timeFinish();
      }

      dismiss();
    }
  };
  countDownTimer.start();
}

public void setOnListener(OnListener onListener) {
  this.onListener = onListener;
}

@Override
protected void finalize() throws Throwable {
}

@Override
protected void onStop() {
  Log.e("TAG", "msg ------>  On STOP");
  super.onStop();

  if (countDownTimer != null)
    countDownTimer.cancel();

  if (donutProgress != null)
    donutProgress = null;
}


@Override
protected void onStart() {
  Log.e("TAG", "msg ------>  On START");
}

public interface OnListener {
  void timeFinish();
}
}
