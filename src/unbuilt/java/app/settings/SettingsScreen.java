/*
 * Builds the theme chooser sheet as a box that holds one column. The column has a title, a spacer,
 * the three theme rows from ThemeOptionsContent, another spacer, and a row with Cancel and Apply
 * buttons. The shared themeState is read by those rows and later by ThemeApplyAction, so whatever
 * row the user picks is what Apply reports. The box, the column and the row all start with the
 * same sequence of calls on the first argument. The three J calls at the end give one per node, so
 * adding or removing a node means keeping that count matched.
 */
package app.settings;

import androidx.compose.runtime.g2_2;
import androidx.compose.runtime.n5_2;
import androidx.compose.runtime.r_2$a_2$a;
import androidx.compose.runtime.z2_2;

import app.ui.ActionButtonKt;
import app.ui.AppText;
import app.ui.ComposeNodeUtils;
import app.ui.ScreenComponents;

import c0.a3_2;
import c0.e3_2;
import c0.m2_2;
import c0.y2_2;

import o2.v0_2;

import q2.g_2$a_2$a;
import q2.g_2$a_2$b;
import q2.g_2$a_2$c;
import q2.g_2$a_2$d;
import q2.g_2$a_2$e;
import q2.h0_2$a;

import x1.o1_2;

import z0.e8_2;
import z0.w1_2;
import z0.x1_2;

public final class SettingsScreen implements gk.p_2 {
    public final g2_2 themeState;
    public final gk.a_2 onCancel;
    public final gk.l_2 onApply;

