/*
 * Passes the stored product's productId to the one-argument callback and returns Unit; the id is
 * read from the product on each call rather than at construction.
 */
package app.checkout.ui;

import app.checkout.ShopProduct;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeWithStringAction implements Function0 {
    public final Function1 callback;
    public final ShopProduct holder;

    public InvokeWithStringAction(Function1 callback, ShopProduct holder) {
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        String productId = this.holder.productId;
        this.callback.invoke(productId);
        return Unit.INSTANCE;
    }
}
