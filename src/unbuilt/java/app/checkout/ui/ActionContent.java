/*
 * Adapts a stored click action into a two-argument callback: invoke casts its first argument to
 * r_2, checks that the second is an Integer without using its value, and passes onClick to
 * YourDeviceDetailsScreenKt.ActionButton with k3_2.a(1).
 */
package app.checkout.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ActionContent implements Function2 {
  public final Function0 onClick;

  /**
   * The flags argument is not stored. onClick is passed to YourDeviceDetailsScreenKt.ActionButton.
   */
  public ActionContent(int flags, Function0 onClick) {
    this.onClick = onClick;
  }

  @Override
  public final Object invoke(Object arg0, Object arg1) {
    r_2 composer = (r_2) arg0;
    ((Integer) arg1).getClass();
    int flags = k3_2.a(1);
    YourDeviceDetailsScreenKt.ActionButton(onClick, composer, flags);
    return Unit.INSTANCE;
  }
}
