/*
 * Option lambda that makes a navigation popUpTo also remove the target destination itself.
 */
package paymentlinks.ui

import androidx.navigation.PopUpToBuilder

class PopUpToInclusive : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = true
    }

}
