/*
 * Packs two unrelated actions behind one Function0, chosen by kind. The return type depends on
 * kind, Unit for 0 and a Boolean otherwise, so callers must cast to match.
 */
package paymentlinks.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.s4_2;
import foundation.SnapshotListHolder;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Kind 0 sets the given state to true; any other kind reports whether the holder's value is above zero.
 */
public final class SwitchAction implements Function0 {
    public final Object target;
    public final int kind;

    public SwitchAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                MutableState<Boolean> state = (MutableState) target;
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            // Any kind but 0, including negatives, treats target as a SnapshotListHolder. h() = 0
            // returns false, and h() = 3 returns true.
            default: {
                SnapshotListHolder holder = (SnapshotListHolder) target;
                s4_2 list = (s4_2) holder.state;
                return list.h() > 0;
            }
        }
    }
}
