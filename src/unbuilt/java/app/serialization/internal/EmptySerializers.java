/*
 * Holds one shared zero-length serializer array, used as a default empty result.
 */
package app.serialization.internal;

import kotlinx.serialization.KSerializer;

public final class EmptySerializers {
   public static final KSerializer<?>[] emptySerializers = new KSerializer[0];
}
