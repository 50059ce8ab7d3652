/*
 * Holds the inputs of the order details screen as final fields, so one instance can render that
 * screen repeatedly. invoke casts its first argument to r_2, checks that the second is an Integer,
 * and returns Unit after the screen call.
 */
package app.checkout.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import kotlin.Unit;
import app.checkout.CheckoutViewModel;
import app.checkout.OrderDetailViewModel;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;

/**
 * Passes the order id, navigation and both view models to OrderScreens.OrderDetailsScreen.
 */
public final class TerminalContent implements Function2 {
  public final String orderId;
  public final NavController navController;
  public final CheckoutViewModel checkoutViewModel;
  public final OrderDetailViewModel orderViewModel;

  /**
   * The flags argument is not stored. invoke always passes k3_2.a(1).
   */
  public TerminalContent(String orderId, NavController navController, CheckoutViewModel checkoutViewModel, OrderDetailViewModel orderViewModel, int flags) {
    this.orderId = orderId;
    this.navController = navController;
    this.checkoutViewModel = checkoutViewModel;
    this.orderViewModel = orderViewModel;
  }

  @Override
  public final Object invoke(Object arg0, Object arg1) {
    r_2 composer = (r_2) arg0;
    ((Integer) arg1).getClass();
    int flags = k3_2.a(1);
    // orderViewModel has the same OrderDetailViewModel type that SaveAction and
    // OrderDetailLoadEffect call loadOrderDetails on. Here it is only passed through.
    OrderScreens.OrderDetailsScreen(orderId, navController, checkoutViewModel, orderViewModel, composer, flags);
    return Unit.INSTANCE;
  }
}
