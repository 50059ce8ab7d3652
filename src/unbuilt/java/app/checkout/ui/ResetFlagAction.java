/*
 * Callback that sets the held Compose state to Boolean.FALSE on each invoke and returns Unit.
 */
package app.checkout.ui;

import androidx.compose.runtime.g2_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
  public final g2_2 state;

  public ResetFlagAction(g2_2 state) {
    this.state = state;
  }

  @Override
  public final Object invoke() {
    state.setValue(Boolean.FALSE);
    return Unit.INSTANCE;
  }
}
