package functions

/**
 * A Koin definition (`Definition<T>` = `Scope.(ParametersHolder) -> T`) written as a class: the
 * scope and the parameters come as the two arguments.
 */
typealias DefinitionFunction<S, P, T> = (S, P) -> T
