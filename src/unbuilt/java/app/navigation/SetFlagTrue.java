/*
 * Casts its argument to t1_2 and sets that object's field a to true on every call.
 */
package app.navigation;

import e6.t1_2;

public final class SetFlagTrue implements gk.l_2 {
    @Override
    public final Object invoke(Object obj) {
        t1_2 options = (t1_2) obj;
        options.a = true;
        return sj.h0_2.a;
    }
}
