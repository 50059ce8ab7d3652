/*
 * Callback that raises the quantity of one captured cart item by one inside a snapshot state list
 * by replacing that entry.
 */
package app.checkout.ui;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function0;

public final class IncrementItemAction implements Function0 {

    public final SnapshotStateList items;
    public final CartItem item;

    public IncrementItemAction(SnapshotStateList snapshotStateList, CartItem cartItem) {
        this.items = snapshotStateList;
        this.item = cartItem;
    }

    @Override // functions.Function0
    public final Object invoke() {
        SnapshotStateList items = this.items;
        CartItem cartItem = this.item;
        // indexOf uses the list's equality; if the item is not found the list is left as is,
        // otherwise the entry becomes a copy with quantity plus one, e.g. 2 to 3.
        int index = items.indexOf(cartItem);
        if (index >= 0) {
            items.set(index, CartItem.withQuantity(cartItem, cartItem.quantity + 1));
        }
        return base.Unit.INSTANCE;
    }
}
