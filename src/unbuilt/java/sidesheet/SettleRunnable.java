/*
 * A Runnable that reads the behavior's t.get() as a View and calls z(child, state, false) when it
 * is present. If the reference is empty it does nothing.
 */
package sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/** A utility class that is used to handle state settling. */
public final class SettleRunnable implements Runnable {
  public final SideSheetBehavior behavior;
  public final int state;

  public SettleRunnable(SideSheetBehavior behavior, int state) {
    this.behavior = behavior;
    this.state = state;
  }

  @Override
  public final void run() {
    final View child = (View) behavior.t.get();
    if (child != null) {
      behavior.z(child, state, false);
    }
  }
}
