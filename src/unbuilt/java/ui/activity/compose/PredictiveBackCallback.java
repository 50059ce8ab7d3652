/*
 * Links back events to BackHandlerJob instances. d starts a new enabled job when the inherited
 * flag a is set, c forwards each event into the current job's channel, b finishes the gesture, and
 * a cancels. scope and block must be set before d or b create a job, since both read them.
 */
package ui.activity.compose;

import b.d0_2;

import qk.g0_2;

import sj.h0_2;

public final class PredictiveBackCallback extends d0_2 {
    public g0_2 scope;
    public gk.p_2<? super tk.d_2<b.c_2>, ? super wj.e_2<? super h0_2>, ? extends Object> block;
    /**
     * Null until d or b creates a job; b replaces a job whose enabled flag is already false.
     */
    public BackHandlerJob job;
    public boolean backStarted;

    public PredictiveBackCallback(boolean enabled) {
        super(enabled);
    }

    public PredictiveBackCallback() {
        super(false);
        // Not meant to be used; always fails.
        throw null;
    }

    /**
     * Cancels and disables the current job but keeps the reference, so a later b sees enabled
     * false and discards it.
     */
    @Override
    public final void a() {
        BackHandlerJob backHandlerJob = this.job;
        if (backHandlerJob != null) {
            backHandlerJob.cancel();
        }
        BackHandlerJob backHandlerJob2 = this.job;
        if (backHandlerJob2 != null) {
            backHandlerJob2.enabled = false;
        }
        this.backStarted = false;
    }

    @Override
    public final void b() {
        BackHandlerJob backHandlerJob = this.job;
        if (backHandlerJob != null && !backHandlerJob.enabled) {
            backHandlerJob.cancel();
            this.job = null;
        }
        // When there is no job, or the old one was just discarded, b creates one with enabled
        // false. It then calls h(null, false) on that job's channel.
        if (this.job == null) {
            this.job = new BackHandlerJob(this.scope, false, this.block, this);
        }
        BackHandlerJob backHandlerJob2 = this.job;
        if (backHandlerJob2 != null) {
            backHandlerJob2.channel.h(null, false);
        }
        BackHandlerJob backHandlerJob3 = this.job;
        if (backHandlerJob3 != null) {
            backHandlerJob3.enabled = false;
        }
        this.backStarted = false;
    }

    @Override
    public final void c(b.c_2 backEvent) {
        super.c(backEvent);
        BackHandlerJob backHandlerJob = this.job;
        if (backHandlerJob != null) {
            backHandlerJob.channel.g(backEvent);
        }
    }

    @Override
    public final void d(b.c_2 backEvent) {
        super.d(backEvent);
        BackHandlerJob backHandlerJob = this.job;
        if (backHandlerJob != null) {
            backHandlerJob.cancel();
        }
        if (a) {
            this.job = new BackHandlerJob(this.scope, true, this.block, this);
        }
        this.backStarted = true;
    }
}
