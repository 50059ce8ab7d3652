/*
 * Storage edit that keeps only today's usage. Each set-valued entry that contains today shrinks to
 * just today, and every other set-valued entry is removed. The heartbeat count is then set to the
 * number of entries kept, or removed when none remain.
 */
package heartbeat;

import java.util.Map;
import java.util.Set;

import functions.UnaryFunction;
import prefs.MutablePrefs;
import prefs.Prefs;

public final class PruneOldDates implements UnaryFunction {

    public final HeartBeatStorage store;

    public PruneOldDates(HeartBeatStorage store) {
        this.store = store;
    }

    @Override
    public Object invoke(Object value) {
        MutablePrefs prefs = (MutablePrefs) value;
        long count = 0;
        for (Map.Entry entry : prefs.asMap().entrySet()) {
            if (entry.getValue() instanceof Set) {
                Prefs.Key key = (Prefs.Key) entry.getKey();
                Set set = (Set) entry.getValue();
                String today = store.formatDate(System.currentTimeMillis());
                if (set.contains(today)) {
                    prefs.put(key, Set.of(today));
                    count++;
                } else {
                    prefs.remove(key);
                }
            }
        }
        // Example: A{d1,today} and B{d1} give A{today} and no B, so the count is 1.
        if (count == 0) {
            prefs.remove(HeartBeatStorage.HEARTBEAT_COUNT);
        } else {
            prefs.put(HeartBeatStorage.HEARTBEAT_COUNT, count);
        }
        return null;
    }
}
