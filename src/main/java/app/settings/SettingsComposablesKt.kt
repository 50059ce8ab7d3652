/*
 * Builds the Compose pieces of the settings screen: a clipped card container, tappable list rows
 * and tiles, a radio-style row, a banner, a contact line, a theme picker dialog, a user header and
 * the screen that ties these together. SettingsScreen owns a single piece of state, the showTheme
 * flag, which it hands to SettingsScaffold and also reads itself to decide whether to show
 * ThemeDialog. When the dialog opens, the screen reads the stored theme name from the
 * "ServicePrefs" preferences, and a pick is handed to ThemePreferenceSaver. The other composables
 * hold no state of their own and draw only what their parameters and resources give them.
 */
package app.settings

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavController
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK
import com.zoho.`in`.pay.R
import app.ui.ActionButton
import app.ui.AppText
import app.ui.CardLayoutUtils.CustomCard
import app.ui.EditTextBorder
import app.ui.LabeledIcon
import app.ui.VerticalSpacer
import app.ui.textSizeResource

/**
 * Wraps any column content in a CustomCard. The clip comes before the horizontal padding, so the
 * rounded outline is cut on the card's outer bounds and the 16dp inset lies inside that shape.
 */
@Composable
fun ContentBox(content: @Composable ColumnScope.() -> Unit) {
    CustomCard(
        modifier = Modifier
            .clip(MaterialTheme.shapes.medium)
            .padding(horizontal = dimensionResource(R.dimen.size_16dp)),
        content = content
    )
}

@Composable
fun SettingsRow(
    @DrawableRes iconId: Int,
    title: String,
    showDivider: Boolean,
    onClick: () -> Unit,
) {
    // The click sits on the outer Column, so the whole row can be tapped, including both 20dp
    // spacers and the divider. SpaceBetween keeps the icon and title at the start and pushes the
    // ic_next chevron to the far end.
    Column(modifier = Modifier.clickable(onClick = onClick)) {
        VerticalSpacer(R.dimen.size_20dp)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                VerticalSpacer(R.dimen.size_16dp)
                LabeledIcon(
                    id = iconId,
                    modifier = Modifier.size(dimensionResource(R.dimen.size_20dp)),
                    colorFilter = ColorFilter.tint(colorResource(R.color.settings_icon_tint))
                )
                VerticalSpacer(R.dimen.size_12dp)
                AppText(title, fontSize = textSizeResource(R.dimen.text_size_16sp))
            }
            LabeledIcon(
                id = R.drawable.ic_next,
                modifier = Modifier.padding(end = dimensionResource(R.dimen.size_15dp))
            )
        }
        VerticalSpacer(R.dimen.size_20dp)
        // The divider is drawn only on request, so a caller can leave it off a row, for example
        // the last one in a card.
        if (showDivider) {
            EditTextBorder()
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ContactLinkCard(
    label: String,
    url: String
) {
    val context = LocalContext.current
    // FlowRow puts the label and the url side by side and moves the url to the next line when the
    // two together are wider than the row.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.size_16dp)),
        verticalArrangement = Arrangement.Center
    ) {
        androidx.compose.material3.Text(label)
        androidx.compose.material3.Text(url)
    }
}

@Composable
fun ThemePreview() {
    // Draws HelpSectionContent inside the same card container the other settings sections use.
    ContentBox { HelpSectionContent() }
}

/**
 * Declared on RowScope because weight(1f) is only available inside a Row. Every tile placed in the
 * same Row takes an equal share of the width, so three tiles each get a third.
 */
@Composable
fun RowScope.ClickableTile(
    @DrawableRes iconId: Int,
    label: String,
    onClick: () -> Unit
) {
    // Order matters here: the clip comes before clickable, so the press ripple stays inside the
    // rounded shape, and the padding comes after, so the padded area still reacts to taps.
    Column(
        modifier = Modifier
            .weight(1f)
            .clip(MaterialTheme.shapes.small)
            .clickable(onClick = onClick)
            .padding(vertical = dimensionResource(R.dimen.size_10dp)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The background is applied before the padding and the size, so the circle wraps both. A
        // 20dp icon inside 15dp padding on every side gives a circle 50dp across.
        LabeledIcon(
            id = iconId,
            modifier = Modifier
                .background(colorResource(R.color.icon_bg_color), CircleShape)
                .padding(dimensionResource(R.dimen.size_15dp))
                .size(dimensionResource(R.dimen.size_20dp))
        )
        VerticalSpacer(R.dimen.size_10dp)
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            AppText(
                text = label,
                textAlign = TextAlign.Center,
                color = colorResource(R.color.ebony_450),
                fontSize = textSizeResource(R.dimen.text_size_14sp)
            )
        }
    }
}

