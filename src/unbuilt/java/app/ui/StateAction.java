/*
 * One callback class covers three actions picked by kind: 0 writes false into the stored value, 1
 * writes true, and any other kind builds a new PageContextDao from it.
 */
package app.ui;

import androidx.compose.runtime.g2_2;
import com.zoho.payments.zplibrary.base.database.ZPDatabase_Impl;
import core.Unit;
import app.pagecontext.dao.PageContextDao;
import kotlin.jvm.functions.Function0;

public final class StateAction implements Function0 {
    public final int kind;
    public final Object value;

    public StateAction(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // value must match kind, a g2_2 for 0 and 1 and a ZPDatabase_Impl otherwise, or the cast
        // throws ClassCastException. Kinds 0 and 1 return Unit and the rest return the new
        // PageContextDao.
        switch (this.kind) {
            case 0:
                ((g2_2) this.value).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                ((g2_2) this.value).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                return new PageContextDao((ZPDatabase_Impl) this.value);
        }
    }
}
