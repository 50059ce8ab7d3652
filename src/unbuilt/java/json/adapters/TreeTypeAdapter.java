/*
 * Adapter that converts through the supplied Serializer and Deserializer, falling back to the next
 * Gson adapter for the type whenever either is null. Reads first parse the whole value as a
 * JsonElement, and writes emit the element the serializer returns. nullSafe lets JSON null and
 * Java null bypass both hooks. The fallback adapter is looked up lazily and cached in the volatile
 * delegate field.
 */
package json.adapters;

import java.io.EOFException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

import json.Deserializer;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import json.Serializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;
import com.google.gson.reflect.TypeToken;

public final class TreeTypeAdapter<T> extends DeferredTypeAdapter<T> {
    public final Gson gson;

    public final Deserializer<T> deserializer;

    public final Serializer<T> serializer;
    public final TypeToken<T> typeToken;

    public final TypeAdapterFactory skipFactory;


    public final boolean nullSafe;

    /**
     * The delegate is created lazily on first use.
     */
    public volatile TypeAdapter<T> delegate;

    public TreeTypeAdapter(Serializer<T> serializer, Deserializer<T> deserializer, Gson gson, TypeToken<T> typeToken,
                           FactorySupport.SkipPastFactory skipFactory, boolean nullSafe) {
        this.serializer = serializer;
        this.deserializer = deserializer;
        this.gson = gson;
        this.typeToken = typeToken;
        this.skipFactory = skipFactory;
        this.nullSafe = nullSafe;
    }

    @Override public T read(JsonReader in) throws MalformedURLException, UnknownHostException, MalformedJsonException {
        if (deserializer == null) {
            return delegate().read(in);
        }
        boolean isEmpty = true;
        JsonElement deserialized;
        try {
            // A successful peek clears isEmpty, which lets the EOF handler tell an empty document,
            // read as JsonNull, from input that ends mid-value, which is a syntax error.
            in.peek();
            isEmpty = false;
            deserialized = (JsonElement) TypeAdapters.JSON_ELEMENT.read(in);
        } catch (EOFException e) {
            if (isEmpty) {
                deserialized = JsonNull.INSTANCE;
            } else {
                throw new JsonSyntaxException(e);
            }
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
        // Without nullSafe, a JSON null still reaches the deserializer.
        if (nullSafe && deserialized instanceof JsonNull) {
            return null;
        }

        T result = deserializer.deserialize();
        return result;
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        if (serializer == null) {
            delegate().write(out, value);
            return;
        }
        // A null value is written as JSON null here only when nullSafe is set; otherwise it
        // reaches the serializer.
        if (nullSafe && value == null) {
            out.nullValue();
            return;
        }
        JsonElement element = serializer.serialize();
        TypeAdapters.JsonElementAdapter.writeElement(element, out);
    }

    private TypeAdapter<T> delegate() {
        TypeAdapter<T> d = delegate;
        // getDelegateAdapter skips past skipFactory and returns the next adapter Gson has for
        // typeToken, which is then cached.
        return d != null
                ? d
                : (delegate = gson.getDelegateAdapter(skipFactory, typeToken));
    }

    @Override
    public TypeAdapter<T> resolve() {
        // With a serializer present, this adapter returns itself, so
        // RuntimeTypeAdapter.isTypeVariable stops unwrapping here; otherwise the cached or freshly
        // fetched delegate is returned.
        if (serializer != null) return this;
        TypeAdapter<T> delegate = this.delegate;
        return delegate != null
                ? delegate
                : (this.delegate = gson.getDelegateAdapter(skipFactory, typeToken));
    }
    public final class Marker {

    }
}
