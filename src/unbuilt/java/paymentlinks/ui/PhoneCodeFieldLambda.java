/*
 * Emits a box layout node and writes the selected dialing code inside it as text. Before AppText
 * runs, the node is set up through the composer: it gets a box measure policy with default
 * alignment, the composer's local map, a key hash and the materialized empty modifier.
 * composer.J() is the last call in that branch. The text falls back to "+91" when the selected
 * code is null.
 */
package paymentlinks.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.n5_2;
import androidx.compose.runtime.z2_2;
import app.ui.AppText;
import box.BoxMeasurePolicies;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import material.ThemeColors;
import material.ThemeLocals;
import measure.MeasurePolicy;
import node.NodeFactory$Default;
import node.UiNode;
import text.TextSize;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierMaterializer;

/**
 * Shows the selected dialing code inside a box.
 */
public final class PhoneCodeFieldLambda implements Function2 {
    public final MutableState selectedCode;
    public final MutableState codeExpanded;

    public PhoneCodeFieldLambda(MutableState codeExpanded, MutableState selectedCode) {
        this.codeExpanded = codeExpanded;
        this.selectedCode = selectedCode;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();

        if (composer.B(1 & changed, (changed & 3) != 2)) {
            composer.L(354860576);
            composer.D();

            MeasurePolicy boxMeasure = BoxMeasurePolicies.of(Alignments.Companion.DEFAULT, false);
            // Long.hashCode folds the long's two halves together: v = 5 gives 5, and v =
            // 0x100000002 gives 1 ^ 2 = 3.
            int key = Long.hashCode(composer.v());
            z2_2 localMap = composer.x();
            Modifier modifier = ModifierMaterializer.materialize(composer, Modifier.Companion.EMPTY);

            NodeFactory$Default constructor = UiNode.Companion.CONSTRUCTOR;

            // When composer.s() returns null, m_2.b() runs and then throw null raises a
            // NullPointerException, so no node is set up.
            if (composer.s() == null) {
                m_2.b();
                throw null;
            }

            composer.q();
            // composer.l() picks the path: true passes the node constructor to composer.C, false
            // calls composer.z().
            if (composer.l()) {
                composer.C(constructor);
            } else {
                composer.z();
            }

            // Update bindings
            n5_2.c(composer, UiNode.Companion.SET_MEASURE_POLICY, boxMeasure);
            n5_2.c(composer, UiNode.Companion.SET_LOCAL_MAP, localMap);
            n5_2.a(composer, key, UiNode.Companion.SET_KEY_HASH);
            n5_2.b(composer, UiNode.Companion.DEACTIVATION_CHECK);
            n5_2.c(composer, UiNode.Companion.SET_MODIFIER, modifier);

            // Falls back to +91 when no code is selected
            CountryDialingCode selected = (CountryDialingCode) selectedCode.getValue();
            String codeText = selected != null ? selected.value : "+91";

            // The primary text color comes from the theme colors provided under
            // ThemeLocals.LOCAL_COLORS.
            ThemeColors theme = (ThemeColors) composer.u(ThemeLocals.LOCAL_COLORS);
            long textColor = theme.textColors.primary.value;

            AppText.Text(
                codeText,
                null,
                null,
                0L,
                new TextSize(textColor),
                null,
                null,
                0,
                0,
                null,
                composer,
                0, 1006
            );

            composer.J();
        } else {
            composer.t();
        }
        return Unit.INSTANCE;
    }
}
