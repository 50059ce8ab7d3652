/*
 * Builds an Intent for PasscodeLockActivity from the stored activity and launches it when invoked,
 * after first touching the app lock held by AppDelegate. It returns Unit, so it can serve as a
 * Kotlin no-argument callback.
 */
package applock.screens;

import android.app.Activity;
import android.content.Intent;

import com.zoho.applock.PasscodeLockActivity;
import com.zoho.payments.AppDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartPasscodeLockAction implements Function0<Unit> {
    public final Activity $activity;

    public StartPasscodeLockAction(Activity activity) {
        this.$activity = activity;
    }

    @Override
    public final Unit invoke() {
        // getAppLock() throws when the app lock was never set up, before any intent is built.
        AppDelegate.getInstance().getAppLock().getClass();
        Activity activity = this.$activity;
        Intent intent = new Intent(activity, (Class<?>) PasscodeLockActivity.class);
        // The caller tag 155 goes with the intent under the INTENT_STARTED_FROM key.
        intent.putExtra("INTENT_STARTED_FROM", 155);
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
