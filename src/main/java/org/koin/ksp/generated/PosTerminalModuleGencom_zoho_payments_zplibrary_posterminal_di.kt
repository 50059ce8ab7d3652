/*
 * Keeps one shared PosTerminalRepository, while every request for DataRepository gets a new
 * PosTerminalRepositoryImpl from the factory.
 */
package org.koin.ksp.generated

import network.response.PosTerminalRepository
import app.posterminal.repository.PosTerminalRepositoryImpl
import repository.DataRepository
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

val com_zoho_payments_zplibrary_posterminal_di_PosTerminalModule: Module get() = module {
	single<PosTerminalRepository> { PosTerminalRepository() }
	// The constructor argument is resolved from the container each time an instance is made, so
	// that dependency must be registered in a loaded module.
	factory<PosTerminalRepositoryImpl> { PosTerminalRepositoryImpl(get()) }.bind(DataRepository::class)
}
val ci.PosTerminalModuleHolder.module: Module get() = com_zoho_payments_zplibrary_posterminal_di_PosTerminalModule
