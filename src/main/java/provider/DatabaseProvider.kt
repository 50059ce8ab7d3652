package provider

import com.zoho.payments.zplibrary.base.database.ZPDatabase

/**
 * Builds the app's [ZPDatabase].
 */
interface DatabaseProvider {
    fun getDatabase(): ZPDatabase
}
