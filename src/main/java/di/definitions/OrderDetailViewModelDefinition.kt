/*
 * Koin definition that creates an OrderDetailViewModel, resolving its one constructor argument
 * from the scope by type.
 */
package di.definitions

import app.checkout.OrderDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OrderDetailViewModelDefinition : Function2<Scope, ParametersHolder, OrderDetailViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OrderDetailViewModel {
        // Injection parameters are unused.
        return OrderDetailViewModel(
            scope.get()
        )
    }
}
