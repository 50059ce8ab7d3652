/*
 * Lowers one cart item's quantity in a snapshot state list by swapping in a copy with a smaller
 * count, so observers of the list see the change.
 */
package app.checkout.ui;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function0;

public final class DecrementItemAction implements Function0 {

    public final SnapshotStateList items;
    public final CartItem item;

    public DecrementItemAction(SnapshotStateList snapshotStateList, CartItem cartItem) {
        this.items = snapshotStateList;
        this.item = cartItem;
    }

    @Override // functions.Function0
    public final Object invoke() {
        SnapshotStateList items = this.items;
        CartItem cartItem = this.item;
        // indexOf matches by equality, so with duplicate equal items only the first is replaced,
        // and the copy is built from the captured item rather than the list entry.
        int index = items.indexOf(cartItem);
        // Items missing from the list, or already at quantity 1, stay unchanged. For example, 1
        // stays 1 while 3 becomes 2.
        if (index >= 0 && cartItem.quantity > 1) {
            items.set(index, CartItem.withQuantity(cartItem, cartItem.quantity - 1));
        }
        return base.Unit.INSTANCE;
    }
}
