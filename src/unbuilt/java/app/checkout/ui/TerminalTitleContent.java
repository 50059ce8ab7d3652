/*
 * Content callback that draws a top bar titled with the terminal string resource, whose back
 * action is a ClearAction built from the stored NavController.
 */
package app.checkout.ui;

import androidx.compose.runtime.r_2;
import kotlin.Unit;
import app.ui.ScreenComponents;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;
import resources.StringResources;

public final class TerminalTitleContent implements Function2 {
  public final NavController navController;

  public TerminalTitleContent(NavController navController) {
    this.navController = navController;
  }

  @Override
  public final Object invoke(Object arg0, Object arg1) {
    r_2 composer = (r_2) arg0;
    int changed = (Integer) arg1;
    // When composer.B rejects the changed flags, only composer.t runs and no bar is drawn.
    if (composer.B(changed & 1, (changed & 3) != 2)) {
      String title = StringResources.stringResource(composer, com.zoho.in.pay.R.string.terminal);
      NavController navController = this.navController;
      boolean instanceChanged = composer.k(navController);
      Object action = composer.f();
      // A new ClearAction is created and stored through composer.F when composer.k reports the
      // NavController or composer.f returns r_2.a_2.a; otherwise the object from composer.f is
      // reused.
      if (instanceChanged || action == r_2.a_2.a) {
        action = new ClearAction(navController);
        composer.F(action);
      }
      ScreenComponents.topBar(null, title, 0L, null, (Function0) action, composer, 0, 13);
    } else {
      composer.t();
    }
    return Unit.INSTANCE;
  }
}
