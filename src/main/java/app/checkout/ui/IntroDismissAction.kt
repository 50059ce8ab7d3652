/*
 * Dismisses the terminal intro: stores a true flag under "terminal_intro_screen" in private shared
 * preferences, hides the intro through the view model, then selects the shop tab.
 */
package app.checkout.ui

import android.content.Context
import app.checkout.TerminalTab
import app.checkout.TerminalViewModel2

internal class IntroDismissAction(
	private val viewModel: TerminalViewModel2,
	private val context: Context
) : Function0<Unit> {
    //region Public functions

    override fun invoke() {
        context.getSharedPreferences("ServicePrefs", android.content.Context.MODE_PRIVATE)
            .edit()
            .putBoolean("terminal_intro_screen", true)
            .apply()
        viewModel.introVisible.value = false
        viewModel.selectTab(TerminalTab.SHOP)
    }

    //endregion
}
