/*
 * Draws a caption through AppText.Text from a stored string and two colors when the composer's B
 * check passes, and calls t instead otherwise; it returns Unit either way.
 */
package app.ui;

import androidx.compose.runtime.r_2;
import core.Unit;
import kotlin.jvm.functions.Function2;
import graphics.ColorUtils;
import style.TextColorStyle;

public final class CaptionText implements Function2 {
    public final String text;
    public final long baseColor;
    public final long color;

    public CaptionText(String text, long baseColor, long color) {
        this.text = text;
        this.baseColor = baseColor;
        this.color = color;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        r_2 composer = (r_2) composerObject;
        int intValue = (Integer) changedObject;
        // B receives bit 0 of changed and whether its low two bits differ from 2; for changed = 2
        // that is 0 and false.
        if (composer.B(intValue & 1, (intValue & 3) != 2)) {
            String displayText = this.text;
            // A null text is drawn as an empty string instead of being passed on.
            if (displayText == null) {
                displayText = "";
            }
            // The base color goes in with its alpha set to 0.4, while color travels separately
            // inside a TextColorStyle.
            AppText.Text(displayText, null, null, ColorUtils.withAlpha(0.4f, this.baseColor), new TextColorStyle(this.color), null, null, 0, 0, null, composer, 0, 998);
        } else {
            composer.t();
        }
        return Unit.INSTANCE;
    }
}
