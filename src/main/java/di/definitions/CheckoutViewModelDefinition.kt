/*
 * Koin definition that builds a CheckoutViewModel, taking its one dependency from the resolving
 * scope by the constructor's parameter type.
 */
package di.definitions

import app.checkout.CheckoutViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CheckoutViewModelDefinition : Function2<Scope, ParametersHolder, CheckoutViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CheckoutViewModel {
        return CheckoutViewModel(
            scope.get()
        )
    }
}
