/*
 * A no-argument callback that, each time it is invoked, hands its stored context and url to
 * LinkUtils.copyToClipboard and returns Unit.
 */
package app.ui;

import app.activity.actions.LinkUtils;
import android.content.Context;
import core.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchDialog implements Function0 {
    public final Context context;
    public final String url;

    public LaunchDialog(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override // functions.Function0
    public final Object invoke() {
        LinkUtils.copyToClipboard(this.context, this.url);
        return Unit.INSTANCE;
    }
}
