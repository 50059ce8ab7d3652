/*
 * Shared Compose building blocks for screens: app bars and toolbars, dividers, spacers, cards,
 * badges, avatars, menus, pull-to-refresh and an empty-state view. Most pieces read colors and
 * sizes from app resources through colorResource, dimensionResource and textSizeResource, so a
 * change to those resources restyles every caller. The toolbars stack on each other: TitledToolbar
 * and SearchToolbar fill the slots of ScaffoldWithBars, which passes them on to a Material
 * TopAppBar. DefaultClickableCard adds a card background to ClickableCard, and ToolbarWithBack
 * puts an IconCard and an EditTextBorder around its title. None of the components keeps state
 * beyond its own remembered values, so callers own the expanded, refreshing and enabled flags.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.zoho.`in`.pay.R
import java.util.Locale

/**
 * Material top app bar whose slots are filled from differently named parameters, so callers must
 * follow this mapping rather than the parameter names.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScaffoldWithBars(
    modifier: Modifier = Modifier,
    color: Color,
    content: (@Composable RowScope.() -> Unit)?,
    topBar: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit,
) {
    // bottomBar becomes the title, topBar becomes the navigation icon and content becomes the
    // actions. A null content becomes an empty actions slot.
    TopAppBar(
        title = bottomBar,
        modifier = modifier,
        navigationIcon = topBar,
        actions = content ?: {},
        colors = TopAppBarDefaults.topAppBarColors(containerColor = color)
    )
}

/**
 * Box that shows a circular progress indicator in the primary color at its center, sized by
 * whatever modifier the caller passes.
 */
@Composable
fun PrimaryDivider(modifier: Modifier) {
    Box(modifier = modifier) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = colorResource(R.color.primary_color)
        )
    }
}

/**
 * Full-width horizontal line, by default 1dp thick in the edit-text border color. Callers such as
 * ToolbarWithBack use it to underline a header.
 */
@Composable
fun EditTextBorder(
    modifier: Modifier = Modifier,
    strokeWidth: Dp = dimensionResource(R.dimen.size_1dp),
    color: Color = colorResource(R.color.edit_text_border)
) {
    HorizontalDivider(
        modifier = modifier.fillMaxWidth(),
        thickness = strokeWidth,
        color = color
    )
}

/**
 * Square Spacer whose width and height both equal the given dimension resource. Inside a Row it
 * therefore also adds horizontal space, as LeadingIconItem relies on.
 */
@Composable
fun VerticalSpacer(size: Int = R.dimen.size_20dp) {
    Spacer(modifier = Modifier.size(dimensionResource(size)))
}

/**
 * Header row with a cross icon card on the left and an optional centered title. A divider is drawn
 * under it only when a title is present.
 */
@Composable
fun ToolbarWithBack(
    modifier: Modifier = Modifier,
    title: String?,
    color: Color = colorResource(R.color.create_pl_bg),
    onBackPress: () -> Unit
) {
    Column(modifier = modifier) {
        // statusBarsPadding comes after background, so the bar color also fills the status-bar
        // area. The 56dp height then applies to the content below that inset.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color)
                .statusBarsPadding()
                .padding(horizontal = dimensionResource(R.dimen.size_8dp))
                .height(dimensionResource(R.dimen.size_56dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Pressing the cross icon calls onBackPress.
            IconCard(iconRes = R.drawable.ic_cross, onClick = onBackPress)
            if (title != null) {
                // weight(1f) lets the title take all space left between the icon card and the
                // trailing spacer. Long titles wrap to at most two lines.
                AppText(
                    text = title,
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = dimensionResource(R.dimen.size_8dp)),
                    textAlign = TextAlign.Center,
                    color = colorResource(R.color.ebony_950),
                    fontSize = textSizeResource(R.dimen.text_size_16sp),
                    maxLines = 2
                )
            }
            // Keeps the title centred against the back button
            Box(modifier = Modifier.size(dimensionResource(R.dimen.size_48dp)))
        }
        // With a null title the row keeps only the icon card and spacer, and no divider is drawn.
        if (title != null) {
            EditTextBorder()
        }
    }
}

/**
 * Row showing a label, a value and a copy icon. Tapping anywhere on the row puts only value on the
 * clipboard.
 */
