/*
 * Stores, reads and deletes user rows of the APPUSER table through the Room library on the
 * caller's thread. Writes go through three reusable helpers built once in the constructor: an
 * insert adapter, an update adapter and shared statements. Each write runs inside its own
 * transaction that commits only if no exception is thrown. Each read binds its arguments into a
 * pooled query, opens a cursor, finds all 21 columns by name and copies each row into a new
 * UserTable. The cursor and the query are always released in a finally block.
 */
package com.zoho.accounts.zohoaccounts.database

import android.database.Cursor

import com.zoho.accounts.zohoaccounts.UserTable

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement

import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.room.util.StringUtil

import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Implements UserDao over one RoomDatabase; holds no state besides the helpers built in init.
 * Every method blocks until SQLite finishes, so callers choose the thread.
 */
class UserDao_Impl(database: AppDatabase) : UserDao {
    /**
     * The database that every transaction, cursor and helper below is tied to; the helpers are
     * built from this same instance, so they all act on one connection pool.
     */
    val database: RoomDatabase

    /**
     * Writes a whole UserTable row with INSERT OR REPLACE; used only by insertUser.
     */
    val insertionAdapter: EntityInsertionAdapter<UserTable>

    /**
     * Rewrites every column of the row whose ZUID equals the given user's zuid; used only by
     * updateUser.
     */
    val updateAdapter: EntityDeletionOrUpdateAdapter<UserTable>

    /**
     * Compiled DELETE for one ZUID; deleteUser acquires it, binds one argument and must release it
     * afterwards.
     */
    val deleteStatement: SharedSQLiteStatement

    /**
     * Compiled two-argument UPDATE that touches only PROFILE_UPDATED_TIME;
     * updateProfileUpdatedTime acquires and releases it.
     */
    val updateProfileTimeStatement: SharedSQLiteStatement

