package paymentlinks.ui;

import entity.PaymentLinkEntity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// Explicit named class: passes the item's value to the callback.
public final class CopyValueAction implements Function0 {
    public final Function1 onCopied;
    public final PaymentLinkEntity linkItem;

    public CopyValueAction(Function1 onCopied, PaymentLinkEntity linkItem) {
        this.onCopied = onCopied;
        this.linkItem = linkItem;
    }

    @Override
    public Object invoke() {
        // Read when invoked, not at construction, and goes to onCopied unchanged.
        String value = linkItem.getPaymentLinkId();
        this.onCopied.invoke(value);
        return Unit.INSTANCE;
    }
}
