/*
 * Koin definition that constructs PaymentLinksRepositoryImpl with three dependencies, looking each
 * up in the scope by the matching constructor parameter's type.
 */
package di.definitions

import paymentlinks.data.repository.PaymentLinksRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PaymentLinksRepositoryDefinition : Function2<Scope, ParametersHolder, PaymentLinksRepositoryImpl> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PaymentLinksRepositoryImpl {
        // If any one of them fails to resolve, the whole construction is aborted.
        return PaymentLinksRepositoryImpl(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
