/*
 * Describes one bottom navigation entry: icon, selected icon and label resource ids, its route and
 * a visibility flag.
 */
package app.navigation

data class BottomNavigationItems(val icon: Int, val selectedIcon: Int, val label: Int, val routeName: String, val route: Any, val canShow: Boolean)
