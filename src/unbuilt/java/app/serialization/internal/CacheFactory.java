/*
 * Function that returns a fresh, empty serializer cache on every call.
 */
package app.serialization.internal;

import kotlin.jvm.functions.Function0;

public final class CacheFactory implements Function0<Object> {
   @Override
   public final Object invoke() {
      return new SerializerCache<>();
   }
}
