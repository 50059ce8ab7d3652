package com.zoho.payments

import com.zoho.payments.AppHarness.composeRoot
import com.zoho.payments.AppHarness.roots
import com.zoho.payments.AppHarness.tree
import android.app.Dialog
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Reads and drives the Compose content of every window of the app: the activity, dialogs, sheets and
 * popups (a DropdownMenu is a view added to the window manager on its own, not a child of the activity).
 */
object UiKitSteps {
    /** Every root view the window manager holds, oldest first. */

    fun nodes(): List<SemanticsNode> =
        roots().mapNotNull { composeRoot(it) }.flatMap { tree(it.semanticsOwner.unmergedRootSemanticsNode) }

    fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)))
            .map { it.text.trim() }

    fun texts(): List<String> = nodes().flatMap { it.texts() }

    fun shows(text: String, seconds: Int = 10): Boolean =
        AppHarness.idleUntil(seconds) { text in texts() }.also { if (!it) println("Shown instead of '$text': " + texts()) }

    fun gone(text: String, seconds: Int = 5): Boolean =
        AppHarness.idleUntil(seconds) { text !in texts() }.also { if (!it) println("Still shown '$text': " + texts()) }

    fun SemanticsNode.clickable() = config.getOrNull(SemanticsActions.OnClick) != null

    /** The node that shows [text] itself. */
    fun node(text: String): SemanticsNode = nodes().last { text in it.texts() }

    /** The innermost clickable node (of the newest window) holding [text]. */
    fun clickableWith(text: String): SemanticsNode =
        nodes().last { it.clickable() && tree(it).any { n -> text in n.texts() } }

    fun tap(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    fun click(text: String) = tap(clickableWith(text))

    /** Types [value] into the first field now holding [current]. */
    fun setText(current: String, value: String) {
        val field = nodes().first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == current }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        ShadowLooper.idleMainLooper()
    }

    /** The laid-out text of the node showing [text]: its style says font, size and alignment. */
    fun layoutOf(text: String): TextLayoutResult {
        val results = mutableListOf<TextLayoutResult>()
        node(text).config[SemanticsActions.GetTextLayoutResult].action!!.invoke(results)
        return results.single()
    }

    /** How many layout children the node's layout has (an image without description has no semantics). */
    fun layoutChildren(node: SemanticsNode): Int =
        (node.layoutInfo.javaClass.getMethod("getFoldedChildren\$ui_release").invoke(node.layoutInfo) as List<*>).size

    fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /** The back key on the newest dialog window. */
    @Suppress("DEPRECATION")
    fun backOnDialog(dialog: Dialog = latestDialog()) {
        dialog.onBackPressed()
        ShadowLooper.idleMainLooper()
    }

    /** A tap outside the newest dialog's content. */
    fun tapOutside(dialog: Dialog = latestDialog()) {
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, -100f, -100f, 0)
            dialog.window!!.decorView.dispatchTouchEvent(event)
            event.recycle()
        }
        ShadowLooper.idleMainLooper()
    }

    /** Layout children of the layout that holds [node] (a chip's row: icon, gap, label). */
    fun parentLayoutChildren(node: SemanticsNode): Int {
        val parent = node.layoutInfo.parentInfo!!
        return (parent.javaClass.getMethod("getFoldedChildren\$ui_release").invoke(parent) as List<*>).size
    }

    /** A finger drag of [dy] pixels down from [node]'s centre on the activity's window. */
    fun drag(activity: android.app.Activity, node: SemanticsNode, dy: Float) {
        val start = node.boundsInWindow.center
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, y: Float, time: Long) {
            val event = MotionEvent.obtain(down, time, action, start.x, y, 0)
            activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
            ShadowLooper.idleMainLooper()
        }
        send(MotionEvent.ACTION_DOWN, start.y, down)
        val steps = 30
        for (i in 1..steps) send(MotionEvent.ACTION_MOVE, start.y + dy * i / steps, down + 16L * i)
        send(MotionEvent.ACTION_UP, start.y + dy, down + 16L * steps + 16)
    }

    /**
     * Runs the main looper's tasks one at a time (at most [tasks]) until [done] holds. An open popup asks
     * for a frame after every frame (it watches its anchor's place), so idling until the looper is empty
     * never ends while one shows.
     */
    fun tasksUntil(tasks: Int = 5000, done: () -> Boolean): Boolean {
        val looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
        repeat(tasks) { i ->
            looper.runOneTask()
            if (i % 25 == 0 && done()) return true
        }
        return done()
    }

    /** Taps [node] without idling the looper (see [tasksUntil]). */
    fun tapOnly(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** A touch outside the newest popup window (a DropdownMenu). */
    fun tapOutsidePopup() {
        val popup = roots().last { it.javaClass.name.endsWith("PopupLayout") }
        val time = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(time, time, MotionEvent.ACTION_OUTSIDE, -10f, -10f, 0)
        popup.dispatchTouchEvent(event)
        event.recycle()
    }
}
