/*
 * Renders YourDeviceDetailsScreenKt.DeviceCardContainer with the stored ScrollStateHolder; the
 * incoming value is only cast to Integer, and k3_2.a(7) is passed as the last argument.
 */
package app.checkout.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import composables.ScrollStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapperComposable implements Function2 {
    public final ScrollStateHolder theme;

    public ContentWrapperComposable(ScrollStateHolder theme, int changed) {
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        YourDeviceDetailsScreenKt.DeviceCardContainer(this.theme, (r_2) composer, k3_2.a(7));
        return Unit.INSTANCE;
    }
}
