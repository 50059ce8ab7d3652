/*
 * Content callback that draws YourDeviceDetailsScreenKt.TerminalDetailCard for the stored
 * TerminalDetail.
 */
package app.checkout.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import kotlin.Unit;
import com.zoho.payments.zplibrary.posTerminal.domain.model.TerminalDetail;
import kotlin.jvm.functions.Function2;

public final class TerminalDetailContent2 implements Function2 {
  public final TerminalDetail detail;
  public final int changed;

  public TerminalDetailContent2(TerminalDetail detail, int changed) {
    this.detail = detail;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object arg0, Object arg1) {
    r_2 composer = (r_2) arg0;
    ((Integer) arg1).getClass();
    // The flags are k3_2.a of the stored changed value with bit 0 forced on, so 6 becomes 7. arg1
    // is only checked to be a non-null Integer.
    int flags = k3_2.a(changed | 1);
    YourDeviceDetailsScreenKt.TerminalDetailCard(detail, composer, flags);
    return Unit.INSTANCE;
  }
}
