/*
 * Sets the shared g2_2 state to true, the opposite of ClearFlagAction and ResetFlagAction.
 * MultiAction kind 0 makes the same write.
 */
package app.checkout.ui;

import androidx.compose.runtime.g2_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Writes Boolean.TRUE to state on every invocation.
 */
public final class SetFlagAction implements Function0 {
  public final g2_2 state;

  public SetFlagAction(g2_2 state) {
    this.state = state;
  }

  @Override
  public final Object invoke() {
    state.setValue(Boolean.TRUE);
    return Unit.INSTANCE;
  }
}
