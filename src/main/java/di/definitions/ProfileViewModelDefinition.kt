package di.definitions

import app.checkout.TerminalViewModel
import functions.DefinitionFunction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolves only DataRepository from the scope; any parameters passed in are never read.
 */
class ProfileViewModelDefinition : DefinitionFunction<Scope, ParametersHolder, TerminalViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TerminalViewModel {
        return TerminalViewModel(
            scope.get()
        )
    }
}
