package di.definitions

import androidx.lifecycle.SavedStateHandle
import paymentlinks.viewmodel.PaymentLinksViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PaymentLinksViewModelDefinition : Function2<Scope, ParametersHolder, PaymentLinksViewModel> {
    /**
     * The owner is read only so that the lookup fails early; the view model receives the
     * repository alone.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PaymentLinksViewModel {
        // The first parameter must be present, although the view model does not take it
        val owner: SavedStateHandle = parametersHolder.elementAt(0, SavedStateHandle::class)
        return PaymentLinksViewModel(
            scope.get()
        )
    }
}
