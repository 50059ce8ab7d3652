/*
 * Keeps a Comments item and a boolean. When invoked, it calls CommentsSheetKt.CommentItem with
 * both, the r_2 from the first argument and flags k3_2.a(0x1).
 */
package app.payment.ui;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.r_2;
import com.zoho.payments.zplibrary.payments.data.network.model.Comments;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommentsLambda implements Function2 {

    public final Comments $comment;
    /**
     * The boolean is copied at construction, so later changes at the caller do not reach
     * CommentItem through this instance.
     */
    public final boolean $expanded;

    public CommentsLambda(Comments comments, boolean z, int i) {
        this.$comment = comments;
        this.$expanded = z;
    }

    @Override
    public final Object invoke(Object obj, Object $changed) {
        r_2 $composer = (r_2) obj;
        ((Integer) $changed).getClass();
        int $dirty = k3_2.a(0x1);
        CommentsSheetKt.CommentItem(this.$comment, this.$expanded, $composer, $dirty);
        return Unit.INSTANCE;
    }
}
