/*
 * Map-like descriptor for pairs, passing its serial name and key and value descriptors straight to
 * the base.
 */
package app.serialization.internal;

import descriptors.TypeDescriptor;

public final class PairDescriptor extends MapLikeDescriptor {
   public PairDescriptor(String serialName, TypeDescriptor keyDescriptor, TypeDescriptor valueDescriptor) {
      super(serialName, keyDescriptor, valueDescriptor);
   }
}
