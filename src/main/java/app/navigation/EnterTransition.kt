/*
 * Supplies the navigation enter animation. The incoming screen slides in from the right edge
 * toward the left over 300 milliseconds. It fits any place that takes a function from the
 * transition scope to an EnterTransition.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.navigation.NavBackStackEntry

class SlideInTransition : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, EnterTransition> {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition =
        scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(300))
}
