/*
 * Suspends for the duration of a single call on the given timer.
 */
package app.checkout.ui

import z0.qc_2

suspend fun SuspendCallEffect(timer: qc_2) {
    timer.b()
}
