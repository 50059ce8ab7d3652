/*
 * Content lambda that captures a label, an enabled flag and three callbacks at construction, and
 * renders PaymentLinkComposables.PaymentMethodCard with them and the composer supplied at invoke
 * time.
 */
package paymentlinks.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;

import core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledActionContent implements Function2 {
    public final String label;
    public final boolean enabled;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onDismiss;

    public LabeledActionContent(String label, boolean enabled, Function0 onConfirm, Function0 onCancel, Function0 onDismiss, int changed) {
        this.label = label;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r_2 composer = (r_2) composerArg;
        ((Number) changedArg).intValue();
        // The callbacks go to PaymentMethodCard as its third to fifth arguments in stored order,
        // onConfirm, onCancel, onDismiss; swapping them at construction hands the card a different
        // callback in each slot.
        PaymentLinkComposables.PaymentMethodCard(this.label, this.enabled, this.onConfirm, this.onCancel, this.onDismiss, composer, k3_2.a(1));
        return Unit.INSTANCE;
    }
}
