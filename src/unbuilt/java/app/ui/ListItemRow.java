/*
 * Stores the arguments of a ListItemSection.Render call (label, value, item list, click callback
 * and content function) together with its flags, and makes the same call again with the composer
 * passed to invoke.
 */
package app.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class ListItemRow implements Function2 {
    public final String label;
    public final Object value;
    public final List items;
    public final Function0 onClick;
    public final Function2 content;
    public final int flags;

    public ListItemRow(String label, Object value, List items, Function0 onClick, Function2 content, int flags) {
        this.label = label;
        this.value = value;
        this.items = items;
        this.onClick = onClick;
        this.content = content;
        this.flags = flags;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Integer) changedObject).intValue();
        // Only the stored flags, with bit 0 set through k3_2.a, reach Render; the changed argument
        // is ignored.
        ListItemSection.Render(this.label, this.value, this.items, this.onClick, this.content, (r_2) composerObject, k3_2.a(this.flags | 1));
        return Unit.INSTANCE;
    }
}
