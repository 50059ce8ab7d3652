/*
 * Content callback with no drawing calls of its own: if composer.B accepts the flags, it calls
 * composer.L with a fixed key and then composer.D; otherwise it calls only composer.t.
 */
package app.checkout.ui;

import androidx.compose.runtime.r_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyContent implements Function2 {
  @Override
  public final Object invoke(Object arg0, Object arg1) {
    r_2 composer = (r_2) arg0;
    int changed = (Integer) arg1;
    if (composer.B(changed & 1, (changed & 3) != 2)) {
      composer.L(1847081501);
      composer.D();
    } else {
      composer.t();
    }
    return Unit.INSTANCE;
  }
}
