/*
 * Registers the payments DAO from ZPDatabase plus the remote source and two API services, all as
 * singletons reachable through jh.PaymentsModuleHolder.
 */
package org.koin.ksp.generated

import com.zoho.payments.zplibrary.base.database.ZPDatabase
import payments.dao.PaymentsDao
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

val com_zoho_payments_zplibrary_payments_di_PaymentsModule: Module get() = module {
	val moduleInstance = jh.PaymentsModuleHolder()
	single<PaymentsDao> { get<ZPDatabase>().getPaymentsDao() }.bind(PaymentsDao::class)
	// These use no-argument constructors, so each is created on its first request and then shared.
	single { payments.repository.PaymentsRemoteSource() }
	single { network.CommentsApiService() }
	single { network.NotifyEmailApiService() }
}
val jh.PaymentsModuleHolder.module: Module get() = com_zoho_payments_zplibrary_payments_di_PaymentsModule
