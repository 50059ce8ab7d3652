/*
 * Holds the arguments of one ScreenComponents.EmptyStateView call so the call can be replayed
 * later. The constructor stores flags, title, subtitle and modifier. invoke casts its first
 * argument to the composer type, forwards the stored values together with 1 passed through k3_2.a,
 * and returns sj.h0_2.a.
 */
package app.ui;

public final class ActionButtonLambda implements gk.p_2 {
    public final q1.j_2 modifier;
    public final int flags;
    public final String title;
    public final String subtitle;

    public ActionButtonLambda(
            int flags,
            int unused,
            String title,
            String subtitle,
            q1.j_2 modifier
    ) {
        this.modifier = modifier;
        this.flags = flags;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.r_2 composerObj = (androidx.compose.runtime.r_2) composer;

        ScreenComponents.EmptyStateView(
                flags,
                androidx.compose.runtime.k3_2.a(1),
                composerObj,
                title,
                subtitle,
                modifier
        );

        return sj.h0_2.a;
    }
}
