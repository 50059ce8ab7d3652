/*
 * Koin definition for ShopProductDetailViewModel, which constructs it from one dependency resolved
 * from the scope by type.
 */
package di.definitions

import app.checkout.ShopProductDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShopProductDetailViewModelDefinition : Function2<Scope, ParametersHolder, ShopProductDetailViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ShopProductDetailViewModel {
        // Injection parameters are ignored.
        return ShopProductDetailViewModel(
            scope.get()
        )
    }
}
