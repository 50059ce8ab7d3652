/*
 * Collects the simple class names of two navigation route objects into one set.
 */
package app.payments.session

import com.zoho.payments.navigation.Routes

object AppLockRoutes {

    val protectedScreens = setOf(
        Routes.EnableAppLockScreen.javaClass.simpleName,
        Routes.LoginScreen.javaClass.simpleName
    )
}
