/*
 * Accepts any argument, null included, ignores it and returns Unit, for callers that need a result
 * callback which does nothing.
 */
package app.activity.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpResultHandler implements Function1<Object, Unit> {

    @Override
    public final Unit invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
