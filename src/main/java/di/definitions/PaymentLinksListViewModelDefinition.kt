/*
 * Koin definition that builds a PaymentLinksListViewModel from two dependencies, resolving each
 * from the scope by its constructor parameter type.
 */
package di.definitions

import paymentlinks.viewmodel.PaymentLinksListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PaymentLinksListViewModelDefinition : Function2<Scope, ParametersHolder, PaymentLinksListViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PaymentLinksListViewModel {
        // The two get calls resolve independently, in argument order.
        return PaymentLinksListViewModel(
            scope.get(),
            scope.get()
        )
    }
}
