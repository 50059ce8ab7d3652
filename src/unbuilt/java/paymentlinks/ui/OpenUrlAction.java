/*
 * Reads a URL from the captured UrlProvider and hands it, together with the captured Context, to
 * UrlLauncher.openUrl.
 */
package paymentlinks.ui;

import android.content.Context;

import core.Unit;
import config.UrlProvider;
import kotlin.jvm.functions.Function0;
import utils.UrlLauncher;

public final class OpenUrlAction implements Function0 {
    public final Context context;
    public final UrlProvider linkProvider;

    public OpenUrlAction(Context context, UrlProvider urlProvider) {
        this.context = context;
        this.linkProvider = urlProvider;
    }

    @Override
    public final Object invoke() {
        String url = this.linkProvider.getUrl();
        // A null URL is replaced by an empty string, so openUrl is never given null.
        if (url == null) {
            url = "";
        }
        UrlLauncher.openUrl(this.context, url);
        return Unit.INSTANCE;
    }
}
