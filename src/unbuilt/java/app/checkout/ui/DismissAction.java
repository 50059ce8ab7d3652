package app.checkout.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import navigation.NavController2;

public final class DismissAction implements Function0 {
  public final NavController2 navController;

  public DismissAction(NavController2 navController) {
    this.navController = navController;
  }

  @Override
  public final Object invoke() {
    // Every invocation calls navigateUp on the stored controller.
    navController.navigateUp();
    return Unit.INSTANCE;
  }
}
