package paymentlinks.ui;

import config.ApiConfig;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// Explicit named class: passes the item's value to the callback.
public final class CopyValueAction implements Function0 {
    public final Function1 onCopied;
    public final ApiConfig linkItem;

    public CopyValueAction(Function1 onCopied, ApiConfig linkItem) {
        this.onCopied = onCopied;
        this.linkItem = linkItem;
    }

    @Override
    public Object invoke() {
        // Read when invoked, not at construction, and the result, null included, goes to onCopied
        // unchanged.
        String value = linkItem.getAccountsUrl();
        this.onCopied.invoke(value);
        return Unit.INSTANCE;
    }
}
