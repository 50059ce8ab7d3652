/*
 * When run, passes the stored coroutine scope, two nulls, a new EditDeviceNameFirstLambda built
 * from the sheet controller and callback, and 3 to qk.q_2.d, then returns Unit; a new lambda
 * object is made on every call.
 */
package app.checkout.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import sheets.SheetController;

public final class ScopeLaunchAction implements Function0 {
    public final Function0 callback;
    public final CoroutineScope scope;
    public final SheetController target;

    public ScopeLaunchAction(Function0 callback, CoroutineScope scope, SheetController target) {
        this.scope = scope;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        qk.q_2.d(this.scope, null, null, new EditDeviceNameFirstLambda(this.target, this.callback, null), 3);
        return Unit.INSTANCE;
    }
}
