/*
 * Renders the comment at the given index through CommentViews.CommentItem, passing true for every
 * index but the last, and calls composer.t() instead when composer.B returns false.
 */
package app.payment.ui

import com.zoho.payments.zplibrary.payments.data.network.model.Comments

import androidx.compose.runtime.Composer
import e0.f_2

class CommentItemContent(
    val comments: List<Comments>
) : (f_2, Int, Composer, Int) -> Unit {

    override fun invoke(item: f_2, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // Record whether the item index changed since the last composition
        if ((dirty and 0x30) == 0) {
            dirty = dirty or if (composer.h(index)) 32 else 16
        }
        // A dirty value of 144 makes the second argument false; 160, with flag 32 set instead of
        // 16, makes it true.
        if (composer.B(
                dirty and 1,
                dirty and 145 != 144
            )
        ) {
            CommentViews.CommentItem(
                comments[index],
                index != comments.lastIndex,
                composer,
                0
            )
        } else {
            composer.t()
        }
    }
}
