/*
 * Gson factory that returns its one adapter only when the requested raw type is exactly the stored
 * class. Otherwise it returns null, so Gson keeps searching.
 */
package json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class SingleTypeAdapterFactory implements TypeAdapterFactory {
  public final Class rawType;
  public final TypeAdapter adapter;

  public SingleTypeAdapterFactory(Class rawType, TypeAdapter adapter) {
    this.rawType = rawType;
    this.adapter = adapter;
  }

  @SuppressWarnings("unchecked") // the raw type check guarantees that the adapter fits the requested type
  @Override public final <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
    // Identity comparison means subclasses of the class, and interfaces it implements, get null.
    return type.rawType == rawType ? (TypeAdapter<R>) adapter : null;
  }

  @Override public String toString() {
    return "Factory[type=" + rawType.getName() + ",adapter=" + adapter + "]";
  }
}
