/*
 * Wires the lock module into the host app at startup by registering activity lifecycle callbacks
 * and keeping the host app, passcode logger and theme provider in static fields that
 * PreferenceStore, AppLockConfig and ThemeColors read. Call init before any preference or theme
 * lookup, because those lookups dereference the fields it sets.
 */
package applock;

import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.lock.PasscodeEvents;
import app.lock.ThemeResources;

import com.zoho.in.pay.R;
import com.zoho.payments.AppDelegate;

public final class AppLockInitializer {

    public static final CardStyle separatorStyle = CardStyle.LineSeparated;
    public static final AppLockInitializer instance = new AppLockInitializer();

    public static void init(AppDelegate application, PasscodeEvents passcodeLogger, ThemeResources colorProvider) {
        LockLifecycleCallbacks callbacks = new LockLifecycleCallbacks();
        new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        application.registerActivityLifecycleCallbacks(callbacks);
        PreferenceStore.app = application;
        AppLockConfig.appDelegateLogger = passcodeLogger;
        AppLockConfig.themeResId = R.mipmap.ic_launcher;
        ThemeColors.DEFAULT.colorProvider = colorProvider;
        // The process-wide observer updates the foreground flags when the whole app starts or
        // stops, apart from the per-activity callbacks.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLockLifecycleObserver());
    }
}
