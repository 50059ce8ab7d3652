package applock.screens;

import android.app.Activity;
import android.content.Intent;

import com.zoho.applock.PasscodeLockActivity;
import com.zoho.payments.AppDelegate;

import sj.h0_2;

public final class StartPasscodeLockAction implements gk.a_2 {
    public final Activity $activity;

    public StartPasscodeLockAction(Activity activity) {
        this.$activity = activity;
    }

    @Override // gk.a_2
    public final Object invoke() {
        // getClass() throws NullPointerException when getAppLock() returns null, before any intent
        // is built.
        AppDelegate.AppDelegateAccess.getInstance().getAppLock().getClass();
        Activity activity = this.$activity;
        Intent intent = new Intent(activity, (Class<?>) PasscodeLockActivity.class);
        intent.putExtra("INTENT_STARTED_FROM", 155);
        // Started from the captured Activity, so the intent needs no new-task flag.
        activity.startActivity(intent);
        return h0_2.a;
    }
}
