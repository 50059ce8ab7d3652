/*
 * Koin definition for ConfirmRefundViewModel; each invoke builds a new instance with its single
 * dependency resolved from the scope.
 */
package di.definitions

import app.refund.create.ConfirmRefundViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ConfirmRefundViewModelDefinition : Function2<Scope, ParametersHolder, ConfirmRefundViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ConfirmRefundViewModel {
        // Resolution fails here if the scope has no definition for the needed type.
        return ConfirmRefundViewModel(
            scope.get()
        )
    }
}
