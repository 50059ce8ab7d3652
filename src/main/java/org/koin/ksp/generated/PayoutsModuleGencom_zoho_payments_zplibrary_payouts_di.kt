/*
 * Declares a Koin module that wires the payouts DAO with the payments, dashboard, payment-links
 * and page-context types. configureModule registers three lazy singletons and six factories. Each
 * factory points at a private create function that pulls its constructor arguments from the
 * resolving Scope. Objects are built on request, not when the module loads. The two properties at
 * the end turn configureModule into a Module.
 */
package org.koin.ksp.generated

import app.dashboard.DashboardRepository
import app.paymentlinks.remote.PaymentLinksRemoteSource
import dashboard.repository.DashboardRepositoryImpl
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import com.zoho.payments.zplibrary.base.pageContext.domain.repository.PageContextRepository
import paymentlinks.data.repository.PaymentLinksRepositoryImpl
import paymentlinks.service.PaymentLinkRepository
import payments.api.AppInfoApi
import payments.api.FeeApi
import payments.api.PaymentApi
import payments.repository.EmailReceiptService
import payments.repository.PaymentCommentsService
import payments.repository.PaymentsRepositoryImpl
import app.payouts.db.PayoutDao
import payouts.di.PayoutsModule
import payouts.pagecontext.PageContextDataSource

private fun Module.configureModule() {
	// One PayoutsModule is made per Module build and captured by the DAO lambda below, which
	// passes it a database resolved from the scope.
	val definitionContext = PayoutsModule()
	// With createdAtStart false, the DAO is built on first request and that same instance is
	// returned afterwards.
	single<PayoutDao>(createdAtStart = false) { definitionContext.providePayoutsDao(database = get()) } bind(PayoutDao::class)
	// The two remote sources take no dependencies, so they can be created in any order.
	single<app.dashboard.DashboardRepository>(createdAtStart = false, definition = ::createDashboardRemoteSource)
	single<app.paymentlinks.remote.PaymentLinksRemoteSource>(createdAtStart = false, definition = ::createPaymentLinksRemoteSource)
	// A factory returns a fresh object on every request, and bind makes the definition also answer
	// requests for the named secondary type.
	factory<payments.repository.EmailReceiptService>(qualifier = null, definition = ::createEmailReceiptService) bind(FeeApi::class)
	factory<payments.repository.PaymentCommentsService>(qualifier = null, definition = ::createPaymentCommentsService) bind(AppInfoApi::class)
	factory<payments.repository.PaymentsRepositoryImpl>(qualifier = null, definition = ::createPaymentsRepository) bind(PaymentApi::class)
	factory<dashboard.repository.DashboardRepositoryImpl>(qualifier = null, definition = ::createDashboardRepository) bind(dashboard.api.DashboardRepository::class)
	factory<paymentlinks.data.repository.PaymentLinksRepositoryImpl>(qualifier = null, definition = ::createPaymentLinksRepository) bind(PaymentLinkRepository::class)
	// The repositories take their dependencies from the scope. Each dependency
	// must have a definition, here or in another loaded module, or resolution fails when the
	// object is requested.
	factory<payouts.pagecontext.PageContextDataSource>(qualifier = null, definition = ::createPageContextDataSource) bind(PageContextRepository::class)
}

private fun createDashboardRemoteSource(it: Scope, params: ParametersHolder): app.dashboard.DashboardRepository {
	return DashboardRepository()
}

private fun createPaymentLinksRemoteSource(it: Scope, params: ParametersHolder): app.paymentlinks.remote.PaymentLinksRemoteSource {
	return PaymentLinksRemoteSource()
}

/**
 * Here and in the other create functions the ParametersHolder is ignored, so values passed at
 * injection time have no effect.
 */
private fun createEmailReceiptService(it: Scope, params: ParametersHolder): payments.repository.EmailReceiptService {
	return EmailReceiptService(it.get(), )
}

private fun createPaymentCommentsService(it: Scope, params: ParametersHolder): payments.repository.PaymentCommentsService {
	return PaymentCommentsService(it.get(), )
}

private fun createPaymentsRepository(it: Scope, params: ParametersHolder): payments.repository.PaymentsRepositoryImpl {
	// Each get() resolves one constructor argument by its declared type, so three matching
	// definitions must be reachable.
	return PaymentsRepositoryImpl(it.get(), it.get(), it.get(), )
}

private fun createDashboardRepository(it: Scope, params: ParametersHolder): dashboard.repository.DashboardRepositoryImpl {
	return DashboardRepositoryImpl(it.get(), )
}

private fun createPaymentLinksRepository(it: Scope, params: ParametersHolder): paymentlinks.data.repository.PaymentLinksRepositoryImpl {
	return PaymentLinksRepositoryImpl(it.get(), it.get(), it.get(), )
}

private fun createPageContextDataSource(it: Scope, params: ParametersHolder): payouts.pagecontext.PageContextDataSource {
	return PageContextDataSource(it.get(), )
}

/**
 * The getter runs on every read, so each access builds a new Module and a new PayoutsModule.
 */
val com_zoho_payments_zplibrary_payouts_di_PayoutsModule: Module get() = module { configureModule() }
/**
 * The receiver is unused, so any instance gives the same result as the property above.
 */
val PayoutsModule.module: Module get() = com_zoho_payments_zplibrary_payouts_di_PayoutsModule
