/*
 * Draws a toggle through ToggleDefaults.Default.Toggle from the stored checked state, enabled
 * flag, interaction tracker, colors and shape when the composer's B check passes, and calls t
 * otherwise.
 */
package app.ui;

import androidx.compose.runtime.r_2;
import com.zoho.in.pay.R;
import controls.ToggleColors;
import controls.ToggleDefaults;
import core.Unit;
import kotlin.jvm.functions.Function2;
import graphics.ShapeSpec;
import interaction.InteractionTracker;
import resources.DimenResources;

public final class ToggleRow implements Function2 {
    public final boolean checked;
    public final boolean enabled;
    public final InteractionTracker interactionSource;
    public final ToggleColors colors;
    public final ShapeSpec shape;

    public ToggleRow(boolean checked, boolean enabled, InteractionTracker interactionSource, ToggleColors colors, ShapeSpec shape) {
        this.checked = checked;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        r_2 composer = (r_2) composerObject;
        int intValue = (Integer) changedObject;
        // B receives bit 0 of changed and whether its low two bits differ from 2.
        if (composer.B(intValue & 1, (intValue & 3) != 2)) {
            ToggleDefaults toggleDefaults = ToggleDefaults.Default;
            // The first size is read from the size_1_5dp dimension resource through DimenResources
            // each time the toggle is drawn, while the second is the static
            // ToggleDefaults.defaultSize.
            float size = DimenResources.dimen(composer, R.dimen.size_1_5dp);
            float defaultSize = ToggleDefaults.defaultSize;
            // The fourth argument is null and the last two values are fixed constants; none of
            // them depend on changed.
            toggleDefaults.Toggle(this.checked, this.enabled, this.interactionSource, null, this.colors, this.shape, size, defaultSize, composer, 100663680, 8);
        } else {
            composer.t();
        }
        return Unit.INSTANCE;
    }
}
