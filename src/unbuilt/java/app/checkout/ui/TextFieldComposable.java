/*
 * Renders YourDeviceDetailsScreenKt.DeviceInfoField with the stored title, subtitle, enabled flag
 * and click callback whenever invoked with a composer. Two flag values are kept: changedFlags is
 * ORed with 1 and passed through k3_2.a, while defaultFlags goes unchanged as the last argument.
 * For example changedFlags 6 becomes 7, and defaultFlags 8 is passed as 8.
 */
package app.checkout.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldComposable implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public TextFieldComposable(String title, String subtitle, boolean enabled, Function0 onClick, int changedFlags, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        YourDeviceDetailsScreenKt.DeviceInfoField(this.title, this.subtitle, this.enabled, this.onClick, (r_2) composer, k3_2.a(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
