/*
 * Two-argument content callback that draws a top bar through ScreenComponents.topBar, using the
 * stored title and a back action built from the NavController.
 */
package app.checkout.ui;

import androidx.compose.runtime.r_2;
import kotlin.Unit;
import app.ui.ScreenComponents;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;

public final class ConfirmButtonContent implements Function2 {
  public final String title;
  public final NavController navController;

  public ConfirmButtonContent(String title, NavController navController) {
    this.title = title;
    this.navController = navController;
  }

  @Override
  public final Object invoke(Object arg0, Object arg1) {
    r_2 composer = (r_2) arg0;
    int changed = (Integer) arg1;
    // When composer.B rejects the changed flags, only composer.t runs and no bar is drawn.
    if (composer.B(changed & 1, (changed & 3) != 2)) {
      NavController navController = this.navController;
      boolean instanceChanged = composer.k(navController);
      Object action = composer.f();
      // A new DismissAction is built and passed to composer.F when composer.k reports the
      // NavController or composer.f yields r_2.a_2.a; otherwise the object from composer.f is
      // reused.
      if (instanceChanged || action == r_2.a_2.a) {
        action = new DismissAction(navController);
        composer.F(action);
      }
      Function0 onBack = (Function0) action;
      ScreenComponents.topBar(null, title, 0L, null, onBack, composer, 0, 13);
    } else {
      composer.t();
    }
    return Unit.INSTANCE;
  }
}
