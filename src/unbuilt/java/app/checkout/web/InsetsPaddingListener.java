/*
 * Insets listener that sets a view's top and bottom padding from the window insets and passes the
 * insets on.
 */
package app.checkout.web;

import android.view.View;

import com.zoho.paymentsdk.CheckoutActivity;

import graphics.InsetValues;
import insets.InsetsListener;
import insets.WindowInsetsWrapper;

public final class InsetsPaddingListener implements InsetsListener {
   // Pads the view vertically so its content clears the reported insets.
   @Override
   public final WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper windowInsets) {
      PaymentResultListener listener = CheckoutActivity.paymentResultListener;
      InsetValues bars = windowInsets.impl.getInsets(519);
      // Left and right padding are set to zero, replacing any existing horizontal padding.
      view.setPadding(0, bars.top, 0, bars.bottom);
      // The same wrapper is returned, so the insets pass on unchanged.
      return windowInsets;
   }
}
