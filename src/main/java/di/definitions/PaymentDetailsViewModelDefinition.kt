/*
 * Koin definition for PaymentDetailsViewModel, which constructs it with one dependency fetched
 * from the resolving scope.
 */
package di.definitions

import app.payments.comments.PaymentDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PaymentDetailsViewModelDefinition : Function2<Scope, ParametersHolder, PaymentDetailsViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PaymentDetailsViewModel {
        // A missing definition for that type makes resolution fail here.
        return PaymentDetailsViewModel(
            scope.get()
        )
    }
}
