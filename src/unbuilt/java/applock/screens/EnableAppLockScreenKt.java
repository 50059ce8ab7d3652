/*
 * Draws the enable-app-lock screen: a padded box holding a column with a lock icon surface, title
 * and description, plus a full-width button that starts PasscodeLockActivity from the current
 * activity. A Boolean state that starts false is obtained through n1.f_2.b from a cached
 * StateFactory(0), and an effect sets it to true. Each cached object is compared with the
 * r_2.a_2.a marker from composer.f() before it is created and passed to composer.F. Whether the
 * body runs or is skipped, an EnableAppLockContent that calls this method again is then stored on
 * the scope from composer.X().
 */
package applock.screens;

import android.app.Activity;

import androidx.compose.runtime.g1_2;
import androidx.compose.runtime.g2_2;
import androidx.compose.runtime.j3_2;
import androidx.compose.runtime.n5_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.r_2$a_2$a;
import androidx.compose.runtime.x_2;
import androidx.compose.runtime.z2_2;

import app.text.TextSizes;
import app.theme.AppColors;
import app.ui.ActionButtonKt;
import app.ui.AppText;
import app.ui.ScreenComponents;

import c0.d4_2;
import c0.e3_2;
import c0.m2_2;
import c0.u_2;

import com.zoho.in.pay.R;

import o2.v0_2;

import outline.ComposeHelpers;

import q2.g_2$a_2$a;
import q2.g_2$a_2$b;
import q2.g_2$a_2$c;
import q2.g_2$a_2$d;
import q2.g_2$a_2$e;
import q2.h0_2$a;

import qk.g0_2;

import sj.h0_2;

import z0.jc_2;
import z0.kc_2;
import z0.tc_2;

