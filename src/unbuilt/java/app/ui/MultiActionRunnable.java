/*
 * Zero-argument action whose variant picks what to do with the shared target. A variant of 0
 * invokes it as a gk.a_2, 1 starts a fine-location permission request through its launcher, 2
 * calls w0() on it, and any other value flips a boolean state. A target of the wrong type for its
 * variant throws ClassCastException.
 */
package app.ui;

public final class MultiActionRunnable implements gk.a_2 {
    public final int variant;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    ((gk.a_2) this.target).invoke();
                    return sj.h0_2.a;
                }
            case 1:
                {
                    e.h_2 launcher = ((c.m_2) this.target).a.a;
                    sj.h0_2 launched;
                    // A null launcher leaves launched null, which is then raised as an
                    // IllegalStateException instead of being skipped.
                    if (launcher != null) {
                        launcher.a("android.permission.ACCESS_FINE_LOCATION");
                        launched = sj.h0_2.a;
                    } else {
                        launched = null;
                    }
                    if (launched == null) {
                        throw new IllegalStateException("Launcher has not been initialized");
                    }
                    return sj.h0_2.a;
                }
            case 2:
                {
                    ((qk.u1_2) this.target).w0();
                    return sj.h0_2.a;
                }
            default:
                {
                    androidx.compose.runtime.g2_2 state = (androidx.compose.runtime.g2_2) this.target;
                    // The stored value is unboxed, so a null value throws; otherwise true becomes
                    // false and false becomes true.
                    state.setValue(!(Boolean) state.getValue());
                    return sj.h0_2.a;
                }
        }
    }

    public MultiActionRunnable(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

}
