/*
 * Wraps a target, chosen by kind, in a no-argument callback whose return value depends on the
 * branch: Unit after a direct call for kind 0, or whatever b0_2.e returns for every other kind.
 */
package app.checkout.ui;

import async.ApplicationScope;
import async.DispatcherProvider;
import async.MainDispatcher;
import background.BackgroundService;
import background.TaskRunner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionDispatcher implements Function0 {
  public final int kind;
  public final Object target;

  public ActionDispatcher(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    // Kind 0 runs target as a Function0. Any other kind wraps the task in a TaskRunner on
    // DispatcherProvider.main within ApplicationScope.
    switch (kind) {
      case 0:
        ((Function0) target).invoke();
        return Unit.INSTANCE;
      default: {
        // If a non-zero kind is paired with a target that is not a BackgroundService.Task, this
        // cast throws ClassCastException.
        BackgroundService.Task task = (BackgroundService.Task) target;
        MainDispatcher dispatcher = DispatcherProvider.main;
        TaskRunner runner = new TaskRunner(task.this$0, task, null);
        return io.ktor.utils.io.b0_2.e(ApplicationScope.INSTANCE, dispatcher, runner, 2);
      }
    }
  }
}
