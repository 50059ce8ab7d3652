/*
 * Factory that builds a fresh Compose MutableState starting at true on every call; structural
 * equality means setting an equal value counts as no change.
 */
package app.navigation;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

public final class DefaultTrueState implements Function0<MutableState<Boolean>> {
    @Override
    public final MutableState<Boolean> invoke() {
        return SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
