/*
 * Holds observable Compose state for a screen: an optional error and a loading flag, which the
 * reset actions clear together.
 */
package payments.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import errors.ErrorType;

public final class ScreenState {
    // error currently shown, null when there is none
    public final MutableState<ErrorType> errorState =
            SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Starts false. Structural equality means that writing an equal value triggers no
     * recomposition.
     */
    public final MutableState<Boolean> loadingState =
            SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
}
