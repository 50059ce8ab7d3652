/*
 * Callback whose kind picks the action: kind 0 sets the held Compose state to Boolean.TRUE and
 * returns Unit, and any other kind returns what a LazyValue's producer makes from the holder and
 * its stored value.
 */
package app.checkout.ui;

import androidx.compose.runtime.g2_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lazy.LazyValue;
import lazy.ValueProducer;

public final class MultiAction implements Function0 {
  public final int kind;
  public final Object target;

  public MultiAction(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        ((g2_2) target).setValue(Boolean.TRUE);
        return Unit.INSTANCE;
      default: {
        LazyValue holder = (LazyValue) target;
        ValueProducer producer = holder.producer;
        Object value = holder.value;
        // A null stored value throws IllegalArgumentException before the producer is reached.
        if (value == null) {
          throw new IllegalArgumentException("Value should be initialized");
        }
        return producer.produce(holder, value);
      }
    }
  }
}
