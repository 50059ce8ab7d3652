/*
 * Lays out a row holding two action buttons: a contact-support button whose click sends the
 * video_kyc_query feedback email, and an open-web-app button backed by a PaymentsUiState callback.
 * Each callback is created from the captured context and passed to composer.F only when
 * composer.k(context) is true or composer.f() returns the r_2.a_2.a marker. Otherwise the object
 * from composer.f() is used as it is. When the composer.B check fails, the body is skipped through
 * composer.t().
 */
package applock.screens;

import android.content.Context;

import androidx.compose.runtime.n5_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.r_2$a_2$a;
import androidx.compose.runtime.z2_2;

import app.theme.AppColors;
import app.ui.ActionButtonKt;
import app.ui.ScreenComponents;

import c0.a3_2;
import c0.y2_2;

import com.zoho.in.pay.R;

import q2.h0_2$a;

import sj.h0_2;

public final class ContactSupportContent implements gk.p_2 {
    public final Context $context;

    public ContactSupportContent(Context context) {
        this.$context = context;
    }

    @Override // gk.p_2
    public final Object invoke(Object composerObj, Object changedObj) {
        r_2 composer = (r_2) composerObj;
        int intValue = (Integer) changedObj;
        // Bit 0 of the changed mask, and whether its low two bits differ from 2, decide whether
        // content is emitted. For example, a mask of 2 gives B(0, false), while a mask of 3 gives
        // B(1, true).
        if (composer.B(intValue & 1, (intValue & 3) != 2)) {
            a3_2 rowPolicy = y2_2.a(c0.c_2.a, q1.d_2.a_2.j, composer, 0);
            int keyHash = Long.hashCode(composer.v());
            z2_2 localMap = composer.x();
            q1.j_2 rowModifier = q1.i_2.c(composer, q1.j_2.a_2.a);
            q2.g_2.c_4.getClass();
            h0_2$a nodeFactory = q2.g_2.a_2.b_4;
            // A null from composer.s() leads to m_2.b() and then to throw null, which raises a
            // NullPointerException if m_2.b() returns, so no node is built below.
            if (composer.s() == null) {
                androidx.compose.runtime.m_2.b();
                throw null;
            }
            composer.q();
            // composer.l() chooses between C(nodeFactory) and z(). The n5_2 calls that follow then
            // apply the row policy, local map, key hash, reuse step and modifier, in that order.
            if (composer.l()) {
                composer.C(nodeFactory);
            } else {
                composer.z();
            }
            n5_2.c(composer, q2.g_2.a_2.f_4, rowPolicy);
            n5_2.c(composer, q2.g_2.a_2.e_4, localMap);
            n5_2.a(composer, keyHash, q2.g_2.a_2.g);
            n5_2.b(composer, q2.g_2.a_2.h);
            n5_2.c(composer, q2.g_2.a_2.d_4, rowModifier);
            String contactText = w2.g_2.b(composer, R.string.contact_support);
            int stable = AppColors.stable;
            long containerColor = w2.a_2.a(composer, R.color.new_card_bg);
            long borderColor = w2.a_2.a(composer, R.color.ebony_150);
            Context context = this.$context;
            boolean changed = composer.k(context);
            Object contactAction = composer.f();
            r_2$a_2$a empty = r_2.a_2.a;
            if (changed || contactAction == empty) {
                contactAction = new VideoKycQueryAction(context);
                composer.F(contactAction);
            }
            // The contact button gets the new_card_bg fill and the ebony_150 border, with the
            // cached VideoKycQueryAction as its click callback.
            ActionButtonKt.ActionButton(null, contactText, null, null, null, containerColor, 0L, borderColor, null, false, null, 0, null, (gk.a_2) contactAction, composer, 0, 0, 16221);
            ScreenComponents.VerticalSpacer(R.dimen.size_16dp, composer, 0, 0);
            String openWebText = w2.g_2.b(composer, R.string.open_web_app);
            long openWebTextColor = w2.a_2.a(composer, R.color.primary_button_text_color);
            // The open-web callback is cached apart from the contact one by a second composer.f()
            // read. Its button passes 0L for fill and border but sets the primary-button text
            // color.
            boolean contextChanged = composer.k(context);
            Object openWebAction = composer.f();
            if (contextChanged || openWebAction == empty) {
                openWebAction = new PaymentsUiState(context);
                composer.F(openWebAction);
            }
            ActionButtonKt.ActionButton(null, openWebText, null, null, null, 0L, openWebTextColor, 0L, null, false, null, 0, null, (gk.a_2) openWebAction, composer, 0, 0, 16317);
            composer.J();
        } else {
            composer.t();
        }
        return h0_2.a;
    }
}
