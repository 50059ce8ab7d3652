/*
 * Each call passes an empty string to w4_2.f and returns its result.
 */
package app.ui;

import androidx.compose.runtime.w4_2;

import gk.a_2;

public final class EmptyStringState implements a_2 {
    @Override
    public final Object invoke() {
        return w4_2.f("");
    }
}
