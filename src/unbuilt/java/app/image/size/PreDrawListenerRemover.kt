/*
 * Cancellation handler that unregisters a pre-draw listener from a view tree observer.
 */
package app.image.size

import android.view.ViewTreeObserver

internal class PreDrawListenerRemover(
    val resolver: RealViewSizeResolver<*>, private val observer: ViewTreeObserver,
    private val listener: PreDrawListener,
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        // Calls on an observer that is no longer alive throw, so the view's current observer is
        // used instead.
        if (observer.isAlive) {
            observer.removeOnPreDrawListener(listener)
        } else {
            val liveObserver = resolver.view.viewTreeObserver
            liveObserver.removeOnPreDrawListener(listener)
        }
    }
}
