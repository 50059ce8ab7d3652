/*
 * Static initializer builds a JSON format with the default configuration when the class loads.
 */
package app.json.serialization;

import format.JsonFormat;

public final class KotlinxJsonSetup {
   public static final int marker;

   static {
      marker = 0;
      JsonFormat.create(new DefaultJsonConfig());
   }
}
