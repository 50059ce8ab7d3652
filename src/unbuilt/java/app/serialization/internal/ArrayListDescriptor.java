/*
 * Collection descriptor for array lists, identified by the serial name
 * "kotlin.collections.ArrayList" over the given element descriptor.
 */
package app.serialization.internal;

import descriptors.TypeDescriptor;

public final class ArrayListDescriptor extends CollectionDescriptor {
   @Override
   public final String getSerialName() {
      return "kotlin.collections.ArrayList";
   }

   public ArrayListDescriptor(TypeDescriptor elementDescriptor) {
      super(elementDescriptor);
   }
}
