/*
 * Function that maps an element index of the held descriptor to a label built from that element's
 * name and serial name.
 */
package app.serialization.internal;

import descriptors.TypeDescriptor;
import kotlin.jvm.functions.Function1;

public final class ElementLabelFunction implements Function1 {
   public final Object descriptor;

   public ElementLabelFunction(TypeDescriptor descriptor) {
      this.descriptor = descriptor;
   }

   // Formats an element index as "name: serialName".
   @Override
   public final Object invoke(Object it) {
      // The argument must be an Integer; index 0 named "id" with a "kotlin.Int" element gives "id:
      // kotlin.Int".
      int index = (Integer) it;
      Object descriptor = this.descriptor;
      return ((TypeDescriptor) descriptor).getElementName(index) + ": " + ((TypeDescriptor) descriptor).getElementDescriptor(index).getSerialName();
   }
}
