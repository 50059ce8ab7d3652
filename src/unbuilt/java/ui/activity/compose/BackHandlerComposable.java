/*
 * Wires a back handler into a Compose function. handleBack keeps one PredictiveBackCallback in a
 * composer slot and keeps it pointed at the latest onBack block and a scope from g1_2.f. It passes
 * a q_2 object keyed on enabled to g1_2.d. It also hands an s_2 object to g1_2.b, built from the
 * nearest dispatcher owner, the lifecycle owner and the callback.
 */
package ui.activity.compose;

import android.annotation.SuppressLint;

import androidx.compose.runtime.g1_2;
import androidx.compose.runtime.i5_2;
import androidx.compose.runtime.j3_2;
import androidx.compose.runtime.r_2$a_2$a;
import androidx.compose.runtime.s0_2;
import androidx.compose.runtime.w4_2;
import androidx.compose.runtime.x_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b.k0_2;
import b.p0_2;

import ui.activity.compose.l_2;
import ui.activity.compose.q_2;
import ui.activity.compose.s_2;
import ui.activity.compose.t_2;

import qk.g0_2;

import sj.h0_2;

public final class BackHandlerComposable {
    @SuppressLint("RememberReturnType")
    public static final void handleBack(boolean enabled, gk.p_2 onBack, androidx.compose.runtime.r_2 composer, int changed) {
        x_2 composerImpl = composer.o(-642000585);
        int dirty;
        // The 6 mask covers enabled and the 0x30 mask covers onBack; bits are computed here only
        // where the caller left a mask clear. For changed 0, with d false and k false, dirty is
        // 2|16 = 18 and 18 & 0x13 = 18, so when r() is true the body is skipped via t(). With d
        // true, dirty is 4|16 = 20 and 20 & 0x13 = 16, so the body runs.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.d(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.k(onBack) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composerImpl.r()) {
            composerImpl.t();
        } else {
            i5_2 currentOnBack = w4_2.i(onBack, composerImpl);
            Object scopeHolder = composerImpl.f();
            r_2$a_2$a empty = androidx.compose.runtime.r_2.a_2.a;
            // A slot equal to the empty marker means nothing is held yet, so a new scope is
            // wrapped in an s0_2 and passed to F. Otherwise the s0_2 that f() returned is reused,
            // and its e field gives the scope.
            if (scopeHolder == empty) {
                g0_2 newScope = g1_2.f(composerImpl);
                s0_2 holder = new s0_2(newScope);
                composerImpl.F(holder);
                scopeHolder = holder;
            }
            g0_2 scope = ((s0_2) scopeHolder).e;
            Object callbackValue = composerImpl.f();
            if (callbackValue == empty) {
                gk.p_2 value = (gk.p_2) currentOnBack.getValue();
                PredictiveBackCallback created = new PredictiveBackCallback(enabled);
                callbackValue = created;
                created.scope = scope;
                created.block = value;
                composerImpl.F(callbackValue);
            }
            PredictiveBackCallback callback = (PredictiveBackCallback) callbackValue;
            // Keep the remembered callback in step with the latest block and scope.
            boolean blockChanged = composerImpl.K((gk.p_2) currentOnBack.getValue()) | composerImpl.K(scope);
            Object updated = composerImpl.f();
            if (blockChanged || updated == empty) {
                callback.block = (gk.p_2) currentOnBack.getValue();
                callback.scope = scope;
                composerImpl.F(h0_2.a);
            }
            Boolean enabledKey = enabled;
            // The check is true when the enabled bits read 4; for example, dirty 20 & 0xe = 4.
            // Together with k(callback), it decides whether a new q_2 is built.
            boolean enabledChanged = (dirty & 0xe) == 4 | composerImpl.k(callback);
            Object enabledEffect = composerImpl.f();
            if (enabledChanged || enabledEffect == empty) {
                enabledEffect = new q_2(callback, enabled, null);
                composerImpl.F(enabledEffect);
            }
            g1_2.d(composerImpl, (gk.p_2) enabledEffect, enabledKey);
            p0_2 dispatcherOwner = l_2.a(composerImpl);
            // Throws IllegalStateException when l_2.a returns null, before any registration is
            // attempted.
            if (dispatcherOwner == null) {
                throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
            }
            k0_2 onBackPressedDispatcher = dispatcherOwner.getOnBackPressedDispatcher();
            androidx.lifecycle.x_2 lifecycleOwner = composerImpl.u(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            boolean ownersChanged = composerImpl.k(onBackPressedDispatcher) | composerImpl.k(lifecycleOwner) | composerImpl.k(callback);
            Object disposableEffect = composerImpl.f();
            if (ownersChanged || disposableEffect == empty) {
                disposableEffect = new s_2(onBackPressedDispatcher, lifecycleOwner, callback);
                composerImpl.F(disposableEffect);
            }
            g1_2.b(lifecycleOwner, onBackPressedDispatcher, (gk.l_2) disposableEffect, composerImpl);
        }
        j3_2 restartScope = composerImpl.X();
        // When X() returns a scope, it gets a t_2 holding this call's enabled, onBack and changed.
        if (restartScope != null) {
            restartScope.d = new t_2(enabled, onBack, changed);
        }
    }
}
