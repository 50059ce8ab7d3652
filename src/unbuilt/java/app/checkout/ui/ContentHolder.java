/*
 * Holds one ScrollStateHolder, built once at class initialization around a new
 * SettingsScreenPreview with a fixed integer and false.
 */
package app.checkout.ui;

import app.settings.SettingsScreenPreview;
import composition.ScrollStateHolder;

public final class ContentHolder {
    public static final ScrollStateHolder content;

    static {
        SettingsScreenPreview preview = new SettingsScreenPreview();
        content = new ScrollStateHolder(-855022827, false, preview);
    }
}
