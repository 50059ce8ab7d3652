package rg

/**
 * Holder of a generated Koin module (its `module` extension in org.koin.ksp.generated).
 */
class ModuleHolder
