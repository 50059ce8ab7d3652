package di.definitions

import app.payments.comments.CommentsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds the comments view model (kind 0, the only kind registered).
 */
class CommentsViewModelDefinition(val kind: Int) : Function2<Scope, ParametersHolder, CommentsViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CommentsViewModel {
        return CommentsViewModel(
            scope.get()
        )
    }
}
