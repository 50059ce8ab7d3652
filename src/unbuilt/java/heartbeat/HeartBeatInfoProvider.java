/*
 * Supplies a pending result carrying the heartbeat payload; HeartBeatController implements it.
 */
package heartbeat;

import tasks.PendingResult;

public interface HeartBeatInfoProvider {

    PendingResult getHeartBeatTask();
}
