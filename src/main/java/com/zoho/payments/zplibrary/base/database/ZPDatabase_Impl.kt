/*
 * Backs the app's Room database with five tables (PageContext, Disputes, PaymentLinks, Payments
 * and Payouts) and hands out one DAO per table. The open delegate creates the tables on a new
 * database. On each open it checks every live table against the expected column list and reports
 * the first mismatch with an Expected/Found message. DAOs are built lazily on first request and
 * reused after that, each bound to this database. No auto migrations, auto-migration specs or type
 * converters are declared.
 */
package com.zoho.payments.zplibrary.base.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.dispute.DisputeAccess
import app.dispute.DisputeDao
import app.pagecontext.dao.PageContextDao
import app.payouts.db.PayoutDao
import app.payouts.db.PayoutDaoImpl
import payments.dao.PaymentsDao
import payments.dao.PaymentsDaoImpl
import paymentlinks.dao.PaymentLinksDao
import paymentlinks.dao.PaymentLinksDaoImpl
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
internal class ZPDatabase_Impl : ZPDatabase() {
  /**
   * Each DAO is built at most once, on the first call to its getter; Kotlin's default lazy mode is
   * synchronized, so concurrent first calls still share one instance.
   */
  private val _pageContextDao: Lazy<PageContextDao> = lazy {
    PageContextDao(this)
  }

  /**
   * The DisputeDao instance is exposed only as DisputeAccess, and that same type is the key used
   * in getRequiredTypeConverterClasses.
   */
  private val _disputesDao: Lazy<DisputeAccess> = lazy {
    DisputeDao(this)
  }

  private val _paymentLinksDao: Lazy<PaymentLinksDao> = lazy {
    PaymentLinksDaoImpl(this)
  }

  private val _paymentsDao: Lazy<PaymentsDao> = lazy {
    PaymentsDaoImpl(this)
  }

  private val _payoutsDao: Lazy<PayoutDao> = lazy {
    PayoutDaoImpl(this)
  }

  /**
   * The false argument tells Room that no table has foreign keys, which matches the empty
   * foreign-key sets that onValidateSchema expects; all five tables are cleared.
   */
  override fun clearAllTables() {
    super.performClear(false, "PageContext", "Disputes", "PaymentLinks", "Payments", "Payouts")
  }

