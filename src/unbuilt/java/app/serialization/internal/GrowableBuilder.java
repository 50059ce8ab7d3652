/*
 * Base for builders over a backing buffer; incrementSize raises the recorded size by one through
 * the abstract accessors.
 */
package app.serialization.internal;

public abstract class GrowableBuilder<Array> {
   public abstract Array getBuffer();

   public abstract void setSize(int size);

   public abstract int getSize();

   public static void incrementSize(GrowableBuilder builder) {
      builder.setSize(builder.getSize() + 1);
   }
}
