/*
 * Serves as the body of a DisposableEffect. On each start it registers a new
 * PasscodeStatusObserver, bound to passcodeState, on the owner's lifecycle. It then returns a
 * LifecycleObserverRemover, holding that owner and that same observer, as the effect's disposal
 * result.
 */
package app.navigation

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.zoho.payments.navigation.LifecycleObserverRemover

class LifecycleObserverEffect(private val lifecycleOwner: LifecycleOwner, private val passcodeState: MutableState<Boolean>) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = PasscodeStatusObserver(passcodeState)
        lifecycleOwner.lifecycle.addObserver(observer)
        return LifecycleObserverRemover(lifecycleOwner, observer)
    }
}
