/*
 * Runs one of three deferred actions chosen by kind, casting owner to the type that action needs,
 * so an owner of the wrong type throws ClassCastException. Kind 0 opens a feedback email with the
 * app-query subject and returns Unit. Kind 1 returns a value read from owner, with a fallback. Any
 * other kind reads focus state and returns bounds or null.
 */
package app.checkout.ui

import android.content.Context
import androidx.compose.ui.focus.FocusTargetNode
import app.payments.session.sendFeedbackEmail
import com.zoho.`in`.pay.R

class DeferredAction(
    private val kind: Int,
    private val owner: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val context = owner as Context
                context.sendFeedbackEmail(
                    toEmail = null,
                    subjectText = null,
                    subjectRes = context.getString(R.string.android_app_query),
                )
                return Unit
            }
            1 -> {
                val builder = owner as fl.c2_2
                // The fallback is used when b is null or when c() returns null.
                return builder.b?.c() ?: fl.f2_2.a
            }
            else -> {
                val inputText = owner as y.j2_2
                val node = inputText.T
                var bounds: w1.g_2? = null
                if (node.s().r_3) {
                    val state = node.W()
                    // The first three states hold focus, the last one does not.
                    val hasFocus = when (state.ordinal) {
                        0, 1, 2 -> true
                        3 -> false
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (hasFocus) {
                        // If state.a() holds, the node itself supplies the bounds. Otherwise they
                        // come from the focus owner's current target, and they stay null if there
                        // is no target.
                        if (state.a()) {
                            bounds = (node as FocusTargetNode).e2(null)
                        } else {
                            val focused = q2.k_2.g(node).focusOwner.t()
                            if (focused != null) {
                                bounds = focused.e2(q2.k_2.e(node))
                            }
                        }
                    }
                }
                return bounds
            }
        }
    }
}
