/*
 * Contract for types that report the set of element names they hold.
 */
package app.serialization.internal;

import java.util.Set;

public interface ElementNamesProvider {
   Set<String> getNames();
}
