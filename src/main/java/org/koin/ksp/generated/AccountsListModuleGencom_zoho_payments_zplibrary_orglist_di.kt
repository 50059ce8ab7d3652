package org.koin.ksp.generated

import app.accounts.data.AccountsListRepositoryImpl
import app.domain.FetchUserAccountsUseCase
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import pg.AccountsApiService
import sg.AccountsListRepository

/**
 * The org list's chain: the @Factory AccountsListRepositoryImpl over the accounts service, and the
 * use case the org list resolves. Factories: each read builds new objects.
 */
val com_zoho_payments_zplibrary_orglist_di_AccountsListModule: Module get() = module {
	factory { AccountsApiService() }
	factory<AccountsListRepositoryImpl> { AccountsListRepositoryImpl(get()) }.bind(AccountsListRepository::class)
	factory { FetchUserAccountsUseCase(get()) }
}
val rg.ModuleHolder.module: Module get() = com_zoho_payments_zplibrary_orglist_di_AccountsListModule
