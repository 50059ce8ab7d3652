/*
 * Pairs the checkout activity with the payment result listener.
 */
package app.checkout.web

import com.zoho.paymentsdk.CheckoutActivity

class WebViewManager(val activity: CheckoutActivity, val callback: PaymentResultListener)
