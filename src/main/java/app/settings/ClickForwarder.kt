package app.settings

import android.content.Context

/**
 * Takes the [Context] of a settings row click and runs [onClick].
 */
class ClickForwarder(val onClick: () -> Unit) : (Any?) -> Unit {
    /**
     * The cast rejects a non-Context argument before onClick runs; the Context itself is not used.
     */
    override fun invoke(p1: Any?) { p1 as Context; onClick() }
}
