/*
 * Registers the app's Koin definitions when the class is invoked as a function of Module, which is
 * how a module builder can apply it. The repositories are declared with factory, so each lookup
 * creates a new one. The view models are declared with viewModel, so each lives as long as the
 * ViewModelStore owner that requests it. The definition objects supply the constructors. Only
 * PageContextViewModel is built inline, and it resolves its repository with get().
 */
package modules

import di.definitions.CheckoutViewModelDefinition
import di.definitions.CommentsViewModelDefinition
import di.definitions.ConfirmRefundViewModelDefinition
import di.definitions.CreatePaymentLinkViewModelDefinition
import di.definitions.CreateRefundViewModelDefinition
import di.definitions.DashboardRepositoryDefinition
import di.definitions.DashboardViewModelDefinition
import di.definitions.EmailReceiptViewModelDefinition
import di.definitions.InboxViewModelDefinition
import di.definitions.OrderDetailViewModelDefinition
import di.definitions.PaymentDetailsViewModelDefinition
import di.definitions.PaymentLinksListViewModelDefinition
import di.definitions.PaymentLinksRepositoryDefinition
import di.definitions.PaymentLinksViewModelDefinition
import di.definitions.PaymentsListViewModelDefinition
import di.definitions.PosTerminalRepositoryDefinition
import di.definitions.ProfileViewModelDefinition
import di.definitions.ShopProductDetailViewModelDefinition
import di.definitions.TerminalDetailViewModelDefinition
import org.koin.core.module.Module
import pagecontext.PageContextViewModel
import org.koin.core.module.dsl.viewModel

/**
 * The app module's declarations: the view models, and a new repository on each lookup for the
 * three repositories.
 */
class ModuleDeclarations(val kind: Int) : (Module) -> Unit {
    /**
     * Each call adds one definition to the given module. Koin resolves dependencies when an
     * instance is first requested, so the order of these calls does not decide which dependency is
     * available to which definition.
     */
    override fun invoke(module: Module) {
        // Because these are factory definitions, two view models that ask for the same repository
        // receive separate instances that share no state.
        module.factory(definition = DashboardRepositoryDefinition())
        module.factory(definition = PosTerminalRepositoryDefinition())
        module.factory(definition = PaymentLinksRepositoryDefinition())
        module.viewModel(definition = PaymentDetailsViewModelDefinition())
        module.viewModel(definition = CreateRefundViewModelDefinition())
        module.viewModel(definition = DashboardViewModelDefinition())
        module.viewModel(definition = CommentsViewModelDefinition(0))
        module.viewModel(definition = CreatePaymentLinkViewModelDefinition())
        module.viewModel(definition = TerminalDetailViewModelDefinition())
        module.viewModel(definition = CheckoutViewModelDefinition())
        module.viewModel(definition = InboxViewModelDefinition())
        module.viewModel(definition = PaymentLinksListViewModelDefinition())
        module.viewModel(definition = EmailReceiptViewModelDefinition())
        module.viewModel(definition = PaymentLinksViewModelDefinition())
        module.viewModel(definition = ProfileViewModelDefinition())
        module.viewModel(definition = PaymentsListViewModelDefinition())
        module.viewModel(definition = OrderDetailViewModelDefinition())
        module.viewModel(definition = ShopProductDetailViewModelDefinition())
        module.viewModel(definition = ConfirmRefundViewModelDefinition())
        // The recent-payments card's view model, which no definition of the tree builds.
        module.viewModel { PageContextViewModel(get()) }
    }
}
