package com.zoho.payments

import com.zoho.payments.AppHarness.composeRoot
import com.zoho.payments.AppHarness.roots
import com.zoho.payments.AppHarness.tree
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Modifier
import java.util.IdentityHashMap

/** Reads and drives every window of the running app (sheets and popups are windows of their own). */
class PosSteps(private val activity: MainActivity) {

    /** Each root is laid out first: Compose lays out a change inside the window on its next draw, and Robolectric draws nothing. */
    fun nodes(): List<SemanticsNode> =
        roots().mapNotNull { composeRoot(it) }.onEach { it.measureAndLayoutForTest() }.flatMap { tree(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)))
            .map { it.text.trim() }

    fun texts(): List<String> = nodes().flatMap { it.texts() }

    fun shows(text: String, seconds: Int = 10): Boolean =
        AppHarness.idleUntil(seconds) { text in texts() }.also { if (!it) println("Shown instead of '$text': " + texts()) }

    private fun clickable(text: String): SemanticsNode? = nodes().lastOrNull { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null && tree(node).any { n -> text in n.texts() }
    }

    /** Taps the innermost clickable node holding [text]. */
    fun click(text: String) {
        val node = clickable(text) ?: error("No clickable '$text' in " + texts())
        node.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    fun isEnabled(text: String): Boolean =
        clickable(text)!!.config.getOrNull(SemanticsProperties.Disabled) == null

    /**
     * Runs at most [tasks] tasks of the main looper: while a popup (a drop-down menu) is open it polls its place on
     * every frame, so the looper never idles.
     */
    fun pump(tasks: Int = 300) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(tasks) { looper.runOneTask() }
    }

    /** Taps [text] in an open popup, without idling the looper. */
    fun clickInPopup(text: String) {
        pump()
        val node = clickable(text) ?: error("No clickable '$text' in " + texts())
        node.config[SemanticsActions.OnClick].action!!.invoke()
        pump()
    }

    /** Taps the first check box. */
    fun tick() {
        nodes().first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    /** Types [value] into the text field labelled (or now holding) [label]. */
    fun type(label: String, value: String) {
        val field = nodes().last { it.config.getOrNull(SemanticsActions.SetText) != null && tree(it).any { n -> label in n.texts() } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        ShadowLooper.idleMainLooper()
    }

    /** The app's NavHostController: the NavHost set it as an observer of the activity's lifecycle. */
    fun navController(): NavHostController {
        val registry = activity.lifecycle as LifecycleRegistry
        val map = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }.get(registry)
        val seen = IdentityHashMap<Any, Unit>()
        return (map as Iterable<*>).firstNotNullOfOrNull { find((it as Map.Entry<*, *>).key!!, 4, seen) }
            ?: error("No NavHostController")
    }

    private fun find(value: Any, depth: Int, seen: IdentityHashMap<Any, Unit>): NavHostController? {
        if (value is NavHostController) return value
        if (depth == 0 || seen.put(value, Unit) != null || value.javaClass.name.startsWith("java.")) return null
        var type: Class<*>? = value.javaClass
        while (type != null && type != Any::class.java) {
            for (field in type.declaredFields) {
                if (Modifier.isStatic(field.modifiers) || field.type.isPrimitive) continue
                val next = runCatching { field.isAccessible = true; field.get(value) }.getOrNull() ?: continue
                find(next, depth - 1, seen)?.let { return it }
            }
            type = type.superclass
        }
        return null
    }

    /** Navigates as a screen of the app does. */
    fun navigate(route: Any) {
        navController().navigate(route)
        ShadowLooper.idleMainLooper()
    }

    /** The view model of type [T] that a screen on [entry] resolved through Koin. */
    @Suppress("RestrictedApi")
    inline fun <reified T : ViewModel> viewModel(entry: NavBackStackEntry): T =
        entry.viewModelStore.keys().map { entry.viewModelStore[it] }.filterIsInstance<T>().single()
}
