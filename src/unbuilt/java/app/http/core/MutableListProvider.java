/*
 * Zero-argument factory returning a new, empty ArrayList on every invocation, never a shared one.
 */
package app.http.core;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class MutableListProvider implements Function0 {
    @Override
    public final Object invoke() {
        return new ArrayList();
    }
}