    /**
     * Only SQL text and binding rules are supplied here; Room compiles each statement when it is
     * first acquired, so building the helpers costs no database work.
     */
    init {
        this.database = database
        // Column order in the SQL fixes the slot numbers used in bind below: ZUID is slot 1,
        // LOCATION_META is slot 21.
        insertionAdapter = object : EntityInsertionAdapter<UserTable>(database) {
            override fun createQuery(): String {
                // OR REPLACE means that when the new row clashes with a unique key of an existing
                // row, the old row is removed and this one is written, so calling insertUser twice
                // with the same key leaves a single row holding the second call's values.
                return "INSERT OR REPLACE INTO `APPUSER` (`ZUID`,`EMAIL`,`DISPLAYNAME`,`ONEAUTHLOGGEDIN`,`LOCATION`,`ENHANCED_VERSION`,`INFO_UPDATED_TIME`,`CURR_SCOPES`,`BASE_URL`,`SIGNED_IN`,`STATUS`,`APP_LOCK_STATUS`,`MFA_WITH_BIOMETRIC_CONFIGURED`,`MFA_SETUP_COMPLETED`,`LOCALE`,`GENDER`,`FIRST_NAME`,`LAST_NAME`,`TIME_ZONE`,`PROFILE_UPDATED_TIME`,`LOCATION_META`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            }

            // Maps each UserTable field to its 1-based slot: nullable strings become NULL or TEXT,
            // Int fields are widened to Long, and the two Booleans become 1 or 0. Adding a column
            // needs a new slot here, a new ? in createQuery and a matching read in every query
            // method.
            override fun bind(statement: SupportSQLiteStatement, value: UserTable) {
                // A null zuid is written as SQL NULL, not as text; reads turn it back into null.
                if (value.zuid == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, value.zuid)
                }
                if (value.email == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, value.email)
                }
                if (value.displayName == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, value.displayName)
                }
                // Written as the raw Int with no range check; the read queries filter on
                // ONEAUTHLOGGEDIN = 1, so a stored value of 2 is not treated as logged in by them.
                statement.bindLong(4, value.oneAuthLoggedIn.toLong())
                if (value.location == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, value.location)
                }
                // ENHANCED_VERSION holds the Int unchanged, e.g. 3 is stored as 3.
                statement.bindLong(6, value.enhancedVersion.toLong())
                if (value.infoUpdatedTime == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, value.infoUpdatedTime)
                }
                if (value.currScopes == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, value.currScopes)
                }
                if (value.baseUrl == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, value.baseUrl)
                }
                // getSignedInUser matches only rows where this slot stored exactly 1.
                statement.bindLong(10, value.signedIn.toLong())
                // STATUS = 1 is the test getAll, getActiveUser, getSignedInUser and
                // getOneAuthUsersExcludingZuids use to pick rows, so any other number keeps a row
                // out of them.
                statement.bindLong(11, value.status.toLong())
                if (value.appLockStatus == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, value.appLockStatus)
                }
                // Booleans have no SQLite type, so true is stored as 1 and false as 0; the readers
                // turn any nonzero value back into true.
                statement.bindLong(13, (if (value.mfaWithBiometricConfigured) 1 else 0).toLong())
                statement.bindLong(14, (if (value.mfaSetupCompleted) 1 else 0).toLong())
                if (value.locale == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindString(15, value.locale)
                }
                if (value.gender == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindString(16, value.gender)
                }
                if (value.firstName == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindString(17, value.firstName)
                }
                if (value.lastName == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindString(18, value.lastName)
                }
                if (value.timeZone == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindString(19, value.timeZone)
                }
                // This column is also written on its own by updateProfileUpdatedTime, which leaves
                // the other 20 columns as they are.
                if (value.profileUpdatedTime == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindString(20, value.profileUpdatedTime)
                }
                // Slot 21 is the last placeholder; the count of bind calls must equal the 21
                // question marks or SQLite rejects the statement.
                if (value.locationMeta == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindString(21, value.locationMeta)
                }
            }
        }
        // Room's update adapter runs this statement once per entity passed to handle and sums the
        // affected row counts.
        updateAdapter = object : EntityDeletionOrUpdateAdapter<UserTable>(database) {
            override fun createQuery(): String {
                // OR ABORT makes a constraint violation undo only this statement's changes and
                // throw, which then also undoes the surrounding transaction in updateUser.
                return "UPDATE OR ABORT `APPUSER` SET `ZUID` = ?,`EMAIL` = ?,`DISPLAYNAME` = ?,`ONEAUTHLOGGEDIN` = ?,`LOCATION` = ?,`ENHANCED_VERSION` = ?,`INFO_UPDATED_TIME` = ?,`CURR_SCOPES` = ?,`BASE_URL` = ?,`SIGNED_IN` = ?,`STATUS` = ?,`APP_LOCK_STATUS` = ?,`MFA_WITH_BIOMETRIC_CONFIGURED` = ?,`MFA_SETUP_COMPLETED` = ?,`LOCALE` = ?,`GENDER` = ?,`FIRST_NAME` = ?,`LAST_NAME` = ?,`TIME_ZONE` = ?,`PROFILE_UPDATED_TIME` = ?,`LOCATION_META` = ? WHERE `ZUID` = ?"
            }

            // Slots 1 to 21 repeat the insert binding field for field; slot 22 feeds the WHERE
            // clause.
            override fun bind(statement: SupportSQLiteStatement, value: UserTable) {
                if (value.zuid == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, value.zuid)
                }
                if (value.email == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, value.email)
                }
                if (value.displayName == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, value.displayName)
                }
                statement.bindLong(4, value.oneAuthLoggedIn.toLong())
                if (value.location == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindString(5, value.location)
                }
                statement.bindLong(6, value.enhancedVersion.toLong())
                if (value.infoUpdatedTime == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, value.infoUpdatedTime)
                }
                if (value.currScopes == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindString(8, value.currScopes)
                }
                if (value.baseUrl == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, value.baseUrl)
                }
                statement.bindLong(10, value.signedIn.toLong())
                statement.bindLong(11, value.status.toLong())
                if (value.appLockStatus == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, value.appLockStatus)
                }
                statement.bindLong(13, (if (value.mfaWithBiometricConfigured) 1 else 0).toLong())
                statement.bindLong(14, (if (value.mfaSetupCompleted) 1 else 0).toLong())
                if (value.locale == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindString(15, value.locale)
                }
                if (value.gender == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindString(16, value.gender)
                }
                if (value.firstName == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindString(17, value.firstName)
                }
                if (value.lastName == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindString(18, value.lastName)
                }
                if (value.timeZone == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindString(19, value.timeZone)
                }
                if (value.profileUpdatedTime == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindString(20, value.profileUpdatedTime)
                }
                if (value.locationMeta == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindString(21, value.locationMeta)
                }
                // The same zuid fills both the SET and the WHERE slot, so ZUID is rewritten to its
                // own value and the key never changes. With a null zuid, ZUID = NULL is never true
                // in SQL, so no row is updated.
                if (value.zuid == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindString(22, value.zuid)
                }
            }
        }
        // Matches one ZUID exactly; case differences in the text make it a different zuid here.
        deleteStatement = object : SharedSQLiteStatement(database) {
            override fun createQuery(): String {
                return "DELETE FROM APPUSER WHERE ZUID = ?"
            }
        }
        object : SharedSQLiteStatement(database) {
            override fun createQuery(): String {
                return "DELETE FROM APPUSER WHERE ONEAUTHLOGGEDIN = 1 "
            }
        }
        // SQLite names are case-insensitive, so the lower-case zuid in this SQL refers to the ZUID
        // column. Placeholder 1 is the new time and placeholder 2 the key, the reverse of the
        // method's parameter order.
        updateProfileTimeStatement = object : SharedSQLiteStatement(database) {
            override fun createQuery(): String {
                return "UPDATE APPUSER SET PROFILE_UPDATED_TIME = ? where zuid=?"
            }
        }
    }

    /**
     * Wraps the insert in an explicit transaction; if insert throws, setTransactionSuccessful is
     * skipped and endTransaction rolls the write back before the exception leaves this method.
     */
    override fun insertUser(user: UserTable) {
        // Room throws here when the caller is inside a suspending transaction, where this blocking
        // call would use a different connection.
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            // Binds user through the adapter's bind and executes the INSERT OR REPLACE; the new
            // row id it returns is not kept.
            insertionAdapter.insert(user)
            database.setTransactionSuccessful()
        } finally {
            // Runs even after an exception so the transaction is always closed; without it the
            // connection would stay inside an open transaction.
            database.endTransaction()
        }
    }

    /**
     * Runs the update adapter in its own transaction with the same commit-or-roll-back pattern as
     * insertUser.
     */
    override fun updateUser(user: UserTable) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            // handle returns how many rows changed; it is discarded, so a user whose zuid is not
            // in the table produces no error and no change.
            updateAdapter.handle(user)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Removes the row whose ZUID equals zuid. A zuid with no row, or a null zuid, deletes nothing
     * and raises nothing.
     */
    override fun deleteUser(zuid: String?) {
        database.assertNotSuspendingTransaction()
        // acquire hands out the shared compiled statement, or a new one if it is already held, so
        // the release in finally is needed for later calls to reuse it.
        val _stmt: SupportSQLiteStatement = deleteStatement.acquire()
        var _argIndex: Int = 1
        // Binding NULL yields ZUID = NULL, which matches no row, so a null argument is a no-op
        // rather than a failure.
        if (zuid == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, zuid)
        }
        // Arguments are bound before the transaction starts; only the execution and its commit sit
        // inside it.
        database.beginTransaction()
        try {
            // Returns the number of deleted rows, which is ignored; 0 and 1 are handled alike.
            _stmt.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            // Released after endTransaction so the statement is handed back only once the database
            // work is finished, even on failure.
            deleteStatement.release(_stmt)
        }
    }

    /**
     * Sets only PROFILE_UPDATED_TIME for the row with the given zuid. Because the SQL wants the
     * time first, the arguments are bound in the reverse of their parameter order.
     */
    override fun updateProfileUpdatedTime(zuid: String?, profileUpdatedTime: String?) {
        database.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = updateProfileTimeStatement.acquire()
        var _argIndex: Int = 1
        // Slot 1 is the new time; null stores SQL NULL, which reads back as a null
        // profileUpdatedTime.
        if (profileUpdatedTime == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, profileUpdatedTime)
        }
        // Slot 2 is the WHERE key; a null or unknown zuid updates no row.
        _argIndex = 2
        if (zuid == null) {
            _stmt.bindNull(_argIndex)
        } else {
            _stmt.bindString(_argIndex, zuid)
        }
        database.beginTransaction()
        try {
            // The changed-row count is ignored, so a missing user is silently skipped.
            _stmt.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            // Returns the shared statement for reuse, after the transaction ends, whether or not
            // execution threw.
            updateProfileTimeStatement.release(_stmt)
        }
    }

    /**
     * Returns every row with STATUS = 1 as a new list; rows with ONEAUTHLOGGEDIN = 1 come before
     * those with 0, and order within each group is left to SQLite.
     */
    override fun getAll(): ArrayList<UserTable> {
        // DESC sorts larger values first, e.g. rows with ONEAUTHLOGGEDIN values 0, 1, 0 come back
        // as 1, 0, 0.
        val _sql: String = "SELECT * FROM APPUSER WHERE STATUS = 1 ORDER BY ONEAUTHLOGGEDIN DESC "
        // Takes a query object from Room's shared pool with zero argument slots; the release in
        // finally returns it, so it must not be used after this method ends.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        database.assertNotSuspendingTransaction()
        // Opens the cursor on the caller's thread with no cancellation signal; the rows are read
        // in the loop below while the cursor stays open.
        val _cursor: Cursor = DBUtil.query(database, _statement, false, null)
        try {
            // Indexes are looked up by column name once, before the loop; if any of the 21 columns
            // is missing, CursorUtil throws before any row is read.
            val _cursorIndexOfZUID: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ZUID")
            val _cursorIndexOfEMAIL: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL")
            val _cursorIndexOfDISPLAYNAME: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "DISPLAYNAME")
            val _cursorIndexOfONEAUTHLOGGEDINUI: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ONEAUTHLOGGEDIN")
            val _cursorIndexOfLOCATION: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION")
            val _cursorIndexOfEnhancedVersion: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ENHANCED_VERSION")
            val _cursorIndexOfINFOUPDATEDTIME: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "INFO_UPDATED_TIME")
            val _cursorIndexOfCURRSCOPES: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "CURR_SCOPES")
            val _cursorIndexOfBASEURL: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "BASE_URL")
            val _cursorIndexOfSignedIn: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "SIGNED_IN")
            val _cursorIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS")
            val _cursorIndexOfAppLockStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "APP_LOCK_STATUS")
            val _cursorIndexOfMfaBiometricSetup: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "MFA_WITH_BIOMETRIC_CONFIGURED")
            val _cursorIndexOfMfaSetupCompleted: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "MFA_SETUP_COMPLETED")
            val _cursorIndexOfLOCALE: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCALE")
            val _cursorIndexOfGENDER: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "GENDER")
            val _cursorIndexOfFIRSTNAME: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRST_NAME")
            val _cursorIndexOfLASTNAME: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_NAME")
            val _cursorIndexOfTIMEZONE: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME_ZONE")
            val _cursorIndexOfPROFILEUPDATEDTIME: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "PROFILE_UPDATED_TIME")
            val _cursorIndexOfLOCATIONMETA: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION_META")
            // Sized to the cursor's row count so adding items never grows the list, e.g. 4
            // matching rows give capacity 4.
            val _result: ArrayList<UserTable> = ArrayList<UserTable>(_cursor.getCount())
            // moveToNext starts before the first row, so an empty table skips the loop and returns
            // an empty list rather than null.
            while (_cursor.moveToNext()) {
                val _item: UserTable
                // A new UserTable per row keeps list entries independent; each field is set from
                // the cursor, so defaults of the UserTable constructor are all overwritten.
                _item = UserTable()
                if (_cursor.isNull(_cursorIndexOfZUID)) {
                    _item.zuid = null
                } else {
                    _item.zuid = _cursor.getString(_cursorIndexOfZUID)
                }
                if (_cursor.isNull(_cursorIndexOfEMAIL)) {
                    _item.email = null
                } else {
                    _item.email = _cursor.getString(_cursorIndexOfEMAIL)
                }
                if (_cursor.isNull(_cursorIndexOfDISPLAYNAME)) {
                    _item.displayName = null
                } else {
                    _item.displayName = _cursor.getString(_cursorIndexOfDISPLAYNAME)
                }
                // Integer columns are read with getInt and no isNull check, unlike the text
                // columns, which map SQL NULL to null.
                _item.oneAuthLoggedIn = _cursor.getInt(_cursorIndexOfONEAUTHLOGGEDINUI)
                if (_cursor.isNull(_cursorIndexOfLOCATION)) {
                    _item.location = null
                } else {
                    _item.location = _cursor.getString(_cursorIndexOfLOCATION)
                }
                _item.enhancedVersion = _cursor.getInt(_cursorIndexOfEnhancedVersion)
                if (_cursor.isNull(_cursorIndexOfINFOUPDATEDTIME)) {
                    _item.infoUpdatedTime = null
                } else {
                    _item.infoUpdatedTime = _cursor.getString(_cursorIndexOfINFOUPDATEDTIME)
                }
                if (_cursor.isNull(_cursorIndexOfCURRSCOPES)) {
                    _item.currScopes = null
                } else {
                    _item.currScopes = _cursor.getString(_cursorIndexOfCURRSCOPES)
                }
                if (_cursor.isNull(_cursorIndexOfBASEURL)) {
                    _item.baseUrl = null
                } else {
                    _item.baseUrl = _cursor.getString(_cursorIndexOfBASEURL)
                }
                _item.signedIn = _cursor.getInt(_cursorIndexOfSignedIn)
                _item.status = _cursor.getInt(_cursorIndexOfStatus)
                if (_cursor.isNull(_cursorIndexOfAppLockStatus)) {
                    _item.appLockStatus = null
                } else {
                    _item.appLockStatus = _cursor.getString(_cursorIndexOfAppLockStatus)
                }
                // MFA_WITH_BIOMETRIC_CONFIGURED is stored as an integer; it becomes true for any
                // nonzero value, e.g. 1 or 2, and false only for 0.
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfMfaBiometricSetup)
                _item.mfaWithBiometricConfigured = _tmp != 0
                val _tmp_1: Int
                _tmp_1 = _cursor.getInt(_cursorIndexOfMfaSetupCompleted)
                _item.mfaSetupCompleted = _tmp_1 != 0
                if (_cursor.isNull(_cursorIndexOfLOCALE)) {
                    _item.locale = null
                } else {
                    _item.locale = _cursor.getString(_cursorIndexOfLOCALE)
                }
                if (_cursor.isNull(_cursorIndexOfGENDER)) {
                    _item.gender = null
                } else {
                    _item.gender = _cursor.getString(_cursorIndexOfGENDER)
                }
                if (_cursor.isNull(_cursorIndexOfFIRSTNAME)) {
                    _item.firstName = null
                } else {
                    _item.firstName = _cursor.getString(_cursorIndexOfFIRSTNAME)
                }
                if (_cursor.isNull(_cursorIndexOfLASTNAME)) {
                    _item.lastName = null
                } else {
                    _item.lastName = _cursor.getString(_cursorIndexOfLASTNAME)
                }
                if (_cursor.isNull(_cursorIndexOfTIMEZONE)) {
                    _item.timeZone = null
                } else {
                    _item.timeZone = _cursor.getString(_cursorIndexOfTIMEZONE)
                }
                if (_cursor.isNull(_cursorIndexOfPROFILEUPDATEDTIME)) {
                    _item.profileUpdatedTime = null
                } else {
                    _item.profileUpdatedTime = _cursor.getString(_cursorIndexOfPROFILEUPDATEDTIME)
                }
                if (_cursor.isNull(_cursorIndexOfLOCATIONMETA)) {
                    _item.locationMeta = null
                } else {
                    _item.locationMeta = _cursor.getString(_cursorIndexOfLOCATIONMETA)
                }
                _result.add(_item)
            }
            // The caller owns the returned list; nothing here keeps a reference to it or to its
            // items.
            return _result
        } finally {
            // The cursor is closed before the query goes back to the pool, on both the normal and
            // the exception path.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Returns the row whose ZUID equals zuid and whose STATUS is 1, or null when none matches; a
     * row with another STATUS counts as missing.
     */
    override fun getActiveUser(zuid: String?): UserTable? {
        val _sql: String = "SELECT * FROM APPUSER WHERE ZUID = ? AND STATUS = 1"
        // Pooled query with one argument slot for the ZUID placeholder.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        // A null zuid binds NULL, ZUID = NULL matches nothing, so the method returns null.
        if (zuid == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, zuid)
        }
        // Checked after binding but before the cursor opens, so a misuse fails without touching
        // the database.
        database.assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(database, _statement, false, null)
        try {
            // Looked up even when no row matches, so a missing column throws here rather than
            // returning null.
            val _cursorIndexOfZUID: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ZUID")
            val _cursorIndexOfEMAIL: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL")
            val _cursorIndexOfDISPLAYNAME: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "DISPLAYNAME")
            val _cursorIndexOfONEAUTHLOGGEDINUI: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ONEAUTHLOGGEDIN")
            val _cursorIndexOfLOCATION: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION")
            val _cursorIndexOfEnhancedVersion: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ENHANCED_VERSION")
            val _cursorIndexOfINFOUPDATEDTIME: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "INFO_UPDATED_TIME")
            val _cursorIndexOfCURRSCOPES: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "CURR_SCOPES")
            val _cursorIndexOfBASEURL: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "BASE_URL")
            val _cursorIndexOfSignedIn: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "SIGNED_IN")
            val _cursorIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS")
            val _cursorIndexOfAppLockStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "APP_LOCK_STATUS")
            val _cursorIndexOfMfaBiometricSetup: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "MFA_WITH_BIOMETRIC_CONFIGURED")
            val _cursorIndexOfMfaSetupCompleted: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "MFA_SETUP_COMPLETED")
            val _cursorIndexOfLOCALE: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCALE")
            val _cursorIndexOfGENDER: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "GENDER")
            val _cursorIndexOfFIRSTNAME: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRST_NAME")
            val _cursorIndexOfLASTNAME: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_NAME")
            val _cursorIndexOfTIMEZONE: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME_ZONE")
            val _cursorIndexOfPROFILEUPDATEDTIME: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "PROFILE_UPDATED_TIME")
            val _cursorIndexOfLOCATIONMETA: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION_META")
            val _result: UserTable?
            if (_cursor.moveToFirst()) {
                _result = UserTable()
                if (_cursor.isNull(_cursorIndexOfZUID)) {
                    _result.zuid = null
                } else {
                    _result.zuid = _cursor.getString(_cursorIndexOfZUID)
                }
                if (_cursor.isNull(_cursorIndexOfEMAIL)) {
                    _result.email = null
                } else {
                    _result.email = _cursor.getString(_cursorIndexOfEMAIL)
                }
                if (_cursor.isNull(_cursorIndexOfDISPLAYNAME)) {
                    _result.displayName = null
                } else {
                    _result.displayName = _cursor.getString(_cursorIndexOfDISPLAYNAME)
                }
                // ONEAUTHLOGGEDIN is copied as the raw stored integer, so callers see the same
                // number insertUser wrote.
                _result.oneAuthLoggedIn = _cursor.getInt(_cursorIndexOfONEAUTHLOGGEDINUI)
                if (_cursor.isNull(_cursorIndexOfLOCATION)) {
                    _result.location = null
                } else {
                    _result.location = _cursor.getString(_cursorIndexOfLOCATION)
                }
                _result.enhancedVersion = _cursor.getInt(_cursorIndexOfEnhancedVersion)
                if (_cursor.isNull(_cursorIndexOfINFOUPDATEDTIME)) {
                    _result.infoUpdatedTime = null
                } else {
                    _result.infoUpdatedTime = _cursor.getString(_cursorIndexOfINFOUPDATEDTIME)
                }
                if (_cursor.isNull(_cursorIndexOfCURRSCOPES)) {
                    _result.currScopes = null
                } else {
                    _result.currScopes = _cursor.getString(_cursorIndexOfCURRSCOPES)
                }
                if (_cursor.isNull(_cursorIndexOfBASEURL)) {
                    _result.baseUrl = null
                } else {
                    _result.baseUrl = _cursor.getString(_cursorIndexOfBASEURL)
                }
                _result.signedIn = _cursor.getInt(_cursorIndexOfSignedIn)
                _result.status = _cursor.getInt(_cursorIndexOfStatus)
                if (_cursor.isNull(_cursorIndexOfAppLockStatus)) {
                    _result.appLockStatus = null
                } else {
                    _result.appLockStatus = _cursor.getString(_cursorIndexOfAppLockStatus)
                }
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfMfaBiometricSetup)
                // A stored 0 gives false; every other integer gives true.
                _result.mfaWithBiometricConfigured = _tmp != 0
                val _tmp_1: Int
                _tmp_1 = _cursor.getInt(_cursorIndexOfMfaSetupCompleted)
                _result.mfaSetupCompleted = _tmp_1 != 0
                if (_cursor.isNull(_cursorIndexOfLOCALE)) {
                    _result.locale = null
                } else {
                    _result.locale = _cursor.getString(_cursorIndexOfLOCALE)
                }
                if (_cursor.isNull(_cursorIndexOfGENDER)) {
                    _result.gender = null
                } else {
                    _result.gender = _cursor.getString(_cursorIndexOfGENDER)
                }
                if (_cursor.isNull(_cursorIndexOfFIRSTNAME)) {
                    _result.firstName = null
                } else {
                    _result.firstName = _cursor.getString(_cursorIndexOfFIRSTNAME)
                }
                if (_cursor.isNull(_cursorIndexOfLASTNAME)) {
                    _result.lastName = null
                } else {
                    _result.lastName = _cursor.getString(_cursorIndexOfLASTNAME)
                }
                if (_cursor.isNull(_cursorIndexOfTIMEZONE)) {
                    _result.timeZone = null
                } else {
                    _result.timeZone = _cursor.getString(_cursorIndexOfTIMEZONE)
                }
                if (_cursor.isNull(_cursorIndexOfPROFILEUPDATEDTIME)) {
                    _result.profileUpdatedTime = null
                } else {
                    _result.profileUpdatedTime = _cursor.getString(_cursorIndexOfPROFILEUPDATEDTIME)
                }
                if (_cursor.isNull(_cursorIndexOfLOCATIONMETA)) {
                    _result.locationMeta = null
                } else {
                    _result.locationMeta = _cursor.getString(_cursorIndexOfLOCATIONMETA)
                }
            } else {
                // Reached when the cursor has no rows, which covers an unknown zuid, a STATUS
                // other than 1 and a null zuid.
                _result = null
            }
            return _result
        } finally {
            // Runs after the return value is computed, so the returned UserTable stays usable
            // after the cursor is gone.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Same lookup as getActiveUser with the extra condition SIGNED_IN = 1, so every user it
     * returns would also be returned by getActiveUser for the same zuid, but not the other way
     * round.
     */
    override fun getSignedInUser(zuid: String?): UserTable? {
        // All three conditions must hold, e.g. a row with STATUS 1 and SIGNED_IN 0 yields null
        // here while getActiveUser still finds it.
        val _sql: String = "SELECT * FROM APPUSER WHERE ZUID = ? AND STATUS = 1 AND SIGNED_IN = 1"
        // One argument slot; the three conditions share a single placeholder because STATUS and
        // SIGNED_IN are fixed literals.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        if (zuid == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, zuid)
        }
        // Same guard as every method here; the blocking cursor below must not run inside a
        // suspending transaction.
        database.assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(database, _statement, false, null)
        try {
            val _cursorIndexOfZUID: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ZUID")
            val _cursorIndexOfEMAIL: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL")
            val _cursorIndexOfDISPLAYNAME: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "DISPLAYNAME")
            val _cursorIndexOfONEAUTHLOGGEDINUI: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ONEAUTHLOGGEDIN")
            val _cursorIndexOfLOCATION: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION")
            val _cursorIndexOfEnhancedVersion: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ENHANCED_VERSION")
            val _cursorIndexOfINFOUPDATEDTIME: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "INFO_UPDATED_TIME")
            val _cursorIndexOfCURRSCOPES: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "CURR_SCOPES")
            val _cursorIndexOfBASEURL: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "BASE_URL")
            val _cursorIndexOfSignedIn: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "SIGNED_IN")
            val _cursorIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS")
            val _cursorIndexOfAppLockStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "APP_LOCK_STATUS")
            val _cursorIndexOfMfaBiometricSetup: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "MFA_WITH_BIOMETRIC_CONFIGURED")
            val _cursorIndexOfMfaSetupCompleted: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "MFA_SETUP_COMPLETED")
            val _cursorIndexOfLOCALE: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCALE")
            val _cursorIndexOfGENDER: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "GENDER")
            val _cursorIndexOfFIRSTNAME: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRST_NAME")
            val _cursorIndexOfLASTNAME: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_NAME")
            val _cursorIndexOfTIMEZONE: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME_ZONE")
            val _cursorIndexOfPROFILEUPDATEDTIME: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "PROFILE_UPDATED_TIME")
            val _cursorIndexOfLOCATIONMETA: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION_META")
            val _result: UserTable?
            if (_cursor.moveToFirst()) {
                _result = UserTable()
                if (_cursor.isNull(_cursorIndexOfZUID)) {
                    _result.zuid = null
                } else {
                    _result.zuid = _cursor.getString(_cursorIndexOfZUID)
                }
                if (_cursor.isNull(_cursorIndexOfEMAIL)) {
                    _result.email = null
                } else {
                    _result.email = _cursor.getString(_cursorIndexOfEMAIL)
                }
                if (_cursor.isNull(_cursorIndexOfDISPLAYNAME)) {
                    _result.displayName = null
                } else {
                    _result.displayName = _cursor.getString(_cursorIndexOfDISPLAYNAME)
                }
                _result.oneAuthLoggedIn = _cursor.getInt(_cursorIndexOfONEAUTHLOGGEDINUI)
                if (_cursor.isNull(_cursorIndexOfLOCATION)) {
                    _result.location = null
                } else {
                    _result.location = _cursor.getString(_cursorIndexOfLOCATION)
                }
                _result.enhancedVersion = _cursor.getInt(_cursorIndexOfEnhancedVersion)
                if (_cursor.isNull(_cursorIndexOfINFOUPDATEDTIME)) {
                    _result.infoUpdatedTime = null
                } else {
                    _result.infoUpdatedTime = _cursor.getString(_cursorIndexOfINFOUPDATEDTIME)
                }
                if (_cursor.isNull(_cursorIndexOfCURRSCOPES)) {
                    _result.currScopes = null
                } else {
                    _result.currScopes = _cursor.getString(_cursorIndexOfCURRSCOPES)
                }
                if (_cursor.isNull(_cursorIndexOfBASEURL)) {
                    _result.baseUrl = null
                } else {
                    _result.baseUrl = _cursor.getString(_cursorIndexOfBASEURL)
                }
                // SIGNED_IN is copied back as read; given the WHERE clause, a returned row always
                // holds 1 here.
                _result.signedIn = _cursor.getInt(_cursorIndexOfSignedIn)
                // Likewise STATUS always reads 1 for a row this query returns.
                _result.status = _cursor.getInt(_cursorIndexOfStatus)
                if (_cursor.isNull(_cursorIndexOfAppLockStatus)) {
                    _result.appLockStatus = null
                } else {
                    _result.appLockStatus = _cursor.getString(_cursorIndexOfAppLockStatus)
                }
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfMfaBiometricSetup)
                _result.mfaWithBiometricConfigured = _tmp != 0
                val _tmp_1: Int
                _tmp_1 = _cursor.getInt(_cursorIndexOfMfaSetupCompleted)
                _result.mfaSetupCompleted = _tmp_1 != 0
                if (_cursor.isNull(_cursorIndexOfLOCALE)) {
                    _result.locale = null
                } else {
                    _result.locale = _cursor.getString(_cursorIndexOfLOCALE)
                }
                if (_cursor.isNull(_cursorIndexOfGENDER)) {
                    _result.gender = null
                } else {
                    _result.gender = _cursor.getString(_cursorIndexOfGENDER)
                }
                if (_cursor.isNull(_cursorIndexOfFIRSTNAME)) {
                    _result.firstName = null
                } else {
                    _result.firstName = _cursor.getString(_cursorIndexOfFIRSTNAME)
                }
                if (_cursor.isNull(_cursorIndexOfLASTNAME)) {
                    _result.lastName = null
                } else {
                    _result.lastName = _cursor.getString(_cursorIndexOfLASTNAME)
                }
                if (_cursor.isNull(_cursorIndexOfTIMEZONE)) {
                    _result.timeZone = null
                } else {
                    _result.timeZone = _cursor.getString(_cursorIndexOfTIMEZONE)
                }
                if (_cursor.isNull(_cursorIndexOfPROFILEUPDATEDTIME)) {
                    _result.profileUpdatedTime = null
                } else {
                    _result.profileUpdatedTime = _cursor.getString(_cursorIndexOfPROFILEUPDATEDTIME)
                }
                if (_cursor.isNull(_cursorIndexOfLOCATIONMETA)) {
                    _result.locationMeta = null
                } else {
                    _result.locationMeta = _cursor.getString(_cursorIndexOfLOCATIONMETA)
                }
            } else {
                // Null means no row passes all three filters; it does not tell which condition
                // failed.
                _result = null
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Returns every row with ONEAUTHLOGGEDIN = 1 regardless of STATUS or SIGNED_IN, and without
     * ORDER BY, so row order is whatever SQLite yields.
     */
    override fun getOneAuthLoggedInUsers(): ArrayList<UserTable> {
        // Unlike getAll and getOneAuthUsersExcludingZuids there is no STATUS = 1 condition, so
        // rows of any STATUS are included.
        val _sql: String = "SELECT * FROM APPUSER WHERE ONEAUTHLOGGEDIN = 1"
        // No placeholders, so the pooled query needs zero argument slots.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        database.assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(database, _statement, false, null)
        try {
            val _cursorIndexOfZUID: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ZUID")
            val _cursorIndexOfEMAIL: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL")
            val _cursorIndexOfDISPLAYNAME: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "DISPLAYNAME")
            val _cursorIndexOfONEAUTHLOGGEDINUI: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ONEAUTHLOGGEDIN")
            val _cursorIndexOfLOCATION: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION")
            val _cursorIndexOfEnhancedVersion: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ENHANCED_VERSION")
            val _cursorIndexOfINFOUPDATEDTIME: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "INFO_UPDATED_TIME")
            val _cursorIndexOfCURRSCOPES: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "CURR_SCOPES")
            val _cursorIndexOfBASEURL: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "BASE_URL")
            val _cursorIndexOfSignedIn: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "SIGNED_IN")
            val _cursorIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS")
            val _cursorIndexOfAppLockStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "APP_LOCK_STATUS")
            val _cursorIndexOfMfaBiometricSetup: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "MFA_WITH_BIOMETRIC_CONFIGURED")
            val _cursorIndexOfMfaSetupCompleted: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "MFA_SETUP_COMPLETED")
            val _cursorIndexOfLOCALE: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCALE")
            val _cursorIndexOfGENDER: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "GENDER")
            val _cursorIndexOfFIRSTNAME: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRST_NAME")
            val _cursorIndexOfLASTNAME: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_NAME")
            val _cursorIndexOfTIMEZONE: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME_ZONE")
            val _cursorIndexOfPROFILEUPDATEDTIME: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "PROFILE_UPDATED_TIME")
            val _cursorIndexOfLOCATIONMETA: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION_META")
            // Capacity matches the number of returned rows; zero rows give an empty list.
            val _result: ArrayList<UserTable> = ArrayList<UserTable>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: UserTable
                _item = UserTable()
                if (_cursor.isNull(_cursorIndexOfZUID)) {
                    _item.zuid = null
                } else {
                    _item.zuid = _cursor.getString(_cursorIndexOfZUID)
                }
                if (_cursor.isNull(_cursorIndexOfEMAIL)) {
                    _item.email = null
                } else {
                    _item.email = _cursor.getString(_cursorIndexOfEMAIL)
                }
                if (_cursor.isNull(_cursorIndexOfDISPLAYNAME)) {
                    _item.displayName = null
                } else {
                    _item.displayName = _cursor.getString(_cursorIndexOfDISPLAYNAME)
                }
                // Every item in this list read ONEAUTHLOGGEDIN as 1, given the filter.
                _item.oneAuthLoggedIn = _cursor.getInt(_cursorIndexOfONEAUTHLOGGEDINUI)
                if (_cursor.isNull(_cursorIndexOfLOCATION)) {
                    _item.location = null
                } else {
                    _item.location = _cursor.getString(_cursorIndexOfLOCATION)
                }
                _item.enhancedVersion = _cursor.getInt(_cursorIndexOfEnhancedVersion)
                if (_cursor.isNull(_cursorIndexOfINFOUPDATEDTIME)) {
                    _item.infoUpdatedTime = null
                } else {
                    _item.infoUpdatedTime = _cursor.getString(_cursorIndexOfINFOUPDATEDTIME)
                }
                if (_cursor.isNull(_cursorIndexOfCURRSCOPES)) {
                    _item.currScopes = null
                } else {
                    _item.currScopes = _cursor.getString(_cursorIndexOfCURRSCOPES)
                }
                if (_cursor.isNull(_cursorIndexOfBASEURL)) {
                    _item.baseUrl = null
                } else {
                    _item.baseUrl = _cursor.getString(_cursorIndexOfBASEURL)
                }
                _item.signedIn = _cursor.getInt(_cursorIndexOfSignedIn)
                // STATUS is copied as stored and may be any value here, since this query does not
                // filter on it.
                _item.status = _cursor.getInt(_cursorIndexOfStatus)
                if (_cursor.isNull(_cursorIndexOfAppLockStatus)) {
                    _item.appLockStatus = null
                } else {
                    _item.appLockStatus = _cursor.getString(_cursorIndexOfAppLockStatus)
                }
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfMfaBiometricSetup)
                _item.mfaWithBiometricConfigured = _tmp != 0
                val _tmp_1: Int
                _tmp_1 = _cursor.getInt(_cursorIndexOfMfaSetupCompleted)
                _item.mfaSetupCompleted = _tmp_1 != 0
                if (_cursor.isNull(_cursorIndexOfLOCALE)) {
                    _item.locale = null
                } else {
                    _item.locale = _cursor.getString(_cursorIndexOfLOCALE)
                }
                if (_cursor.isNull(_cursorIndexOfGENDER)) {
                    _item.gender = null
                } else {
                    _item.gender = _cursor.getString(_cursorIndexOfGENDER)
                }
                if (_cursor.isNull(_cursorIndexOfFIRSTNAME)) {
                    _item.firstName = null
                } else {
                    _item.firstName = _cursor.getString(_cursorIndexOfFIRSTNAME)
                }
                if (_cursor.isNull(_cursorIndexOfLASTNAME)) {
                    _item.lastName = null
                } else {
                    _item.lastName = _cursor.getString(_cursorIndexOfLASTNAME)
                }
                if (_cursor.isNull(_cursorIndexOfTIMEZONE)) {
                    _item.timeZone = null
                } else {
                    _item.timeZone = _cursor.getString(_cursorIndexOfTIMEZONE)
                }
                if (_cursor.isNull(_cursorIndexOfPROFILEUPDATEDTIME)) {
                    _item.profileUpdatedTime = null
                } else {
                    _item.profileUpdatedTime = _cursor.getString(_cursorIndexOfPROFILEUPDATEDTIME)
                }
                if (_cursor.isNull(_cursorIndexOfLOCATIONMETA)) {
                    _item.locationMeta = null
                } else {
                    _item.locationMeta = _cursor.getString(_cursorIndexOfLOCATIONMETA)
                }
                _result.add(_item)
            }
            // An empty list, not null, is returned when no row has ONEAUTHLOGGEDIN = 1.
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Returns rows with ONEAUTHLOGGEDIN = 1 and STATUS = 1 whose ZUID is not in zuids. The SQL
     * text is built per call because the number of placeholders depends on the list size.
     */
    override fun getOneAuthUsersExcludingZuids(zuids: ArrayList<String>): ArrayList<UserTable> {
        // Gets a StringBuilder from Room's StringUtil, which the SQL text is appended to piece by
        // piece.
        val _stringBuilder: StringBuilder = StringUtil.newStringBuilder()
        _stringBuilder.append("SELECT * FROM APPUSER WHERE ")
        _stringBuilder.append("ONEAUTHLOGGEDIN = 1 AND STATUS = 1 AND ZUID NOT IN (")
        // The list size fixes both the placeholder count and the argument slot count, so both must
        // come from this one value.
        val _inputSize: Int = zuids.size
        // Appends one ? per element separated by commas, e.g. 3 zuids give NOT IN (?,?,?). With an
        // empty list no placeholder is added and SQLite reads NOT IN () as excluding nothing.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(") COLLATE NOCASE")
        // Fixed here, before binding; later changes to zuids do not change this call's SQL.
        val _sql: String = _stringBuilder.toString()
        var _argCount: Int = 0
        // Only the list adds arguments, so argCount equals the list size, e.g. 3 for three zuids.
        _argCount += _inputSize
        // The pooled query gets exactly as many slots as the SQL has placeholders, which the
        // binding loop below relies on.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
        // Slots start at 1 and follow list order, so the first zuid fills the first ?.
        var _argIndex: Int = 1
        for (_item: String? in zuids) {
            // Kotlin declares the list as non-null Strings, so this branch is taken only when a
            // null element arrives through Java code; SQL then gives NULL for NOT IN on every row
            // not listed, and those rows are left out.
            if (_item == null) {
                _statement.bindNull(_argIndex)
            } else {
                _statement.bindString(_argIndex, _item)
            }
            // Advances one slot per element, ending at size + 1, so every placeholder is filled
            // exactly once.
            _argIndex++
        }
        // The check comes after the SQL is built and bound, just before the cursor opens, as in
        // the other readers.
        database.assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(database, _statement, false, null)
        try {
            // Column indexes are taken from the returned cursor by name, so SELECT * column order
            // has no effect on the mapping.
            val _cursorIndexOfZUID: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ZUID")
            val _cursorIndexOfEMAIL: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "EMAIL")
            val _cursorIndexOfDISPLAYNAME: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "DISPLAYNAME")
            val _cursorIndexOfONEAUTHLOGGEDINUI: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ONEAUTHLOGGEDIN")
            val _cursorIndexOfLOCATION: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION")
            val _cursorIndexOfEnhancedVersion: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "ENHANCED_VERSION")
            val _cursorIndexOfINFOUPDATEDTIME: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "INFO_UPDATED_TIME")
            val _cursorIndexOfCURRSCOPES: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "CURR_SCOPES")
            val _cursorIndexOfBASEURL: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "BASE_URL")
            val _cursorIndexOfSignedIn: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "SIGNED_IN")
            val _cursorIndexOfStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "STATUS")
            val _cursorIndexOfAppLockStatus: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "APP_LOCK_STATUS")
            val _cursorIndexOfMfaBiometricSetup: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "MFA_WITH_BIOMETRIC_CONFIGURED")
            val _cursorIndexOfMfaSetupCompleted: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "MFA_SETUP_COMPLETED")
            val _cursorIndexOfLOCALE: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCALE")
            val _cursorIndexOfGENDER: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "GENDER")
            val _cursorIndexOfFIRSTNAME: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "FIRST_NAME")
            val _cursorIndexOfLASTNAME: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "LAST_NAME")
            val _cursorIndexOfTIMEZONE: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "TIME_ZONE")
            val _cursorIndexOfPROFILEUPDATEDTIME: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "PROFILE_UPDATED_TIME")
            val _cursorIndexOfLOCATIONMETA: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION_META")
            // Capacity equals the count of rows that passed all three filters.
            val _result: ArrayList<UserTable> = ArrayList<UserTable>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item_1: UserTable
                // A separate name from the loop variable used for binding; each row gets its own
                // fresh UserTable.
                _item_1 = UserTable()
                if (_cursor.isNull(_cursorIndexOfZUID)) {
                    _item_1.zuid = null
                } else {
                    _item_1.zuid = _cursor.getString(_cursorIndexOfZUID)
                }
                if (_cursor.isNull(_cursorIndexOfEMAIL)) {
                    _item_1.email = null
                } else {
                    _item_1.email = _cursor.getString(_cursorIndexOfEMAIL)
                }
                if (_cursor.isNull(_cursorIndexOfDISPLAYNAME)) {
                    _item_1.displayName = null
                } else {
                    _item_1.displayName = _cursor.getString(_cursorIndexOfDISPLAYNAME)
                }
                _item_1.oneAuthLoggedIn = _cursor.getInt(_cursorIndexOfONEAUTHLOGGEDINUI)
                if (_cursor.isNull(_cursorIndexOfLOCATION)) {
                    _item_1.location = null
                } else {
                    _item_1.location = _cursor.getString(_cursorIndexOfLOCATION)
                }
                _item_1.enhancedVersion = _cursor.getInt(_cursorIndexOfEnhancedVersion)
                if (_cursor.isNull(_cursorIndexOfINFOUPDATEDTIME)) {
                    _item_1.infoUpdatedTime = null
                } else {
                    _item_1.infoUpdatedTime = _cursor.getString(_cursorIndexOfINFOUPDATEDTIME)
                }
                if (_cursor.isNull(_cursorIndexOfCURRSCOPES)) {
                    _item_1.currScopes = null
                } else {
                    _item_1.currScopes = _cursor.getString(_cursorIndexOfCURRSCOPES)
                }
                if (_cursor.isNull(_cursorIndexOfBASEURL)) {
                    _item_1.baseUrl = null
                } else {
                    _item_1.baseUrl = _cursor.getString(_cursorIndexOfBASEURL)
                }
                _item_1.signedIn = _cursor.getInt(_cursorIndexOfSignedIn)
                _item_1.status = _cursor.getInt(_cursorIndexOfStatus)
                if (_cursor.isNull(_cursorIndexOfAppLockStatus)) {
                    _item_1.appLockStatus = null
                } else {
                    _item_1.appLockStatus = _cursor.getString(_cursorIndexOfAppLockStatus)
                }
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfMfaBiometricSetup)
                // A stored 0 gives false and any other integer gives true, as in the other
                // readers.
                _item_1.mfaWithBiometricConfigured = _tmp != 0
                val _tmp_1: Int
                _tmp_1 = _cursor.getInt(_cursorIndexOfMfaSetupCompleted)
                _item_1.mfaSetupCompleted = _tmp_1 != 0
                if (_cursor.isNull(_cursorIndexOfLOCALE)) {
                    _item_1.locale = null
                } else {
                    _item_1.locale = _cursor.getString(_cursorIndexOfLOCALE)
                }
                if (_cursor.isNull(_cursorIndexOfGENDER)) {
                    _item_1.gender = null
                } else {
                    _item_1.gender = _cursor.getString(_cursorIndexOfGENDER)
                }
                if (_cursor.isNull(_cursorIndexOfFIRSTNAME)) {
                    _item_1.firstName = null
                } else {
                    _item_1.firstName = _cursor.getString(_cursorIndexOfFIRSTNAME)
                }
                if (_cursor.isNull(_cursorIndexOfLASTNAME)) {
                    _item_1.lastName = null
                } else {
                    _item_1.lastName = _cursor.getString(_cursorIndexOfLASTNAME)
                }
                if (_cursor.isNull(_cursorIndexOfTIMEZONE)) {
                    _item_1.timeZone = null
                } else {
                    _item_1.timeZone = _cursor.getString(_cursorIndexOfTIMEZONE)
                }
                if (_cursor.isNull(_cursorIndexOfPROFILEUPDATEDTIME)) {
                    _item_1.profileUpdatedTime = null
                } else {
                    _item_1.profileUpdatedTime = _cursor.getString(_cursorIndexOfPROFILEUPDATEDTIME)
                }
                if (_cursor.isNull(_cursorIndexOfLOCATIONMETA)) {
                    _item_1.locationMeta = null
                } else {
                    _item_1.locationMeta = _cursor.getString(_cursorIndexOfLOCATIONMETA)
                }
                // Rows are added in the order the cursor returns them; there is no ORDER BY, so
                // that order is left to SQLite.
                _result.add(_item_1)
            }
            // The list is built completely before the finally block runs, so closing the cursor
            // does not affect it.
            return _result
        } finally {
            // Cursor first, then the pooled query, so the query's argument values are released
            // only after SQLite stops reading with them.
            _cursor.close()
            _statement.release()
        }
    }
}