  /**
   * The two empty maps declare no shadow tables and no views; observers are notified only for the
   * five names listed, so a new table must be added here to be observed.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker =
      InvalidationTracker(this, mapOf(), mapOf(), "PageContext", "Disputes", "PaymentLinks",
      "Payments", "Payouts")

  /**
   * Room uses this delegate to create, drop, open and validate the schema; the column definitions
   * in createAllTables and onValidateSchema must describe the same tables.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 4. On open, the identity hash stored in room_master_table is compared with
    // these, so changing a table here without changing them breaks that check.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(4, "90413ff67189184253a3b56b32c25710", "5275f2a43aa3719be930ad645bf4d934") {
      // Runs on a new database. Every table has a TEXT NOT NULL primary key, and all other columns
      // are nullable. The master row is written last, so its hash is stored only after the tables
      // exist.
      public override fun createAllTables(connection: SQLiteConnection) {
        // module is the only key, so each module keeps at most one paging row; hasMorePage is kept
        // as INTEGER.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PageContext` (`module` TEXT NOT NULL, `page` INTEGER, `perPage` INTEGER, `total` INTEGER, `totalPages` INTEGER, `hasMorePage` INTEGER, `filter` TEXT, `sort` TEXT, `searchText` TEXT, PRIMARY KEY(`module`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Disputes` (`disputeId` TEXT NOT NULL, `amount` TEXT, `amountFormatted` TEXT, `status` TEXT, `statusFormatted` TEXT, `paymentId` TEXT, `disputeState` TEXT, `disputeStateFormatted` TEXT, `createdTimeFormatted` TEXT, `customer` TEXT, PRIMARY KEY(`disputeId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PaymentLinks` (`paymentLinkId` TEXT NOT NULL, `amount` TEXT, `amountFormatted` TEXT, `status` TEXT, `statusFormatted` TEXT, `url` TEXT, `date` TEXT, `receiptEmail` TEXT, `currency` TEXT, `description` TEXT, PRIMARY KEY(`paymentLinkId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Payments` (`paymentId` TEXT NOT NULL, `customerEmail` TEXT, `receiptEmail` TEXT, `phone` TEXT, `dateFormatted` TEXT, `amount` TEXT, `amountFormatted` TEXT, `status` TEXT, `statusFormatted` TEXT, `paymentMethod` TEXT, `paymentType` TEXT, `paymentTypeFormatted` TEXT, `currency` TEXT, `balance` TEXT, PRIMARY KEY(`paymentId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Payouts` (`payoutId` TEXT NOT NULL, `amount` TEXT, `amountFormatted` TEXT, `status` TEXT, `statusFormatted` TEXT, `date` TEXT, `bankAccount` TEXT, PRIMARY KEY(`payoutId`))")
        // The fixed id means INSERT OR REPLACE always overwrites the same single row, and the hash
        // written there must equal the first hash passed to the delegate.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '90413ff67189184253a3b56b32c25710')")
      }

      // Drops only the five entity tables and leaves room_master_table in place; with no foreign
      // keys, the drop order has no effect.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `PageContext`")
        connection.execSQL("DROP TABLE IF EXISTS `Disputes`")
        connection.execSQL("DROP TABLE IF EXISTS `PaymentLinks`")
        connection.execSQL("DROP TABLE IF EXISTS `Payments`")
        connection.execSQL("DROP TABLE IF EXISTS `Payouts`")
      }

      // No seed rows are inserted after creation.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Starts invalidation tracking on this connection so that writes to the five tables reach
      // their observers.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Removes any FTS sync triggers before a migration alters the tables.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Nothing runs after a migration; validation alone decides whether the result is accepted.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // For each table in turn, this builds the expected TableInfo, reads the live one from the
      // connection and compares them. It returns on the first mismatch, so when PageContext and
      // Payouts both differ, only PageContext is reported.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsPageContext: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The Column arguments are name, type, notNull, primary-key position, default value and
        // origin; module has notNull true and position 1, so it must be the sole NOT NULL key,
        // while position 0 marks every other column as outside the key.
        _columnsPageContext.put("module", TableInfo.Column("module", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPageContext.put("page", TableInfo.Column("page", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPageContext.put("perPage", TableInfo.Column("perPage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPageContext.put("total", TableInfo.Column("total", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPageContext.put("totalPages", TableInfo.Column("totalPages", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPageContext.put("hasMorePage", TableInfo.Column("hasMorePage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPageContext.put("filter", TableInfo.Column("filter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPageContext.put("sort", TableInfo.Column("sort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPageContext.put("searchText", TableInfo.Column("searchText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Both sets are empty, so an index or foreign key added to the live table would make
        // validation fail.
        val _foreignKeysPageContext: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPageContext: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPageContext: TableInfo = TableInfo("PageContext", _columnsPageContext, _foreignKeysPageContext, _indicesPageContext)
        // read takes the live column, foreign-key and index details from the connection.
        val _existingPageContext: TableInfo = read(connection, "PageContext")
        // TableInfo equality covers the name, columns, foreign keys and indices; any difference,
        // even one nullability flag, rejects the open.
        if (!_infoPageContext.equals(_existingPageContext)) {
          // trimMargin strips each line up to the bar, so the message shows the table with its
          // entity class, then the expected and found descriptions.
          return RoomOpenDelegate.ValidationResult(false, """
              |PageContext(com.zoho.payments.zplibrary.base.pageContext.data.database.entity.PageContextEntity).
              | Expected:
              |""".trimMargin() + _infoPageContext + """
              |
              | Found:
              |""".trimMargin() + _existingPageContext)
        }
        // Disputes holds paymentId as plain nullable TEXT with no foreign key to Payments, so rows
        // of the two tables are not tied by the schema.
        val _columnsDisputes: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDisputes.put("disputeId", TableInfo.Column("disputeId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDisputes.put("amount", TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDisputes.put("amountFormatted", TableInfo.Column("amountFormatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDisputes.put("status", TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDisputes.put("statusFormatted", TableInfo.Column("statusFormatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDisputes.put("paymentId", TableInfo.Column("paymentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDisputes.put("disputeState", TableInfo.Column("disputeState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDisputes.put("disputeStateFormatted", TableInfo.Column("disputeStateFormatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDisputes.put("createdTimeFormatted", TableInfo.Column("createdTimeFormatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDisputes.put("customer", TableInfo.Column("customer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDisputes: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDisputes: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDisputes: TableInfo = TableInfo("Disputes", _columnsDisputes, _foreignKeysDisputes, _indicesDisputes)
        val _existingDisputes: TableInfo = read(connection, "Disputes")
        if (!_infoDisputes.equals(_existingDisputes)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |Disputes(app.records.DisputeEntity).
              | Expected:
              |""".trimMargin() + _infoDisputes + """
              |
              | Found:
              |""".trimMargin() + _existingDisputes)
        }
        // PaymentLinks is checked third and has ten columns, keyed by paymentLinkId.
        val _columnsPaymentLinks: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPaymentLinks.put("paymentLinkId", TableInfo.Column("paymentLinkId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPaymentLinks.put("amount", TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPaymentLinks.put("amountFormatted", TableInfo.Column("amountFormatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPaymentLinks.put("status", TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPaymentLinks.put("statusFormatted", TableInfo.Column("statusFormatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPaymentLinks.put("url", TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPaymentLinks.put("date", TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPaymentLinks.put("receiptEmail", TableInfo.Column("receiptEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPaymentLinks.put("currency", TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPaymentLinks.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPaymentLinks: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPaymentLinks: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPaymentLinks: TableInfo = TableInfo("PaymentLinks", _columnsPaymentLinks, _foreignKeysPaymentLinks, _indicesPaymentLinks)
        val _existingPaymentLinks: TableInfo = read(connection, "PaymentLinks")
        if (!_infoPaymentLinks.equals(_existingPaymentLinks)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |PaymentLinks(entity.PaymentLinkEntity).
              | Expected:
              |""".trimMargin() + _infoPaymentLinks + """
              |
              | Found:
              |""".trimMargin() + _existingPaymentLinks)
        }
        // Payments is the widest table, with fourteen columns, all TEXT, including amount and
        // balance.
        val _columnsPayments: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPayments.put("paymentId", TableInfo.Column("paymentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPayments.put("customerEmail", TableInfo.Column("customerEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPayments.put("receiptEmail", TableInfo.Column("receiptEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPayments.put("phone", TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPayments.put("dateFormatted", TableInfo.Column("dateFormatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPayments.put("amount", TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPayments.put("amountFormatted", TableInfo.Column("amountFormatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPayments.put("status", TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPayments.put("statusFormatted", TableInfo.Column("statusFormatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPayments.put("paymentMethod", TableInfo.Column("paymentMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPayments.put("paymentType", TableInfo.Column("paymentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPayments.put("paymentTypeFormatted", TableInfo.Column("paymentTypeFormatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPayments.put("currency", TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPayments.put("balance", TableInfo.Column("balance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPayments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPayments: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPayments: TableInfo = TableInfo("Payments", _columnsPayments, _foreignKeysPayments, _indicesPayments)
        val _existingPayments: TableInfo = read(connection, "Payments")
        if (!_infoPayments.equals(_existingPayments)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |Payments(com.zoho.payments.zplibrary.payments.data.database.entity.PaymentsEntity).
              | Expected:
              |""".trimMargin() + _infoPayments + """
              |
              | Found:
              |""".trimMargin() + _existingPayments)
        }
        // Payouts is checked last and has seven columns, keyed by payoutId.
        val _columnsPayouts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPayouts.put("payoutId", TableInfo.Column("payoutId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPayouts.put("amount", TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPayouts.put("amountFormatted", TableInfo.Column("amountFormatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPayouts.put("status", TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPayouts.put("statusFormatted", TableInfo.Column("statusFormatted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPayouts.put("date", TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPayouts.put("bankAccount", TableInfo.Column("bankAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPayouts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPayouts: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPayouts: TableInfo = TableInfo("Payouts", _columnsPayouts, _foreignKeysPayouts, _indicesPayouts)
        val _existingPayouts: TableInfo = read(connection, "Payouts")
        if (!_infoPayouts.equals(_existingPayouts)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |Payouts(rh.PayoutEntity).
              | Expected:
              |""".trimMargin() + _infoPayouts + """
              |
              | Found:
              |""".trimMargin() + _existingPayouts)
        }
        // Reached only when all five tables match, so there is no error message.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Returns an empty list, so this class supplies no automatic migrations, and the
   * autoMigrationSpecs argument is not read.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * The empty set means no AutoMigrationSpec instance has to be provided when the database is
   * built.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  // None of the DAOs needs a type converter of its own.
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    // Keys are the DAO types returned by the getters, each mapped to an empty list.
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(PageContextDao::class, emptyList())
    _typeConvertersMap.put(DisputeAccess::class, emptyList())
    _typeConvertersMap.put(PaymentLinksDao::class, emptyList())
    _typeConvertersMap.put(PaymentsDao::class, emptyList())
    _typeConvertersMap.put(PayoutDao::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * Each getter returns its lazily built DAO, so repeated calls return the same instance.
   */
  public override fun getPageContextDao(): PageContextDao = _pageContextDao.value

  public override fun getDisputesDao(): DisputeAccess = _disputesDao.value

  public override fun getPaymentLinksDao(): PaymentLinksDao = _paymentLinksDao.value

  public override fun getPaymentsDao(): PaymentsDao = _paymentsDao.value

  public override fun getPayoutsDao(): PayoutDao = _payoutsDao.value
}
