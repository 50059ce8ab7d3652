/*
 * Keeps a serial name and a context until invoke, which turns them into an object-kind descriptor
 * through DescriptorBuilders.
 */
package app.serialization.internal;

import androidx.compose.runtime.m3_2;

import descriptors.DescriptorBuilders;
import descriptors.Kinds;
import descriptors.TypeDescriptor;
import kotlin.jvm.functions.Function0;

public final class ContextualDescriptorBuilder implements Function0 {
   public final String serialName;
   /**
    * Read only in invoke, where it is handed to the builder action and not otherwise used here.
    */
   public final ContextualHolder context;

   public ContextualDescriptorBuilder(String serialName, ContextualHolder context) {
      this.serialName = serialName;
      this.context = context;
   }

   /**
    * Builds an object-kind descriptor named serialName with no type parameters; the context goes
    * to the builder action.
    */
   @Override
   public final Object invoke() {
      Kinds.ObjectKind kind = Kinds.ObjectKind.INSTANCE;
      // Object kinds take no type parameters, so an empty array is passed rather than null.
      TypeDescriptor[] typeParameters = new TypeDescriptor[0];
      m3_2 builderAction = new m3_2(1, this.context);
      return DescriptorBuilders.buildDescriptorWith(this.serialName, kind, typeParameters, builderAction);
   }
}
