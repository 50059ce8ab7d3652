/*
 * Koin definition that builds a DashboardViewModel, resolving its one constructor argument from
 * the scope by the type the constructor expects.
 */
package di.definitions

import app.dashboard2.DashboardViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DashboardViewModelDefinition : Function2<Scope, ParametersHolder, DashboardViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DashboardViewModel {
        return DashboardViewModel(
            scope.get()
        )
    }
}
