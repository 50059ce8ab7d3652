/*
 * Two-argument callback whose role is set by the constructor used. Built with an e6.i0_2, it
 * renders SettingsComposablesKt.SettingsScreen. Built with an r1_2, it returns the Long second
 * argument when t1_2.a accepts it for that filter, and null otherwise.
 */
package app.settings;

import androidx.compose.runtime.k3_2;

import v0.r1_2;
import v0.t1_2;

public final class ValueFilter implements gk.p_2 {
    public final int variant;
    public final Object target;

    /**
     * The int argument is not stored, and this constructor always sets variant 0.
     */
    public ValueFilter(e6.i0_2 navController, int i) {
        this.variant = 0;
        this.target = navController;
    }

    public ValueFilter(r1_2 filter) {
        this.variant = 1;
        this.target = filter;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                e6.i0_2 navController = (e6.i0_2) this.target;
                androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) obj;
                SettingsComposablesKt.SettingsScreen(navController, composer, k3_2.a(1));
                return sj.h0_2.a;
            default:
                r1_2 filter = (r1_2) this.target;
                n1.b0_2 it = (n1.b0_2) obj;
                Long value = (Long) obj2;
                // A value that t1_2.a rejects gives null, and an accepted value comes back as the
                // same Long object that was passed in.
                if (t1_2.a(filter, value.longValue())) {
                    return value;
                }
                return null;
        }
    }
}
