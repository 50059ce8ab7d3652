package di.definitions

import app.refund.create.CreateRefundViewModel
import functions.DefinitionFunction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Needs PaymentApi declared in the scope; the parameters passed in are never read.
 */
class AddressViewModelDefinition : DefinitionFunction<Scope, ParametersHolder, CreateRefundViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CreateRefundViewModel {
        return CreateRefundViewModel(
            scope.get()
        )
    }
}
