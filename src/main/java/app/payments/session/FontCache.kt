package app.payments.session

import android.graphics.Typeface

/**
 * Typefaces loaded once from the app's assets (fonts/Roboto-Regular.ttf, fonts/Roboto-Medium.ttf)
 * and reused by the screens that set them on views.
 */
object FontCache {
    var robotoRegular: Typeface? = null
    var robotoMedium: Typeface? = null
}
