package app.activity.actions;

import sj.h0_2;

import gk.l_2;

/**
 * Ignores its argument, including null, and changes nothing.
 */
public final class NoOpResultHandler implements l_2 {

    @Override
    public final Object invoke(Object obj) {
        return h0_2.a;
    }
}
