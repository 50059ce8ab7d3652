package app.navigation;

import androidx.compose.runtime.g2_2;

import app.payments.PaymentDetail;

import com.zoho.payments.screens.refunds.navigation.RefundRoutes$CreateRefund;
import com.zoho.payments.zplibrary.payments.data.network.model.PaymentMethod;
import com.zoho.payments.zplibrary.payments.data.network.model.UPI;
import com.zoho.payments.zplibrary.payments.domain.model.AdditionalCharges;

import e6.i0_2;

public final class RefundActionHandler implements gk.a_2 {
    public final int actionIndex;
    public final i0_2 navigator;
    public final Object source;

    public RefundActionHandler(Object obj, i0_2 navController, int i) {
        this.actionIndex = i;
        this.source = obj;
        this.navigator = navController;
    }

    @Override
    public final Object invoke() {
        // Index 0 hides the state and calls d. Any other index opens the refund form, and source
        // must then be a PaymentDetail.
        switch (this.actionIndex) {
            case 0:
                ((g2_2) this.source).setValue(Boolean.FALSE);
                this.navigator.d();
                return sj.h0_2.a;
            default:
                PaymentDetail paymentDetail = (PaymentDetail) this.source;
                // Contact: getEmail(), else the UPI id of the payment method, else getPhone()
                String contact;
                String email = paymentDetail.getEmail();
                // An email that is null or passes D falls through to the UPI id.
                if (email == null || nk.y_2.D(email)) {
                    PaymentMethod method = paymentDetail.getPaymentMethod();
                    UPI upi;
                    String upiId;
                    if (method == null || (upi = method.upi) == null) {
                        upiId = null;
                    } else {
                        upiId = upi.upiId;
                    }
                    // A missing UPI id, or one passing D, falls through to the phone, which may
                    // itself be null.
                    if (upiId == null || nk.y_2.D(upiId)) {
                        contact = paymentDetail.getPhone();
                    } else {
                        contact = null;
                        // The UPI id is read again from the detail, giving null if any link is
                        // missing.
                        PaymentMethod method2 = paymentDetail.getPaymentMethod();
                        if (method2 != null) {
                            UPI upi2 = method2.upi;
                            if (upi2 != null) {
                                contact = upi2.upiId;
                            }
                        }
                    }
                } else {
                    contact = paymentDetail.getEmail();
                }
                String paymentId = paymentDetail.getPaymentId();
                if (paymentId == null) {
                    paymentId = "";
                }
                // refundEmail keeps the raw email, empty if null, even when contact came from UPI
                // or phone.
                String refundEmail = paymentDetail.getEmail();
                if (refundEmail == null) {
                    refundEmail = "";
                }
                // amount is passed on as given, null included.
                String amount = paymentDetail.getAmount();
                if (contact == null) {
                    // Shows - when email, UPI id and phone all gave nothing.
                    contact = "-";
                }
                String currency = paymentDetail.getCurrency();
                if (currency == null) {
                    // Currency falls back to INR when absent.
                    currency = "INR";
                }
                String description = paymentDetail.getDescription();
                if (description == null) {
                    description = "";
                }
                AdditionalCharges charges = paymentDetail.getAdditionalCharges();
                // Tax and fee add, with missing parts counted as 0. For example, tax 18.0 and no
                // fee give 18.0, and no charges object gives null, not 0.
                Double totalCharges = charges != null ? Double.valueOf((charges.taxAmount != null ? charges.taxAmount.doubleValue() : 0.0d) + (charges.feeAmount != null ? charges.feeAmount.doubleValue() : 0.0d)) : null;
                RefundRoutes$CreateRefund createRefund = new RefundRoutes$CreateRefund(paymentId, refundEmail, amount, contact, currency, description, totalCharges);
                i0_2.c(this.navigator, createRefund);
                return sj.h0_2.a;
        }
    }
}
