/*
 * Holds one NavController and navigates up on it when invoked. ConfirmButtonContent remembers an
 * instance of this class as the top bar's back action.
 */
package app.checkout.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;

public final class DismissAction implements Function0 {
  public final NavController navController;

  public DismissAction(NavController navController) {
    this.navController = navController;
  }

  @Override
  public final Object invoke() {
    // Every invocation calls navigateUp on the stored controller.
    navController.navigateUp();
    return Unit.INSTANCE;
  }
}
