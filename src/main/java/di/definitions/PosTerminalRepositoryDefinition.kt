/*
 * Koin definition that produces PosTerminalRepositoryImpl, resolving its single constructor
 * dependency from the given scope.
 */
package di.definitions

import app.posterminal.repository.PosTerminalRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PosTerminalRepositoryDefinition : Function2<Scope, ParametersHolder, PosTerminalRepositoryImpl> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PosTerminalRepositoryImpl {
        // A new instance is built on every invoke.
        return PosTerminalRepositoryImpl(
            scope.get()
        )
    }
}
