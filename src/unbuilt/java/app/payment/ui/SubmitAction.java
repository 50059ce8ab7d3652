/*
 * Reads the text from the captured TextSource at call time and passes it to onSubmit, returning
 * sj.h0_2.a.
 */
package app.payment.ui;

import input.TextSource;

public final class SubmitAction implements gk.a_2 {
    public final gk.l_2 onSubmit;
    public final TextSource formState;

    public SubmitAction(gk.l_2 onSubmit, TextSource formState) {
        this.onSubmit = onSubmit;
        this.formState = formState;
    }

    @Override
    public final Object invoke() {
        // The text is fetched on every invoke rather than at construction, so edits made after
        // this action was built are included.
        String text = this.formState.getText();
        this.onSubmit.invoke(text);
        return sj.h0_2.a;
    }
}
