/*
 * Gson factory that hands out one shared adapter when the requested raw type is exactly firstType
 * or secondType. For anything else it returns null, so Gson falls through to later factories.
 */
package json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class TwoTypeAdapterFactory implements TypeAdapterFactory {
  public final Class firstType, secondType;
  public final TypeAdapter adapter;

  public TwoTypeAdapterFactory(Class firstType, Class secondType, TypeAdapter adapter) {
    this.firstType = firstType;
    this.secondType = secondType;
    this.adapter = adapter;
  }

  @SuppressWarnings("unchecked") // the raw type check guarantees that the adapter fits the requested type
  @Override public final <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
    Class<? super R> rawType = type.rawType;
    // Matching is by identity on the raw class, so subclasses of either type are not covered.
    return (rawType == firstType || rawType == secondType) ? (TypeAdapter<R>) adapter : null;
  }

  @Override public String toString() {
    return "Factory[type=" + secondType.getName() + "+" + firstType.getName() + ",adapter=" + adapter + "]";
  }
}
