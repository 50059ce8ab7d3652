/*
 * Runs one of two actions chosen by kind, and both branches return h0_2.a. Kind 0 invokes the
 * target as an a_2 callback. Any other kind treats the target as a DashboardViewModel and passes
 * qk.q_2.d the result of androidx.lifecycle.a1_2.a on it, plus a new RecentPaymentsRequest for
 * that same view model.
 */
package app.ui;

import app.dashboard2.DashboardViewModel;
import app.dashboard2.RecentPaymentsRequest;

import gk.a_2;
import sj.h0_2;

public final class ActionRunner implements a_2 {
    // Selects which action this instance runs.
    public final int kind;
    public final Object target;

    public ActionRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((a_2) this.target).invoke();
                return h0_2.a;
            default:
                // For any kind other than 0, a target that is not a DashboardViewModel fails this
                // cast with ClassCastException.
                DashboardViewModel dashboardViewModel = (DashboardViewModel) this.target;
                qk.q_2.d(androidx.lifecycle.a1_2.a(dashboardViewModel), null, null, new RecentPaymentsRequest(dashboardViewModel, null), 3);
                return h0_2.a;
        }
    }
}
