/*
 * Coroutine body that asks OrderDetailViewModel to load the details for one order id. invoke first
 * builds a fresh instance through create, passing the same view model and id, and then runs
 * invokeSuspend with Unit. invokeSuspend passes the result to ResultHolder.throwOnFailure, calls
 * loadOrderDetails once and returns Unit without suspending.
 */
package app.checkout.ui;

import kotlinx.coroutines.CoroutineScope;
import base.ResultHolder;
import kotlin.Unit;
import app.checkout.OrderDetailViewModel;
import continuations.DebugMetadata;
import continuations.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.zoho.payments.screens.terminal.OrderDetailScreenKt$OrderDetailScreen$1$1", f = "OrderDetailScreen.kt", l = {}, m = "invokeSuspend")
public final class OrderDetailLoadEffect extends SuspendLambda implements Function2 {
  public final OrderDetailViewModel viewModel;
  public final String orderId;

  public OrderDetailLoadEffect(OrderDetailViewModel viewModel, String orderId, Continuation<? super OrderDetailLoadEffect> completion) {
    // The 2 given to SuspendLambda is the lambda's arity, which matches the scope and continuation
    // that invoke takes.
    super(2, (Continuation) completion);
    this.viewModel = viewModel;
    this.orderId = orderId;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    // create ignores value and copies only the view model and order id, so each run gets a new
    // instance bound to the given continuation.
    return (Continuation<Unit>) (Continuation) new OrderDetailLoadEffect(viewModel, orderId, (Continuation) completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultHolder.throwOnFailure(result);
    viewModel.loadOrderDetails(orderId);
    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((OrderDetailLoadEffect) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }
}
