/*
 * Click callback that passes the terminal's id to the stored Function1. A null terminalId becomes
 * an empty string, so the handler always gets a non-null String.
 */
package app.checkout.ui;

import kotlin.Unit;
import com.zoho.payments.zplibrary.posTerminal.domain.model.TerminalListDetail;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeviceNameAction implements Function0 {
  public final Function1 onClick;
  public final TerminalListDetail detail;

  public DeviceNameAction(Function1 onClick, TerminalListDetail detail) {
    this.onClick = onClick;
    this.detail = detail;
  }

  @Override
  public final Object invoke() {
    String terminalId = detail.terminalId;
    String value = terminalId == null ? "" : terminalId;
    onClick.invoke(value);
    return Unit.INSTANCE;
  }
}
