/*
 * Two-argument content callback whose kind chooses what it draws: kind 0 renders a
 * TerminalListItem from a TerminalListDetail and a Function1 click handler, and any other kind
 * renders the ContentSlot's Content with a Function0 action.
 */
package app.checkout.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import base.Function;
import kotlin.Unit;
import com.zoho.payments.zplibrary.posTerminal.domain.model.TerminalListDetail;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import slots.ContentSlot;

public final class DetailContent implements Function2 {
  public final int kind;
  public final Object target;
  public final Function block;

  public DetailContent(Object target, Function block, int flags, int kind) {
    this.kind = kind;
    this.target = target;
    this.block = block;
  }

  @Override
  public final Object invoke(Object arg0, Object arg1) {
    switch (kind) {
      case 0: {
        TerminalListDetail detail = (TerminalListDetail) this.target;
        Function1 onClick = (Function1) this.block;
        r_2 composer = (r_2) arg0;
        ((Integer) arg1).getClass();
        // The getClass call before this line throws NullPointerException on a null arg1; the flags
        // passed on come from k3_2.a(1), not from arg1.
        DeviceScreens.TerminalListItem(detail, onClick, composer, k3_2.a(1));
        return Unit.INSTANCE;
      }
      // Every kind other than 0 comes here, so target must be a ContentSlot and block a Function0.
      default: {
        ContentSlot slot = (ContentSlot) this.target;
        Function0 action = (Function0) this.block;
        r_2 composer = (r_2) arg0;
        ((Integer) arg1).getClass();
        slot.Content(action, composer, k3_2.a(7));
        return Unit.INSTANCE;
      }
    }
  }
}
