/*
 * Captures the arguments of a ScreenComponents.LeadingIconItem call (an icon id, its color, a
 * title, two more colors and the trailing item) and repeats that call with the composer passed to
 * invoke.
 */
package app.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import core.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledCard implements Function2 {
    public final Integer icon;
    public final long iconColor;
    public final String title;
    public final long titleColor;
    public final long subtitleColor;
    public final ItemTrailing trailing;
    public final int flags;
    public final int extra;

    public TitledCard(Integer icon, long iconColor, String title, long titleColor, long subtitleColor, ItemTrailing trailing, int flags, int extra) {
        this.icon = icon;
        this.iconColor = iconColor;
        this.title = title;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.trailing = trailing;
        this.flags = flags;
        this.extra = extra;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Integer) changedObject).intValue();
        // The icon is an Integer and is not checked for null here. flags is passed with bit 0 set,
        // through k3_2.a, extra is passed unchanged, and changed is ignored.
        ScreenComponents.LeadingIconItem(this.icon, this.iconColor, this.title, this.titleColor, this.subtitleColor, this.trailing, (r_2) composerObject, k3_2.a(this.flags | 1), this.extra);
        return Unit.INSTANCE;
    }
}
