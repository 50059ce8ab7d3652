package theme

import android.content.Context
import android.content.res.Configuration

object ThemeUtils {
    /** Whether the context's configuration is not in night mode. */
    fun isLightTheme(context: Context): Boolean =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES
}
