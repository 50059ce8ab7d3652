/*
 * Captures an address list, the selected id and three callbacks, and on each invoke renders
 * AddressScreenKt.SavedAddressesSheet from them in constructor order, returning Unit.
 */
package app.checkout.ui;

import java.util.List;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OrderListContent implements Function2 {
  public final List addresses;
  public final String selectedId;
  public final Function1 onSelect;
  public final Function0 onAdd;
  public final Function0 onDismiss;

  /**
   * The flags argument is not stored. invoke always passes k3_2.a(24577) rather than the k3_2.a(1)
   * used by the sibling classes.
   */
  public OrderListContent(List addresses, String selectedId, Function1 onSelect, Function0 onAdd, Function0 onDismiss, int flags) {
    this.addresses = addresses;
    this.selectedId = selectedId;
    this.onSelect = onSelect;
    this.onAdd = onAdd;
    this.onDismiss = onDismiss;
  }

  @Override
  public final Object invoke(Object arg0, Object arg1) {
    // Both casts must succeed before the sheet is drawn.
    r_2 composer = (r_2) arg0;
    ((Integer) arg1).getClass();
    int flags = k3_2.a(24577);
    // onSelect is the only Function1 among the callbacks, while onAdd and onDismiss are Function0,
    // so the selection handler is the one that receives an argument.
    AddressScreenKt.SavedAddressesSheet(addresses, selectedId, onSelect, onAdd, onDismiss, composer, flags);
    return Unit.INSTANCE;
  }
}
