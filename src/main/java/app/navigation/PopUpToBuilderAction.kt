/*
 * A navigation options block that calls popUpTo with id 0 on the builder.
 */
package app.navigation

import androidx.navigation.NavOptionsBuilder

class PopUpToBuilderAction : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(0)
    }
}
