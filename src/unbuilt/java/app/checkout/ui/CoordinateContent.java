/*
 * Holds four doubles captured at construction and, on each invoke, draws
 * AddressScreenKt.MapPreview from them with k3_2.a(1), ignoring the value of the Integer argument.
 */
package app.checkout.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CoordinateContent implements Function2 {
  public final double ax;
  public final double ay;
  public final double intervalX;
  public final double intervalY;

  public CoordinateContent(double ax, double ay, double intervalX, double intervalY, int flags) {
    this.ax = ax;
    this.ay = ay;
    this.intervalX = intervalX;
    this.intervalY = intervalY;
  }

  @Override
  public final Object invoke(Object arg0, Object arg1) {
    // If the first argument is not an r_2 or the second is not an Integer, the casts throw before
    // MapPreview runs.
    r_2 composer = (r_2) arg0;
    ((Integer) arg1).getClass();
    int flags = k3_2.a(1);
    // The four doubles are passed to MapPreview in constructor order. The flags argument is not
    // stored.
    AddressScreenKt.MapPreview(ax, ay, intervalX, intervalY, composer, flags);
    return Unit.INSTANCE;
  }
}
