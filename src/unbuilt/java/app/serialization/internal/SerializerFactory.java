/*
 * Contract for producing a serializer for a given class reference.
 */
package app.serialization.internal;

import kotlinx.serialization.KSerializer;
import reflect.ClassReference;

public interface SerializerFactory<T> {
   KSerializer<T> serializerFor(ClassReference<Object> type);
}
