/*
 * Plain dismiss handler. invoke clears the ScreenState error, sets loading to false and then calls
 * onDismiss if one was given. It does no navigation.
 */
package payments.ui;

import androidx.compose.runtime.u4_2;

import kotlin.jvm.functions.Function0;

import errors.ErrorType;

import core.Unit;

public final class ResetStateDismissAction implements Function0 {
    public final Function0 $onDismiss;
    public final ScreenState $state;

    public ResetStateDismissAction(ScreenState screenState, ErrorType errorType, Function0 function0) {
        this.$state = screenState;
        this.$onDismiss = function0;
    }

    @Override
    public final Object invoke() {
        ((u4_2) this.$state.errorState).setValue(null);
        ((u4_2) this.$state.loadingState).setValue(Boolean.FALSE);
        // A null onDismiss leaves only the state reset.
        Function0 function0 = this.$onDismiss;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
