/*
 * Tracks the days the app was used for each user agent and hands them out as an encoded payload.
 * flushHeartBeats submits a HeartBeatStoreTask and getHeartBeatTask submits a HeartBeatEncodeTask
 * to the executor. Both tasks lock this controller before the storage, the same order
 * getHeartBeatState uses, so storage edits from these paths run one at a time.
 */
package heartbeat;

import android.content.Context;
import android.os.UserManager;

import components.LazyValue;
import inject.ValueProvider;
import tasks.PendingResult;
import tasks.TaskRunner;
import useragent.UserAgentSource;

import java.util.Set;
import java.util.concurrent.Executor;

public final class HeartBeatController implements HeartBeatPublisher, HeartBeatInfoProvider {

    public final LazyValue store;

    public final Set<HeartBeatListener> listeners;

    public final Executor executor;

    public final ValueProvider<UserAgentSource> heartBeatInfoProvider;

    public final Context context;

    public HeartBeatController(Context context, String storageKey, Set<HeartBeatListener> listeners, ValueProvider<UserAgentSource> provider, Executor executor) {
        // The lambda builds the storage; it is not opened here, and store.get() returns it when
        // needed.
        this.store = new LazyValue<>( () -> new HeartBeatStorage(context, storageKey));

        this.listeners = listeners;

        this.executor = executor;
        this.heartBeatInfoProvider = provider;
        this.context = context;
    }

    public HeartBeatController() {
        throw null;
    }

    @Override
    public final PendingResult getHeartBeatTask() {
        // Until the device user is unlocked, the method answers at once with an empty string and
        // never touches storage.
        if (!context.getSystemService(UserManager.class).isUserUnlocked()) {
            return TaskRunner.completed("");
        }
        HeartBeatEncodeTask callable = new HeartBeatEncodeTask(this);
        return TaskRunner.submit(this.executor, callable);
    }

    @Override
    public final synchronized int getHeartBeatState() {
        long currentTimeMillis = System.currentTimeMillis();
        HeartBeatStorage storage = (HeartBeatStorage) this.store.get();
        boolean shouldSendSdkHeartBeat;
        synchronized (storage) {
            shouldSendSdkHeartBeat = storage.shouldSendHeartBeat(HeartBeatStorage.LAST_HEARTBEAT_TIME, currentTimeMillis);
        }

        // When storage reports that a heartbeat is due, today's date is saved as the last used
        // date and the method returns 3. Otherwise it returns 1 and writes nothing.
        if (shouldSendSdkHeartBeat) {
            synchronized (storage) {
                String date = storage.formatDate(System.currentTimeMillis());
                storage.dataStore.edit(new SaveLastUsedDate(storage, date));
            }

            return 3;
        }
        return 1;
    }

    public final void flushHeartBeats() {
        // Nothing is recorded when there are no listeners or the user is still locked.
        if (this.listeners.size() <= 0) {
            TaskRunner.completed(null);
        } else if (!context.getSystemService(UserManager.class).isUserUnlocked()) {
            TaskRunner.completed(null);
        } else {
            TaskRunner.submit(this.executor, new HeartBeatStoreTask(this));
        }
    }
}
