package core

import provider.DatabaseProvider

/**
 * Holds the [DatabaseProvider] the application registered at start.
 */
object DatabaseProviderRegistry {

    private var provider: DatabaseProvider? = null

    fun register(provider: DatabaseProvider) {
        this.provider = provider
    }
}
