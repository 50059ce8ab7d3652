/*
 * Registers DisputeAccess as a singleton built from the disputes DAO of ZPDatabase, exposed
 * through an extension on app.di.AppModule.
 */
package org.koin.ksp.generated

import com.zoho.payments.zplibrary.base.database.ZPDatabase
import app.dispute.DisputeAccess
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

val com_zoho_payments_zplibrary_disputes_di_DisputesModule: Module get() = module {
	val moduleInstance = app.di.AppModule()
	// Built on the first request, then reused for the container's lifetime.
	single<DisputeAccess> {
			val database = get<ZPDatabase>()
			database.getDisputesDao() }.bind(DisputeAccess::class)
}
val app.di.AppModule.module: Module get() = com_zoho_payments_zplibrary_disputes_di_DisputesModule
