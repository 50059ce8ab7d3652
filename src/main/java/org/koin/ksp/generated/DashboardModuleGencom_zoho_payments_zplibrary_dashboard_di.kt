/*
 * Holds no definitions; the cg.ModuleHolder extension returns this empty module, rebuilt on each
 * read.
 */
package org.koin.ksp.generated

import org.koin.core.module.Module
import org.koin.dsl.module

val com_zoho_payments_zplibrary_dashboard_di_DashboardModule: Module get() = module {
}
val cg.ModuleHolder.module: Module get() = com_zoho_payments_zplibrary_dashboard_di_DashboardModule
