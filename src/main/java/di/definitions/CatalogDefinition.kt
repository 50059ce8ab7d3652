package di.definitions

import app.posterminal.repository.PosTerminalRepositoryImpl
import functions.DefinitionFunction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Wraps whichever PosTerminalRepository the scope provides in the Impl; the parameters are never
 * read.
 */
class CatalogDefinition : DefinitionFunction<Scope, ParametersHolder, PosTerminalRepositoryImpl> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PosTerminalRepositoryImpl {
        return PosTerminalRepositoryImpl(
            scope.get()
        )
    }
}
