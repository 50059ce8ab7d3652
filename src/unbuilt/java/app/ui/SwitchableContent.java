/*
 * Two-argument content whose variant picks what is drawn for profileId. A variant of 0 shows
 * DialogsKt.stateDialog with target as its state, and any other value calls ue.p4_2.j with target
 * as the model.
 */
package app.ui;

public final class SwitchableContent implements gk.p_2 {
    public final int variant;
    /**
     * Its type must match the variant, a g2_2 for 0 and an nh.a_2 otherwise, or the cast throws
     * ClassCastException.
     */
    public final Object target;
    public final String profileId;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.g2_2 state = (androidx.compose.runtime.g2_2) this.target;
                    androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // The branches pass different constants, 7 here and 1 below, and neither
                    // depends on changedArg or the constructor's flags.
                    int updatedFlags = androidx.compose.runtime.k3_2.a(7);
                    DialogsKt.stateDialog(state, profileId, composer, updatedFlags);
                    return sj.h0_2.a;
                }
            default:
                {
                    nh.a_2 model = (nh.a_2) this.target;
                    androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int updatedFlags = androidx.compose.runtime.k3_2.a(1);
                    ue.p4_2.j(model, profileId, composer, updatedFlags);
                    return sj.h0_2.a;
                }
        }
    }

    public SwitchableContent(String profileId, int flags, int variant, Object target) {
        this.variant = variant;
        this.target = target;
        this.profileId = profileId;
    }

}