@Composable
fun CopyableField(label: String, value: String) {
    val context: Context = LocalContext.current
    // Remembered so the same interaction source survives recomposition. It is paired with
    // indication = null, so a tap shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Copies value as plain text with a null clip label. The label text shown in the row is never
    // copied.
    val copyToClipboard = {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, value))
    }

    Row(
        modifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = copyToClipboard
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppText(
            text = label,
            modifier = Modifier.padding(end = dimensionResource(R.dimen.size_3dp)),
            color = colorResource(R.color.ebony_450),
            fontSize = textSizeResource(R.dimen.text_size_14sp)
        )
        AppText(
            text = value,
            modifier = Modifier.padding(end = dimensionResource(R.dimen.size_3dp)),
            color = colorResource(R.color.ebony_450),
            fontSize = textSizeResource(R.dimen.text_size_14sp)
        )
        LabeledIcon(
            id = R.drawable.ic_copy_to_clip_board,
            modifier = Modifier.size(dimensionResource(R.dimen.size_15dp))
        )
    }
}

/**
 * Menu with one entry per DropdownItem. Selecting an entry runs its action and then closes the
 * menu.
 */
@Composable
fun ItemDropdownMenu(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    dropdownMenuItems: List<DropdownItem>,
    dismissMenu: () -> Unit
) {
    // The menu is shifted 5dp to the left of its anchor. Visibility is controlled only by the
    // caller's expanded flag, and dismissMenu is also called on outside taps.
    DropdownMenu(
        modifier = modifier,
        expanded = expanded,
        onDismissRequest = dismissMenu,
        offset = DpOffset((-5).dp, 0.dp),
        containerColor = colorResource(R.color.card_bg),
        content = {
            dropdownMenuItems.forEach { item ->
                DropdownMenuItem(
                    text = {
                        AppText(
                            text = item.text,
                            color = item.color
                        )
                    },
                    onClick = {
                        item.onClick()
                        dismissMenu()
                    }
                )
            }
        }
    )
}

/**
 * Pull-to-refresh wrapper. The caller owns refreshing: onPullRefresh is called on a pull, and the
 * spinner stays until the caller sets refreshing back to false.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PullRefreshContainer(
    onPullRefresh: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
    refreshing: Boolean,
) {
    // One remembered state is shared by the box and its indicator, so both follow the same pull
    // distance.
    val pullRefreshState = rememberPullToRefreshState()

    PullToRefreshBox(
        isRefreshing = refreshing,
        onRefresh = onPullRefresh,
        modifier = modifier,
        state = pullRefreshState,
        indicator = {
            PullToRefreshDefaults.Indicator(
                state = pullRefreshState,
                isRefreshing = refreshing,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        },
        content = content
    )
}

/**
 * Center-aligned app bar with a text title. A null navigation or actions argument is replaced with
 * an empty slot.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TitledAppBar(
    modifier: Modifier = Modifier,
    title: String,
    color: Color = colorResource(R.color.ebony_25),
    navigation: (@Composable () -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = null
) {
    CenterAlignedTopAppBar(
        title = { AppText(text = title) },
        modifier = modifier,
        navigationIcon = navigation ?: {},
        actions = actions ?: {},
        colors = TopAppBarDefaults.topAppBarColors(containerColor = color)
    )
}

/**
 * Full-width line drawn on a Canvas whose height equals the thickness.
 */
@Composable
fun HorizontalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = dimensionResource(R.dimen.size_1dp),
    color: Color,
) {
    Canvas(modifier = modifier.fillMaxWidth().height(thickness)) {
        // The stroke is centered at half the thickness and is as wide as the thickness, so it
        // exactly fills the canvas height. For example, 1dp at density 3 gives a 3px stroke at y =
        // 1.5, covering 0 to 3.
        drawLine(
            color = color,
            strokeWidth = thickness.toPx(),
            start = Offset(0f, thickness.toPx() / 2),
            end = Offset(size.width, thickness.toPx() / 2)
        )
    }
}

/**
 * Title bar with a back arrow. It feeds ScaffoldWithBars, whose topBar slot becomes the navigation
 * icon and whose bottomBar slot becomes the title.
 */
