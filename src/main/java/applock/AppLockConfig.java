package applock;

import app.lock.PasscodeEvents;

import java.util.List;

/**
 * Static state shared by the lock screens. The logger and icon stay unset until
 * AppLockInitializer.init runs.
 */
public final class AppLockConfig {

    public static List<Class> activityClasses;

    public static Long lockTimeout = null;

    /**
     * Passcode event logging interface {@code PasscodeEvents} obtained from the host application.
     */
    public static PasscodeEvents appDelegateLogger;

    /**
     * resId of the mipmap icon obtained from host app
     */
    public static int themeResId = -1;

}
