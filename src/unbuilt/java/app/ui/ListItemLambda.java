package app.ui;

import java.util.List;

/**
 * Replays ItemDropdownMenu with the stored modifier, enabled value, items and onClick. flags gets
 * bit 0 set, so 2 becomes 3.
 */
public final class ListItemLambda implements gk.p_2 {
    public final q1.j_2 modifier;
    public final boolean enabled;
    public final List items;
    public final gk.a_2 onClick;
    public final int flags;

    public ListItemLambda(
            q1.j_2 modifier,
            boolean enabled,
            List items,
            gk.a_2 onClick,
            int flags
    ) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.items = items;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {

        androidx.compose.runtime.r_2 composerObj =
                (androidx.compose.runtime.r_2) composer;

        ScreenComponents.ItemDropdownMenu(
                modifier,
                enabled,
                items,
                onClick,
                composerObj,
                androidx.compose.runtime.k3_2.a(flags | 1)
        );

        return sj.h0_2.a;
    }
}
