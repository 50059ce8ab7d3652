/*
 * SheetOffsets for a sheet laid out against the parent's left edge. It uses parent.getLeft() as
 * the start, leftMargin as the margin, swipe direction 1, and positive velocity as a forward
 * swipe. For example, with p=300, s=20 and r=0, min is -320, max is 20 and hidden is -300.
 */
package sidesheet;

import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class StartSheetOffsets extends SheetOffsets {

  public final SideSheetBehavior<? extends View> behavior;

  public StartSheetOffsets(SideSheetBehavior<? extends View> behavior) {
    this.behavior = behavior;
  }

  @Override
  public final int getMinOffset() {
    return -behavior.p - behavior.s;
  }

  @Override
  public final int getMaxOffset() {
    // The sum r + s is clamped at 0, so a negative total still gives a max offset of 0.
    return Math.max(0, behavior.r + behavior.s);
  }

  @Override
  public final int getInnerMargin() {
    return behavior.s;
  }

  @Override
  public final int getHiddenOffset() {
    return -behavior.p;
  }

  @Override
  public final <V extends View> int getExpandedOffset(V child) {
    return child.getRight() + behavior.s;
  }

  @Override
  public final int getParentStart(CoordinatorLayout parent) {
    return parent.getLeft();
  }

  @Override
  public final int getSwipeDirection() {
    return 1;
  }

  @Override
  public final boolean isForwardSwipe(float velocityX) {
    return velocityX > 0;
  }

  @Override
  public final boolean isPastHalfway(View child) {
    // This compares the half-width of the range with the right edge, in integer division. With max
    // 20 and min -320 it gives 170, so a right edge below 170 is past halfway.
    return child.getRight() < (getMaxOffset() - getMinOffset()) / 2;
  }

  @Override
  public final boolean isFlingVelocity(float xVel, float yVel) {
    // Same test as the end side: mostly horizontal motion faster than 500 in either direction.
    return Math.abs(xVel) > Math.abs(yVel) && Math.abs(xVel) > 500;
  }

  @Override
  public final boolean shouldSettle(View child, float xVel) {
    // The left edge is projected by the o factor times the velocity, and settling is needed only
    // if the result is more than half a pixel from 0.
    return Math.abs(child.getLeft() + behavior.o * xVel) > 0.5f;
  }

  @Override
  public final float toFraction(int child) {
    float min = getMinOffset();
    // Because min is a float, the division is in floating point. With min -320 and max 20, a child
    // at -150 gives 170/340 = 0.5.
    return (child - min) / (getMaxOffset() - min);
  }

  @Override
  public final int getCurrentMargin(MarginLayoutParams marginLayoutParams) {
    return marginLayoutParams.leftMargin;
  }

  @Override
  public final int getTargetMargin(MarginLayoutParams marginLayoutParams) {
    return marginLayoutParams.leftMargin;
  }

  @Override
  public final void setCurrentMargin(MarginLayoutParams marginLayoutParams, int margin)  {
    marginLayoutParams.leftMargin = margin;
  }

  @Override
  public final void setMarginWithin(MarginLayoutParams marginLayoutParams, int childLeft, int margin) {
    // The check compares childLeft with q, and when it passes it stores the given margin directly
    // as leftMargin rather than deriving it from childLeft.
    if (childLeft <= behavior.q) {
      marginLayoutParams.leftMargin = margin;
    }
  }
}
