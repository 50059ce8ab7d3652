/*
 * Content callback that draws AddressScreenKt.AddressBanner for the stored address with the stored
 * click action.
 */
package app.checkout.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import kotlin.Unit;
import app.checkout.CheckoutAddress;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class TerminalActionContent implements Function2 {
  public final CheckoutAddress address;
  public final Function0 onClick;

  public TerminalActionContent(CheckoutAddress address, Function0 onClick, int flags) {
    this.address = address;
    this.onClick = onClick;
  }

  @Override
  public final Object invoke(Object arg0, Object arg1) {
    r_2 composer = (r_2) arg0;
    ((Integer) arg1).getClass();
    // The flags are always k3_2.a(49), whatever arg1 holds; arg1 only has to be a non-null
    // Integer, since getClass throws on null.
    int flags = k3_2.a(49);
    AddressScreenKt.AddressBanner(address, onClick, composer, flags);
    return Unit.INSTANCE;
  }
}
