/*
 * A coroutine body that checks the address-save result held in the state holder and, when it is
 * SaveState.Success, returns the view model's save and pin-check states to idle and then runs the
 * completion callback. create builds a fresh copy bound to the given continuation with the same
 * view model, callback and state holder, and invoke runs that copy's invokeSuspend directly with
 * Unit. The body has no suspension point, so it finishes in a single pass and returns Unit. Any
 * result other than Success leaves all state untouched and skips the callback.
 */
package app.checkout.ui;

import app.checkout.CheckoutViewModel;
import app.checkout.DeliveryAvailability;
import app.checkout.SaveState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.zoho.payments.screens.terminal.CheckoutScreenKt$AddAddressSheet$1$1", f = "CheckoutScreen.kt", l = {}, m = "invokeSuspend")
public final class AddAddressSheetEffect extends SuspendLambda implements Function2 {
    public final Function0<Unit> $onDone;
    public final androidx.compose.runtime.g2_2 resultState$delegate;
    public final CheckoutViewModel viewModel;

    public AddAddressSheetEffect(CheckoutViewModel viewModel, Function0 onDone, androidx.compose.runtime.g2_2 resultState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.$onDone = onDone;
        this.resultState$delegate = resultState;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddAddressSheetEffect(this.viewModel, this.$onDone, this.resultState$delegate, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in on resume is rethrown here, so no state is changed after a
        // failure.
        ResultKt.throwOnFailure(result);
        // Once the address is saved, reset the form state and hand control back to the caller.
        if ((SaveState) this.resultState$delegate.getValue() instanceof SaveState.Success) {
            CheckoutViewModel checkoutViewModel = this.viewModel;
            // Both states are reset before onDone runs, so the callback observes idle save and
            // pin-check states rather than the finished save.
            checkoutViewModel.saveState.setValue(SaveState.Idle.INSTANCE);
            checkoutViewModel.pinState.setValue(DeliveryAvailability.DeliveryIdle.INSTANCE);
            this.$onDone.invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation runs a new instance made by create rather than this one, so nothing
        // carries over between runs.
        return ((AddAddressSheetEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
