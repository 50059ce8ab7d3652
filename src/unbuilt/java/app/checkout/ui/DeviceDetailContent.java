/*
 * Binds one DeviceOrder and its click handler into a two-argument callback that renders
 * DeviceScreens.OrderItem for that order with k3_2.a(1) each time it runs, returning Unit.
 */
package app.checkout.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import kotlin.Unit;
import com.zoho.payments.zplibrary.posTerminal.domain.model.DeviceOrder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class DeviceDetailContent implements Function2 {
  public final DeviceOrder order;
  public final Function1 onClick;

  /**
   * The flags argument is not stored. order and onClick go to DeviceScreens.OrderItem.
   */
  public DeviceDetailContent(DeviceOrder order, Function1 onClick, int flags) {
    this.order = order;
    this.onClick = onClick;
  }

  @Override
  public final Object invoke(Object arg0, Object arg1) {
    // The casts require an r_2 as the first argument and an Integer as the second. The Integer's
    // value is not used.
    r_2 composer = (r_2) arg0;
    ((Integer) arg1).getClass();
    int flags = k3_2.a(1);
    DeviceScreens.OrderItem(order, onClick, composer, flags);
    return Unit.INSTANCE;
  }
}
