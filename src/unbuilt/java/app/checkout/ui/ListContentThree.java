/*
 * Keeps one list and renders ProductScreenKt.ItemSummary from it with k3_2.a(1) each time it is
 * invoked with an r_2 and an Integer.
 */
package app.checkout.ui;

import java.util.List;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListContentThree implements Function2 {
  public final List items;

  /**
   * The flags argument is not stored. items go to ProductScreenKt.ItemSummary.
   */
  public ListContentThree(int flags, List items) {
    this.items = items;
  }

  @Override
  public final Object invoke(Object arg0, Object arg1) {
    // A null second argument makes getClass throw NullPointerException before ItemSummary runs.
    r_2 composer = (r_2) arg0;
    ((Integer) arg1).getClass();
    int flags = k3_2.a(1);
    ProductScreenKt.ItemSummary(items, composer, flags);
    return Unit.INSTANCE;
  }
}
