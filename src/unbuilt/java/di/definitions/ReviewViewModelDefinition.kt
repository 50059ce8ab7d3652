/*
 * Koin definition for ReviewViewModel that resolves a PageContextRepository from the scope and
 * passes it to the constructor.
 */
package di.definitions

import review.ReviewViewModel
import pagecontext.PageContextRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ReviewViewModelDefinition : Function2<Scope, ParametersHolder, ReviewViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ReviewViewModel {
        // The explicit type argument fixes the lookup to PageContextRepository instead of
        // inferring it.
        return ReviewViewModel(
            scope.get<PageContextRepository>()
        )
    }
}
