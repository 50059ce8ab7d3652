/*
 * Labels a registry entry with its converter's toString text.
 */
package app.content.converter

class ConverterEntryLabel : Function1<ConverterRegistry.ConverterEntry, String> {
    override fun invoke(entry: ConverterRegistry.ConverterEntry): String = entry.converter.toString()
}
