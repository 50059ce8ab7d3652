package com.zoho.payments

import com.zoho.payments.AppHarness.composeRoot
import com.zoho.payments.AppHarness.roots
import com.zoho.payments.AppHarness.tree
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.runtime.tooling.CompositionGroup
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.navigation.NavHostController
import org.robolectric.shadows.ShadowLooper

/** Steps of the navigation tests: the app's own NavController, every window's texts, Back. */
object NavigationSteps {

    /** The NavHostController that MainActivity's content remembers (rememberNavController), read from its composition. */
    fun navController(activity: MainActivity): NavHostController {
        fun composeView(view: View): AbstractComposeView? = when (view) {
            is AbstractComposeView -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeView(view.getChildAt(it)) }
            else -> null
        }
        val wrapped = field(composeView(activity.window.decorView)!!, "composition")!!
        val table = field(field(wrapped, "original")!!, "slotTable") as CompositionData
        fun find(value: Any?, depth: Int): NavHostController? = when {
            value is NavHostController -> value
            value == null || depth == 0 || !value.javaClass.name.startsWith("androidx.compose.runtime") -> null
            else -> fields(value.javaClass).firstNotNullOfOrNull { find(it.get(value), depth - 1) }
        }
        fun walk(group: CompositionGroup): NavHostController? =
            group.data.firstNotNullOfOrNull { find(it, 2) } ?: group.compositionGroups.firstNotNullOfOrNull { walk(it) }
        return table.compositionGroups.firstNotNullOf { walk(it) }
    }

    private fun fields(type: Class<*>): List<java.lang.reflect.Field> =
        generateSequence(type) { it.superclass }.flatMap { it.declaredFields.asSequence() }
            .filter { !java.lang.reflect.Modifier.isStatic(it.modifiers) && !it.type.isPrimitive }
            .onEach { it.isAccessible = true }.toList()

    private fun field(owner: Any, name: String): Any? = fields(owner.javaClass).first { it.name == name }.get(owner)

    /** Navigates the app's controller to [route] as the app's own actions do, then lets the screen draw. */
    fun go(activity: MainActivity, route: Any) {
        navController(activity).navigate(route)
        ShadowLooper.idleMainLooper()
    }

    /** The route pattern of the current destination ("" when none). */
    fun route(activity: MainActivity): String = navController(activity).currentDestination?.route.orEmpty()

    /** The back stack's route patterns, the graph left out. */
    fun stack(activity: MainActivity): List<String> =
        navController(activity).currentBackStack.value.mapNotNull { it.destination.route }
            .filter { it != navController(activity).graph.route }

    /** System Back, as the activity's dispatcher delivers it. */
    fun back(activity: MainActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
    }

    fun nodes(): List<SemanticsNode> =
        roots().filter { it.isAttachedToWindow }.mapNotNull { composeRoot(it) }.flatMap { tree(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)))
            .map { it.text.trim() }

    fun texts(): List<String> = nodes().flatMap { it.texts() }

    /** Whether [text] shows in any window within about [seconds]; prints what shows instead when not. */
    fun shows(text: String, seconds: Int = 10): Boolean =
        AppHarness.idleUntil(seconds) { text in texts() }.also { if (!it) println("Shown instead of '$text': " + texts()) }

    /** Taps the last clickable node holding [text]. */
    fun click(text: String) {
        val node = nodes().last { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && tree(node).any { text in it.texts() }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    /** Types [value] into the field now holding [current]. */
    fun setText(current: String, value: String) {
        val field = nodes().first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == current }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        ShadowLooper.idleMainLooper()
    }

    /** The colour [text] is drawn in inside a clickable item (a tab), from its laid-out text. */
    fun colorOf(text: String): Color {
        val node = nodes().first { node ->
            text in node.texts() && node.config.getOrNull(SemanticsActions.GetTextLayoutResult) != null &&
                generateSequence(node) { it.parent }.any { it.config.getOrNull(SemanticsActions.OnClick) != null }
        }
        val results = mutableListOf<TextLayoutResult>()
        node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(results)
        return results.first().layoutInput.style.color
    }
}
