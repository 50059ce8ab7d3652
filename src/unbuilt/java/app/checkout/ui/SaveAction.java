/*
 * Reload callback: each invoke calls loadOrderDetails on the stored view model with the stored
 * order id and returns Unit.
 */
package app.checkout.ui;

import kotlin.Unit;
import app.checkout.OrderDetailViewModel;
import kotlin.jvm.functions.Function0;

public final class SaveAction implements Function0 {
  public final OrderDetailViewModel viewModel;
  public final String orderId;

  public SaveAction(OrderDetailViewModel viewModel, String orderId) {
    this.viewModel = viewModel;
    this.orderId = orderId;
  }

  @Override
  public final Object invoke() {
    viewModel.loadOrderDetails(orderId);
    return Unit.INSTANCE;
  }
}
