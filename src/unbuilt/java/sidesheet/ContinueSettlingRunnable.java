package sidesheet;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class ContinueSettlingRunnable implements Runnable {

  public final SideSheetBehavior.c_2 callback;

  public ContinueSettlingRunnable(SideSheetBehavior.c_2 callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    // b is cleared before either branch, so it ends false even when neither condition holds.
    callback.b = false;
    if (callback.this$0.m != null && callback.this$0.m.g()) {
      callback.a(callback.a);
    } else if (callback.this$0.l_3 == 2) {
      // Still settling once the drag helper is done: settle to the target state again.
      callback.this$0.x(callback.a);
    }
  }
}
