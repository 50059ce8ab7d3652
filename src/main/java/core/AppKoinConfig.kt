/*
 * Configures a Koin application in three steps. It registers the database singleton, loads the
 * generated feature modules, then appends any extra modules.
 */
package core

import com.zoho.payments.zplibrary.base.database.ZPDatabase
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.ksp.generated.module
import provider.DatabaseProvider

/**
 * The app's Koin start: the database from [provider] (built on first lookup), the eight generated
 * modules and [extraModules].
 */
class AppKoinConfig(
    private val provider: DatabaseProvider,
    private val extraModules: List<Module> = emptyList(),
) : (KoinApplication) -> Unit {
    /**
     * Implementing (KoinApplication) -> Unit lets an instance be passed wherever a Koin
     * application block is expected.
     */
    override fun invoke(koinApplication: KoinApplication) {
        // single defers provider.getDatabase until the first lookup and then reuses that one
        // instance.
        koinApplication.modules(module { single<ZPDatabase> { provider.getDatabase() } })
        koinApplication.modules(
            rg.ModuleHolder().module,
            xf.DaoProvider().module,
            cg.ModuleHolder().module,
            app.di.AppModule().module,
            app.paymentlinks.di.PaymentLinksModule().module,
            jh.PaymentsModuleHolder().module,
            payouts.di.PayoutsModule().module,
            ci.PosTerminalModuleHolder().module,
        )
        // Loaded last, so where overriding is allowed an extra module declaring an already
        // registered type replaces the earlier definition.
        koinApplication.modules(extraModules)
    }
}
