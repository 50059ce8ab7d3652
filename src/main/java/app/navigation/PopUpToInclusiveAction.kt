package app.navigation

import androidx.navigation.PopUpToBuilder

class PopUpToInclusiveAction : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        // Only inclusive is set; the other fields are left unchanged.
        popUpTo.inclusive = true
    }
}
