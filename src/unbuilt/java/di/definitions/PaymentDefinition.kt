package di.definitions

import app.paymentlinks.remote.PaymentLinksRemoteSource
import paymentlinks.dao.PaymentLinksDao
import paymentlinks.data.repository.PaymentLinksRepositoryImpl
import pagecontext.PageContextRepository
import functions.DefinitionFunction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolves three dependencies from one scope in constructor order; construction fails if any one
 * of them is not declared.
 */
class PaymentDefinition : DefinitionFunction<Scope, ParametersHolder, PaymentLinksRepositoryImpl> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PaymentLinksRepositoryImpl {
        return PaymentLinksRepositoryImpl(
            scope.get<PaymentLinksRemoteSource>(),
            scope.get<PaymentLinksDao>(),
            scope.get<PageContextRepository>()
        )
    }
}
