/*
 * Two-argument content callback that redraws AddressScreenKt.LabeledTextField with the field
 * values, change handler and defaults captured at construction.
 */
package app.checkout.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class PaymentFormContent implements Function2 {
  public final String label;
  public final String text;
  public final Function1 onValueChange;
  public final String hint;
  public final boolean enabled;
  public final String supportingText;
  public final int keyboardType;
  public final int changed;
  public final int defaults;

  public PaymentFormContent(String label, String text, Function1 onValueChange, String hint, boolean enabled, String supportingText, int keyboardType, int changed, int defaults) {
    this.label = label;
    this.text = text;
    this.onValueChange = onValueChange;
    this.hint = hint;
    this.enabled = enabled;
    this.supportingText = supportingText;
    this.keyboardType = keyboardType;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object arg0, Object arg1) {
    r_2 composer = (r_2) arg0;
    ((Integer) arg1).getClass();
    // The flags are k3_2.a of the stored changed value with bit 0 set, so a stored 4 goes in as 5.
    // arg1 is never read beyond the getClass call above, which throws on null. defaults is passed
    // unchanged.
    int flags = k3_2.a(changed | 1);
    AddressScreenKt.LabeledTextField(label, text, onValueChange, hint, enabled, supportingText, keyboardType, composer, flags, defaults);
    return Unit.INSTANCE;
  }
}
