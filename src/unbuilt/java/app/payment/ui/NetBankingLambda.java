/*
 * Stores a NetBanking value and, on invoke, renders it through
 * PaymentComposablesKt.NetBankingSection, using the r_2 from the first argument and flags
 * k3_2.a(0x1).
 */
package app.payment.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import com.zoho.payments.zplibrary.payments.data.network.model.NetBanking;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NetBankingLambda implements Function2 {

    public final NetBanking $netBanking;

    public NetBankingLambda(NetBanking netBanking, int i) {
        this.$netBanking = netBanking;
    }

    @Override
    public final Object invoke(Object obj, Object $changed) {
        r_2 $composer = (r_2) obj;
        ((Integer) $changed).getClass();
        // The received changed value is only cast-checked as an Integer, then dropped.
        int $dirty = k3_2.a(0x1);
        PaymentComposablesKt.NetBankingSection(this.$netBanking, $composer, $dirty);
        return Unit.INSTANCE;
    }
}
