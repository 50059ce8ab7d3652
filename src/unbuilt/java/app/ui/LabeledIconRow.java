/*
 * Captures every argument of a LabeledIcon call, including flags and extra, and on invoke repeats
 * that call with the composer it is given. This is the object LabeledIcon places on its scope for
 * a later repeat of itself.
 */
package app.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import content.ContentTint;
import core.Unit;
import kotlin.jvm.functions.Function2;
import graphics.TextStyleSpec;
import androidx.compose.ui.Modifier;

public final class LabeledIconRow implements Function2 {
    public final int icon;
    public final Modifier modifier;
    public final ContentTint tint;
    public final TextStyleSpec textStyle;
    public final String label;
    public final int flags;
    public final int extra;

    public LabeledIconRow(int icon, Modifier modifier, ContentTint tint, TextStyleSpec textStyle, String label, int flags, int extra) {
        this.icon = icon;
        this.modifier = modifier;
        this.tint = tint;
        this.textStyle = textStyle;
        this.label = label;
        this.flags = flags;
        this.extra = extra;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Integer) changedObject).intValue();
        // The changed argument is ignored. flags is passed with bit 0 set, through k3_2.a, and
        // extra is passed unchanged, so the same arguments are still treated as defaulted.
        LabeledIcon.LabeledIcon(this.icon, this.modifier, this.tint, this.textStyle, this.label, (r_2) composerObject, k3_2.a(this.flags | 1), this.extra);
        return Unit.INSTANCE;
    }
}
