/*
 * Dismiss handler for an error shown on a screen. invoke clears the ScreenState error and sets
 * loading to false, then runs the optional onDismiss callback. When the dismissed status is
 * NO_DATA_AVAILABLE, it also navigates up through the optional NavController held in $onNoData.
 */
package payments.ui;

import androidx.compose.runtime.u4_2;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;

import errors.ErrorType;

import core.Unit;

public final class ResetStateAction implements Function0 {
    public final ErrorType $status;
    public final Function0 $onDismiss;
    public final NavController $onNoData;
    public final ScreenState $state;

    public ResetStateAction(ScreenState state, Function0 function0, ErrorType status, NavController request) {
        this.$state = state;
        this.$onDismiss = function0;
        this.$status = status;
        this.$onNoData = request;
    }

    @Override
    public final Object invoke() {
        ((u4_2) this.$state.errorState).setValue(null);
        ((u4_2) this.$state.loadingState).setValue(Boolean.FALSE);
        // The state is reset before the callback runs, so onDismiss sees no error and no loading.
        Function0 function0 = this.$onDismiss;
        if (function0 != null) {
            function0.invoke();
        }
        // This is a reference comparison, so only that exact constant leads to navigation, and a
        // null NavController skips it.
        if (this.$status == ErrorType.NO_DATA_AVAILABLE) {
            NavController navController2 = this.$onNoData;
            if (navController2 != null) {
                navController2.navigateUp();
            }
        }
        return Unit.INSTANCE;
    }
}
