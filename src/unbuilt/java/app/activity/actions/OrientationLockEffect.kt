/*
 * Body of a disposable effect: it forces the activity into portrait and returns
 * MainActivity.OrientationLocker for that activity as the effect's disposal result.
 */
package app.activity.actions

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import androidx.compose.runtime.DisposableEffectScope
import com.zoho.payments.MainActivity

class OrientationLockEffect(val activity: MainActivity) : Function1<Any?, Any?> {
    override fun invoke(param1: Any?): Any? {
        val DisposableEffect = param1 as DisposableEffectScope
        activity.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        return MainActivity.OrientationLocker(activity)
    }
}
