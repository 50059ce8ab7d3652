/*
 * Map-like descriptor for maps, passing its serial name and key and value descriptors straight to
 * the base.
 */
package app.serialization.internal;

import descriptors.TypeDescriptor;

public final class MapDescriptor extends MapLikeDescriptor {
   public MapDescriptor(String serialName, TypeDescriptor keyDescriptor, TypeDescriptor valueDescriptor) {
      super(serialName, keyDescriptor, valueDescriptor);
   }
}
