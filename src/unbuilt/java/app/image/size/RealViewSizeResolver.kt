/*
 * Resolves a view's size, returning it at once when getSize gives one and otherwise suspending
 * while a PreDrawListener holding the continuation is registered on the view tree observer.
 */
package app.image.size

import android.view.View
import kotlinx.coroutines.suspendCancellableCoroutine

@Suppress("EXPERIMENTAL_API_USAGE")
internal class RealViewSizeResolver<T : View>(
    override val view: T
) : ViewSizeResolver<T> {

    override suspend fun size(): Size {
        // Use the view's size right away when it is already known.
        getSize()?.let { return it }
        return suspendCancellableCoroutine { continuation ->
            val viewTreeObserver = view.viewTreeObserver
            val preDrawListener = PreDrawListener(this, viewTreeObserver, continuation)
            viewTreeObserver.addOnPreDrawListener(preDrawListener)
            // On cancellation, PreDrawListenerRemover unregisters the listener so it does not stay
            // on the observer.
            continuation.invokeOnCancellation(PreDrawListenerRemover(this, viewTreeObserver, preDrawListener))
        }
    }

    override fun equals(other: Any?) = this === other || other is RealViewSizeResolver<*> && view == other.view

    /**
     * Equality depends on view alone; the true term only offsets the hash.
     */
    override fun hashCode() = 31 * view.hashCode() + true.hashCode()
}
