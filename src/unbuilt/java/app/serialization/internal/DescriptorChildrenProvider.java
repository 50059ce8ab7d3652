/*
 * Lazily computes the descriptors of the owner builder's type-parameter serializers, in the order
 * those serializers are returned.
 */
package app.serialization.internal;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;

public final class DescriptorChildrenProvider implements Function0 {
   public final DescriptorBuilder owner;

   public DescriptorChildrenProvider(DescriptorBuilder owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      ChildrenAwareSerializer serializer = this.owner.serializer;
      ArrayList descriptors;
      // With no serializer the list stays null and is handed to toDescriptorArray as is; a
      // serializer with two type parameters yields a list of two descriptors.
      if (serializer != null) {
         KSerializer[] typeSerializers = serializer.getTypeParametersSerializers();
         descriptors = new ArrayList<>(typeSerializers.length);

         for (KSerializer it : typeSerializers) {
            descriptors.add(it.getDescriptor());
         }
      } else {
         descriptors = null;
      }

      return DescriptorFactory.toDescriptorArray(descriptors);
   }
}
