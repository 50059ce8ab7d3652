/*
 * Hides a flag and starts a sheet effect in one step. invoke writes false into visibleState, then
 * launches a CheckoutActionEffect for the stored sheet into the stored scope and returns Unit
 * without waiting for it.
 */
package app.checkout.ui;

import androidx.compose.runtime.g2_2;
import kotlinx.coroutines.CoroutineScope;
import async.Launcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import material.SheetController;

public final class ResetAndLaunchAction implements Function0 {
  public final CoroutineScope scope;
  public final g2_2 visibleState;
  public final SheetController sheet;

  public ResetAndLaunchAction(CoroutineScope scope, g2_2 visibleState, SheetController sheet) {
    this.scope = scope;
    this.visibleState = visibleState;
    this.sheet = sheet;
  }

  @Override
  public final Object invoke() {
    Boolean hidden = Boolean.FALSE;
    // The state is set to false before the effect is launched. No completion handler is attached.
    visibleState.setValue(hidden);
    // Each invoke builds a new effect with a null continuation and calls Launcher.launch again.
    CheckoutActionEffect effect = new CheckoutActionEffect(sheet, null);
    Launcher.launch(scope, null, null, effect, 3);
    return Unit.INSTANCE;
  }
}
