package applock

/** Posted by BaseActivity when a touch comes after the idle timeout: locks the current activity now. */
class LockTimeoutRunnable : Runnable {

    override fun run() {
        LockLifecycleCallbacks.idleTimer?.run()
    }
}
