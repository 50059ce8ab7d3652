/*
 * Callback contract that receives either the success result or the error result of a payment.
 */
package app.checkout.web;

import com.zoho.paymentsdk.model.PaymentError;
import com.zoho.paymentsdk.model.PaymentSuccess;

public interface PaymentResultListener {
    void onPaymentSuccess(PaymentSuccess success);
    
    void onPaymentFailure(PaymentError error);
}
