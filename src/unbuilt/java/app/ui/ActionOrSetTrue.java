package app.ui;

public final class ActionOrSetTrue implements gk.a_2 {
    public final int variant;
    public final Object target;

    @Override
    public final Object invoke() {
        // variant 0 runs target as a gk.a_2, and any other value sets a g2_2 target to
        // Boolean.TRUE. A mismatch throws ClassCastException.
        switch (variant) {
            case 0:
                {
                    ((gk.a_2) target).invoke();
                    return sj.h0_2.a;
                }
            default:
                ((androidx.compose.runtime.g2_2) target).setValue(Boolean.TRUE);
                return sj.h0_2.a;
        }
    }

    public ActionOrSetTrue(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

}
