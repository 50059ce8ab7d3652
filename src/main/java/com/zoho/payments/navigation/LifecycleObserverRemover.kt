package com.zoho.payments.navigation

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner
import app.navigation.PasscodeStatusObserver

// Class implementing DisposableEffectResult interface
// to remove the LifecycleObserver when the composable is disposed
class LifecycleObserverRemover(
    private val owner: LifecycleOwner,
    private val observer: PasscodeStatusObserver
) : DisposableEffectResult {
    // Dispose function to remove the observer from the lifecycle
    override fun dispose() {
        // Runs when the effect leaves composition or its key changes, so the observer never
        // outlives its owner.
        owner.lifecycle.removeObserver(observer)
    }
}
