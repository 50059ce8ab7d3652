/*
 * Holds a title, a status string and a BadgeStyle, and renders DeviceScreens.StatusBadge from them
 * in that order each time it is invoked with an r_2 and an Integer.
 */
package app.checkout.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import kotlin.Unit;
import components.BadgeStyle;
import kotlin.jvm.functions.Function2;

public final class TitledContent implements Function2 {
  public final String title;
  public final String status;
  public final BadgeStyle style;

  /**
   * The flags argument is not stored. invoke always passes k3_2.a(1) to DeviceScreens.StatusBadge.
   */
  public TitledContent(String title, String status, BadgeStyle style, int flags) {
    this.title = title;
    this.status = status;
    this.style = style;
  }

  @Override
  public final Object invoke(Object arg0, Object arg1) {
    // The value of the Integer argument is discarded after its type check.
    r_2 composer = (r_2) arg0;
    ((Integer) arg1).getClass();
    int flags = k3_2.a(1);
    DeviceScreens.StatusBadge(title, status, style, composer, flags);
    return Unit.INSTANCE;
  }
}
