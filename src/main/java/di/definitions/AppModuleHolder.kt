/*
 * Holds the Koin module built from ModuleDeclarations, created when this object is first accessed.
 */
package di.definitions

import modules.ModuleDeclarations
import org.koin.core.module.Module
import org.koin.dsl.module

object AppModuleHolder {
    val appModule: Module = module(moduleDeclaration = ModuleDeclarations(1))
}
