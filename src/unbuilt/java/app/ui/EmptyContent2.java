/*
 * Content that draws nothing: invoke calls t on the composer only when B, given bit 0 of changed
 * and whether its low two bits differ from 2, returns false.
 */
package app.ui;

import androidx.compose.runtime.r_2;
import core.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyContent2 implements Function2 {
    @Override // functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        r_2 composer = (r_2) composerObject;
        int intValue = (Integer) changedObject;
        if (!composer.B(intValue & 1, (intValue & 3) != 2)) {
            composer.t();
        }
        return Unit.INSTANCE;
    }
}
