/*
 * Storage edit that writes the time fixed at construction under the last heartbeat time key.
 */
package heartbeat;

import functions.UnaryFunction;
import prefs.MutablePrefs;

public final class StoreCleanupTime implements UnaryFunction {

    public final long time;

    public StoreCleanupTime(long time) {
        this.time = time;
    }

    @Override
    public Object invoke(Object value) {
        ((MutablePrefs) value).put(HeartBeatStorage.LAST_HEARTBEAT_TIME, this.time);
        return null;
    }
}
