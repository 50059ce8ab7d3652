/*
 * Describes one bottom-bar button: optional text and icon resource, tint, layout weight,
 * background colour and click callback.
 */
package app.payment.ui

import androidx.compose.ui.graphics.Color

data class BottomBarButtons(
    val buttonText: String?,
    val buttonIcon: Int?,
    val imageTint: Int? = null,
    val weight: Float = 1f,
    val backGroundColor: Color = Color.Unspecified,
    val onButtonClick: () -> Unit
)
