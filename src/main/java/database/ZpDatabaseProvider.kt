package database

import androidx.room.Room
import androidx.room.RoomDatabase
import com.zoho.payments.AppDelegate
import com.zoho.payments.zplibrary.base.database.ZPDatabase
import kotlinx.coroutines.Dispatchers
import provider.DatabaseProvider
import androidx.room.util.findAndInstantiateDatabaseImpl
import androidx.sqlite.driver.AndroidSQLiteDriver

/**
 * Builds the Room [ZPDatabase] for the application from the "ZP.db" database file.
 */
class ZpDatabaseProvider(private val app: AppDelegate): DatabaseProvider {

    /**
     * Queries run on Dispatchers.IO. A schema change without a matching migration drops and
     * recreates every table, so stored rows are lost instead of the open failing.
     */
    override fun getDatabase(): ZPDatabase {
        val dbName = app.getDatabasePath("ZP.db").absolutePath

        return Room.databaseBuilder<ZPDatabase>(app, dbName)
            .setDriver(AndroidSQLiteDriver())
            .setQueryCoroutineContext(Dispatchers.IO)
            .fallbackToDestructiveMigration(dropAllTables = true)
            .build()
    }

    /**
     * A database supplier that obtains a [ZPDatabase] instance for its class.
     */
    object DatabaseSupplier: () -> RoomDatabase {
        override fun invoke(): RoomDatabase {
            return findAndInstantiateDatabaseImpl(ZPDatabase::class.java)
        }
    }
}
