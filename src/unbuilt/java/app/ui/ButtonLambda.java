/*
 * Captures the arguments of a ScreenComponents.PullRefreshContainer call and replays that call
 * each time invoke receives a composer, then returns sj.h0_2.a.
 */
package app.ui;

public final class ButtonLambda implements gk.p_2 {
    public final q1.j_2 modifier;
    public final boolean enabled;
    public final gk.a_2 onClick;
    public final k1.v_2 content;
    public final int flags;

    public ButtonLambda(
            int flags,
            gk.a_2 onClick,
            k1.v_2 content,
            q1.j_2 modifier,
            boolean enabled
    ) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.r_2 composerObj = (androidx.compose.runtime.r_2) composer;

        // The stored flags are forwarded with their lowest bit forced on, so flags 4 becomes 5 and
        // flags 5 stays 5, before going through k3_2.a.
        ScreenComponents.PullRefreshContainer(
                androidx.compose.runtime.k3_2.a(flags | 1),
                composerObj,
                onClick,
                content,
                modifier,
                enabled
        );

        return sj.h0_2.a;
    }
}
