/*
 * Wraps an a_2 callback so that invoking the wrapper runs action and returns h0_2.a, discarding
 * action's own result.
 */
package app.ui;

import gk.a_2;
import sj.h0_2;

public final class InvokeDelegate implements a_2 {
    public final a_2 action;

    public InvokeDelegate(a_2 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return h0_2.a;
    }
}
