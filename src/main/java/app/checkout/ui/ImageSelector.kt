/*
 * Maps a checkout address to its id string.
 */
package app.checkout.ui

import app.checkout.CheckoutAddress

class ImageSelector : (CheckoutAddress) -> String {
    override fun invoke(address: CheckoutAddress) = address.id
}
