/*
 * Wraps a Material3 Card with app defaults for background colour, shape and a zero elevation. The
 * caller's content lambda runs in the card's ColumnScope.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.zoho.`in`.pay.R

object CardLayoutUtils {
	// onClick is accepted but not used by the card.
	@Composable
	fun CustomCard(
		modifier: Modifier = Modifier,
		backgroundColor: Color = colorResource(R.color.new_card_bg),
		shape: Shape = MaterialTheme.shapes.medium,
		elevation: Dp = dimensionResource(R.dimen.size_0dp),
		onClick: () -> Unit = {},
		border: BorderStroke? = null,
		content: @Composable ColumnScope.() -> Unit,
	) {
		// The same shape goes to withShape on the caller's modifier and to the card, so both use
		// one value. A null border draws no outline.
		Card(
			modifier = modifier.withShape(shape),
			shape = shape,
			colors = CardDefaults.cardColors(containerColor = backgroundColor),
			elevation = CardDefaults.cardElevation(defaultElevation = elevation),
			border = border,
			content = content,
		)
	}
}
