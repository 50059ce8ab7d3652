/*
 * A string callback that ignores its argument and does nothing.
 */
package app.checkout.ui

class NoOpStringHandler : (String) -> Unit {
    override fun invoke(it: String) {}
}
