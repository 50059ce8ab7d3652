package org.koin.ksp.generated

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Holds no definitions; each read of this getter builds a new, empty Module.
 */
val com_zoho_payments_zplibrary_orglist_di_AccountsListModule: Module get() = module {
}
val rg.ModuleHolder.module: Module get() = com_zoho_payments_zplibrary_orglist_di_AccountsListModule
