/*
 * Immutable value pairing an integer icon with a title and a description.
 */
package app.checkout.ui

data class FeatureItem(val icon: Int, val title: String, val description: String)