@Composable
fun TitledToolbar(
    modifier: Modifier = Modifier,
    title: String,
    color: Color = colorResource(R.color.ebony_25),
    actions: (@Composable RowScope.() -> Unit)? = null,
    onBackPress: () -> Unit
) {
    ScaffoldWithBars(
        modifier = modifier,
        color = color,
        content = actions,
        topBar = {
            IconButton(onClick = onBackPress) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        bottomBar = { AppText(text = title) }
    )
}

/**
 * One menu row built from a TitledActionSheetBuilder. Its optional action runs first, then
 * onDismiss is always called.
 */
@Composable
fun ActionSheet(items: TitledActionSheetBuilder, onDismiss: () -> Unit) {
    // The leading-icon slot is passed only when header is non-null. A null slot adds no empty icon
    // space to the row.
    DropdownMenuItem(
        text = { AppText(text = items.label) },
        onClick = {
            items.onClick?.invoke()
            onDismiss()
        },
        leadingIcon = if (items.header != null) {
            { items.header?.let { LabeledIcon(id = it) } }
        } else {
            null
        }
    )
}

/**
 * Same layout as TitledToolbar, plus a search icon in the actions slot that calls onSearchClick.
 */
@Composable
fun SearchToolbar(
    modifier: Modifier = Modifier,
    title: String,
    onSearchClick: () -> Unit,
    onBackPress: () -> Unit
) {
    ScaffoldWithBars(
        modifier = modifier,
        color = colorResource(R.color.ebony_25),
        content = {
            IconButton(onClick = onSearchClick) {
                Icon(
                    painter = androidx.compose.ui.res.painterResource(id = R.drawable.ic_search_icon),
                    contentDescription = null
                )
            }
        },
        topBar = {
            IconButton(onClick = onBackPress) {
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        bottomBar = { AppText(text = title) }
    )
}

/**
 * Square clickable box whose side length comes from elevation. It shows an arrow icon when enabled
 * and a cross icon otherwise.
 */
@Composable
fun ClickableCard(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    elevation: Dp = dimensionResource(R.dimen.size_32dp),
    shape: RoundedCornerShape = RoundedCornerShape(dimensionResource(R.dimen.size_6dp)),
    onClick: () -> Unit
) {
    // The clip sits before clickable, so the press area follows the rounded shape.
    Box(
        modifier = modifier
            .size(elevation)
            .clip(shape)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        val content: @Composable () -> Unit = {
            LabeledIcon(id = if (enabled) R.drawable.ic_right_arrow else R.drawable.ic_cross)
        }
        // Lays the content out vertically when enabled, horizontally otherwise
        if (enabled) {
            Column { content() }
        } else {
            Row { content() }
        }
    }
}

/**
 * ClickableCard with the card styling and a background color added to the caller's modifier.
 */
@Composable
fun DefaultClickableCard(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    color: Color = colorResource(R.color.new_card_bg),
    elevation: Dp,
    shape: RoundedCornerShape = RoundedCornerShape(dimensionResource(R.dimen.size_6dp)),
    onClick: () -> Unit,
) {
    ClickableCard(
        modifier = modifier.defaultCard().background(color),
        enabled = enabled,
        elevation = elevation,
        shape = shape,
        onClick = onClick
    )
}

/**
 * Centered empty-state column: image, optional title, message and a link-style button. The button
 * opens the account-creation web address.
 */
@Composable
fun EmptyStateView(
    imageRes: Int = R.drawable.ic_common_empty_state,
    title: String?,
    emptyMessage: String,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val buttonText = stringResource(R.string.create_account_in_web)
    // Fixed address opened by the button through an ACTION_VIEW intent.
    val createAccountUrl = "https://pay.example/"
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(dimensionResource(R.dimen.size_16dp)),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {

        LabeledIcon(id = imageRes)

        // A null title skips the title text and its bottom padding. The message then sits directly
        // under the image.
        if (title != null) {
            AppText(
                text = title,
                modifier = Modifier.padding(bottom = dimensionResource(R.dimen.size_8dp)),
                textAlign = TextAlign.Center,
                fontSize = textSizeResource(R.dimen.zf_size_16sp)
            )
        }

        AppText(
            text = emptyMessage,
            modifier = Modifier.padding(top = dimensionResource(R.dimen.size_5dp)),
            textAlign = TextAlign.Center,
            fontSize = textSizeResource(R.dimen.text_size_15sp)
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.size_20dp)))
        // Tapping the button starts an activity from the composition's context with a view intent
        // for createAccountUrl.
        SecondaryButton(
            buttonText = buttonText,
            iconRes = R.drawable.ic_right_arrow,
            backgroundColor = colorResource(R.color.transparent_color),
            textColor = colorResource(R.color.link_text_color),
            action = {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(createAccountUrl)))
            }
        )
    }
}

/**
 * App bar whose whole title slot is a search text field. Its back and search callbacks are passed
 * straight to GenericTextField.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchField(
    placeHolderText: String,
    onBackPressed: () -> Unit,
    onSearchClick: (String) -> Unit
) {
    // The typed text is kept here with rememberSaveable, so it survives configuration changes. The
    // field starts empty.
    val searchedText = rememberSaveable { mutableStateOf("") }
    TopAppBar(
        title = {
            GenericTextField(
                value = searchedText.value,
                onValueChange = { searchedText.value = it },
                modifier = Modifier.wrapContentHeight().padding(dimensionResource(R.dimen.size_4dp)),
                isEnabled = true,
                isLeadingIconEnabled = true,
                leadingIcon = R.drawable.ic_search_icon,
                placeHolderText = placeHolderText,
                isTrailingIconEnabled = true,
                trailingIcon = R.drawable.ic_cross_icon,
                isButtonEnabled = true,
                action = onSearchClick,
                isError = false,
                onBackPressed = onBackPressed
            )
        },
        modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.size_8dp))
            .padding(top = dimensionResource(R.dimen.size_10dp)),
        colors = TopAppBarDefaults.topAppBarColors(containerColor = colorResource(R.color.ebony_25))
    )
}


/**
 * Clickable card around one icon. iconWidth is used as the padding around the icon, and iconHeight
 * as the icon's square size.
 */
