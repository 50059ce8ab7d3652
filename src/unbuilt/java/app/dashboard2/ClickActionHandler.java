/*
 * One-argument callback whose behaviour is picked by kind, with target cast to the type that kind
 * needs: kind 0 marks a DashboardViewModel's payout detail as an error, kind 1 puts a
 * PaymentsListViewModel into its loading result, and any other kind percent-encodes one byte into
 * a StringBuilder. A mismatched target or argument type throws ClassCastException.
 */
package app.dashboard2;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import errors.ErrorType;
import flow.ValueFlow;
import kotlin.jvm.functions.Function1;
import http.UrlEncoder;
import kotlin.Unit;
import app.payments.comments.PaymentDetailsResult;
import app.payments.comments.PaymentsListViewModel;

public final class ClickActionHandler implements Function1 {
    public final Object target;
    public final int kind;

    public ClickActionHandler(int kind, Object target) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p) {
        switch (kind) {
            case 0:
                DashboardViewModel viewModel = (DashboardViewModel) target;
                ErrorType errorType = (ErrorType) p;
                ((SnapshotMutableStateImpl) viewModel.payoutDetail).setValue(DataState.Error.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                PaymentsListViewModel vm = (PaymentsListViewModel) target;
                // getClass throws NullPointerException on a null argument, so kind 1 needs a
                // non-null value.
                p.getClass();
                ValueFlow loading = vm.loading;
                loading.getClass();
                // The loading flag is set to false before the screen state switches to
                // LoadingResult.
                loading.updateState(null, Boolean.FALSE);
                ((SnapshotMutableStateImpl) vm.screenState).setValue(PaymentDetailsResult.LoadingResult.INSTANCE);
                return Unit.INSTANCE;
            default:
                StringBuilder stringBuilder = (StringBuilder) target;
                Byte b = (Byte) p;
                byte byteValue = b.byteValue();
                // Space (byte 32) becomes "%20", unreserved and sub-delimiter bytes are copied as
                // a single character, and any other byte is written in the form
                // UrlEncoder.encodeByte produces.
                if (byteValue == 32) {
                    stringBuilder.append("%20");
                } else if (UrlEncoder.UNRESERVED.contains(b) || UrlEncoder.SUB_DELIMS.contains(b)) {
                    stringBuilder.append((char) byteValue);
                } else {
                    stringBuilder.append(UrlEncoder.encodeByte(byteValue));
                }
                return Unit.INSTANCE;
        }
    }
}
