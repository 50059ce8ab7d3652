/*
 * Keeps one title string and renders ProductScreenKt.SectionTitle from it with k3_2.a(1) on every
 * invoke, returning Unit.
 */
package app.checkout.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleContent implements Function2 {
  public final String title;

  /**
   * The flags argument is not stored. title goes to ProductScreenKt.SectionTitle.
   */
  public TitleContent(String title, int flags) {
    this.title = title;
  }

  @Override
  public final Object invoke(Object arg0, Object arg1) {
    // The second argument must be a non-null Integer, though its value is never read.
    r_2 composer = (r_2) arg0;
    ((Integer) arg1).getClass();
    int flags = k3_2.a(1);
    ProductScreenKt.SectionTitle(title, composer, flags);
    return Unit.INSTANCE;
  }
}
