/*
 * Captures five values once in its constructor as final fields and reuses them unchanged on every
 * invoke, so each call rebuilds the footer from the same values.
 */
package app.checkout.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import ui.ScreenModifier;

/**
 * Passes its stored modifier, count and three actions to ProductScreenKt.ShopFooter when invoked.
 */
public final class ButtonRowContent implements Function2 {
  public final ScreenModifier modifier;
  public final int count;
  public final Function0 primaryAction;
  public final Function0 secondaryAction;
  public final Function0 dismissAction;

  /**
   * The flags argument is not stored. invoke always passes k3_2.a(1).
   */
  public ButtonRowContent(ScreenModifier modifier, int count, Function0 primaryAction, Function0 secondaryAction, Function0 dismissAction, int flags) {
    this.modifier = modifier;
    this.count = count;
    this.primaryAction = primaryAction;
    this.secondaryAction = secondaryAction;
    this.dismissAction = dismissAction;
  }

  @Override
  public final Object invoke(Object arg0, Object arg1) {
    // The first argument must be an r_2 and the second an Integer. The Integer is checked only for
    // its type, and a null second argument throws NullPointerException.
    r_2 composer = (r_2) arg0;
    ((Integer) arg1).getClass();
    int flags = k3_2.a(1);
    // The three callbacks are passed in the order primary, secondary, dismiss, so swapping the
    // constructor arguments swaps them on the footer.
    ProductScreenKt.ShopFooter(modifier, count, primaryAction, secondaryAction, dismissAction, composer, flags);
    return Unit.INSTANCE;
  }
}
