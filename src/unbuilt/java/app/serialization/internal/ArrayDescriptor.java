/*
 * Collection descriptor for arrays, identified by the serial name "kotlin.Array" over the given
 * element descriptor.
 */
package app.serialization.internal;

import descriptors.TypeDescriptor;

public final class ArrayDescriptor extends CollectionDescriptor {
   @Override
   public final String getSerialName() {
      return "kotlin.Array";
   }

   public ArrayDescriptor(TypeDescriptor elementDescriptor) {
      super(elementDescriptor);
   }
}
