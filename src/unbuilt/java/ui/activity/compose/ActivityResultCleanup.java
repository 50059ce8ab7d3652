/*
 * On a(), calls e() on the g_2$d registry it was built with; it keeps no other state.
 */
package ui.activity.compose;

import androidx.compose.runtime.c1_2;

import c.g_2$d;

public final class ActivityResultCleanup implements c1_2 {
    public final g_2$d registry;

    public ActivityResultCleanup(g_2$d registry) {
        this.registry = registry;
    }

    @Override
    public final void a() {
        this.registry.e();
    }
}
