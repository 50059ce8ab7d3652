/*
 * Callback that copies the captured name string to the clipboard through LinkUtils.copyToClipboard
 * using the captured context, then returns Unit.
 */
package app.checkout.ui;

import android.content.Context;

import app.activity.actions.LinkUtils;
import kotlin.jvm.functions.Function0;

public final class LaunchIntentAction implements Function0 {

    public final String name;
    public final Context context;

    public LaunchIntentAction(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    @Override // functions.Function0
    public final Object invoke() {
        LinkUtils.copyToClipboard(this.context, this.name);
        return base.Unit.INSTANCE;
    }
}