    public SettingsScreen(g2_2 themeState, gk.a_2 onCancel, gk.l_2 onApply) {
        this.themeState = themeState;
        this.onCancel = onCancel;
        this.onApply = onApply;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Only the lowest bit and the low two-bit field of changed are used. For example, changed
        // = 2 gives changed & 1 = 0 and makes (changed & 3) != 2 false.
        int changed = ((Number) obj2).intValue();
        // When B returns false, only t runs and the method returns, so none of the nodes below are
        // emitted on that pass.
        if (!((androidx.compose.runtime.r_2) obj).B(changed & 1, (changed & 3) != 2)) {
            ((androidx.compose.runtime.r_2) obj).t();
            return sj.h0_2.a;
        }
        q1.j_2.a_2 modifier = q1.j_2.a_2.a;
        // The box modifier chains width factor 1.0f, the value 16 through j0.f_2.b, the p field of
        // the value read with u(x1_2.a_5), and the value 20 through m2_2.f.
        q1.j_2 sheetModifier = m2_2.f(w.o_2.b(b8.a_2.a(e3_2.d(modifier, 1.0f), j0.f_2.b(16)), ((w1_2) ((androidx.compose.runtime.r_2) obj).u(x1_2.a_5)).p, o1_2.a), 20);
        v0_2 boxPolicy = c0.l_2.d(q1.d_2.a_2.a, false);
        // The key hash is taken from v() just before each node starts, so the box, column and row
        // each read their own value instead of sharing one.
        int boxKeyHash = Long.hashCode(((androidx.compose.runtime.r_2) obj).v());
        z2_2 boxLocals = ((androidx.compose.runtime.r_2) obj).x();
        q1.j_2 boxModifier = q1.i_2.c((androidx.compose.runtime.r_2) obj, sheetModifier);
        h0_2$a nodeFactory = q2.g_2.a_2.b_4;
        // A null s() ends the method through m_2.b and then throw null, which raises
        // NullPointerException. Everything after this point runs only with s() non-null.
        if (((androidx.compose.runtime.r_2) obj).s() == null) {
            androidx.compose.runtime.m_2.b();
            throw null;
        }
        ((androidx.compose.runtime.r_2) obj).q();
        // l() picks between building the node with C(nodeFactory) and calling z(). Both branches
        // then go through the same setters.
        if (((androidx.compose.runtime.r_2) obj).l()) {
            ((androidx.compose.runtime.r_2) obj).C(nodeFactory);
        } else {
            ((androidx.compose.runtime.r_2) obj).z();
        }
        // The four setter objects fetched for the box are reused for the column and the row. All
        // three nodes apply them in the same order: policy, locals, key hash, modifier.
        g_2$a_2$c setPolicy = q2.g_2.a_2.f_4;
        n5_2.c((androidx.compose.runtime.r_2) obj, setPolicy, boxPolicy);
        g_2$a_2$e setLocals = q2.g_2.a_2.e_4;
        n5_2.c((androidx.compose.runtime.r_2) obj, setLocals, boxLocals);
        Integer boxKeyHashValue = boxKeyHash;
        g_2$a_2$b setKeyHash = q2.g_2.a_2.g;
        // The box writes its key hash with n5_2.a and n5_2.b directly. The column and row instead
        // pass the same hash and setters to ComposeNodeUtils.setCompositeKeyHash.
        n5_2.a((androidx.compose.runtime.r_2) obj, boxKeyHashValue, setKeyHash);
        g_2$a_2$a applyNode = q2.g_2.a_2.h;
        n5_2.b((androidx.compose.runtime.r_2) obj, applyNode);
        g_2$a_2$d setModifier = q2.g_2.a_2.d_4;
        n5_2.c((androidx.compose.runtime.r_2) obj, setModifier, boxModifier);
        // The column gets the plain modifier rather than sheetModifier, so the values chained into
        // sheetModifier apply only to the outer box.
        c0.u_2 columnPolicy = c0.s_2.a(c0.c_2.c, q1.d_2.a_2.m, (androidx.compose.runtime.r_2) obj, 0);
        int columnKeyHash = Long.hashCode(((androidx.compose.runtime.r_2) obj).v());
        z2_2 columnLocals = ((androidx.compose.runtime.r_2) obj).x();
        q1.j_2 columnModifier = q1.i_2.c((androidx.compose.runtime.r_2) obj, modifier);
        if (((androidx.compose.runtime.r_2) obj).s() == null) {
            androidx.compose.runtime.m_2.b();
            throw null;
        }
        ((androidx.compose.runtime.r_2) obj).q();
        if (((androidx.compose.runtime.r_2) obj).l()) {
            ((androidx.compose.runtime.r_2) obj).C(nodeFactory);
        } else {
            ((androidx.compose.runtime.r_2) obj).z();
        }
        n5_2.c((androidx.compose.runtime.r_2) obj, setPolicy, columnPolicy);
        n5_2.c((androidx.compose.runtime.r_2) obj, setLocals, columnLocals);
        ComposeNodeUtils.setCompositeKeyHash(columnKeyHash, (androidx.compose.runtime.r_2) obj, setKeyHash, (androidx.compose.runtime.r_2) obj, applyNode);
        n5_2.c((androidx.compose.runtime.r_2) obj, setModifier, columnModifier);
        // The title text and its size are looked up by the zdl_choose_theme string id and the
        // text_size_18sp dimension id.
        String title = w2.g_2.b((androidx.compose.runtime.r_2) obj, com.zoho.in.pay.R.string.zdl_choose_theme);
        long titleSize = ce.a_2.a((androidx.compose.runtime.r_2) obj, com.zoho.in.pay.R.dimen.text_size_18sp);
        AppText.SizedText(title, null, null, 0L, new n3.u_2(titleSize), null, 0, 0, (androidx.compose.runtime.r_2) obj, 0, 1006);
        ScreenComponents.VerticalSpacer(com.zoho.in.pay.R.dimen.size_16dp, (androidx.compose.runtime.r_2) obj, 0, 0);
        g2_2 themeState = this.themeState;
        // ThemeOptionsContent is given the same themeState that ThemeApplyAction reads later. It
        // is wrapped by k1.w_2.b under the fixed key -1720873874.
        androidx.compose.runtime.o0_2.a(e8_2.a_5.b(new n3.h_2(Float.NaN)), k1.w_2.b(-1720873874, new ThemeOptionsContent(themeState), (androidx.compose.runtime.r_2) obj), (androidx.compose.runtime.r_2) obj, 56);
        ScreenComponents.VerticalSpacer(com.zoho.in.pay.R.dimen.size_20dp, (androidx.compose.runtime.r_2) obj, 0, 0);
        q1.j_2 rowModifier = e3_2.d(modifier, 1.0f);
        a3_2 rowPolicy = y2_2.a(c0.c_2.b, q1.d_2.a_2.j, (androidx.compose.runtime.r_2) obj, 6);
        int rowKeyHash = Long.hashCode(((androidx.compose.runtime.r_2) obj).v());
        z2_2 rowLocals = ((androidx.compose.runtime.r_2) obj).x();
        q1.j_2 rowNodeModifier = q1.i_2.c((androidx.compose.runtime.r_2) obj, rowModifier);
        if (((androidx.compose.runtime.r_2) obj).s() == null) {
            androidx.compose.runtime.m_2.b();
            throw null;
        }
        ((androidx.compose.runtime.r_2) obj).q();
        if (((androidx.compose.runtime.r_2) obj).l()) {
            ((androidx.compose.runtime.r_2) obj).C(nodeFactory);
        } else {
            ((androidx.compose.runtime.r_2) obj).z();
        }
        n5_2.c((androidx.compose.runtime.r_2) obj, setPolicy, rowPolicy);
        n5_2.c((androidx.compose.runtime.r_2) obj, setLocals, rowLocals);
        ComposeNodeUtils.setCompositeKeyHash(rowKeyHash, (androidx.compose.runtime.r_2) obj, setKeyHash, (androidx.compose.runtime.r_2) obj, applyNode);
        n5_2.c((androidx.compose.runtime.r_2) obj, setModifier, rowNodeModifier);
        String cancelText = w2.g_2.b((androidx.compose.runtime.r_2) obj, com.zoho.in.pay.R.string.cancel);
        long cancelColor = x1.q0_2.g;
        gk.a_2 onCancel = this.onCancel;
        // The stored Cancel action is replaced only when K(onCancel) returns true or f() returns
        // the r_2.a_2.a marker. Otherwise the object that f() returns is used as it is.
        boolean cancelChanged = ((androidx.compose.runtime.r_2) obj).K(onCancel);
        Object onCancelClick = ((androidx.compose.runtime.r_2) obj).f();
        r_2$a_2$a empty = androidx.compose.runtime.r_2.a_2.a;
        if (cancelChanged || onCancelClick == empty) {
            onCancelClick = new CancelAction(0, onCancel);
            ((androidx.compose.runtime.r_2) obj).F(onCancelClick);
        }
        ActionButtonKt.ActionButton(null, cancelText, null, null, null, cancelColor, 0L, 0L, null, false, null, 0, null, (gk.a_2) onCancelClick, (androidx.compose.runtime.r_2) obj, 196608, 0, 16349);
        ScreenComponents.VerticalSpacer(com.zoho.in.pay.R.dimen.size_12dp, (androidx.compose.runtime.r_2) obj, 0, 0);
        String applyText = w2.g_2.b((androidx.compose.runtime.r_2) obj, com.zoho.in.pay.R.string.apply);
        long applyColor = w2.a_2.a((androidx.compose.runtime.r_2) obj, com.zoho.in.pay.R.color.white);
        gk.l_2 onApply = this.onApply;
        // Apply's action calls both onApply and onCancel, so a change to either one must rebuild
        // it. The non-short-circuit | makes sure K runs for both callbacks.
        boolean applyChanged = ((androidx.compose.runtime.r_2) obj).K(onApply) | ((androidx.compose.runtime.r_2) obj).K(onCancel);
        Object onApplyClick = ((androidx.compose.runtime.r_2) obj).f();
        if (applyChanged || onApplyClick == empty) {
            // ThemeApplyAction takes the state, then the dismiss action, then the theme callback,
            // and here onCancel serves as the dismiss action.
            onApplyClick = new ThemeApplyAction(themeState, onCancel, onApply);
            ((androidx.compose.runtime.r_2) obj).F(onApplyClick);
        }
        ActionButtonKt.ActionButton(null, applyText, null, null, null, 0L, applyColor, 0L, null, false, null, 0, null, (gk.a_2) onApplyClick, (androidx.compose.runtime.r_2) obj, 0, 0, 16317);
        ((androidx.compose.runtime.r_2) obj).J();
        ((androidx.compose.runtime.r_2) obj).J();
        ((androidx.compose.runtime.r_2) obj).J();
        return sj.h0_2.a;
    }
}
