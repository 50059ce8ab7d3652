package modules

import di.definitions.AccountViewModelDefinition
import di.definitions.AddressViewModelDefinition
import di.definitions.CartDefinition
import di.definitions.CatalogDefinition
import di.definitions.CheckoutViewModelDefinition
import di.definitions.ComposeStateDefinition
import di.definitions.DetailViewModelDefinition
import di.definitions.HistoryViewModelDefinition
import di.definitions.HomeViewModelDefinition
import di.definitions.InboxViewModelDefinition
import di.definitions.LoginViewModelDefinition
import di.definitions.NotesViewModelDefinition
import di.definitions.OrdersViewModelDefinition
import di.definitions.PaymentDefinition
import di.definitions.ProfileViewModelDefinition
import di.definitions.RegisterViewModelDefinition
import di.definitions.SearchViewModelDefinition
import di.definitions.SettingsViewModelDefinition
import di.definitions.WishlistViewModelDefinition
import org.koin.core.module.Module
import pagecontext.PageContextViewModel
import org.koin.core.module.dsl.viewModel

/**
 * The app module's declarations: the view models, and a new repository on each lookup for the
 * three repositories.
 */
class ModuleDeclarations(val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.factory(definition = CartDefinition())
        module.factory(definition = CatalogDefinition())
        module.factory(definition = PaymentDefinition())
        module.viewModel(definition = AccountViewModelDefinition())
        module.viewModel(definition = AddressViewModelDefinition())
        module.viewModel(definition = CheckoutViewModelDefinition())
        module.viewModel(definition = ComposeStateDefinition(0))
        module.viewModel(definition = DetailViewModelDefinition())
        module.viewModel(definition = HistoryViewModelDefinition())
        module.viewModel(definition = HomeViewModelDefinition())
        module.viewModel(definition = InboxViewModelDefinition())
        module.viewModel(definition = LoginViewModelDefinition())
        module.viewModel(definition = NotesViewModelDefinition())
        module.viewModel(definition = OrdersViewModelDefinition())
        module.viewModel(definition = ProfileViewModelDefinition())
        module.viewModel(definition = RegisterViewModelDefinition())
        module.viewModel(definition = SearchViewModelDefinition())
        module.viewModel(definition = SettingsViewModelDefinition())
        module.viewModel(definition = WishlistViewModelDefinition())
        // The recent-payments card's view model, which no definition of the tree builds.
        module.viewModel { PageContextViewModel(get()) }
    }
}
