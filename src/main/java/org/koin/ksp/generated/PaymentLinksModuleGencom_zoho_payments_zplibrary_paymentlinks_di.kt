/*
 * Provides PaymentLinksDao through the app.paymentlinks.di.PaymentLinksModule extension; each read
 * of that property builds a new Module.
 */
package org.koin.ksp.generated

import com.zoho.payments.zplibrary.base.database.ZPDatabase
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import paymentlinks.dao.PaymentLinksDao

val com_zoho_payments_zplibrary_paymentlinks_di_PaymentLinksModule: Module get() = module {
	val moduleInstance = app.paymentlinks.di.PaymentLinksModule()
	// One shared DAO per container, fetched from ZPDatabase; resolution fails unless another
	// loaded module defines ZPDatabase.
	single<PaymentLinksDao> { get<ZPDatabase>().getPaymentLinksDao() }.bind(PaymentLinksDao::class)
}
val app.paymentlinks.di.PaymentLinksModule.module: Module get() = com_zoho_payments_zplibrary_paymentlinks_di_PaymentLinksModule
