package di.definitions

import androidx.compose.runtime.s4_2
import app.payments.comments.CommentsViewModel
import payments.api.AppInfoApi
import receivers.LambdaReceiver
import ui.ComposeHolder
import functions.DefinitionFunction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Shared by two unrelated lambdas, chosen by kind
class ComposeStateDefinition(val kind: Int) : DefinitionFunction<Any?, Any?, Any?> {
    /**
     * Kind 0 expects a Scope and a ParametersHolder; any other kind expects a LambdaReceiver and a
     * ComposeHolder with s4_2 state. Mismatched arguments throw ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = first as Scope
                val parametersHolder = second as ParametersHolder
                CommentsViewModel(
                    scope.get<AppInfoApi>()
                )
            }
            else -> {
                val receiver = first as LambdaReceiver
                ((second as ComposeHolder).state as s4_2).h()
            }
        }
    }
}
