/*
 * SheetOffsets for a sheet laid out against the parent's right edge. It uses parent.getRight() as
 * the start, rightMargin as the margin, swipe direction 0, and negative velocity as a forward
 * swipe. All limits come from the behavior's q, p and s fields. For example, with q=1000, p=300
 * and s=20, the max offset is 680.
 */
package sidesheet;

import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class EndSheetOffsets extends SheetOffsets {

  public final SideSheetBehavior<? extends View> behavior;

  public EndSheetOffsets(SideSheetBehavior<? extends View> behavior) {
    this.behavior = behavior;
  }

  @Override
  public final int getMinOffset() {
    return behavior.q;
  }

  @Override
  public final int getMaxOffset() {
    // The difference is clamped at 0, so p + s larger than q never gives a negative offset.
    return Math.max(0, behavior.q - behavior.p - behavior.s);
  }

  @Override
  public final int getInnerMargin() {
    return behavior.q;
  }

  @Override
  public final int getHiddenOffset() {
    return getMaxOffset();
  }

  @Override
  public final <V extends View> int getExpandedOffset(V child) {
    return child.getLeft() - behavior.s;
  }

  @Override
  public final int getParentStart(CoordinatorLayout parent) {
    return parent.getRight();
  }

  @Override
  public final int getSwipeDirection() {
    return 0;
  }

  @Override
  public final boolean isForwardSwipe(float velocityX) {
    return velocityX < 0;
  }

  @Override
  public final boolean isPastHalfway(View child) {
    // This is integer division of the midpoint. With max 680 and min 1000 the midpoint is 840, so
    // a left edge at 841 or more counts as past halfway.
    return child.getLeft() > (getMaxOffset() + getMinOffset()) / 2;
  }

  @Override
  public final boolean isFlingVelocity(float xVel, float yVel) {
    // A fling needs mostly horizontal motion and a horizontal speed above 500 in either direction.
    return Math.abs(xVel) > Math.abs(yVel) && Math.abs(xVel) > 500;
  }

  @Override
  public final boolean shouldSettle(View child, float xVel) {
    return Math.abs(child.getRight() + behavior.o * xVel) > 0.5f;
  }

  @Override
  public final float toFraction(int child) {
    float edge = behavior.q;
    // With q=1000 and max 680, a child at 840 gives (1000-840)/(1000-680) = 0.5. A child at q
    // gives 0.
    return (edge - child) / (edge - getMaxOffset());
  }

  @Override
  public final int getCurrentMargin(MarginLayoutParams marginLayoutParams) {
    return marginLayoutParams.rightMargin;
  }

  @Override
  public final int getTargetMargin(MarginLayoutParams marginLayoutParams) {
    return marginLayoutParams.rightMargin;
  }

  @Override
  public final void setCurrentMargin(MarginLayoutParams marginLayoutParams, int margin) {
    marginLayoutParams.rightMargin = margin;
  }

  @Override
  public final void setMarginWithin(MarginLayoutParams marginLayoutParams, int childLeft, int margin) {
    // Left edges beyond q are ignored. Otherwise the right margin becomes q minus childLeft, for
    // example 1000-840 = 160.
    if (childLeft <= behavior.q) {
      marginLayoutParams.rightMargin = behavior.q - childLeft;
    }
  }
}
