/*
 * Builds the app's MaterialTheme from resources on each composition. Colours read with
 * colorResource feed one of three colour schemes, corner sizes come from R.dimen, and one font
 * family is copied into all fifteen Typography styles. The font family and typography are
 * remembered, so they are rebuilt only when the asset manager or the family changes. fontFamilyOf,
 * AppTypography, ThemeDefaults and AppColors read single faces, styles and colours back for
 * composables that don't go through MaterialTheme.
 */
package app.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.zoho.`in`.pay.R

/**
 * The app's MaterialTheme: colours from R.color, shapes from R.dimen and the app font on every
 * text style. Dynamic colour applies only where the platform has it (Android 12 and later).
 */
@Composable
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), dynamicColor: Boolean = false, content: @Composable () -> Unit) {
    // The context is used only by the dynamic schemes, which read the system's colours from it.
    val context = LocalContext.current
    val primary = colorResource(R.color.primary_color)
    val onPrimary = colorResource(R.color.primary_button_text_color)
    val secondary = colorResource(R.color.azure_radiance_450)
    val background = colorResource(R.color.ebony_25)
    val surface = colorResource(R.color.new_card_bg)
    // onSurface also serves as onBackground in the light scheme.
    val onSurface = colorResource(R.color.ebony_950)
    val error = colorResource(R.color.common_red_color)
    // The first match wins. Dynamic colour needs both the flag and API 31; otherwise darkTheme
    // picks the dark scheme. For example, dynamicColor true on API 30 with darkTheme true falls to
    // the dark branch.
    val colorScheme = when {
        dynamicColor && android.os.Build.VERSION.SDK_INT >= 31 ->
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        // The dark scheme sets only primary, onPrimary, secondary and error, so its background and
        // surfaces stay at Material 3's dark defaults, unlike the light branch.
        darkTheme -> darkColorScheme(primary = primary, onPrimary = onPrimary, secondary = secondary, error = error)
        else -> lightColorScheme(
            primary = primary, onPrimary = onPrimary, secondary = secondary, background = background,
            onBackground = onSurface, surface = surface, onSurface = onSurface, error = error
        )
    }
    // Five corner sizes come from the resources size_4dp to size_28dp. The text fields and
    // defaultCard use small.
    val shapes = Shapes(
        extraSmall = RoundedCornerShape(dimensionResource(R.dimen.size_4dp)),
        small = RoundedCornerShape(dimensionResource(R.dimen.size_8dp)),
        medium = RoundedCornerShape(dimensionResource(R.dimen.size_12dp)),
        large = RoundedCornerShape(dimensionResource(R.dimen.size_16dp)),
        extraLarge = RoundedCornerShape(dimensionResource(R.dimen.size_28dp))
    )
    val fontFamily = appFontFamily()
    // Keyed on the family, so the fifteen copied styles are built once per font family, not on
    // every recomposition.
    val typography = remember(fontFamily) { Typography().withFont(fontFamily) }
    MaterialTheme(colorScheme = colorScheme, shapes = shapes, typography = typography, content = content)
}

/**
 * Copies every style of the default Typography with only the font family replaced; sizes, weights
 * and line heights stay at Material's defaults. The styles are passed by position, so their order
 * must match Typography's constructor.
 */
private fun Typography.withFont(fontFamily: FontFamily): Typography {
    fun TextStyle.f() = copy(fontFamily = fontFamily)
    return Typography(
        displayLarge.f(), displayMedium.f(), displaySmall.f(), headlineLarge.f(), headlineMedium.f(), headlineSmall.f(),
        titleLarge.f(), titleMedium.f(), titleSmall.f(), bodyLarge.f(), bodyMedium.f(), bodySmall.f(),
        labelLarge.f(), labelMedium.f(), labelSmall.f()
    )
}

/** The app font: Roboto Regular and Medium from assets, the bold face from res/font. */
@Composable
private fun appFontFamily(): FontFamily {
    val assets = LocalContext.current.assets
    // Remembered per AssetManager, so the Font objects are created once rather than on each
    // recomposition.
    return remember(assets) {
        // Weights map to faces: Normal and Medium to the Roboto assets, and SemiBold and Bold both
        // to font_bold, so text asking for either of those weights gets the same face.
        FontFamily(
            Font("fonts/Roboto-Regular.ttf", assets, FontWeight.Normal),
            Font("fonts/Roboto-Medium.ttf", assets, FontWeight.Medium),
            Font(R.font.font_bold, FontWeight.SemiBold),
            Font(R.font.font_bold, FontWeight.Bold)
        )
    }
}

/**
 * Each constant carries the FontWeight that fontFamilyOf selects for it.
 */
enum class CustomFontType(val weight: FontWeight) { NORMAL(FontWeight.Normal), MEDIUM(FontWeight.Medium), SEMI_BOLD(FontWeight.SemiBold), BOLD(FontWeight.Bold) }

/** The face of the app font for [type]. */
@Composable
fun fontFamilyOf(type: CustomFontType): FontFamily {
    val assets = LocalContext.current.assets
    // Remembered per type and asset manager; each call returns a family with a single face.
    return remember(type, assets) {
        FontFamily(
            when (type) {
                // Uses the same asset paths as appFontFamily. SEMI_BOLD and BOLD fall through to
                // font_bold.
                CustomFontType.NORMAL -> Font("fonts/Roboto-Regular.ttf", assets, type.weight)
                CustomFontType.MEDIUM -> Font("fonts/Roboto-Medium.ttf", assets, type.weight)
                else -> Font(R.font.font_bold, type.weight)
            }
        )
    }
}

/**
 * The receiver scheme is ignored and the resource is read directly, so the value is the same in
 * the light, dark and dynamic schemes.
 */
val ColorScheme.transparentColor: Color
    @Composable get() = colorResource(R.color.transparent_color)

/**
 * This is the typography of the nearest MaterialTheme, which under AppTheme is the copy carrying
 * the app font.
 */
val AppTypography: Typography
    @Composable get() = MaterialTheme.typography

object ThemeDefaults {
    /**
     * Under AppTheme this is appFontFamily's family. It is nullable because TextStyle.fontFamily
     * is.
     */
    val fontFamily: FontFamily?
        @Composable get() = MaterialTheme.typography.bodyLarge.fontFamily
}

/**
 * Plain colour resources read in composition. progressColor is the same resource as the theme's
 * primary colour.
 */
object AppColors {
    val textColor: Color
        @Composable get() = colorResource(R.color.text_color)
    val headingColor: Color
        @Composable get() = colorResource(R.color.ebony_950)
    val progressColor: Color
        @Composable get() = colorResource(R.color.primary_color)
}
