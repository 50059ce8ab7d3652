/*
 * Supplies the page-context DAO as one shared instance taken from ZPDatabase, which another loaded
 * module must define; the xf.DaoProvider extension returns this module.
 */
package org.koin.ksp.generated

import com.zoho.payments.zplibrary.base.database.ZPDatabase
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import app.pagecontext.dao.PageContextDao

val com_zoho_payments_zplibrary_common_di_CommonModule: Module get() = module {
	val moduleInstance = xf.DaoProvider()
	single<PageContextDao> {
			val database = get<ZPDatabase>()
			database.getPageContextDao() }.bind(PageContextDao::class)
}
val xf.DaoProvider.module: Module get() = com_zoho_payments_zplibrary_common_di_CommonModule
