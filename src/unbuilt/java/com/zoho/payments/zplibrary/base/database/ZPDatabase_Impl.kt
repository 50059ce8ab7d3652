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
import disputesdao.DisputesDao
import disputesdao.DisputesDao_Impl
import payments.dao.PaymentsDao
import paymentsdao.PaymentsDao_Impl
import pagecontextdao.PageContextDao
import pagecontextdao.PageContextDao_Impl
import payoutsdao.PayoutsDao
import payoutsdao.PayoutsDao_Impl
import paymentlinks.dao.PaymentLinksDao
import paymentlinksdao.PaymentLinksDao_Impl
import kotlin.reflect.KClass

/**
 * Room database over five tables. Each DAO is built lazily, only on the first call to its getter.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
internal class ZPDatabase_Impl : ZPDatabase() {
  /**
   * Kotlin lazy is synchronized by default, so concurrent first calls still share one DAO
   * instance.
   */
  private val _pageContextDao: Lazy<PageContextDao> = lazy {
    PageContextDao_Impl(this)
  }

  private val _disputesDao: Lazy<DisputesDao> = lazy {
    DisputesDao_Impl(this)
  }

  private val _paymentLinksDao: Lazy<PaymentLinksDao> = lazy {
    PaymentLinksDao_Impl(this)
  }

  private val _paymentsDao: Lazy<PaymentsDao> = lazy {
    PaymentsDao_Impl(this)
  }

  private val _payoutsDao: Lazy<PayoutsDao> = lazy {
    PayoutsDao_Impl(this)
  }

  override fun clearAllTables() {
    // false means no foreign keys need handling: every foreign-key set checked below is empty. The
    // table names must match those created in createAllTables.
    super.performClear(false, "PageContext", "Disputes", "PaymentLinks", "Payments", "Payouts")
  }

  /**
   * The empty maps mean no shadow tables and no views. Writes to any of the five named tables
   * notify observers of that table.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker =
      InvalidationTracker(this, mapOf(), mapOf(), "PageContext", "Disputes", "PaymentLinks",
      "Payments", "Payouts")

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 2. On open, the identity hash stored in room_master_table is compared with
    // these, so changing a table here without changing them breaks that check.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(2, "de404878e7ce3c2a88f71a783c8080a5", "8960d575fbc13bd6e4fb5b989bcd241a") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // module is the primary key, so each module holds one row. All paging columns accept null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PageContext` (`module` TEXT NOT NULL, `page` INTEGER, `per_page` INTEGER, `total` INTEGER, `total_pages` INTEGER, `has_more_page` INTEGER, `filter` TEXT, `sort` TEXT, `search_text` TEXT, PRIMARY KEY(`module`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Disputes` (`id` TEXT NOT NULL, `disputeId` TEXT, `data` TEXT NOT NULL, `updatedTime` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PaymentLinks` (`id` TEXT NOT NULL, `paymentLinkId` TEXT, `data` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // updated_Date is stored as TEXT, unlike Disputes.updatedTime, which is INTEGER.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Payments` (`id` TEXT NOT NULL, `data` TEXT NOT NULL, `updated_Date` TEXT NOT NULL, `type` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Payouts` (`id` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row id 42 carries the identity hash. INSERT OR REPLACE keeps a single row there when
        // tables are re-created.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'de404878e7ce3c2a88f71a783c8080a5')")
      }

      // Drops only entity tables. room_master_table survives, and createAllTables then overwrites
      // its hash row.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `PageContext`")
        connection.execSQL("DROP TABLE IF EXISTS `Disputes`")
        connection.execSQL("DROP TABLE IF EXISTS `PaymentLinks`")
        connection.execSQL("DROP TABLE IF EXISTS `Payments`")
        connection.execSQL("DROP TABLE IF EXISTS `Payouts`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Runs on every open so that table-change notifications track this connection.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Clears full-text-search sync triggers before any migration alters tables.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks tables in a fixed order and returns at the first mismatch, with the expected and
      // found layouts in the message.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsPageContext: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments: name, type, notNull, primary-key position (1 = first key column, 0 =
        // not a key), default value, origin. For example, module is TEXT NOT NULL and is the only
        // key column.
        _columnsPageContext.put("module", TableInfo.Column("module", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPageContext.put("page", TableInfo.Column("page", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPageContext.put("per_page", TableInfo.Column("per_page", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPageContext.put("total", TableInfo.Column("total", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPageContext.put("total_pages", TableInfo.Column("total_pages", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPageContext.put("has_more_page", TableInfo.Column("has_more_page", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPageContext.put("filter", TableInfo.Column("filter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPageContext.put("sort", TableInfo.Column("sort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPageContext.put("search_text", TableInfo.Column("search_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPageContext: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPageContext: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPageContext: TableInfo = TableInfo("PageContext", _columnsPageContext, _foreignKeysPageContext, _indicesPageContext)
        // Reads the live layout of the table from the open connection.
        val _existingPageContext: TableInfo = read(connection, "PageContext")
        // Any difference, even one column's nullability or type, fails validation of the whole
        // database.
        if (!_infoPageContext.equals(_existingPageContext)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |PageContext(com.zoho.payments.zplibrary.base.pageContext.data.database.entity.PageContextEntity).
              | Expected:
              |""".trimMargin() + _infoPageContext + """
              |
              | Found:
              |""".trimMargin() + _existingPageContext)
        }
        val _columnsDisputes: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDisputes.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDisputes.put("disputeId", TableInfo.Column("disputeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDisputes.put("data", TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // updatedTime is NOT NULL, so every Disputes row needs a value. disputeId alone may be
        // null.
        _columnsDisputes.put("updatedTime", TableInfo.Column("updatedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDisputes: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDisputes: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDisputes: TableInfo = TableInfo("Disputes", _columnsDisputes, _foreignKeysDisputes, _indicesDisputes)
        val _existingDisputes: TableInfo = read(connection, "Disputes")
        if (!_infoDisputes.equals(_existingDisputes)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |Disputes(app.dispute.model.Dispute).
              | Expected:
              |""".trimMargin() + _infoDisputes + """
              |
              | Found:
              |""".trimMargin() + _existingDisputes)
        }
        val _columnsPaymentLinks: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPaymentLinks.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPaymentLinks.put("paymentLinkId", TableInfo.Column("paymentLinkId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPaymentLinks.put("data", TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPaymentLinks: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPaymentLinks: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPaymentLinks: TableInfo = TableInfo("PaymentLinks", _columnsPaymentLinks, _foreignKeysPaymentLinks, _indicesPaymentLinks)
        val _existingPaymentLinks: TableInfo = read(connection, "PaymentLinks")
        if (!_infoPaymentLinks.equals(_existingPaymentLinks)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |PaymentLinks(app.paymentlinks.model.PaymentLink).
              | Expected:
              |""".trimMargin() + _infoPaymentLinks + """
              |
              | Found:
              |""".trimMargin() + _existingPaymentLinks)
        }
        val _columnsPayments: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPayments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPayments.put("data", TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPayments.put("updated_Date", TableInfo.Column("updated_Date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPayments.put("type", TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPayments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPayments: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPayments: TableInfo = TableInfo("Payments", _columnsPayments, _foreignKeysPayments, _indicesPayments)
        val _existingPayments: TableInfo = read(connection, "Payments")
        if (!_infoPayments.equals(_existingPayments)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |Payments(app.payments.model.Payment).
              | Expected:
              |""".trimMargin() + _infoPayments + """
              |
              | Found:
              |""".trimMargin() + _existingPayments)
        }
        val _columnsPayouts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPayouts.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPayouts.put("data", TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPayouts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPayouts: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPayouts: TableInfo = TableInfo("Payouts", _columnsPayouts, _foreignKeysPayouts, _indicesPayouts)
        val _existingPayouts: TableInfo = read(connection, "Payouts")
        if (!_infoPayouts.equals(_existingPayouts)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |Payouts(app.payouts.model.Payout).
              | Expected:
              |""".trimMargin() + _infoPayouts + """
              |
              | Found:
              |""".trimMargin() + _existingPayouts)
        }
        // Reached only when all five tables match their expected layout.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * No auto migrations or specs are declared, so both lists are empty.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  // None of the DAOs needs a type converter of its own.
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(PageContextDao::class, emptyList())
    _typeConvertersMap.put(DisputesDao::class, emptyList())
    _typeConvertersMap.put(PaymentLinksDao::class, emptyList())
    _typeConvertersMap.put(PaymentsDao::class, emptyList())
    _typeConvertersMap.put(PayoutsDao::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * Each getter returns the same DAO instance for the life of this database object.
   */
  public override fun getPageContextDao(): PageContextDao = _pageContextDao.value

  public override fun getDisputesDao(): DisputesDao = _disputesDao.value

  public override fun getPaymentLinksDao(): PaymentLinksDao = _paymentLinksDao.value

  public override fun getPaymentsDao(): PaymentsDao = _paymentsDao.value

  public override fun getPayoutsDao(): PayoutsDao = _payoutsDao.value
}
