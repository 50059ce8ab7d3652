/*
 * Tests the Room database ZP.db that Koin hands the app: the DAOs it gives out, its tables, the
 * payments and payment-links caches, how it handles a file left from another layout, and the page
 * context kept for the payments list. The tests read Koin's global context directly, so Koin must
 * already hold the app's modules when a test body begins. Helpers query through Room's reader
 * connection with raw SQL, while leaveDatabase writes a file with the platform SQLite API before
 * Room first opens it. A restart is shown either by building a second database on the same file or
 * by stopping and starting Koin again.
 */
package com.zoho.payments

import android.database.sqlite.SQLiteDatabase
import androidx.room.execSQL
import androidx.room.useReaderConnection
import androidx.room.useWriterConnection
import app.dispute.DisputeAccess
import app.pagecontext.dao.PageContextDao
import app.payouts.db.PayoutDao
import com.zoho.payments.AppHarness.ORG_ID
import com.zoho.payments.AppHarness.app
import com.zoho.payments.DataSteps.click
import com.zoho.payments.DataSteps.shows
import com.zoho.payments.zplibrary.base.appmeta.model.ProcessorObject
import com.zoho.payments.zplibrary.base.appmeta.model.StatusTypes
import com.zoho.payments.zplibrary.base.database.ZPDatabase
import com.zoho.payments.zplibrary.base.pageContext.domain.model.filter.PaymentStatus
import com.zoho.payments.zplibrary.base.pageContext.domain.repository.PageContextRepository
import com.zoho.payments.zplibrary.payments.data.database.entity.PaymentsEntity
import com.zoho.payments.zplibrary.payments.data.network.model.PaymentMethod
import core.AppKoinConfig
import database.ZpDatabaseProvider
import di.definitions.AppModuleHolder
import entity.PaymentLinkEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import paymentlinks.dao.PaymentLinksDao
import paymentlinks.service.PaymentLinkRepository
import payments.api.PaymentApi
import payments.dao.PaymentsDao
import payments.model.PaymentLinkItem
import result.RepositoryResult
import standin.PaymentsServer

/**
 * The local database ZP.db (issue 5) and its Payouts and Disputes tables (issue 16), as the app's start
 * builds it (ZpDatabaseProvider through Koin).
 */
