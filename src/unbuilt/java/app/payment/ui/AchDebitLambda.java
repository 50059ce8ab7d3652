/*
 * Wraps an ACHDebit for later rendering. The constructor stores it, and each invoke casts the
 * first argument to r_2 and passes it with the stored value to
 * PaymentComposablesKt.ACHDebitSection.
 */
package app.payment.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import com.zoho.payments.zplibrary.payments.data.network.model.ACHDebit;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AchDebitLambda implements Function2 {

    public final ACHDebit $achDebit;

    public AchDebitLambda(ACHDebit aCHDebit, int i) {
        this.$achDebit = aCHDebit;
    }

    @Override
    public final Object invoke(Object obj, Object $changed) {
        r_2 $composer = (r_2) obj;
        ((Integer) $changed).getClass();
        // The incoming changed value is not forwarded; the flags come from k3_2.a(0x1) on every
        // call.
        int $dirty = k3_2.a(0x1);
        PaymentComposablesKt.ACHDebitSection(this.$achDebit, $composer, $dirty);
        return Unit.INSTANCE;
    }
}
