/*
 * Koin definition that creates a TerminalDetailViewModel with its single dependency fetched from
 * the resolving scope.
 */
package di.definitions

import app.checkout.TerminalDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TerminalDetailViewModelDefinition : Function2<Scope, ParametersHolder, TerminalDetailViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TerminalDetailViewModel {
        // Resolution fails if that type is not registered.
        return TerminalDetailViewModel(
            scope.get()
        )
    }
}
