package payments.ui;

import androidx.compose.runtime.g2_2;
import androidx.compose.runtime.w4_2;

import errors.ErrorType;

public final class ScreenState {
    // error currently shown, null when there is none
    public final g2_2<ErrorType> errorState = w4_2.f(null);
    /**
     * Starts false, and both reset actions set it back to false.
     */
    public final g2_2<Boolean> loadingState = w4_2.f(Boolean.FALSE);
}
