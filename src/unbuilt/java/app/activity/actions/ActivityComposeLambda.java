/*
 * Adapts MainActivity.ErrorScreen to a two-argument callback: the first argument is cast to the
 * composer type r_2 and passed with the stored retry action and k3_2.a(1). A first argument of
 * another type throws ClassCastException.
 */
package app.activity.actions;

import androidx.compose.runtime.k3_2;

import com.zoho.payments.MainActivity;

import gk.a_2;
import gk.p_2;

import sj.h0_2;

public final class ActivityComposeLambda implements p_2 {

    public final MainActivity activity;
    public final a_2 onRetry;

    public ActivityComposeLambda(MainActivity activity, a_2 onRetry, int i) {
        this.activity = activity;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) obj;
        ((Number) obj2).intValue();
        int i = MainActivity.DEFAULT_INT;
        // onRetry is forwarded unchanged, so retrying does whatever the caller's a_2 does.
        activity.ErrorScreen(onRetry, composer, k3_2.a(1));
        return h0_2.a;
    }
}