@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    /**
     * A new server for each test instance; its requests list shows which list and filter calls the
     * app made.
     */
    private val server = AppHarness.server().start()

    @After
    fun tearDown() {
        server.stop()
        // Stopping Koin also lets the restart test call startKoin again within the same process.
        stopKoin()
    }

    /**
     * Resolves from the global context with the type inferred at the call site; it fails if no
     * definition exists for that type.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /**
     * sqlite_master also lists Room's own bookkeeping tables, so callers check with containsAll
     * rather than equality.
     */
    private fun tables(db: ZPDatabase): Set<String> = runBlocking {
        db.useReaderConnection { c ->
            c.usePrepared("SELECT name FROM sqlite_master WHERE type = 'table'") { s ->
                buildSet { while (s.step()) add(s.getText(0)) }
            }
        }
    }

    private fun count(db: ZPDatabase, table: String): Long = runBlocking {
        // The table name cannot be bound as a parameter, so it is back-quoted into the SQL;
        // callers pass only fixed names.
        db.useReaderConnection { c -> c.usePrepared("SELECT COUNT(*) FROM `$table`") { s -> s.step(); s.getLong(0) } }
    }

    /** A ZP.db file left on the device before the app opens it: [version] and the statements given. */
    private fun leaveDatabase(version: Int, vararg statements: String) {
        // This is the same file that the start's database uses, as the first test checks. On a
        // fresh Robolectric device its directory may not exist yet.
        val file = app.getDatabasePath("ZP.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            statements.forEach { db.execSQL(it) }
            // This sets SQLite's user_version, which Room reads when it first opens the file to
            // decide between validating and migrating.
            db.version = version
        }
    }

    /**
     * With no method the entity's paymentMethod is null; every amount is the same, so the tests
     * tell rows apart only by id and status.
     */
    private fun payment(id: String, status: String, method: String? = null) =
        PaymentsEntity(paymentId = id, amount = "10.00", status = status, paymentMethod = method?.let { PaymentMethod(type = it) })

    @Test
    fun startOpensZpDbWithItsFiveTablesAndKoinHandsOutItsDaos() {
        val db = koin<ZPDatabase>()
        // Issue 5, job 1 and issue 16, job 1: each DAO Koin gives is the one database's.
        assertSame(db.getPageContextDao(), koin<PageContextDao>())
        assertSame(db.getPaymentsDao(), koin<PaymentsDao>())
        assertSame(db.getPaymentLinksDao(), koin<PaymentLinksDao>())
        assertSame(db.getDisputesDao(), koin<DisputeAccess>())
        assertSame(db.getPayoutsDao(), koin<PayoutDao>())
        // A new database holds no page context, so the lookup for the Payments module gives null.
        assertNull(runBlocking { koin<PageContextDao>().findByModule("Payments") })
        // ZP.db is expected to hold at least these five tables.
        assertTrue(tables(db).containsAll(listOf("PageContext", "Payments", "PaymentLinks", "Payouts", "Disputes")))
        assertTrue(app.getDatabasePath("ZP.db").exists())
    }

    @Test
    fun aTableOfAnotherLayoutFailsValidationAtOpen() {
        // Issue 16, job 1's error path: a ZP.db of this version whose Disputes table has the old layout.
        leaveDatabase(
            4,
            "CREATE TABLE `PageContext` (`module` TEXT NOT NULL, `page` INTEGER, `perPage` INTEGER, `total` INTEGER, `totalPages` INTEGER, `hasMorePage` INTEGER, `filter` TEXT, `sort` TEXT, `searchText` TEXT, PRIMARY KEY(`module`))",
            "CREATE TABLE `Disputes` (`id` TEXT NOT NULL, `disputeId` TEXT, `data` TEXT NOT NULL, `updatedTime` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        )
        // Room opens the file on first use, so the validation error surfaces on this first DAO
        // call. runCatching keeps the exception so that its message can be checked.
        val failure = runCatching { runBlocking { koin<DisputeAccess>().deleteAll() } }.exceptionOrNull()
        // The exception's text is the assertion message, so a failure shows what was thrown. If
        // nothing was thrown, orEmpty makes the check fail.
        assertTrue(failure.toString(), failure?.message.orEmpty().contains("Disputes(app.records.DisputeEntity)"))
    }

    @Test
    fun clearingDisputesAndPayoutsEmptiesTheirTables() {
        val db = koin<ZPDatabase>()
        // The rows go in by raw SQL that names only three columns, so the clearing below is tested
        // apart from any DAO insert.
        runBlocking {
            db.useWriterConnection { c ->
                c.execSQL("INSERT INTO Disputes (disputeId, amount, status) VALUES ('d1', '10.00', 'open'), ('d2', '5.00', 'won')")
                c.execSQL("INSERT INTO Payouts (payoutId, amount, status) VALUES ('p1', '15.00', 'paid')")
            }
        }
        // Checking the count first proves the inserts landed, so the zeros afterwards come from
        // the two clear calls.
        assertEquals(2L, count(db, "Disputes"))
        runBlocking {
            koin<DisputeAccess>().deleteAll()
            koin<PayoutDao>().clearPayouts()
        }
        assertEquals(0L, count(db, "Disputes"))
        assertEquals(0L, count(db, "Payouts"))
    }

    @Test
    fun paymentsCacheReplacesUpsertsObservesInOrderAndSurvivesARestart() {
        val dao = koin<PaymentsDao>()
        runBlocking {
            dao.replaceAllPayments(listOf(payment("a", "succeeded", "upi"), payment("b", "failed")))
            // The observed items carry only id and status, in insertion order.
            assertEquals(listOf(PaymentLinkItem("a", "succeeded"), PaymentLinkItem("b", "failed")), dao.observeAllPayments().first())
            // A later page upserts by id: b is updated in its place, c is added after it.
            dao.upsertPayments(listOf(payment("c", "pending"), payment("b", "refunded")))
            assertEquals(listOf("a" to "succeeded", "b" to "refunded", "c" to "pending"), dao.observeAllPayments().first().map { it.id to it.status })
            // The lookup returns a non-null entity, so a missing id fails instead of giving null.
            assertTrue(runCatching { dao.getPaymentById("unknown") }.isFailure)
        }
        // Every change emits again.
        val emitted = mutableListOf<List<String>>()
        // The collector sees the current list first, issues a replace from inside that first
        // emission, and stops once Room emits the new ids d, a. withTimeout ends the test after 10
        // seconds if no new emission comes.
        runBlocking {
            withTimeout(10_000) {
                dao.observeAllPayments().map { list -> list.map { it.id } }.first { ids ->
                    emitted += ids
                    if (emitted.size == 1) dao.replaceAllPayments(listOf(payment("d", "succeeded"), payment("a", "succeeded", "card")))
                    ids == listOf("d", "a")
                }
            }
        }
        // The first emission is the list before the replace: a, b, c.
        assertEquals(listOf("a", "b", "c"), emitted.first())
        // A restart: a new Room instance on the same file reads the rows back, the method decoded from its JSON.
        val again = ZpDatabaseProvider(app).getDatabase()
        try {
            runBlocking {
                assertEquals(listOf("d", "a"), again.getPaymentsDao().observeAllPayments().first().map { it.id })
                assertEquals("card", again.getPaymentsDao().getPaymentById("a").paymentMethod?.type)
            }
        } finally {
            again.close()
        }
    }

    @Test
    fun aPaymentsListAnswerWithoutAListClearsTheCache() {
        // Signing into the org gives the API call an account to send.
        AppHarness.signIn(ORG_ID)
        val dao = koin<PaymentsDao>()
        // One cached row is there first, so that clearing it can be seen.
        runBlocking { dao.replaceAllPayments(listOf(payment("a", "succeeded"))) }
        // The reply is 200 with code 0 and a message but no payments list, and the call is
        // expected to end in RepositoryError and an empty cache.
        server.route("GET", "payments") { PaymentsServer.Reply(200, buildJsonObject { put("code", JsonPrimitive(0)); put("message", JsonPrimitive("No payments")) }) }
        val result = runBlocking { koin<PaymentApi>().fetchPayments(false) }
        assertTrue(result is RepositoryResult.RepositoryError)
        assertTrue(runBlocking { dao.observeAllPayments().first() }.isEmpty())
    }

    private fun link(id: String, status: String, date: String) =
        PaymentLinkEntity(paymentLinkId = id, amount = "1.00", status = status, date = date, currency = "INR")

    @Test
    fun paymentLinksCacheReplacesUpsertsOrdersAndSurvivesARestart() {
        val dao = koin<PaymentLinksDao>()
        runBlocking {
            // Traced: the replace leaves l1 and l2. insertAll updates l2 to paid in place and adds
            // l3, and insert adds l4, so the raw order is l1, l2, l3, l4.
            dao.replaceAllPaymentLinks(listOf(link("l1", "active", "2026-12-01"), link("l2", "active", "2026-12-03")))
            dao.insertAll(listOf(link("l2", "paid", "2026-12-03"), link("l3", "active", "2026-12-02")))
            dao.insert(link("l4", "active", "2026-11-30"))
            assertEquals(listOf("l1" to "active", "l2" to "paid", "l3" to "active", "l4" to "active"),
                dao.observeAllPaymentLinks().first().map { it.id to it.status })
            // The mapped flow sorts by date, newest first: l2, then l3, then l1, then l4, which
            // has the earliest date.
            assertEquals(listOf("l2", "l3", "l1", "l4"), dao.observeAllPaymentLinksMapped().first().map { it.paymentLinkId })
            // Equality of the whole entity shows that every field round-trips through the table.
            assertEquals(link("l3", "active", "2026-12-02"), dao.getById("l3"))
            dao.deleteHistoryItem("l3")
            // Unlike the payments lookup, this lookup gives null for a missing id rather than
            // failing.
            assertNull(dao.getById("l3"))
            // After this replace only l5 remains, which the second instance reads back below.
            dao.replaceAllPaymentLinks(listOf(link("l5", "active", "2026-12-05")))
        }
        val again = ZpDatabaseProvider(app).getDatabase()
        try {
            assertEquals(listOf("l5"), runBlocking { again.getPaymentLinksDao().observeAllPaymentLinks().first().map { it.id } })
        } finally {
            again.close()
        }
        // Error path: an answer without a list clears the links.
        AppHarness.signIn(ORG_ID)
        // A 200 reply with no list makes getPaymentLinks return an error and empty the links
        // cache.
        server.route("GET", "paymentlinks") { PaymentsServer.Reply(200, buildJsonObject { put("code", JsonPrimitive(0)); put("message", JsonPrimitive("No links")) }) }
        assertTrue(runBlocking { koin<PaymentLinkRepository>().getPaymentLinks(false) } is RepositoryResult.RepositoryError)
        assertTrue(runBlocking { dao.observeAllPaymentLinks().first() }.isEmpty())
    }

    @Test
    fun theListsPageContextIsSavedAndUsedAgainAfterARestart() {
        // The org's appmeta lists Failed as a reportable status, which the list's Status filter
        // then offers.
        server.orgs[ORG_ID]!!.appmeta.processor = ProcessorObject(paymentTransactionStatusForReports = listOf(StatusTypes("Failed", "Failed")))
        server.payments.addPayment(ORG_ID, "250.00")
        val controller = DataSteps.openList()
        assertTrue(shows("₹250.00"))
        // Error path: no row for "Payments" yet, so page 1 is asked with the defaults.
        val first = DataSteps.requests(server, "GET", "payments").first().query
        // The first page is asked for as page 1, with 25 per page and status Status.All.
        assertEquals(listOf("1", "25", "Status.All"), listOf(first["page"], first["per_page"], first["status"]))
        click("Status:")
        click("Failed")
        // Choosing Failed fetches the list again with status Status.Failed. The one payment added
        // does not match it, so the list is empty.
        assertTrue(AppHarness.idleUntil { DataSteps.requests(server, "GET", "payments").any { it.query["status"] == "Status.Failed" } })
        assertTrue(shows("No payments found"))
        val saved = runBlocking { koin<PageContextRepository>().getPageContext("Payments") }
        val context = (saved as RepositoryResult.RepositorySuccess).data
        assertEquals(PaymentStatus.FAILED, context.filter?.status)
        // The saved context holds the Failed filter, page 1, a total of 0 and no further page.
        assertEquals(listOf(1L, 0L, false), listOf(context.page, context.total, context.hasMorePage))
        // Restart: a new process builds Koin and ZP.db again as AppDelegate does, and opens the list.
        controller.pause().stop().destroy()
        stopKoin()
        startKoin(AppKoinConfig(ZpDatabaseProvider(app), extraModules = listOf(AppModuleHolder.appModule)))
        // Cleared so that the first payments request after the restart is the one that uses the
        // restored context.
        server.requests.clear()
        AppHarness.start()
        assertTrue(shows(AppHarness.ORG_NAME, seconds = 20))
        click("Payments")
        assertTrue(AppHarness.idleUntil { DataSteps.requests(server, "GET", "payments").isNotEmpty() })
        // The first request already carries the saved status, so the page context was read back
        // from the file.
        assertEquals("Status.Failed", DataSteps.requests(server, "GET", "payments").first().query["status"])
        assertTrue(shows("Failed"))
    }

    @Test
    fun aZpDbOfTheFirstVersionIsDroppedAndTheListFillsAgain() {
        // An older-version file with Room's master table and one cached payment row, which is
        // expected to be gone once the app opens the database.
        leaveDatabase(
            2,
            "CREATE TABLE `Payments` (`id` TEXT NOT NULL, `data` TEXT NOT NULL, `updated_Date` TEXT NOT NULL, `type` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE `PaymentLinks` (`id` TEXT NOT NULL, `paymentLinkId` TEXT, `data` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
            "INSERT INTO room_master_table (id,identity_hash) VALUES(42, 'de404878e7ce3c2a88f71a783c8080a5')",
            "INSERT INTO Payments (id, data, updated_Date) VALUES ('old', '{}', '2025-01-01')",
        )
        val id = server.payments.addPayment(ORG_ID, "250.00")
        DataSteps.openList()
        assertTrue(shows("₹250.00"))
        // Only the server's payment is cached, so the old row did not survive.
        assertEquals(listOf(id), runBlocking { koin<PaymentsDao>().observeAllPayments().first().map { it.id } })
        assertEquals("250.00", runBlocking { koin<PaymentsDao>().getPaymentById(id).amount })
    }
}
