package app.checkout.web;

import paymentresult.PaymentError;
import paymentresult.PaymentSuccess;

/**
 * Callback pair for checkout outcomes: one for success, one for failure.
 */
public interface PaymentResultListener {
    void onPaymentSuccess(PaymentSuccess success);
    
    void onPaymentFailure(PaymentError error);
}