@Composable
fun IconCard(
    modifier: Modifier = Modifier,
    iconRes: Int,
    iconHeight: Dp = dimensionResource(R.dimen.size_14dp),
    iconWidth: Dp = dimensionResource(R.dimen.size_8dp),
    onClick: () -> Unit
) {
    // The 20dp start padding comes before defaultCard, so it sits outside the card and is not part
    // of the click area.
    Box(
        modifier = modifier
            .padding(start = dimensionResource(R.dimen.size_20dp))
            .defaultCard()
            .clickable(onClick = onClick)
            .background(colorResource(R.color.new_card_bg))
    ) {
        LabeledIcon(
            id = iconRes,
            modifier = Modifier.padding(iconWidth).size(iconHeight)
        )
    }
}

/**
 * 45dp circle with a 1dp border showing up to two initials.
 */
@Composable
fun InitialsAvatar(
    modifier: Modifier = Modifier,
    initials: String,
    textColor: Color = colorResource(R.color.ebony_950),
    backgroundColor: Color = colorResource(R.color.new_card_bg)
) {
    Box(
        modifier = modifier
            .size(dimensionResource(R.dimen.size_45dp))
            .background(backgroundColor, CircleShape)
            .border(
                dimensionResource(R.dimen.size_1dp),
                colorResource(R.color.ebony_150),
                CircleShape
            )
    ) {
        // Takes the first two characters and upper-cases them with Locale.ROOT, so the result is
        // the same in every device locale. For example, "ab cd" becomes "AB", "j" becomes "J", and
        // an empty string shows nothing.
        AppText(
            text = initials.take(2).uppercase(Locale.ROOT),
            modifier = Modifier
                .align(Alignment.Center)
                .padding(dimensionResource(R.dimen.size_10dp)),
            color = textColor,
            fontSize = textSizeResource(R.dimen.zf_size_16sp)
        )
    }
}

/**
 * Small rounded tag with 8dp horizontal and 4dp vertical padding around one line of text.
 */
@Composable
fun LabelBadge(displayText: String, textColor: Color, backgroundColor: Color) {
    val shape = RoundedCornerShape(dimensionResource(R.dimen.size_4dp))
    Row(
        modifier = Modifier
            .clip(shape)
            .background(backgroundColor)
            .padding(
                horizontal = dimensionResource(R.dimen.size_8dp),
                vertical = dimensionResource(R.dimen.size_4dp)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        AppText(
            text = displayText,
            color = textColor,
            fontSize = textSizeResource(R.dimen.text_size_14sp)
        )
    }
}

/**
 * Pill-shaped label with an optional small icon. Only one side has rounded corners, and which side
 * depends on kind.
 */
@Composable
fun LeadingIconItem(
    iconRes: Int?,
    textColor: Color,
    displayText: String,
    backgroundColor: Color, iconTint: Color, kind: AnchorType = AnchorType.START
) {
    // START rounds the end corners, so the flat side lines up with the start edge. Any other
    // AnchorType rounds the start corners.
    val corners = if (kind == AnchorType.START) {
        RoundedCornerShape(
            topEnd = dimensionResource(R.dimen.size_15dp),
            bottomEnd = dimensionResource(R.dimen.size_15dp)
        )
    } else {
        RoundedCornerShape(
            topStart = dimensionResource(R.dimen.size_15dp),
            bottomStart = dimensionResource(R.dimen.size_15dp)
        )
    }
    // The row is filled with iconTint, while the text and the icon tint both use backgroundColor.
    Row(
        modifier = Modifier
            .clip(corners)
            .background(iconTint, corners)
            .padding(
                horizontal = dimensionResource(R.dimen.size_12dp),
                vertical = dimensionResource(R.dimen.size_5dp)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null iconRes leaves out both the icon and the spacer after it, so the text starts
        // right at the padding.
        if (iconRes != null) {
            LabeledIcon(
                id = iconRes,
                modifier = Modifier.size(dimensionResource(R.dimen.size_10dp)),
                colorFilter = ColorFilter.tint(backgroundColor)
            )
            // VerticalSpacer is square, so inside this Row it also puts 4dp of space between the
            // icon and the text.
            VerticalSpacer(R.dimen.size_4dp)
        }
        AppText(
            text = displayText,
            color = backgroundColor,
            fontSize = textSizeResource(R.dimen.text_size_14sp)
        )
    }
}
