package app.dispute

import androidx.sqlite.SQLiteConnection

internal class DeleteAllDisputes : (SQLiteConnection) -> Unit {

    override fun invoke(it: SQLiteConnection) {
        val statement = it.prepare("DELETE FROM Disputes")
        try {
            statement.step()
        } finally {
            // Closed in finally, so the statement is released even if step throws.
            statement.close()
        }
    }
}
