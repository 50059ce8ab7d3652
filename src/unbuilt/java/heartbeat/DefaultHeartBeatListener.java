/*
 * Declares no members of its own and only implements HeartBeatListener.
 */
package heartbeat;

public final class DefaultHeartBeatListener implements HeartBeatListener {
}
