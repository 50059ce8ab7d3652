/*
 * Collection descriptor for hash sets, identified by the serial name "kotlin.collections.HashSet"
 * over the given element descriptor.
 */
package app.serialization.internal;

import descriptors.TypeDescriptor;

public final class HashSetDescriptor extends CollectionDescriptor {
   @Override
   public final String getSerialName() {
      return "kotlin.collections.HashSet";
   }

   public HashSetDescriptor(TypeDescriptor elementDescriptor) {
      super(elementDescriptor);
   }
}
