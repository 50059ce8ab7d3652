/*
 * Builds the same bottom navigation bar as a row-content function written directly against the
 * Composer. It emits a Row layout node, then one Column node per visible item holding an icon and
 * a label. Every conditional opens its own group, so the slot table keeps a stable shape across
 * recompositions. The click action lives in a composition slot and is rebuilt only when the
 * controller or item instance changes. Each started group or node must be ended in reverse order
 * of opening.
 */
package app.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController
import app.ui.AppText
import app.ui.LabeledIcon
import com.zoho.`in`.pay.R

class BottomNavBarContent(private val items: List<BottomNavigationItems>, private val selectedItem: BottomNavigationItems?, private val navController: NavController) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // When changed and 17 equals 16 (for example changed = 16), the first argument is false
        // and the composer may skip this body. With changed = 17 the result is 17, so the body
        // runs.
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            val rowModifier = Modifier.fillMaxWidth()
            val verticalAlignment = Alignment.CenterVertically
            val rowPolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, composer, 48)
            val rowKeyHash = composer.compositeKeyHashCode.hashCode()
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = composer.materializeModifier(rowModifier)
            val rowFactory = ComposeUiNode.Constructor
            // Creating a node needs an applier; otherwise invalidApplier fails.
            if (composer.applier !is Applier<*>) invalidApplier()
            composer.startReusableNode()
            // On first composition a new layout node is created; on recomposition the existing
            // node is reused. The Updater set calls below then write only values that differ from
            // the stored ones.
            if (composer.inserting) composer.createNode(rowFactory) else composer.useNode()
            // The measure policy, composition locals, key hash and modifier are applied while this
            // node is current, before any child is emitted.
            Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(rowKeyHash, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composer).init(ComposeUiNode.ApplyOnDeferredFlag)
            Updater<ComposeUiNode>(composer).set(rowMaterialized, ComposeUiNode.SetModifier)
            // This group wraps the whole loop, so the number of items can change without shifting
            // slots that come later.
            composer.startReplaceGroup(886034550)
            for (item in items) {
                if (item.canShow) {
                    // Visible and hidden items open groups with different keys. Toggling canShow
                    // therefore swaps a group instead of misaligning the remembered click actions
                    // of later items.
                    composer.startReplaceGroup(372691732)
                    val isSelected = item == selectedItem
                    // weight is a RowScope member, hence the with(rowScope). Clip comes first, so
                    // the click feedback stays inside the circle.
                    val modifier = with(rowScope) { Modifier.clip(CircleShape).weight(1f) }
                    // The non-short-circuit or runs both checks every time, so each argument is
                    // recorded in the slot table on every pass.
                    val invalid = composer.changedInstance(navController) or composer.changedInstance(item)
                    // On the first pass this returns Composer.Empty, which forces the action to be
                    // created below.
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = NavigateWithStateAction(navController, item)
                        composer.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val columnModifier = modifier.clickable(onClick = onClick as () -> Unit)
                        .padding(dimensionResource(R.dimen.size_5dp, composer, 0))
                    val horizontalAlignment = Alignment.CenterHorizontally
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, horizontalAlignment, composer, 48)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materializeModifier(columnModifier)
                    val columnFactory = ComposeUiNode.Constructor
                    if (composer.applier !is Applier<*>) invalidApplier()
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(columnFactory) else composer.useNode()
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(columnKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).init(ComposeUiNode.ApplyOnDeferredFlag)
                    Updater<ComposeUiNode>(composer).set(columnMaterialized, ComposeUiNode.SetModifier)
                    // Both branches open a group, the unselected one left empty. Changing the
                    // selection then replaces a group instead of leaving the colorResource call
                    // out of step with the slots.
                    val iconContainerModifier = if (isSelected) {
                        composer.startReplaceGroup(1314524165)
                        val selectedModifier = Modifier.background(
                            colorResource(R.color.azure_radiance_450, composer, 0).copy(alpha = 0.15f),
                            RoundedCornerShape(dimensionResource(R.dimen.size_25dp, composer, 0))
                        )
                        composer.endReplaceGroup()
                        selectedModifier
                    } else {
                        composer.startReplaceGroup(1314713017)
                        composer.endReplaceGroup()
                        Modifier
                    }
                    val padding = iconContainerModifier.padding(
                        horizontal = dimensionResource(R.dimen.size_16dp, composer, 0),
                        vertical = dimensionResource(R.dimen.size_5dp, composer, 0)
                    )
                    val iconRes = if (isSelected) item.selectedIcon else item.icon
                    // Same pattern as above: the tint color is read only for unselected items,
                    // inside that branch's own group.
                    val mask: ColorFilter?
                    if (isSelected) {
                        composer.startReplaceGroup(1315220796)
                        composer.endReplaceGroup()
                        mask = null
                    } else {
                        composer.startReplaceGroup(-234667464)
                        val ebony450 = colorResource(R.color.ebony_450, composer, 0)
                        mask = ColorFilter.tint(ebony450, BlendMode.SrcIn)
                        composer.endReplaceGroup()
                    }
                    // Draws the icon with its padding and mask, passing null for the two
                    // parameters the bar does not set.
                    LabeledIcon.icon(iconRes, padding, null, mask, null, composer, 0, 20)
                    val labelPadding = Modifier.padding(top = dimensionResource(R.dimen.size_5dp, composer, 0))
                    val labelText = stringResource(item.label, composer, 0)
                    val labelColor: Color
                    // Each branch opens its own group, and the single endReplaceGroup after the if
                    // closes whichever one was opened.
                    if (isSelected) {
                        composer.startReplaceGroup(-234656366)
                        labelColor = colorResource(R.color.azure_radiance_450, composer, 0)
                    } else {
                        composer.startReplaceGroup(-234655630)
                        labelColor = colorResource(R.color.ebony_450, composer, 0)
                    }
                    composer.endReplaceGroup()
                    // Passes the label text, top padding, centered alignment and color; the
                    // remaining arguments are null or 0.
                    AppText.text(labelText, labelPadding, TextAlign.Center, labelColor, null, null, null, 0, 0, null, composer, 0, 1008)
                    // Closes this item's column node before the item's group ends.
                    composer.endNode()
                } else {
                    // A hidden item opens an empty group under its own key and emits no node.
                    composer.startReplaceGroup(358390192)
                }
                // Closes the visible or hidden item group opened above.
                composer.endReplaceGroup()
            }
            // Closes the loop group, then the row node, mirroring the order in which they were
            // opened.
            composer.endReplaceGroup()
            composer.endNode()
        } else {
            // When skipped, the earlier output is kept and composition jumps past this group.
            composer.skipToGroupEnd()
        }
    }
}
