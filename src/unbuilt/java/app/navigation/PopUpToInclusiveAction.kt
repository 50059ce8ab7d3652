package app.navigation

import e6.t1_2

class PopUpToInclusiveAction : (t1_2) -> Unit {
    override fun invoke(popUpTo: t1_2) {
        // Only a is set, and the other fields of t1_2 are left unchanged.
        popUpTo.a = true
    }
}
