package com.zoho.payments

import com.zoho.payments.AppHarness.composeRoot
import com.zoho.payments.AppHarness.roots
import com.zoho.payments.AppHarness.tree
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
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import org.junit.Assert.assertTrue
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import standin.PaymentsServer

/** Steps of the payments, refunds and cache tests: every window's Compose texts, taps, typing, scrolling. */
object DataSteps {

    fun nodes(): List<SemanticsNode> =
        roots().mapNotNull { composeRoot(it) }.flatMap { tree(it.semanticsOwner.unmergedRootSemanticsNode) }

    fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)))
            .map { it.text }

    fun texts(): List<String> = nodes().flatMap { it.texts() }

    fun shows(text: String, seconds: Int = 10, contains: Boolean = false): Boolean =
        AppHarness.idleUntil(seconds) { texts().any { if (contains) text in it else it.trim() == text } }
            .also { if (!it) println("Shown instead of '$text': " + texts()) }

    fun gone(text: String, seconds: Int = 10): Boolean =
        AppHarness.idleUntil(seconds) { texts().none { it.trim() == text } }
            .also { if (!it) println("Still shown '$text': " + texts()) }

    fun tap(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    /** Taps the last (topmost) clickable node that holds [text] (or whose child does). */
    fun click(text: String) {
        val node = nodes().lastOrNull { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && tree(node).any { n -> n.texts().any { it.trim() == text } }
        }
        if (node == null) println("No clickable '$text' in: " + texts())
        tap(node!!)
    }

    /** Types [value] into the field now holding [current]. */
    fun setText(current: String, value: String) {
        val field = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text == current }
        if (field == null) println("No field holding '$current' in: " + texts())
        field!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        ShadowLooper.idleMainLooper()
    }

    /** The text field whose placeholder is [hint], or the first field after the label [hint]. */
    fun field(hint: String): SemanticsNode {
        val all = nodes()
        all.lastOrNull { node ->
            node.config.getOrNull(SemanticsActions.SetText) != null && tree(node).any { n -> n.texts().any { it.trim() == hint } }
        }?.let { return it }
        val label = all.indexOfLast { node -> node.texts().any { it.trim() == hint } }
        return all.drop(label + 1).first { it.config.getOrNull(SemanticsActions.SetText) != null }
    }

    fun type(hint: String, value: String) {
        field(hint).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        ShadowLooper.idleMainLooper()
    }

    /** Taps the first clickable node after the text [label] (a field whose label sits above it). */
    fun clickAfter(label: String) {
        val all = nodes()
        val at = all.indexOfLast { node -> node.texts().any { it.trim() == label } }
        tap(all.drop(at + 1).first { it.config.getOrNull(SemanticsActions.OnClick) != null })
    }

    /** Clickable nodes without any text (icon buttons), in tree order. */
    fun iconButtons(): List<SemanticsNode> = nodes().filter { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null && tree(node).all { it.texts().isEmpty() }
    }

    /** Scrolls the list (the node that can scroll to an index) to its row [index]. */
    fun scrollTo(index: Int) {
        val list = nodes().last { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
        ShadowLooper.idleMainLooper()
    }

    /** A finger drags down over the list from its top, as a pull to refresh. */
    fun pullDown(activity: MainActivity) {
        val list = nodes().last { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        val bounds = list.boundsInWindow
        val x = bounds.center.x
        val top = bounds.top + 10
        val start = SystemClock.uptimeMillis()
        val view = activity.window.decorView
        fun send(action: Int, y: Float, step: Int) {
            val event = MotionEvent.obtain(start, start + step * 16L, action, x, y, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
            ShadowLooper.idleMainLooper()
        }
        send(MotionEvent.ACTION_DOWN, top, 0)
        for (step in 1..30) send(MotionEvent.ACTION_MOVE, top + step * 20f, step)
        send(MotionEvent.ACTION_UP, top + 600f, 31)
    }

    /** The view model of type [T] that a screen of [activity]'s navigation holds (its back stack entry's store). */
    inline fun <reified T : ViewModel> screenViewModel(activity: MainActivity): T = screenViewModel(activity, T::class.java)

    @Suppress("RestrictedApi")
    fun <T : ViewModel> screenViewModel(activity: MainActivity, type: Class<T>): T {
        fun ViewModelStore.models(): List<ViewModel> = keys().mapNotNull { get(it) }
        val stores = activity.viewModelStore.models().flatMap { model ->
            model.javaClass.declaredFields.filter { Map::class.java.isAssignableFrom(it.type) }.flatMap { f ->
                f.isAccessible = true
                (f.get(model) as Map<*, *>).values.filterIsInstance<ViewModelStore>()
            }
        }
        return (activity.viewModelStore.models() + stores.flatMap { it.models() }).filterIsInstance(type).last()
    }

    /** The signed-in app's start on the dashboard of the org; then the Payments tab. */
    fun openList(): ActivityController<MainActivity> {
        AppHarness.signIn(orgId = AppHarness.ORG_ID)
        val controller = AppHarness.start()
        assertTrue(shows(AppHarness.ORG_NAME, seconds = 20))
        click("Payments")
        return controller
    }

    /** From the list, the details of the payment whose card shows [amount]. */
    fun openDetails(amount: String) {
        assertTrue(shows(amount))
        click(amount)
        assertTrue(shows("Comments and history"))
    }

    fun requests(server: PaymentsServer, method: String, path: String): List<PaymentsServer.Request> =
        server.requests.filter { it.method == method && it.path == path }
}
