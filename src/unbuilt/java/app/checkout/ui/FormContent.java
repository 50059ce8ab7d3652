/*
 * Composable lambda that forwards a captured list, selection flag, title, click callback and
 * selection callback to DeviceScreens.TerminalList.
 */
package app.checkout.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.List;

public final class FormContent implements Function2 {
    public final List items;
    public final boolean selected;
    public final String title;
    public final Function0 onClick;
    public final Function1 onSelect;

    public FormContent(List items, boolean selected, String title, Function0 onClick, Function1 onSelect, int i) {
        this.items = items;
        this.selected = selected;
        this.title = title;
        this.onClick = onClick;
        this.onSelect = onSelect;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        ((Number) changedArg).intValue();
        int changed = k3_2.a(1);
        // This class keeps references and copies nothing, so edits the caller makes to the same
        // list object reach TerminalList on the next invocation; the changed value passed is
        // k3_2.a(1), not the incoming one.
        DeviceScreens.TerminalList(this.items, this.selected, this.title, this.onClick, this.onSelect, composer, changed);
        return base.Unit.INSTANCE;
    }
}
