/*
 * Implements the abstract AppDatabase on top of Room and SQLite. It holds four tables: APPUSER,
 * IAMOAuthTokens, MICSCache and TokenRefreshInfo. createOpenHelper wraps a RoomOpenHelper.Delegate
 * in a SupportSQLiteOpenHelper; the delegate's callbacks create or drop the tables, turn on
 * foreign keys and start change tracking on open, and compare the live schema with the expected
 * one. Each DAO is built lazily with this database as its argument and then reused. The
 * invalidation tracker watches the same four tables, so their names must match those in the CREATE
 * statements.
 */
package com.zoho.accounts.zohoaccounts.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.driver.SupportSQLiteConnection
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Built on the first userDao() call and cached after that. Kotlin's default lazy is
   * synchronized, so concurrent first calls still share one instance.
   */
  private val userDao: Lazy<UserDao> = lazy {
    UserDao_Impl(this)
  }

  private val tokenDao: Lazy<TokenDao> = lazy {
    TokenDao_Impl(this)
  }

  private val micsCacheDao: Lazy<MicsCacheDao> = lazy {
    MicsCacheDao_Impl(this)
  }

  private val tokenRefreshDao: Lazy<TokenRefreshDao> = lazy {
    TokenRefreshDao_Impl(this)
  }

  /**
   * Builds the open helper. The anonymous delegate supplies the schema callbacks, RoomOpenHelper
   * turns them into a SupportSQLiteOpenHelper.Callback, and the helper itself comes from the
   * factory carried by config.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openHelperCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate() {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Any column declared NOT NULL here must be marked notNull=true in onValidateSchema, and
        // the reverse. A mismatch in either direction makes validation fail.
        db.execSQL("CREATE TABLE IF NOT EXISTS `APPUSER` (`ZUID` TEXT NOT NULL, `EMAIL` TEXT, `DISPLAYNAME` TEXT, `ONEAUTHLOGGEDIN` INTEGER NOT NULL, `LOCATION` TEXT, `ENHANCED_VERSION` INTEGER NOT NULL, `INFO_UPDATED_TIME` TEXT, `CURR_SCOPES` TEXT, `BASE_URL` TEXT, `SIGNED_IN` INTEGER NOT NULL, `STATUS` INTEGER NOT NULL, `APP_LOCK_STATUS` TEXT, `MFA_WITH_BIOMETRIC_CONFIGURED` INTEGER NOT NULL, `MFA_SETUP_COMPLETED` INTEGER NOT NULL, `LOCALE` TEXT, `GENDER` TEXT, `FIRST_NAME` TEXT, `LAST_NAME` TEXT, `TIME_ZONE` TEXT, `PROFILE_UPDATED_TIME` TEXT, `LOCATION_META` TEXT, PRIMARY KEY(`ZUID`))")
        // The index name and column order must match the Index built in onValidateSchema. ZUID
        // alone is already the primary key, so each (EMAIL, ZUID) pair is unique anyway.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_APPUSER_EMAIL_ZUID` ON `APPUSER` (`EMAIL`, `ZUID`)")
        // token is the primary key, so storing the same token string twice conflicts. ZUID may be
        // NULL; a NULL row references no user and is exempt from the foreign key. Once onOpen
        // enables foreign keys, deleting user "u1" fails while any token row still has ZUID "u1",
        // because the actions are NO ACTION.
        db.execSQL("CREATE TABLE IF NOT EXISTS `IAMOAuthTokens` (`ZUID` TEXT, `token` TEXT NOT NULL, `scopes` TEXT, `expiry` INTEGER NOT NULL, `type` TEXT, `apiDomain` TEXT DEFAULT '', `state` TEXT DEFAULT '', PRIMARY KEY(`token`), FOREIGN KEY(`ZUID`) REFERENCES `APPUSER`(`ZUID`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        // Allows at most one row per (type, ZUID) pair. For example, two rows with type "X" and
        // ZUID "u1" conflict. SQLite treats NULLs as distinct in unique indexes, so two rows with
        // a NULL type and ZUID "u1" are both accepted.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_IAMOAuthTokens_type_ZUID` ON `IAMOAuthTokens` (`type`, `ZUID`)")
        // Allows one cache row per ZUID. Here ZUID is NOT NULL, so with foreign keys on, every row
        // must name an existing APPUSER row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `MICSCache` (`ZUID` TEXT NOT NULL, `PAYLOAD_DATA` TEXT NOT NULL, `EXPIRY` INTEGER NOT NULL, PRIMARY KEY(`ZUID`), FOREIGN KEY(`ZUID`) REFERENCES `APPUSER`(`ZUID`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        // The composite key allows one row per (ZUID, tokenRefreshReason) pair, so each reason
        // keeps only its latest time. This table has no foreign key, so its rows can outlive the
        // matching APPUSER row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TokenRefreshInfo` (`ZUID` TEXT NOT NULL, `tokenRefreshReason` TEXT NOT NULL, `lastTokenRefreshTime` INTEGER NOT NULL, PRIMARY KEY(`ZUID`, `tokenRefreshReason`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // dropAllTables leaves room_master_table in place. INSERT OR REPLACE therefore overwrites
        // the existing row when the tables are recreated, instead of failing on the primary key.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f596ed2e9d401a42cf2fd727243ddf24')")
      }

      // Removes only the four entity tables. The identity row in room_master_table survives.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `APPUSER`")
        db.execSQL("DROP TABLE IF EXISTS `IAMOAuthTokens`")
        db.execSQL("DROP TABLE IF EXISTS `MICSCache`")
        db.execSQL("DROP TABLE IF EXISTS `TokenRefreshInfo`")
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // SQLite turns foreign-key enforcement off by default on each connection, so it is
        // switched on at every open. Without it, the REFERENCES clauses in the CREATE statements
        // are not enforced.
        db.execSQL("PRAGMA foreign_keys = ON")
        // Wraps the raw database in a SupportSQLiteConnection so the invalidation tracker can set
        // up its change tracking on this connection.
        internalInitInvalidationTracker(SupportSQLiteConnection(db))
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(SupportSQLiteConnection(db))
      }

      // Compares the schema each entity expects with the one found in the database.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // The Column arguments are: name, type affinity, notNull, primary-key position, default
        // SQL and origin. Position 0 means the column is not part of the key; 1 and up give its
        // place in the key. For example, ZUID is TEXT, NOT NULL and first in the key. The capacity
        // of 21 equals the number of columns.
        val _columnsAPPUSER: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(21)
        _columnsAPPUSER.put("ZUID", TableInfo.Column("ZUID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAPPUSER.put("EMAIL", TableInfo.Column("EMAIL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAPPUSER.put("DISPLAYNAME", TableInfo.Column("DISPLAYNAME", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAPPUSER.put("ONEAUTHLOGGEDIN", TableInfo.Column("ONEAUTHLOGGEDIN", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAPPUSER.put("LOCATION", TableInfo.Column("LOCATION", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAPPUSER.put("ENHANCED_VERSION", TableInfo.Column("ENHANCED_VERSION", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAPPUSER.put("INFO_UPDATED_TIME", TableInfo.Column("INFO_UPDATED_TIME", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAPPUSER.put("CURR_SCOPES", TableInfo.Column("CURR_SCOPES", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAPPUSER.put("BASE_URL", TableInfo.Column("BASE_URL", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAPPUSER.put("SIGNED_IN", TableInfo.Column("SIGNED_IN", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAPPUSER.put("STATUS", TableInfo.Column("STATUS", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAPPUSER.put("APP_LOCK_STATUS", TableInfo.Column("APP_LOCK_STATUS", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAPPUSER.put("MFA_WITH_BIOMETRIC_CONFIGURED", TableInfo.Column("MFA_WITH_BIOMETRIC_CONFIGURED",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAPPUSER.put("MFA_SETUP_COMPLETED", TableInfo.Column("MFA_SETUP_COMPLETED", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAPPUSER.put("LOCALE", TableInfo.Column("LOCALE", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAPPUSER.put("GENDER", TableInfo.Column("GENDER", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAPPUSER.put("FIRST_NAME", TableInfo.Column("FIRST_NAME", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAPPUSER.put("LAST_NAME", TableInfo.Column("LAST_NAME", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAPPUSER.put("TIME_ZONE", TableInfo.Column("TIME_ZONE", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAPPUSER.put("PROFILE_UPDATED_TIME", TableInfo.Column("PROFILE_UPDATED_TIME", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAPPUSER.put("LOCATION_META", TableInfo.Column("LOCATION_META", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // APPUSER declares no foreign keys, so the found table must also have none for the two to
        // be equal.
        val _foreignKeysAPPUSER: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAPPUSER: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesAPPUSER.add(TableInfo.Index("index_APPUSER_EMAIL_ZUID", true, listOf("EMAIL", "ZUID"), listOf("ASC",
            "ASC")))
        val _infoAPPUSER: TableInfo = TableInfo("APPUSER", _columnsAPPUSER, _foreignKeysAPPUSER, _indicesAPPUSER)
        // read loads the table's actual columns, foreign keys and indices from db, so the expected
        // TableInfo can be compared with it in full.
        val _existingAPPUSER: TableInfo = read(db, "APPUSER")
        // The first mismatching table returns at once. The message names the entity class and
        // prints the expected and found descriptions, and the remaining tables are not checked.
        if (!_infoAPPUSER.equals(_existingAPPUSER)) {
          return RoomOpenHelper.ValidationResult(false,
              "APPUSER(com.zoho.accounts.zohoaccounts.UserTable).\n Expected:\n" + _infoAPPUSER +
              "\n Found:\n" + _existingAPPUSER)
        }
        val _columnsIAMOAuthTokens: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsIAMOAuthTokens.put("ZUID", TableInfo.Column("ZUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIAMOAuthTokens.put("token", TableInfo.Column("token", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIAMOAuthTokens.put("scopes", TableInfo.Column("scopes", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsIAMOAuthTokens.put("expiry", TableInfo.Column("expiry", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsIAMOAuthTokens.put("type", TableInfo.Column("type", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The default is the SQL text of the default, quotes included. It must match DEFAULT '' in
        // the CREATE statement, or validation reports a difference.
        _columnsIAMOAuthTokens.put("apiDomain", TableInfo.Column("apiDomain", "TEXT", false, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsIAMOAuthTokens.put("state", TableInfo.Column("state", "TEXT", false, 0, "''",
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysIAMOAuthTokens: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        // The ForeignKey arguments are: referenced table, ON DELETE action, ON UPDATE action,
        // local columns and referenced columns. Both actions must match the NO ACTION clauses in
        // the CREATE statement.
        _foreignKeysIAMOAuthTokens.add(TableInfo.ForeignKey("APPUSER", "NO ACTION", "NO ACTION", listOf("ZUID"),
            listOf("ZUID")))
        val _indicesIAMOAuthTokens: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesIAMOAuthTokens.add(TableInfo.Index("index_IAMOAuthTokens_type_ZUID", true, listOf("type", "ZUID"),
            listOf("ASC", "ASC")))
        val _infoIAMOAuthTokens: TableInfo = TableInfo("IAMOAuthTokens", _columnsIAMOAuthTokens,
            _foreignKeysIAMOAuthTokens, _indicesIAMOAuthTokens)
        val _existingIAMOAuthTokens: TableInfo = read(db, "IAMOAuthTokens")
        if (!_infoIAMOAuthTokens.equals(_existingIAMOAuthTokens)) {
          return RoomOpenHelper.ValidationResult(false,
              "IAMOAuthTokens(com.zoho.accounts.zohoaccounts.database.TokenTable).\n Expected:\n" + _infoIAMOAuthTokens +
              "\n Found:\n" + _existingIAMOAuthTokens)
        }
        val _columnsMICSCache: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsMICSCache.put("ZUID", TableInfo.Column("ZUID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMICSCache.put("PAYLOAD_DATA", TableInfo.Column("PAYLOAD_DATA", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsMICSCache.put("EXPIRY", TableInfo.Column("EXPIRY", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMICSCache: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysMICSCache.add(TableInfo.ForeignKey("APPUSER", "NO ACTION", "NO ACTION", listOf("ZUID"),
            listOf("ZUID")))
        val _indicesMICSCache: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoMICSCache: TableInfo = TableInfo("MICSCache", _columnsMICSCache, _foreignKeysMICSCache,
            _indicesMICSCache)
        val _existingMICSCache: TableInfo = read(db, "MICSCache")
        if (!_infoMICSCache.equals(_existingMICSCache)) {
          return RoomOpenHelper.ValidationResult(false,
              "MICSCache(com.zoho.accounts.zohoaccounts.database.MicsTable).\n Expected:\n" + _infoMICSCache +
              "\n Found:\n" + _existingMICSCache)
        }
        val _columnsTokenRefreshInfo: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsTokenRefreshInfo.put("ZUID", TableInfo.Column("ZUID", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Position 2 makes tokenRefreshReason the second key column. This matches the order in
        // PRIMARY KEY(`ZUID`, `tokenRefreshReason`).
        _columnsTokenRefreshInfo.put("tokenRefreshReason", TableInfo.Column("tokenRefreshReason", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsTokenRefreshInfo.put("lastTokenRefreshTime", TableInfo.Column("lastTokenRefreshTime", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTokenRefreshInfo: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesTokenRefreshInfo: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoTokenRefreshInfo: TableInfo = TableInfo("TokenRefreshInfo", _columnsTokenRefreshInfo,
            _foreignKeysTokenRefreshInfo, _indicesTokenRefreshInfo)
        val _existingTokenRefreshInfo: TableInfo = read(db, "TokenRefreshInfo")
        if (!_infoTokenRefreshInfo.equals(_existingTokenRefreshInfo)) {
          return RoomOpenHelper.ValidationResult(false,
              "TokenRefreshInfo(com.zoho.accounts.zohoaccounts.TokenRefreshInfo).\n Expected:\n" + _infoTokenRefreshInfo +
              "\n Found:\n" + _existingTokenRefreshInfo)
        }
        // Reached only when all four tables match their expected definitions.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    })
    // A null config.name gives an in-memory database, as SupportSQLiteOpenHelper treats a null
    // name that way.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openHelperCallback).build()
    // The !! throws NullPointerException if config carries no open-helper factory.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
    return _helper
  }

  /**
   * Both empty maps mean no shadow tables and no views. The listed table names are the ones whose
   * writes are reported to observers.
   */
  public override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this,
      HashMap<String, String>(0), HashMap<String, Set<String>>(0), "APPUSER", "IAMOAuthTokens", "MICSCache",
      "TokenRefreshInfo")

  /**
   * Each of the four DAO interfaces maps to an empty list, so none of them requires a type
   * converter.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(UserDao::class.java, emptyList())
    _typeConvertersMap.put(TokenDao::class.java, emptyList())
    _typeConvertersMap.put(MicsCacheDao::class.java, emptyList())
    _typeConvertersMap.put(TokenRefreshDao::class.java, emptyList())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set, so no auto-migration spec classes are needed.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Ignores autoMigrationSpecs and returns an empty list, so this class adds no automatic
   * migration steps.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: List<Migration> = listOf()
    return _autoMigrations
  }

  /**
   * Returns the cached lazy instance, so repeated calls give the same object.
   */
  public override fun userDao(): UserDao = userDao.value

  public override fun tokenDao(): TokenDao = tokenDao.value

  public override fun micsCacheDao(): MicsCacheDao = micsCacheDao.value

  public override fun tokenRefreshDao(): TokenRefreshDao = tokenRefreshDao.value
}
