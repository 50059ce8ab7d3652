package app.serialization.internal;

public final class ClassValueSupport {
   public static final boolean classValueAvailable;

   // java.lang.ClassValue is missing on some runtimes, so probe for it once.
   static {
      boolean available;
      try {
         Class.forName("java.lang.ClassValue");
         available = true;
      } catch (Throwable ignored) {
         available = false;
      }

      classValueAvailable = available;
   }
}
