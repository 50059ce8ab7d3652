/*
 * One callback class serves two actions, chosen by kind. Kind 0 navigates the i0_2 target to the
 * SwitchOrg route. Any other kind treats the target as a RemoteAction and fires its PendingIntent.
 * Both paths return h0_2.a, and any Throwable from either branch is rethrown unchanged through
 * sneakyThrow.
 */
package applock.screens;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;

import com.zoho.payments.navigation.Routes;

import e6.i0_2;

import java.util.Objects;

import p0.q0_2;

import sj.h0_2;

public final class ActionRunner implements gk.a_2 {
    public final int kind;
    public final Object target;

    public ActionRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // gk.a_2
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    i0_2.c((i0_2) this.target, Routes.SwitchOrg.INSTANCE);
                    return h0_2.a;
                default:
                    PendingIntent pendingIntent = ((RemoteAction) this.target).getActionIntent();
                    // On API 34 and above, the intent is sent with options built from
                    // ActivityOptions.makeBasic() through q0_2.a, and a CanceledException is
                    // caught right there. On older versions, send() is called with no options, so
                    // a CanceledException reaches the outer catch instead.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            pendingIntent.send(q0_2.a(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Objects.toString(pendingIntent);
                            e.toString();
                        }
                    } else {
                        pendingIntent.send();
                    }
                    return h0_2.a;
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast lets any
        // Throwable, checked or not, leave without being wrapped or declared.
        throw (T) thrown;
    }
}
