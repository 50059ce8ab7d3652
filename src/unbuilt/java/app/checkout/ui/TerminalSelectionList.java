/*
 * Composable content that lays out one filter chip per entry in a list of (option, label) pairs
 * and marks the chip whose position equals the selected index. Each chip's click action is
 * remembered and rebuilt only when the handler instance or the option's ordinal changes. The label
 * is drawn by a styled-text lambda that is also told whether the chip is selected.
 */
package app.checkout.ui;

import androidx.compose.runtime.Composer;
import app.checkout.SelectionOption;
import gk.Function0;
import gk.Function1;
import gk.Function2;
import java.util.List;
import sj.Pair;
import sj.Unit;
import tj.CollectionsKt;
import z0.FilterChipKt;
import k1.ComposableLambda;

public final class TerminalSelectionList implements Function2 {
    public final /* synthetic */ List $options;
    public final /* synthetic */ int $selectedIndex;
    public final /* synthetic */ Function1<? super SelectionOption, Unit> $onOptionSelected;

    public TerminalSelectionList(int i, Function1<? super SelectionOption, Unit> function1, List list) {
        this.$options = list;
        this.$selectedIndex = i;
        this.$onOptionSelected = function1;
    }

    @Override // gk.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The body runs unless the low two flag bits equal 2 and the composer permits skipping;
        // for example, flags 2 give 2 & 3 == 2, so the group may be skipped.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            int i = 0;
            for (Object obj3 : $options) {
                int next = i + 1;
                // Stops iteration if the counter has wrapped negative past Integer.MAX_VALUE
                // elements.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Pair pair = (Pair) obj3;
                SelectionOption selectionOption = (SelectionOption) pair.first;
                String str = (String) pair.second;
                // Selection is matched by position, so an index of -1, or one beyond the list,
                // selects no chip.
                boolean z = i == $selectedIndex;
                Function1<? super SelectionOption, Unit> function1 = $onOptionSelected;
                // A non-short-circuit OR is used so both changed checks run and record their
                // values on every pass.
                boolean zChangedInstance = composer.changedInstance(function1) | composer.changed(selectionOption.ordinal());
                Object objRememberedValue = composer.rememberedValue();
                if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                    objRememberedValue = new OptionClickAction(function1, selectionOption);
                    composer.updateRememberedValue(objRememberedValue);
                }
                FilterChipKt.FilterChip(z, (Function0) objRememberedValue, null, false, ComposableLambda.composableLambda(612671609, new StyledTextContent(str, z), composer), 0L, 0L, composer, 24576);
                i = next;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
