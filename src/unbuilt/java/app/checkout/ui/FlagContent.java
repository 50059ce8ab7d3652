/*
 * Reads the current Boolean from the shared state on each invoke and passes it to
 * StatusIndicator.Content. When composer.B returns false, it calls composer.t() instead and does
 * not read the state.
 */
package app.checkout.ui;

import androidx.compose.runtime.g2_2;
import androidx.compose.runtime.r_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.StatusIndicator;

public final class FlagContent implements Function2 {
  public final g2_2 state;

  public FlagContent(g2_2 state) {
    this.state = state;
  }

  @Override
  public final Object invoke(Object arg0, Object arg1) {
    r_2 composer = (r_2) arg0;
    int changed = (Integer) arg1;
    // The inputs to composer.B are changed & 1 and whether the low two bits differ from 2. For
    // example, changed = 2 gives 0 and false.
    if (composer.B(changed & 1, (changed & 3) != 2)) {
      // The state value is cast to Boolean, so a non-Boolean value throws ClassCastException.
      StatusIndicator.INSTANCE.Content((Boolean) state.getValue(), null, composer, 0);
    } else {
      composer.t();
    }
    return Unit.INSTANCE;
  }
}
