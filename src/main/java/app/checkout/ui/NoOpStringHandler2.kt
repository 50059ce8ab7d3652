package app.checkout.ui

/**
 * Discards its argument, so invoking it has no effect.
 */
internal class NoOpStringHandler2 : Function1<String, Unit> {

    //region Public functions

	override fun invoke(p1: String) { }

	//endregion
}
