/*
 * Runs one of two actions picked by kind: kind 0 invokes the wrapped Function0 and returns Unit,
 * and any other kind returns the wrapped ValueSource's current value.
 */
package app.checkout.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import values.ValueSource;

public final class ActionRunner implements Function0 {
  public final int kind;
  public final Object target;

  public ActionRunner(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        ((Function0) target).invoke();
        return Unit.INSTANCE;
      default:
        return ((ValueSource) target).currentValue();
    }
  }
}
