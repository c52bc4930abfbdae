package ir.valvirex.alarm.ui.fragment.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.annotation.NonNull;

import ir.valvirex.alarm.R;
import ir.valvirex.alarm.utility.DonutProgress;

/**
 * Same 50-second countdown dialog as WaitProgressFragment, built on the same layout.
 */
public class WaitprogressFragment1 extends Dialog {
private DonutProgress donutProgress;
private int status = 0;
private CountDownTimer countDownTimer;
private final long startTime = 50 * 1000;
private final long interval = 1 * 1000;
private Context context;
/**
 * Callers register a WaitProgressFragment.OnListener, not this class's own interface.
 */
private WaitProgressFragment.OnListener onListener;


public WaitprogressFragment1(@NonNull Context context) {
  super(context);
}

@Override
protected void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.waiting_fragment);
  this.setCancelable(false);
  // Only the timer or an explicit dismiss can close it.
  this.setCanceledOnTouchOutside(false);

  donutProgress = findViewById(R.id.countdown_progress);


  countDownTimer = new CountDownTimer(startTime, interval) {

    @Override
    public void onTick(long millisUntilFinished) {
      // The cast applies before the division, so 49000 ms shows as 49.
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

      // The listener fires before dismiss.
      if (onListener != null) {
        onListener.timeFinish();
      }

      dismiss();
    }
  };
  countDownTimer.start();
}

public void setOnListener(WaitProgressFragment.OnListener onListener) {
  this.onListener = onListener;
}

@Override
protected void finalize() throws Throwable {
}

@Override
protected void onStop() {
  Log.e("TAG", "msg ------>  On STOP");
  super.onStop();

  // Cancelling stops ticks from reaching the nulled view.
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
