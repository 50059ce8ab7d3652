/*
 * An x_2 whose a(View) calls w on the behavior with the stored state. It ignores the view and
 * always returns true.
 */
package sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import q4.x_2;

public final class SettleOnClickListener implements x_2 {

  public final SideSheetBehavior behavior;
  public final int state;

  public SettleOnClickListener(SideSheetBehavior behavior, int state) {
    this.behavior = behavior;
    this.state = state;
  }

  @Override
  public final boolean a(View target) {
    behavior.w(state);
    return true;
  }
}
