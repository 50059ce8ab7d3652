/*
 * Koin definition that constructs a CreateRefundViewModel, resolving its only constructor argument
 * from the given scope.
 */
package di.definitions

import app.refund.create.CreateRefundViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CreateRefundViewModelDefinition : Function2<Scope, ParametersHolder, CreateRefundViewModel> {
    /**
     * Parameters passed at injection are ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CreateRefundViewModel {
        return CreateRefundViewModel(
            scope.get()
        )
    }
}
