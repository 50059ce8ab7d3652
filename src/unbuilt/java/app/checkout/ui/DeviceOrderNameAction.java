/*
 * Click callback that passes the order's deviceOrderId to the stored Function1. A null id is
 * replaced by an empty string before the call.
 */
package app.checkout.ui;

import kotlin.Unit;
import com.zoho.payments.zplibrary.posTerminal.domain.model.DeviceOrder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeviceOrderNameAction implements Function0 {
  public final Function1 onClick;
  public final DeviceOrder order;

  public DeviceOrderNameAction(Function1 onClick, DeviceOrder order) {
    this.onClick = onClick;
    this.order = order;
  }

  @Override
  public final Object invoke() {
    String deviceOrderId = order.deviceOrderId;
    String value = deviceOrderId == null ? "" : deviceOrderId;
    onClick.invoke(value);
    return Unit.INSTANCE;
  }
}
