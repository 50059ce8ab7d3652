/*
 * Click callback that binds one selection option to a selection handler, so a chip or button gets
 * a no-argument action that reports which option it stands for.
 */
package app.checkout.ui;

import app.checkout.SelectionOption;
import gk.Function0;
import gk.Function1;
import sj.Unit;

public final class OptionClickAction implements Function0 {
    public final /* synthetic */ Function1<? super SelectionOption, Unit> $onOptionSelected;
    public final /* synthetic */ SelectionOption $option;

    public OptionClickAction(Function1<? super SelectionOption, Unit> function1, SelectionOption selectionOption) {
        this.$onOptionSelected = function1;
        this.$option = selectionOption;
    }

    @Override // gk.Function0
    public final Object invoke() {
        // Whatever the handler returns is discarded, and Unit is returned every time.
        this.$onOptionSelected.invoke(this.$option);
        return Unit.INSTANCE;
    }
}
