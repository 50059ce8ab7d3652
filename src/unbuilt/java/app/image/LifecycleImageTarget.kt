/*
 * ImageView target for image loads that also follows a lifecycle. Every load callback swaps the
 * drawable through setDrawable, and onStart and onStop flip isRunning, so an animatable drawable
 * plays only while the owner is started. setDrawable stops the outgoing animation before replacing
 * the drawable, then applies the current flag to the new one. Equality and hash go by the
 * ImageView, so two targets for the same view are treated as equal.
 */
package app.image

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import transition.AnimationTarget

class LifecycleImageTarget(val imageView: ImageView) : DrawableTarget, AnimationTarget, DefaultLifecycleObserver {
    var isRunning: Boolean = false

    override fun getView(): View {
        return imageView
    }

    override fun onLoadStarted(drawable: Drawable?) {
        setDrawable(drawable)
    }

    override fun onLoadFailed(drawable: Drawable?) {
        setDrawable(drawable)
    }

    override fun onResourceReady(drawable: Drawable?) {
        setDrawable(drawable)
    }

    fun updateAnimation() {
        // A drawable that is not Animatable, including null, is left alone.
        val animatable = imageView.drawable as? Animatable ?: return
        if (isRunning) {
            animatable.start()
        } else {
            animatable.stop()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        isRunning = true
        updateAnimation()
    }

    override fun onStop(owner: LifecycleOwner) {
        isRunning = false
        updateAnimation()
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is LifecycleImageTarget && imageView == other.imageView
    }

    override fun hashCode(): Int {
        return imageView.hashCode()
    }

    fun setDrawable(drawable: Drawable?) {
        (imageView.drawable as? Animatable)?.stop()
        imageView.setImageDrawable(drawable)
        updateAnimation()
    }
}
