/*
 * Lazily builds an enum descriptor from the holder's enum values, adding each constant's name as
 * an element in array order.
 */
package app.serialization.internal;

import kotlin.jvm.functions.Function0;

public final class EnumDescriptorProvider implements Function0 {
   public final EnumValuesHolder source;
   public final String serialName;

   public EnumDescriptorProvider(EnumValuesHolder source, String serialName) {
      this.source = source;
      this.serialName = serialName;
   }

   @Override
   public final Object invoke() {
      Enum[] values = this.source.values;
      int length = values.length;
      String serialName = this.serialName;
      // The size passed is the constant count, matching the elements added below.
      DescriptorBuilder d = new EnumDescriptorBuilder(serialName, length);

      for (Enum it : values) {
         d.addElement(it.name(), false);
      }

      return d;
   }
}
