/*
 * No-argument action with two behaviours chosen by variant. Variant 0 passes the e6.i0_2 target
 * and DialogRoutes$LogoutDialog.INSTANCE to e6.i0_2.c. Any other variant builds its result from a
 * c2_2 target through e2_2.a.
 */
package app.settings;

import com.zoho.payments.navigation.DialogRoutes$LogoutDialog;

import app.serialization.internal.c2_2;
import app.serialization.internal.e2_2;

public final class LogoutNavigationAction implements gk.a_2 {
    public final int variant;
    public final Object target;

    public LogoutNavigationAction(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 0:
                e6.i0_2.c((e6.i0_2) this.target, DialogRoutes$LogoutDialog.INSTANCE);
                return sj.h0_2.a;
            default:
                c2_2 descriptor = (c2_2) this.target;
                // The array argument is the value of the sj.l_2 held in the descriptor's j field,
                // cast to dl.f_2[].
                return e2_2.a(descriptor, (dl.f_2[]) ((sj.l_2) descriptor.j).getValue());
        }
    }
}
