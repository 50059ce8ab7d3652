package app.pagecontext.dao

import androidx.sqlite.SQLiteConnection

/**
 * Removes the stored page context of every module.
 */
internal class PageContextDeleteAll : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare("DELETE FROM PageContext")
        try {
            statement.step()
        } finally {
            statement.close()
        }
    }
}
