/*
 * Koin definition that produces the concrete DashboardRepositoryImpl, looking up its one
 * dependency in the scope.
 */
package di.definitions

import dashboard.repository.DashboardRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DashboardRepositoryDefinition : Function2<Scope, ParametersHolder, DashboardRepositoryImpl> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DashboardRepositoryImpl {
        // Construction fails if the scope cannot supply this dependency.
        return DashboardRepositoryImpl(
            scope.get()
        )
    }
}
