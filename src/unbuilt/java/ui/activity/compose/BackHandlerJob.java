/*
 * Pairs an enabled flag with a channel and a job. The job is started in the given scope from an
 * n_2 built with the callback, the block and this object.
 */
package ui.activity.compose;

import java.util.concurrent.CancellationException;

import ui.activity.compose.n_2;

import qk.g0_2;
import qk.i2_2;

public final class BackHandlerJob {
    public boolean enabled;
    // Delivers back events to the coroutine that runs the handler block.
    public final sk.b_2 channel;
    public final i2_2 job;

    public BackHandlerJob(g0_2 scope, boolean enabled, gk.p_2 block, PredictiveBackCallback callback) {
        this.enabled = enabled;
        this.channel = sk.h_2.a(-2, 4, sk.a_2.SUSPEND);
        this.job = qk.q_2.d(scope, null, null, new n_2(callback, block, this, null), 3);
    }

    /**
     * Closes the channel with a CancellationException before calling j on the job.
     */
    public final void cancel() {
        CancellationException cause = new CancellationException("onBack cancelled");
        this.channel.h(cause, true);
        this.job.j(null);
    }
}
