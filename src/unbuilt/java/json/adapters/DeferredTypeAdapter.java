/*
 * Type adapter that can name another adapter to stand in for it through resolve.
 */
package json.adapters;

import com.google.gson.TypeAdapter;

public abstract class DeferredTypeAdapter<T> extends TypeAdapter<T> {

    public abstract TypeAdapter<T> resolve();
}
