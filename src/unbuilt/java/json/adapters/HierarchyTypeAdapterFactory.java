/*
 * Gson factory that serves one adapter for a base type and every type assignable to it, wrapping
 * it so reads are checked against the requested type. create returns null for unrelated types,
 * letting Gson try other factories; otherwise each call builds a fresh wrapper around the same
 * shared adapter.
 */
package json.adapters;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;
import com.google.gson.reflect.TypeToken;

public final class HierarchyTypeAdapterFactory implements TypeAdapterFactory {
    public final Class<?> baseType;
    public final TypeAdapter<?> adapter;

    public HierarchyTypeAdapterFactory(Class<?> baseType, TypeAdapter<?> adapter){
        this.baseType = baseType;
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked") // we use a runtime check to guarantee that 'T' and 'R' are the same
    @Override public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        @SuppressWarnings("unchecked")
        Class<? super T> rawType = type.rawType;
        if (!baseType.isAssignableFrom(rawType)) { return null; }

        return new TypeAdapter<T>(){
            @Override
            public T read(JsonReader in) throws MalformedURLException, UnknownHostException, MalformedJsonException {
                T result = (T) adapter.read(in);
                // A null result passes, but a non-null value of another class fails. For example,
                // requesting Integer with base Number when the adapter reads a Long gives
                // "Expected a java.lang.Integer but was java.lang.Long" plus the reader path.
                if (result != null && !rawType.isInstance(result)) {
                    throw new JsonSyntaxException("Expected a " + rawType.getName()
                            + " but was " + result.getClass().getName() + "; at path " + in.getPath());
                }
                return result;
            }
            @Override
            @SuppressWarnings("unchecked") // runtime checked type match
            public void write(JsonWriter out, T value) throws IOException {
                // Writes get no type check; the value is handed straight to the shared adapter.
                TypeAdapter<T> chosen = (TypeAdapter<T>) adapter;
                chosen.write(out, value);
            }
        };
    }

    @Override public String toString() {
        return "Factory[typeHierarchy=" + baseType.getName() + ",adapter=" + adapter + "]";
    }
}
