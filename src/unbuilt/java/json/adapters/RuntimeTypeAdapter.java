package json.adapters;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;
import com.google.gson.reflect.TypeToken;

/**
 * Reads always go through the delegate. Writes may switch to the adapter for the value's runtime
 * class.
 */
public final class RuntimeTypeAdapter<T> extends TypeAdapter<T> {
  public final Gson gson;
  public final TypeAdapter<T> delegate;
  public final Type declaredType;

  public RuntimeTypeAdapter(Gson gson, TypeAdapter<T> delegate, Type declaredType) {
    this.gson = gson;
    this.delegate = delegate;
    this.declaredType = declaredType;
  }

  @Override public T read(JsonReader in) throws MalformedURLException, UnknownHostException, MalformedJsonException {
    return delegate.read(in);
  }

  @Override public void write(JsonWriter out, T value) throws IOException {
    // Order of preference for choosing type adapters
    // First preference: a type adapter registered for the runtime type
    // Second preference: a type adapter registered for the declared type
    // Third preference: reflective type adapter for the runtime type (delegate)
    // Fourth preference: reflective type adapter for the declared type

    TypeAdapter<T> chosen = delegate;
    // Null values and declared types other than Class or TypeVariable keep the declared type, so
    // no extra lookup happens.
    Type runtimeType = getRuntimeTypeIfMoreSpecific(declaredType, value);
    // Identity comparison: when the value's class is the declared class itself, the delegate is
    // used without a lookup.
    if (runtimeType != declaredType) {
      TypeAdapter<T> runtimeTypeAdapter = (TypeAdapter<T>) gson.getAdapter(new TypeToken(runtimeType));
      if (!(runtimeTypeAdapter instanceof TypeMarkers.TypeVariableMarker)) {
        // The user registered a type adapter for the runtime type, so we will use that
        chosen = runtimeTypeAdapter;
      } else if (!isTypeVariable(delegate)) {
        // The user registered a type adapter for Base class, so we prefer it over the
        // reflective type adapter for the runtime type
        chosen = delegate;
      } else {
        // Use the type adapter for runtime type
        chosen = runtimeTypeAdapter;
      }
    }
    chosen.write(out, value);
  }

  /**
   * Follows resolve() through chained deferred adapters and reports whether the final adapter is a
   * TypeVariableMarker. Resolving may trigger and cache a delegate lookup.
   */
  private static boolean isTypeVariable(TypeAdapter type) {
    TypeAdapter currentType = type;
    while (currentType instanceof DeferredTypeAdapter) {
      TypeAdapter newType = ((DeferredTypeAdapter) currentType).resolve();
      // Stops when an adapter resolves to itself, as TreeTypeAdapter does when it has a
      // serializer.
      if (newType == currentType) {
        break;
      } else {
        currentType = newType;
      }
    }
    if (currentType instanceof TypeMarkers.TypeVariableMarker) {
      return true;
    }
    return false;
  }

  private static Type getRuntimeTypeIfMoreSpecific(Type type, Object value) {
    if (value != null && (type instanceof Class || type instanceof TypeVariable)) {
      return value.getClass();
    }
    return type;
  }
}
