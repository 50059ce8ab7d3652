package ci

/**
 * Holder of the generated POS terminal module (its `module` extension in org.koin.ksp.generated).
 */
class PosTerminalModuleHolder
