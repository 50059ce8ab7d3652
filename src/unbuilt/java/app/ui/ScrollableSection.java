/*
 * Holds a modifier, an enabled flag, a color, an elevation, a card shape and a click callback and,
 * when invoked, passes them with the composer to ScreenComponents.DefaultClickableCard.
 */
package app.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import shape.CardShape;

public final class ScrollableSection implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final long color;
    public final float elevation;
    public final CardShape shape;
    public final Function0 onClick;

    /**
     * The changed argument is accepted but dropped, so it has no effect on any later call.
     */
    public ScrollableSection(Modifier modifier, boolean enabled, long color, float elevation, CardShape shape, Function0 onClick, int changed) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.color = color;
        this.elevation = elevation;
        this.shape = shape;
        this.onClick = onClick;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Integer) changedObject).intValue();
        // The last argument is always k3_2.a(196609), whatever changed value reaches invoke or the
        // constructor.
        ScreenComponents.DefaultClickableCard(this.modifier, this.enabled, this.color, this.elevation, this.shape, this.onClick, (r_2) composerObject, k3_2.a(196609));
        return Unit.INSTANCE;
    }
}
