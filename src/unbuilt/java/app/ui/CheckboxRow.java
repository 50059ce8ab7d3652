/*
 * Holds a label, a checked flag and a click callback, and on invoke passes them with the composer
 * to DialogsKt.MessageDialog.
 */
package app.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CheckboxRow implements Function2 {
    public final String label;
    public final boolean checked;
    public final Function0 onClick;

    /**
     * The changed argument is accepted but not stored.
     */
    public CheckboxRow(String label, boolean checked, Function0 onClick, int changed) {
        this.label = label;
        this.checked = checked;
        this.onClick = onClick;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Integer) changedObject).intValue();
        DialogsKt.MessageDialog(this.label, this.checked, this.onClick, (r_2) composerObject, k3_2.a(1));
        return Unit.INSTANCE;
    }
}
