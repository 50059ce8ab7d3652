/*
 * Draws a drawable resource as an image through Images.draw, with an optional modifier, tint,
 * style and label. It packs one group of change bits per argument into dirty and lets the
 * composer's B call choose between drawing and calling t. It then puts a LabeledIconRow on the
 * scope returned by X, so the same call can be made again with the same arguments.
 */
package app.ui;

import androidx.compose.runtime.j3_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.x_2;
import content.ContentTint;
import graphics.TextStyleSpec;
import androidx.compose.ui.Modifier;
import resources.PainterResources;
import widgets.Images;

public final class LabeledIcon {
    public static final void LabeledIcon(int icon, Modifier modifier, ContentTint tint, TextStyleSpec textStyle, String str, r_2 composer, int flags, int extra) {
        int dirty;
        x_2 composerStartRestartGroup = composer.o(-389784589);
        // Each argument owns a bit group: icon 2/4, modifier 16/32, tint 128/256, style 1024/2048,
        // label 8192/16384. A group already set in flags is kept; otherwise h or K picks the upper
        // code when it returns true and the lower code when it returns false.
        if ((flags & 6) == 0) {
            dirty = (composerStartRestartGroup.h(icon) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        // Bits 2, 4, 8 and 16 of extra mark modifier, tint, style and label as defaulted; a
        // defaulted group gets both of its codes, for example 48 for the modifier.
        int modifierDefault = extra & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((flags & 48) == 0) {
            dirty |= composerStartRestartGroup.K(modifier) ? 32 : 16;
        }
        int tintDefault = extra & 4;
        if (tintDefault != 0) {
            dirty |= 384;
        } else if ((flags & 384) == 0) {
            dirty |= composerStartRestartGroup.K(tint) ? 256 : 128;
        }
        int textStyleDefault = extra & 8;
        if (textStyleDefault != 0) {
            dirty |= 3072;
        } else if ((flags & 3072) == 0) {
            dirty |= composerStartRestartGroup.K(textStyle) ? 2048 : 1024;
        }
        int labelDefault = extra & 16;
        if (labelDefault != 0) {
            dirty |= 24576;
        } else if ((flags & 24576) == 0) {
            dirty |= composerStartRestartGroup.K(str) ? 16384 : 8192;
        }
        // 9362 is the sum of every lower code with bit 0 clear, so B receives false as its second
        // value only when bit 0 is 0 and each group holds its lower code or both codes.
        if (composerStartRestartGroup.B(dirty & 1, (dirty & 9363) != 9362)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion.Default;
            }
            if (tintDefault != 0) {
                tint = ContentTint.Companion.Default;
            }
            TextStyleSpec textStyleSpec = textStyleDefault != 0 ? null : textStyle;
            String label = labelDefault != 0 ? null : str;
            // Each group is shifted into the three-bit slot of its position in the draw call:
            // label (second argument) 8192 -> 16, modifier (third) 16 -> 128, tint (fifth) 128 ->
            // 8192, style (seventh) 1024 -> 524288. The mask dirty & 14 passes the icon group to
            // painterResource.
            int modifierBits = (dirty << 3) & 896;
            Images.draw(PainterResources.painterResource(icon, dirty & 14, composerStartRestartGroup), label, modifier, null, tint, 0.0f, textStyleSpec, composerStartRestartGroup, ((dirty >> 9) & 112) | 8 | modifierBits | ((dirty << 6) & 57344) | ((dirty << 9) & 3670016));
            // The resolved style and label are written back, so the restart lambda receives the
            // same values that were drawn.
            textStyle = textStyleSpec;
            str = label;
        } else {
            composerStartRestartGroup.t();
        }
        // The LabeledIconRow keeps the original flags and extra, so a repeated call applies the
        // same defaults again.
        j3_2 scope = composerStartRestartGroup.X();
        if (scope != null) {
            scope.d = new LabeledIconRow(icon, modifier, tint, textStyle, str, flags, extra);
        }
    }
}
