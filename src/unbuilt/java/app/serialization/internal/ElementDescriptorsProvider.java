/*
 * Lazily builds an array of object-kind descriptors, one per enum entry, from the count, serial
 * name and entry names given at construction.
 */
package app.serialization.internal;

import descriptors.DescriptorBuilders;
import descriptors.Kinds;
import descriptors.TypeDescriptor;
import kotlin.jvm.functions.Function0;

public final class ElementDescriptorsProvider implements Function0 {
   public final int count;
   public final String serialName;
   public final EnumDescriptorBuilder definition;

   public ElementDescriptorsProvider(int count, String serialName, EnumDescriptorBuilder definition) {
      this.count = count;
      this.serialName = serialName;
      this.definition = definition;
   }

   // Builds one descriptor per enum entry, named "<serialName>.<entry>".
   @Override
   public final Object invoke() {
      int count = this.count;
      TypeDescriptor[] elementDescriptors = new TypeDescriptor[count];

      for (int i = 0; i < count; ++i) {
         // For serial name "Color" and entry "RED" the child is named "Color.RED" and has no
         // elements of its own; elementNames must hold at least count names, or the index fails.
         elementDescriptors[i] = DescriptorBuilders.buildDescriptor(this.serialName + "." + this.definition.elementNames[i], Kinds.ObjectKind.INSTANCE, new TypeDescriptor[0]);
      }

      return elementDescriptors;
   }
}
