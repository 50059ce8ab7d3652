/*
 * Koin definition that builds a CreatePaymentLinkViewModel from one dependency resolved from the
 * scope; the parameters holder goes unused.
 */
package di.definitions

import paymentlinks.viewmodel.CreatePaymentLinkViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CreatePaymentLinkViewModelDefinition : Function2<Scope, ParametersHolder, CreatePaymentLinkViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CreatePaymentLinkViewModel {
        // The dependency's type is inferred from the constructor parameter.
        return CreatePaymentLinkViewModel(
            scope.get()
        )
    }
}
