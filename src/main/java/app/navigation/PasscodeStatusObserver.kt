/*
 * Refreshes the shared passcode flag on every ON_RESUME from the stored PASSCODE_STATUS. Only a
 * stored 1 gives true; a missing key (default -1), 0 or any other number gives false. Other events
 * change nothing.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import applock.PreferenceStore

class PasscodeStatusObserver(private val passcodeState: MutableState<Boolean>) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                passcodeState.value =
                    PreferenceStore.getInt("PASSCODE_STATUS", -1) == 1
            }
            else -> Unit
        }
    }
}
