/*
 * Koin definition for PaymentsListViewModel, which passes two dependencies resolved from the scope
 * to its constructor and ignores injection parameters.
 */
package di.definitions

import app.payments.comments.PaymentsListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PaymentsListViewModelDefinition : Function2<Scope, ParametersHolder, PaymentsListViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PaymentsListViewModel {
        // Each get infers its type from its argument position.
        return PaymentsListViewModel(
            scope.get(),
            scope.get()
        )
    }
}
