/*
 * Two-argument composable body taking a composer and an int of change bits: on one branch it
 * renders AppTheme content from a remembered lambda built over the activity held since
 * construction, on the other it calls the composer's other method, and it always returns the Unit
 * singleton.
 */
package app.ui.activity;

import androidx.compose.foundation.lazy.layout.j2_2;
import androidx.compose.runtime.r_2;

import com.zoho.payments.base.BaseActivity;

import composables.ComposableLambdas;

import core.Unit;

import kotlin.jvm.functions.Function2;

import theme.AppTheme;

public final class ActivityContentHost implements Function2 {
    public final BaseActivity activity;

    public ActivityContentHost(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        int changed = (Integer) changedArg;
        BaseActivity baseActivity = this.activity;
        int flags = BaseActivity.NO_FLAGS;
        // The two arguments are the lowest bit of changed and whether its two low bits differ from
        // 2; changed 2 gives (0, false), changed 3 gives (1, true).
        if (composer.B(changed & 1, (changed & 3) != 2)) {
            // The lambda wraps the activity captured at construction, not anything taken from the
            // call's arguments.
            AppTheme.content(false, false, ComposableLambdas.remember(90030897, new j2_2(baseActivity), composer), composer, 384);
        } else {
            composer.t();
        }
        return Unit.INSTANCE;
    }
}
