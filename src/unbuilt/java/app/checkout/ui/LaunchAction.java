/*
 * Click callback that launches a CheckoutDelayEffect for the sheet controller in the given
 * coroutine scope through Launcher.launch, then attaches an ErrorStateHandler built from both
 * state holders to the launched job.
 */
package app.checkout.ui;

import androidx.compose.runtime.g2_2;
import kotlinx.coroutines.CoroutineScope;
import async.Launcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import material.SheetController;

public final class LaunchAction implements Function0 {
  public final CoroutineScope scope;
  public final SheetController sheet;
  public final g2_2 primaryState;
  public final g2_2 secondaryState;

  public LaunchAction(CoroutineScope scope, SheetController sheet, g2_2 primaryState, g2_2 secondaryState) {
    this.scope = scope;
    this.sheet = sheet;
    this.primaryState = primaryState;
    this.secondaryState = secondaryState;
  }

  @Override
  public final Object invoke() {
    CheckoutDelayEffect effect = new CheckoutDelayEffect(sheet, null);
    // invokeOnCompletion runs the handler once the job ends, whether it completes, fails or is
    // cancelled.
    Launcher.launch(scope, null, null, effect, 3).invokeOnCompletion(new ErrorStateHandler(primaryState, secondaryState));
    return Unit.INSTANCE;
  }
}
