/*
 * Adapts MainActivity.LoadingScreen to a two-argument callback: the first argument must be the
 * composer type r_2, which is passed on with k3_2.a(1), and h0_2.a is returned.
 */
package app.activity.actions;

import androidx.compose.runtime.k3_2;

import com.zoho.payments.MainActivity;

import gk.p_2;

import sj.h0_2;

public final class ActivityContentLambda implements p_2 {

    public final MainActivity activity;

    public ActivityContentLambda(MainActivity activity, int i) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) obj;
        ((Number) obj2).intValue();
        int i = MainActivity.DEFAULT_INT;
        activity.LoadingScreen(composer, k3_2.a(1));
        return h0_2.a;
    }
}
