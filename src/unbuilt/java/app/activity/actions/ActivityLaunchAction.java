package app.activity.actions;

import android.content.Context;

import androidx.compose.runtime.g2_2;

import com.zoho.payments.MainActivity;

import qk.g0_2;
import qk.q_2;

import sj.h0_2;

import gk.a_2;

/**
 * Hands two jobs to q_2.d on the same scope, in this order.
 */
public final class ActivityLaunchAction implements a_2 {

    public final g0_2 scope;
    public final g2_2 loadingState;
    public final g2_2 errorState;
    public final Context context;

    public ActivityLaunchAction(g0_2 scope, g2_2 loadingState, g2_2 errorState, Context context) {
        this.scope = scope;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int i = MainActivity.DEFAULT_INT;

        // Only this job receives the loading and error states and the context. The refresh job
        // below gets none of them.
        q_2.d(scope, null, null, new InitAppMetaJob(loadingState, errorState, context, null), 3);

        q_2.d(scope, null, null, new AppMetaRefreshJob(2, null), 3);

        return h0_2.a;
    }
}
