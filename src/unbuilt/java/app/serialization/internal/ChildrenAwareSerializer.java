/*
 * Serializer that exposes its child serializers; type-parameter serializers default to one shared
 * empty array.
 */
package app.serialization.internal;

import kotlinx.serialization.KSerializer;

public interface ChildrenAwareSerializer<T> extends KSerializer<T> {
   default KSerializer<?>[] getTypeParametersSerializers() {
      return EmptySerializers.emptySerializers;
   }

   KSerializer<?>[] getChildSerializers();
}
