/*
 * Opens a help web page when invoked. It builds an ACTION_VIEW Intent for a fixed URI and starts
 * it through the Context captured at construction, then returns Unit.
 */
package app.payment.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenFraudAlertAction implements Function0 {

    public final Context $context;

    public OpenFraudAlertAction(Context context) {
        this.$context = context;
    }

    @Override
    public final Object invoke() {

        final Context context = this.$context;

        Intent intent = new Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                        "https://www.payments.example/us/payments/help/payments/fraud-alerts/"));

        // Android throws ActivityNotFoundException here when no installed app can handle the view
        // intent.
        context.startActivity(intent);

        return Unit.INSTANCE;
    }
}
