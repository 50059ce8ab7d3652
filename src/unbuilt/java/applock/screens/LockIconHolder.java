/*
 * Holds one shared v_2 wrapping LockIconContent, which EnableAppLockScreen uses as its icon
 * surface content.
 */
package applock.screens;

import k1.v_2;

public final class LockIconHolder {
    public static final v_2 lockIcon = new v_2(1881953243, false, new LockIconContent());
}
