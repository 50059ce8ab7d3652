/*
 * Koin definition that builds a TerminalViewModel2 from a single dependency resolved from the
 * scope, ignoring injection parameters.
 */
package di.definitions

import app.checkout.TerminalViewModel2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InboxViewModelDefinition : Function2<Scope, ParametersHolder, TerminalViewModel2> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TerminalViewModel2 {
        // The dependency type is inferred from the constructor.
        return TerminalViewModel2(
            scope.get()
        )
    }
}
