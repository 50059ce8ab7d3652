/*
 * Callback that calls ScreenComposer.compose again with the captured state, NavController and
 * onDismiss. It passes its first argument through and sends the stored $$changed value with its
 * lowest bit set.
 */
package payments.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import core.Unit;

public final class RetryContentLambda implements Function2 {
    /**
     * Flag value captured at construction and reused on every invoke.
     */
    public final int $$changed;
    public final Function0 $onDismiss;
    public final NavController $onNavigate;
    public final ScreenState $state;

    public RetryContentLambda(ScreenState screenState, NavController request, Function0 function0, int i) {
        this.$state = screenState;
        this.$onNavigate = request;
        this.$onDismiss = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScreenComposer.compose(this.$state, this.$onNavigate, this.$onDismiss, (r_2) obj, k3_2.a(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
