/*
 * Runs one of two navigation actions chosen by the index fixed at construction. Index 0 clears a
 * Boolean state and leaves the screen. Any other index opens the create-refund route built from a
 * payment's details. The source field carries either the state or the payment, depending on the
 * index. For refunds, a contact is picked through a fallback chain, and missing text fields get
 * defaults before the route object is built and navigated to.
 */
package app.navigation;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import payment.PaymentDetail;

import com.zoho.payments.screens.refunds.navigation.RefundRoutes;
import com.zoho.payments.zplibrary.payments.data.network.model.PaymentMethod;
import com.zoho.payments.zplibrary.payments.data.network.model.UPI;
import com.zoho.payments.zplibrary.payments.domain.model.AdditionalCharges;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class RefundActionHandler implements Function0<Unit> {
    /**
     * Selects the branch in invoke; only 0 is special, so 1, 7 or -3 all open the refund form.
     */
    public final int actionIndex;
    public final NavController navigator;
    /**
     * Its expected type depends on actionIndex; a mismatch throws ClassCastException in invoke.
     */
    public final Object source;

    public RefundActionHandler(Object obj, NavController navController, int i) {
        this.actionIndex = i;
        this.source = obj;
        this.navigator = navController;
    }

    @Override
    public final Unit invoke() {
        // Index 0 hides the state and pops the back stack. Any other index opens the refund form, and source
        // must then be a PaymentDetail.
        switch (this.actionIndex) {
            case 0:
                ((MutableState<Boolean>) this.source).setValue(Boolean.FALSE);
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            default:
                PaymentDetail paymentDetail = (PaymentDetail) this.source;
                // Contact: getEmail(), else the UPI id of the payment method, else getPhone()
                String contact;
                String email = paymentDetail.getCustomerEmail();
                // An email that is null or blank falls through to the UPI id.
                if (email == null || StringsKt.isBlank(email)) {
                    PaymentMethod method = paymentDetail.getPaymentMethod();
                    UPI upi;
                    String upiId;
                    if (method == null || (upi = method.getUpi()) == null) {
                        upiId = null;
                    } else {
                        upiId = upi.getUpiID();
                    }
                    // A missing UPI id, or a blank one, falls through to the phone, which may
                    // itself be null.
                    if (upiId == null || StringsKt.isBlank(upiId)) {
                        contact = paymentDetail.getPhone();
                    } else {
                        contact = null;
                        PaymentMethod method2 = paymentDetail.getPaymentMethod();
                        if (method2 != null) {
                            UPI upi2 = method2.getUpi();
                            if (upi2 != null) {
                                contact = upi2.getUpiID();
                            }
                        }
                    }
                } else {
                    // A non-blank customer email wins outright, and the UPI id and phone are not
                    // consulted.
                    contact = paymentDetail.getCustomerEmail();
                }
                String paymentId = paymentDetail.getPaymentId();
                if (paymentId == null) {
                    paymentId = "";
                }
                // Unlike contact, this keeps the raw email even when blank. For example, email "
                // ", UPI id "x@y" and phone null give contact "x@y" and refundEmail "  ".
                String refundEmail = paymentDetail.getCustomerEmail();
                if (refundEmail == null) {
                    refundEmail = "";
                }
                // The amount is passed through as is and may be null.
                String amount = paymentDetail.getAmount();
                // Reached when email, UPI id and phone all give nothing usable; for example, a
                // null email, no payment method and a null phone yield "-".
                if (contact == null) {
                    contact = "-";
                }
                String currency = paymentDetail.getCurrency();
                if (currency == null) {
                    // A payment without a currency is treated as rupees.
                    currency = "INR";
                }
                String description = paymentDetail.getDescription();
                if (description == null) {
                    description = "";
                }
                AdditionalCharges charges = paymentDetail.getAdditionalCharges();
                // Null when there are no additional charges; otherwise tax plus fee, with a
                // missing part counted as 0, so tax 18.0 and fee null give 18.0.
                Double totalCharges = charges != null ? Double.valueOf((charges.getTaxAmount() != null ? charges.getTaxAmount().doubleValue() : 0.0d) + (charges.getFeeAmount() != null ? charges.getFeeAmount().doubleValue() : 0.0d)) : null;
                RefundRoutes.CreateRefund createRefund = new RefundRoutes.CreateRefund(paymentId, refundEmail, amount, contact, currency, description, totalCharges);
                this.navigator.navigate(createRefund, null, null);
                return Unit.INSTANCE;
        }
    }
}
