/*
 * Storage edit that saves the date as the last used date, then lets the storage record it through
 * recordDate on the same mutable preferences within one edit call.
 */
package heartbeat;

import functions.UnaryFunction;
import prefs.MutablePrefs;

public final class SaveLastUsedDate implements UnaryFunction {

    public final HeartBeatStorage store;
    public final String date;

    public SaveLastUsedDate(HeartBeatStorage store, String date) {
        this.store = store;
        this.date = date;
    }

    @Override
    public Object invoke(Object value) {
        MutablePrefs prefs = (MutablePrefs) value;
        prefs.put(HeartBeatStorage.LAST_USED_DATE, this.date);
        this.store.recordDate(prefs, this.date);
        return null;
    }
}
