/*
 * Runs AccountScreen again with the captured title, flags, update flags, i0_2 controller and v_2
 * content. The mask is rebuilt as k3_2.a($changed | 1), setting bit 0 of the stored value, so a
 * stored 4 becomes k3_2.a(5). The incoming changed argument is only unboxed.
 */
package applock.screens;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;

import e6.i0_2;

import k1.v_2;

import sj.h0_2;

public final class TitledContent implements gk.p_2 {
    public final String $title;
    public final String $flags;
    public final int $updateFlags;
    public final i0_2 $this_run;
    public final v_2 $content;
    public final int $changed;

    public TitledContent(String title, String flags, int updateFlags, i0_2 navController, v_2 content, int changed) {
        this.$title = title;
        this.$flags = flags;
        this.$updateFlags = updateFlags;
        this.$this_run = navController;
        this.$content = content;
        this.$changed = changed;
    }

    @Override // gk.p_2
    public final Object invoke(Object composerObj, Object changedObj) {
        r_2 composer = (r_2) composerObj;
        ((Integer) changedObj).getClass();
        int updatedChanged = k3_2.a(this.$changed | 1);
        AccountScreenKt.AccountScreen(this.$title, this.$flags, this.$updateFlags, this.$this_run, this.$content, composer, updatedChanged);
        return h0_2.a;
    }
}