public final class EnableAppLockScreenKt {
    /**
     * Runs inside the group opened by outerComposer.o(2007888978). The body runs when B(changed &
     * 1, changed != 0) accepts the mask, so a mask of 0 passes B(0, false).
     */
    public static final void EnableAppLockScreen(r_2 outerComposer, int changed) {
        x_2 composer = outerComposer.o(2007888978);
        if (composer.B(changed & 1, changed != 0)) {
            // The value from composer.u(c.j_2.a_5) is cast to Activity, and the cast throws
            // ClassCastException if it is anything else.
            Activity activity = (Activity) composer.u(c.j_2.a_5);
            Object[] inputs = new Object[0];
            Object stateFactory = composer.f();
            r_2$a_2$a empty = r_2.a_2.a;
            // StateFactory(0) is created and passed to composer.F only when composer.f() returns
            // the marker. Otherwise the returned object is used again.
            if (stateFactory == empty) {
                stateFactory = new StateFactory(0);
                composer.F(stateFactory);
            }
            // Kind 0 of StateFactory yields w4_2.f(Boolean.FALSE), which is cast here to g2_2 and
            // later set to true by the effect below.
            final g2_2 appLockState = (g2_2) n1.f_2.b(inputs, (gk.a_2) stateFactory, composer);
            h0_2 unit = h0_2.a;
            boolean stateChanged = composer.K(appLockState);
            Object effect = composer.f();
            // The effect is rebuilt when composer.K(appLockState) is true or no effect is cached
            // yet, so a new state object gets its own effect.
            if (stateChanged || effect == empty) {
                // Sets the saved flag to true when the effect runs.
                @yj.e_2(c = "com.zoho.payments.screens.additional.EnableAppLockScreenKt$EnableAppLockScreen$1$1", f = "EnableAppLockScreen.kt", l = {}, m = "invokeSuspend")
                final class EnableAppLockEffect extends yj.i_2 implements gk.p_2 {
                    public final g2_2<Boolean> $appLockState;

                    public EnableAppLockEffect(g2_2<Boolean> appLockState, wj.e_2<? super EnableAppLockEffect> continuation) {
                        super(2, (wj.e_2) continuation);
                        this.$appLockState = appLockState;
                    }

                    @Override
                    public final wj.e_2<h0_2> e(Object value, wj.e_2<?> continuation) {
                        return (wj.e_2<h0_2>) (wj.e_2) new EnableAppLockEffect(this.$appLockState, (wj.e_2) continuation);
                    }

                    @Override
                    public final Object i(Object result) {
                        xj.a_2 suspended = xj.a_2.COROUTINE_SUSPENDED;
                        sj.t_2.b(result);
                        // i checks the result, sets the state to true and returns h0_2.a in one
                        // pass, without suspending.
                        this.$appLockState.setValue(Boolean.TRUE);
                        return h0_2.a;
                    }

                    @Override
                    public final Object invoke(Object scope, Object continuation) {
                        // Each invoke builds a fresh copy through e, holding the same state and
                        // the new continuation, and runs i on that copy rather than on the cached
                        // instance.
                        return ((EnableAppLockEffect) (Object) e((g0_2) scope, (wj.e_2) continuation)).i(h0_2.a);
                    }
                }

                effect = new EnableAppLockEffect(appLockState, null);
                composer.F(effect);
            }
            // g1_2.d receives the effect with unit as its key argument.
            g1_2.d(composer, (gk.p_2) effect, unit);
            // The box modifier applies the 24dp size through m2_2.f on e3_2.c and then wraps it
            // with d4_2.a. contentAlignment is reused below to place the column and the button.
            q1.j_2 paddedModifier = d4_2.a(m2_2.f(e3_2.c, w2.d_2.a(composer, R.dimen.size_24dp)));
            q1.f_2 contentAlignment = q1.d_2.a_2.e;
            v0_2 boxPolicy = c0.l_2.d(contentAlignment, false);
            // Long.hashCode folds the 64-bit T value into an int key hash by XOR-ing its halves.
            // For example, 0x100000002L gives 1 ^ 2 = 3.
            int keyHash = Long.hashCode(composer.T);
            z2_2 localMap = composer.Q();
            q1.j_2 boxModifier = q1.i_2.c(composer, paddedModifier);
            q2.g_2.c_4.getClass();
            h0_2$a nodeFactory = q2.g_2.a_2.b_4;
            composer.q();
            if (composer.S) {
                composer.C(nodeFactory);
            } else {
                composer.z();
            }
            // The five setters are kept in locals so the column node below can apply the same
            // measure policy, local map, key hash, reuse and modifier steps in the same order.
            g_2$a_2$c setMeasurePolicy = q2.g_2.a_2.f_4;
            n5_2.c(composer, setMeasurePolicy, boxPolicy);
            g_2$a_2$e setLocalMap = q2.g_2.a_2.e_4;
            n5_2.c(composer, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            g_2$a_2$b setKeyHash = q2.g_2.a_2.g;
            n5_2.a(composer, keyHashValue, setKeyHash);
            g_2$a_2$a reuse = q2.g_2.a_2.h;
            n5_2.b(composer, reuse);
            g_2$a_2$d setModifier = q2.g_2.a_2.d_4;
            n5_2.c(composer, setModifier, boxModifier);
            ScreenComponents.VerticalSpacer(R.dimen.size_16dp, composer, 0, 0);
            c0.r_2 boxScope = c0.r_2.a;
            q1.j_2.a_2 baseModifier = q1.j_2.a_2.a;
            // The column modifier is aligned within the box using the same contentAlignment as the
            // box policy. Its children use the horizontal alignment q1.d_2.a_2.n.
            q1.j_2 alignedModifier = boxScope.a(baseModifier, contentAlignment);
            q1.f_2.a_2 horizontalAlignment = q1.d_2.a_2.n;
            u_2 columnPolicy = c0.s_2.a(c0.c_2.c, horizontalAlignment, composer, 48);
            int columnKeyHash = Long.hashCode(composer.T);
            z2_2 columnLocalMap = composer.Q();
            q1.j_2 columnModifier = q1.i_2.c(composer, alignedModifier);
            composer.q();
            if (composer.S) {
                composer.C(nodeFactory);
            } else {
                composer.z();
            }
            n5_2.c(composer, setMeasurePolicy, columnPolicy);
            n5_2.c(composer, setLocalMap, columnLocalMap);
            // ComposeHelpers.updateKeyHash takes the key hash and reuse setters at the point where
            // the box called n5_2.a and n5_2.b directly.
            ComposeHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, reuse);
            n5_2.c(composer, setModifier, columnModifier);
            q1.j_2 iconModifier = e3_2.n(baseModifier, w2.d_2.a(composer, R.dimen.size_96dp));
            j0.e_2 iconShape = j0.f_2.a;
            int stable = AppColors.stable;
            // The icon surface is sized 96dp through e3_2.n, uses shape j0.f_2.a and the
            // new_card_bg color, and shows LockIconHolder.lockIcon as its content.
            tc_2.a(iconModifier, iconShape, w2.a_2.a(composer, R.color.new_card_bg), 0L, 0.0F, 0.0F, null, LockIconHolder.lockIcon, composer,
                    12582912, 120);
            ScreenComponents.VerticalSpacer(R.dimen.size_32dp, composer, 0, 0);
            String title = w2.g_2.b(composer, R.string.zp_enable_app_lock);
            // The title and the description each get their own m3.h_2(3) alignment, with text
            // sizes read from 20sp and 16sp dimensions.
            m3.h_2 titleAlign = new m3.h_2(3);
            long titleSize = TextSizes.fromDimen(composer, R.dimen.text_size_20sp);
            AppText.Title(title, null, titleAlign, 0L, new n3.u_2(titleSize), 0, composer, 0, 234);
            ScreenComponents.VerticalSpacer(R.dimen.size_12dp, composer, 0, 0);
            String description = w2.g_2.b(composer, R.string.zp_app_lock_description);
            m3.h_2 descriptionAlign = new m3.h_2(3);
            long descriptionSize = TextSizes.fromDimen(composer, R.dimen.text_size_16sp);
            AppText.Body(description, null, descriptionAlign, 0L, new n3.u_2(descriptionSize), null, null, 0, 0, null, composer, 0, 1002);
            ScreenComponents.VerticalSpacer(R.dimen.size_32dp, composer, 0, 0);
            composer.V(true);
            // The button modifier is built from boxScope with q1.d_2.a_2.h, the same way as the
            // column's, and given fraction 1.0F through e3_2.d.
            q1.j_2 buttonModifier = e3_2.d(boxScope.a(baseModifier, q1.d_2.a_2.h), 1.0F);
            String buttonText = w2.g_2.b(composer, R.string.zp_enable_app_lock);
            long containerColor = w2.a_2.a(composer, R.color.azure_radiance_450);
            long textColor = w2.a_2.a(composer, R.color.primary_button_text_color);
            // The button shape is field d of the jc_2 value read from composer.u(kc_2.a_5).
            j0.a_2 buttonShape = ((jc_2) composer.u(kc_2.a_5)).d;
            boolean activityChanged = composer.k(activity);
            Object lockAction = composer.f();
            // A StartPasscodeLockAction is built from the activity only when composer.k(activity)
            // is true or no action is cached yet.
            if (activityChanged || lockAction == empty) {
                lockAction = new StartPasscodeLockAction(activity);
                composer.F(lockAction);
            }
            ActionButtonKt.ActionButton(buttonModifier, buttonText, null, null, null, containerColor, textColor, 0L, null, false, buttonShape, 0, null, (gk.a_2) lockAction, composer, 0, 0, 14236);
            ScreenComponents.VerticalSpacer(R.dimen.size_12dp, composer, 0, 0);
            composer.V(true);
        } else {
            composer.t();
        }
        // composer.X() may return null, in which case no EnableAppLockContent is stored. Otherwise
        // field d gets a new one on every call.
        j3_2 scope = composer.X();
        if (scope != null) {
            scope.d = new EnableAppLockContent();
        }
    }
}
