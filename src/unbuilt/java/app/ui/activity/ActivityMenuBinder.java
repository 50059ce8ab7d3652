/*
 * A two-argument Compose content function that renders the held activity's RestrictedScreen on
 * each call, with the given composer.
 */
package app.ui.activity;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;

import com.zoho.payments.base.BaseActivity;

import core.Unit;

import kotlin.jvm.functions.Function2;

public final class ActivityMenuBinder implements Function2 {
    public final BaseActivity activity;

    public ActivityMenuBinder(BaseActivity baseActivity, int key) {
        this.activity = baseActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        ((Integer) changedArg).getClass();
        BaseActivity baseActivity = this.activity;
        int flags = BaseActivity.NO_FLAGS;
        // The changed value received is only unboxed, so null or a non-Integer throws; the flags
        // handed on come from k3_2.a(1) instead.
        baseActivity.RestrictedScreen(composer, k3_2.a(1));
        return Unit.INSTANCE;
    }
}
