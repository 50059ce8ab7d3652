/*
 * Gson factory that offers one shared Calendar adapter for requests whose raw type is exactly
 * Calendar or GregorianCalendar. For all other types it returns null, so Gson moves on to its next
 * factory.
 */
package json.adapters;

import java.util.Calendar;
import java.util.GregorianCalendar;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class CalendarAdapterFactory implements TypeAdapterFactory {
    public final TypeAdapters.CalendarTypeAdapter adapter;
    public CalendarAdapterFactory(TypeAdapters.CalendarTypeAdapter adapter){
        this.adapter = adapter;
    }
    @SuppressWarnings("unchecked") // we use a runtime check to guarantee that 'T' and 'R' are the same
    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.rawType;
        // Raw types are compared with ==, so other Calendar subclasses do not receive this
        // adapter.
        return (rawType == Calendar.class || rawType == GregorianCalendar.class)
                ? (TypeAdapter<T>) adapter
                : null;
    }

    @Override public String toString() {
        return "Factory[type=" + Calendar.class.getName() + "+" + GregorianCalendar.class.getName() + ",adapter=" + adapter + "]";
    }

}
