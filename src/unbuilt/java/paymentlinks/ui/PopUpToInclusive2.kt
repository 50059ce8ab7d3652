/*
 * Sets field a of the given builder to true and changes nothing else.
 */
package paymentlinks.ui

import e6.t1_2

class PopUpToInclusive2 : Function1<t1_2, Unit> {
    override fun invoke(builder: t1_2) {
        builder.a = true
    }
}
