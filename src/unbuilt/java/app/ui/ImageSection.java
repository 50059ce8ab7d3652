/*
 * Stores a modifier, a thickness and a color and, when invoked, draws them with the given composer
 * through ScreenComponents.HorizontalDivider.
 */
package app.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import core.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ImageSection implements Function2 {
    public final Modifier modifier;
    public final float thickness;
    public final long color;

    /**
     * The changed argument is ignored here.
     */
    public ImageSection(Modifier modifier, float thickness, long color, int changed) {
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Integer) changedObject).intValue();
        ScreenComponents.HorizontalDivider(this.modifier, this.thickness, this.color, (r_2) composerObject, k3_2.a(1));
        return Unit.INSTANCE;
    }
}
