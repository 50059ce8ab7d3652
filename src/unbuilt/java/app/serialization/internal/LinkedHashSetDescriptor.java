/*
 * Collection descriptor for linked hash sets, identified by "kotlin.collections.LinkedHashSet"
 * over the given element descriptor.
 */
package app.serialization.internal;

import descriptors.TypeDescriptor;

public final class LinkedHashSetDescriptor extends CollectionDescriptor {
   @Override
   public final String getSerialName() {
      return "kotlin.collections.LinkedHashSet";
   }

   public LinkedHashSetDescriptor(TypeDescriptor elementDescriptor) {
      super(elementDescriptor);
   }
}
