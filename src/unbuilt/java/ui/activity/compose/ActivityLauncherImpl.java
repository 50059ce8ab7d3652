/*
 * Holds the contract and state holder passed in at construction as final public fields. It adds no
 * behaviour beyond extending e.b_2.
 */
package ui.activity.compose;

import androidx.compose.runtime.g2_2;

import ui.activity.compose.a_2;

public final class ActivityLauncherImpl<I, O> extends e.b_2<I> {
    public final g2_2 callbackState;
    public final a_2<I> contract;

    public ActivityLauncherImpl(a_2 contract, g2_2 callbackState) {
        this.contract = contract;
        this.callbackState = callbackState;
    }
}
