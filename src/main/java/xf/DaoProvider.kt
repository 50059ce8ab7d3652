package xf

/**
 * Holder of the generated common module (the PageContext DAO; its `module` extension in
 * org.koin.ksp.generated).
 */
class DaoProvider
