/*
 * Records today's date against the current user agent, run on the executor by flushHeartBeats. It
 * locks the controller and then the storage, matching the other heartbeat paths, and applies an
 * AddUserAgentDate edit under a string-set key named after the agent.
 */
package heartbeat;

import java.util.Set;
import java.util.concurrent.Callable;

import prefs.PrefKeys;
import prefs.Prefs;

public final class HeartBeatStoreTask implements Callable {
    public final HeartBeatController controller;

    public HeartBeatStoreTask(HeartBeatController controller) {
        this.controller = controller;
    }

    @Override
    public Object call()  {
        HeartBeatController controller = this.controller;
        synchronized (controller) {
            HeartBeatStorage storage = (HeartBeatStorage) controller.store.get();
            long currentTimeMillis = System.currentTimeMillis();
            String userAgent = controller.heartBeatInfoProvider.get().getUserAgent();
            synchronized (storage) {
                String date = storage.formatDate(currentTimeMillis);
                Prefs.Key<Set<String>> key = PrefKeys.stringSetKey(userAgent);
                storage.dataStore.edit(new AddUserAgentDate(storage, date, userAgent, key));
            }
        }
        // The task produces no value, so anyone waiting on it receives null.
        return null;
    }
}
