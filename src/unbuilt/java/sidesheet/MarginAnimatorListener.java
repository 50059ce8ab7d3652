/*
 * An animator listener that moves a sheet by changing its margin on each animation frame. On each
 * frame it takes the animated fraction and computes a margin from ma.b_2.c(targetMargin, 0,
 * fraction). It writes that margin through the behavior's current SheetOffsets and then asks the
 * view to lay out again.
 */
package sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;

import com.google.android.material.sidesheet.SideSheetBehavior;

/* Listens for animations which adjust a sheet's position within its parent. */
public final class MarginAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

  public final SideSheetBehavior behavior;
  public final MarginLayoutParams params;
  public final int targetMargin;
  public final View view;

  public MarginAnimatorListener(
      SideSheetBehavior behavior,
      MarginLayoutParams params,
      int targetMargin,
      View view) {
    this.behavior = behavior;
    this.params = params;
    this.targetMargin = targetMargin;
    this.view = view;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    // e is read on every frame, so a SheetOffsets swapped into the behavior mid-animation is used
    // from the next frame.
    SheetOffsets offsets = behavior.e;
    float fraction = animation.getAnimatedFraction();
    int margin = ma.b_2.c(targetMargin, 0, fraction);
    offsets.setCurrentMargin(params, margin);
    // Changing fields of the layout params alone does not move the view, and requestLayout makes
    // the new margin take effect.
    view.requestLayout();
  }
}
