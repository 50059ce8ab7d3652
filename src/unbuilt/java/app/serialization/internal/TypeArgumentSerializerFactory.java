/*
 * Contract that builds a serializer from a class reference and its type-argument list.
 */
package app.serialization.internal;

import java.util.ArrayList;

import reflect.ClassReference;

public interface TypeArgumentSerializerFactory<T> {
   Object buildSerializer(ClassReference type, ArrayList typeArguments);
}
