/*
 * Holds a concurrent map that caches, per list of type keys, a boxed serializer result.
 */
package app.serialization.internal;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.serialization.KSerializer;
import runtime.ResultBox;

public final class SerializerCache<T> {
   public final ConcurrentHashMap<List<TypeKey>, ResultBox<KSerializer<T>>> cache = new ConcurrentHashMap<>();
}
