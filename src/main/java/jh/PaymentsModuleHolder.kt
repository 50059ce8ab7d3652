package jh

/**
 * Holder of the generated payments module (its `module` extension in org.koin.ksp.generated).
 */
class PaymentsModuleHolder
