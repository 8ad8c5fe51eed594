// Stands in for App Inventor's runtime: a timer that fires Timer on the main looper every TimerInterval ms.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component, Runnable
{
  private final Form form;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private int interval = 1000;

  public Clock(Form container)
  {
    form = container;
    handler.postDelayed(this, interval);
  }

  public void TimerInterval(int interval)
  {
    this.interval = interval;
    handler.removeCallbacks(this);
    handler.postDelayed(this, interval);
  }

  @Override
  public void run()
  {
    handler.postDelayed(this, interval);
    form.fire(this, "Timer");
  }
}
