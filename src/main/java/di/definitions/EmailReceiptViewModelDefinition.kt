/*
 * Koin definition for EmailReceiptViewModel: each invoke creates a new instance with one
 * dependency taken from the scope.
 */
package di.definitions

import app.payments.comments.EmailReceiptViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EmailReceiptViewModelDefinition : Function2<Scope, ParametersHolder, EmailReceiptViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): EmailReceiptViewModel {
        // No injection parameters are read.
        return EmailReceiptViewModel(
            scope.get()
        )
    }
}