@Composable
fun SancharSaathiBanner() {
    val context = LocalContext.current
    // Outer dark box with large rounded corners. It holds the white card on top and the "visit"
    // line below it, so that line shows against the dark background.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.size_16dp))
            .clip(MaterialTheme.shapes.large)
            .background(Color(0xFF003C6A))
    ) {
        Column {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(MaterialTheme.shapes.large)
                    .background(colorResource(R.color.new_card_bg))
                    .border(
                        BorderStroke(1.dp, MaterialTheme.colorScheme.secondaryContainer),
                        MaterialTheme.shapes.large
                    )
            ) {
                // matchParentSize stretches the background image to the card's size without adding
                // to it, and Crop fills the whole area even if that trims the image.
                LabeledIcon(
                    id = R.drawable.ic_sanchar_saathi_bg,
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.Crop
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(R.dimen.size_20dp)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The text column takes 65% of the Row's width, and the button's fillMaxWidth
                    // then fills the rest. For a 300dp row that gives a 195dp column and 105dp for
                    // the button, including its 10dp start padding.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(0.65f)
                            .padding(end = dimensionResource(R.dimen.size_10dp)),
                        verticalArrangement = Arrangement.Center
                    ) {
                        LabeledIcon(id = R.drawable.ic_sanchar_saathi_icon)
                        VerticalSpacer(R.dimen.size_10dp)
                        AppText(
                            text = buildAnnotatedString {
                                withStyle(
                                    MaterialTheme.typography.titleLarge.copy(color = Color(0xFFEEAE32)).toSpanStyle()
                                ) {
                                    append("${stringResource(R.string.zp_sanchar)} ")
                                }
                                withStyle(
                                    MaterialTheme.typography.titleLarge.copy(color = Color(0xFF3EB04E)).toSpanStyle()
                                ) {
                                    append("${stringResource(R.string.zp_saathi)} \n")
                                }
                                withStyle(
                                    MaterialTheme.typography.titleLarge.copy(color = Color(0xFF2A3278)).toSpanStyle()
                                ) {
                                    append("${stringResource(R.string.zp_mobile_app)} ")
                                }
                            },
                            fontSize = textSizeResource(R.dimen.text_size_22sp)
                        )
                    }
                    ActionButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = dimensionResource(R.dimen.size_10dp)),
                        text = stringResource(R.string.zp_download),
                        containerColor = colorResource(R.color.black),
                        contentColor = colorResource(R.color.primary_button_text_color),
                        shape = MaterialTheme.shapes.extraLarge,
                        onClick = { }
                    )
                }
            }
            AppText(
                text = buildAnnotatedString {
                    append(
                        stringResource(R.string.zp_visit) + ": "
                    )
                    // Marks only the appended link text as clickable, under the tag
                    // "SancharSaathiLink"; the "visit" prefix before it is plain text.
                    withLink(
                        LinkAnnotation.Clickable(
                            "SancharSaathiLink",
                            linkInteractionListener = LinkInteractionListener { }
                        )
                    ) {
                        append(stringResource(R.string.zp_sanchar_saathi_link))
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(R.dimen.size_10dp)),
                color = colorResource(R.color.primary_button_text_color),
                textAlign = TextAlign.Center,
                fontSize = textSizeResource(R.dimen.text_size_15sp)
            )
        }
    }
}

@Composable
fun ThemeDialog(
    currentTheme: ThemeMode,
    onDismiss: () -> Unit,
    onThemeSelected: (ThemeMode) -> Unit
) {
    // The radio selection lives only while the dialog is composed. Closing it removes this state,
    // so each time the dialog opens it starts again from currentTheme.
    var selected by remember { mutableStateOf(currentTheme) }
    Dialog(onDismissRequest = onDismiss) {
        Column {
            // Shows one row per ThemeMode constant, in declaration order, labeled with the raw
            // enum name.
            ThemeMode.values().forEach { mode ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(R.dimen.size_8dp)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A tap records the mode, reports it to the caller and then closes the dialog
                    // at once, so choosing a mode needs no separate confirm step.
                    RadioButton(
                        selected = selected == mode,
                        onClick = {
                            selected = mode
                            onThemeSelected(mode)
                            onDismiss()
                        }
                    )
                    Text(
                        text = mode.name,
                        modifier = Modifier
                            .padding(start = dimensionResource(R.dimen.size_8dp)),
                        fontSize = 14.sp
                    )
                }
            }
        }
    }
}

@Composable
fun SettingsScreen(
    navController: NavController
) {
    val context = LocalContext.current
    // The same MutableState object goes to SettingsScaffold, so code there can open the theme
    // dialog by setting this flag, and onDismiss below closes it.
    val showTheme = remember { mutableStateOf(value = false) }

    Scaffold(
        topBar = { SettingsAppBar(navController) },
        containerColor = colorResource(R.color.ebony_25)
    ) { innerPadding ->
        SettingsScaffold(context, showTheme, navController, innerPadding)
    }

    // The dialog is placed outside the Scaffold and is shown only while the flag is true.
    if (showTheme.value) {
        // The stored name is read again on every recomposition while the dialog is shown. It falls
        // back to "SYSTEM" when the key is absent, and it must match a ThemeMode constant name
        // exactly for valueOf to find it.
        val currentTheme: ThemeMode = context
            .getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
            .getString("app_theme", "SYSTEM")!!
            .let { ThemeMode.valueOf(value = it) }
        ThemeDialog(
            currentTheme = currentTheme,
            onDismiss = { showTheme.value = false },
            onThemeSelected = { theme ->
                ThemePreferenceSaver(context)(theme)
            }
        )
    }
}

@Composable
fun SwitchRow(
    title: String,
    checked: Boolean,
    onClick: () -> Unit
) {
    // Both the row and the radio button call the same onClick. The checked state comes only from
    // the caller, so a tap changes nothing on screen until the caller passes in a new value.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = dimensionResource(R.dimen.size_8dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = checked,
            onClick = onClick
        )
        VerticalSpacer(R.dimen.size_8dp)
        AppText(title)
    }
}

@Composable
fun UserHeader() {
    val context = LocalContext.current
    // currentUser is read from the IAMOAuth2SDK instance on each composition and handed unchanged
    // to UserProfileCard.
    val userData = IAMOAuth2SDK.getInstance(context).currentUser
    ContentBox {
        UserProfileCard(userData)
    }
}
