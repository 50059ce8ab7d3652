/*
 * Holds one serializer, fixed at construction in a final field.
 */
package app.serialization.internal;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder<T> {
   public final KSerializer<T> serializer;

   public SerializerHolder(KSerializer<T> serializer) {
      this.serializer = serializer;
   }
}
