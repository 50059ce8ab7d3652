/*
 * Drives the payment-links screens end to end under Robolectric. Each test seeds links on a local
 * fake server through PaymentLinksEndpoints, signs in and starts MainActivity, then acts on the
 * Compose UI only through semantics nodes. It then checks three things: what is shown, which
 * requests reached the server, and what the page context repository or PaymentLinksDao saved. The
 * helpers at the bottom gather nodes from every window root and wait by idling the looper until a
 * condition holds. They also fake taps, text entry, scrolling and a pull-down drag. openList must
 * run before any helper that reads activity.
 */
package com.zoho.payments

import com.zoho.payments.AppHarness.composeRoot
import com.zoho.payments.AppHarness.roots
import com.zoho.payments.AppHarness.tree
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.zoho.payments.AppHarness.ORG_ID
import com.zoho.payments.zplibrary.base.pageContext.data.database.entity.PageContextEntity
import com.zoho.payments.zplibrary.base.pageContext.domain.model.filter.PaymentStatus
import com.zoho.payments.zplibrary.base.pageContext.domain.repository.PageContextRepository
import core.AppKoinConfig
import database.ZpDatabaseProvider
import di.definitions.AppModuleHolder
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import paymentlinks.dao.PaymentLinksDao
import paymentlinks.viewmodel.PaymentLinksListViewModel
import result.RepositoryResult
import standin.PaymentLinksEndpoints

/** Payment links (issue 12), jobs 2-16, from the signed-in app's start through taps on its screens. */
@RunWith(RobolectricTestRunner::class)
class PaymentLinksJobsTest {
    /**
     * The fake server starts as soon as this field is set, and JUnit builds a new instance for
     * every test, so each test gets its own server and its own request log.
     */
    private val server = AppHarness.server().start()
    /**
     * Wraps the server's payment-link routes. Its links map, keyed by org id, and its emails list
     * are the server-side state that the tests seed and inspect.
     */
    private val links = PaymentLinksEndpoints(server)
    /**
     * Set only by openList, which openDetails also calls. The back-press and share checks read it,
     * so they need one of those first.
     */
    private lateinit var activity: MainActivity

    @After
    fun tearDown() {
        // Stopping the server and Koin here means the next test's AppHarness start builds a fresh
        // graph. The restart test stops and starts Koin itself, so this stops whichever graph is
        // left.
        server.stop()
        stopKoin()
    }

    // ---- job 2-8: the list ----

    @Test
    fun statusFilterReloadsWithTheStatusAndSavesIt() {
        add("100.00")
        // A link added without a status shows as Active in the list, so only this row should
        // survive the Canceled filter.
        add("200.00", "status" to "canceled", "status_formatted" to "Canceled")
        openList()
        assertTrue(shows("INR 100.00") && shows("INR 200.00"))
        click("Status:")
        assertTrue(shows("Select status"))
        click("Canceled")
        // The filter reload runs asynchronously, so this idles the looper until the request log
        // holds a list request carrying the chosen status.
        assertTrue(AppHarness.idleUntil { listRequests().any { it.query["status"] == "Status.Canceled" } })
        // Each page holds 25 links. The paging test depends on this number: with 26 links, the
        // first page ends at the 25th.
        assertEquals("25", listRequests().last { it.query["status"] == "Status.Canceled" }.query["per_page"])
        // The old row leaves only once the filtered answer is rendered, so this waits rather than
        // checking once.
        assertTrue(AppHarness.idleUntil { "INR 100.00" !in texts() })
        assertTrue(shows("INR 200.00"))
        // The chosen status is stored in the page context, which is what lets the reopen test find
        // the filter still set.
        assertEquals(PaymentStatus.CANCELED, savedContext().filter?.status)
        assertTrue(chipShows("Status:", "Canceled"))
    }

    @Test
    fun dateFilterReloadsWithThePeriod() {
        add("100.00")
        openList()
        assertTrue(shows("INR 100.00"))
        click("Date:")
        assertTrue(shows("Select date"))
        click("This month")
        // The period travels in the filter_by query, separately from the status query.
        assertTrue(AppHarness.idleUntil { listRequests().any { it.query["filter_by"] == "Date.ThisMonth" } })
        assertTrue(chipShows("Date:", "This month"))
    }

    @Test
    fun clearFiltersSetsAllAndDropsTheDate() {
        add("100.00")
        openList()
        assertTrue(shows("INR 100.00"))
        click("Status:")
        assertTrue(shows("Select status"))
        click("Canceled")
        assertTrue(chipShows("Status:", "Canceled"))
        click("Date:")
        assertTrue(shows("Select date"))
        click("This month")
        assertTrue(chipShows("Date:", "This month"))
        // Counting the earlier requests lets the checks below look only at those sent after the
        // clear.
        val before = listRequests().size
        // Taps the first clickable node drawn after the date chip's text. As the asserts that
        // follow show, this acts as the clear-filters control.
        clickAfter("This month")
        assertTrue(AppHarness.idleUntil { listRequests().drop(before).any { it.query["status"] == "Status.All" } })
        val request = listRequests().drop(before).last()
        // Clearing starts again from page 1 and sends no filter_by at all, rather than an empty
        // one.
        assertEquals("1", request.query["page"])
        assertNull(request.query["filter_by"])
        assertTrue(chipShows("Status:", "All"))
        assertEquals(PaymentStatus.ALL, savedContext().filter?.status)
        // The saved context drops the date filter too, not just the visible chip.
        assertNull(savedContext().filter?.filterBy)
        assertTrue(shows("INR 100.00"))
    }

    @Test
    fun pullingDownFetchesPageOneAndReplacesTheRows() {
        add("100.00")
        openList()
        assertTrue(shows("INR 100.00"))
        // Empties this org's list on the server, so the refreshed page holds only the link added
        // next and the 100.00 row has to disappear.
        links.links[ORG_ID]!!.clear()
        add("300.00")
        val before = listRequests().size
        pullDown()
        assertTrue(AppHarness.idleUntil { listRequests().size > before })
        // A pull always asks for page 1 again rather than continuing from the current page.
        assertEquals("1", listRequests().last().query["page"])
        assertTrue(shows("INR 300.00"))
        assertTrue(AppHarness.idleUntil { "INR 100.00" !in texts() })
        // The same link, edited on the server, shows its new amount after the next pull.
        links.links[ORG_ID]!![0] = JsonObject(links.links[ORG_ID]!![0] + ("amount" to JsonPrimitive("350.00")))
        // The second pull must replace the cached row in place with the server's edited amount.
        pullDown()
        assertTrue(shows("INR 350.00"))
    }

    @Test
    fun rowsShowTheirDescriptionAlsoFromTheCacheAfterARestart() {
        add("100.00", "description" to "Yoga class March")
        add("200.00")
        openList()
        assertTrue(shows("Yoga class March"))
        // Under each amount: the date and URL line, then the description or, without one, the status.
        val rows = texts()
        // Semantics order puts each amount first, then the date-and-URL line, then the description
        // or status, hence the offset of 2. indexOf takes the first match for each amount.
        assertEquals(listOf("Yoga class March", "Active"), listOf(rows[rows.indexOf("INR 100.00") + 2], rows[rows.indexOf("INR 200.00") + 2]))
        // Restart: Koin and ZP.db built again as AppDelegate does; the server has no links left, so the row is the cache's.
        links.links[ORG_ID]!!.clear()
        stopKoin()
        // The graph is rebuilt with the same database provider and app module. The server list is
        // empty, so whatever row shows next must come from that database.
        startKoin(AppKoinConfig(ZpDatabaseProvider(AppHarness.app), extraModules = listOf(AppModuleHolder.appModule)))
        openList()
        assertTrue(shows("Yoga class March"))
    }

    @Test
    fun reachingTheLastRowLoadsTheNextPageOnlyWhileThereIsOne() {
        (1..26).forEach { add("$it.00") }
        openList()
        assertTrue(shows("INR 26.00"))
        // Scrolls to index 24, the 25th row, which is the last row of page 1. Reaching it should
        // trigger the request for page 2.
        scrollToEnd(25)
        // Page 2 arrives later than a single reload, so this waits up to 15 seconds instead of the
        // default.
        assertTrue(AppHarness.idleUntil(15) { listRequests().any { it.query["page"] == "2" } })
        val dao = GlobalContext.get().get<PaymentLinksDao>()
        // The list is newest first. The first link added ("1.00") is therefore the one that lands
        // on page 2, and its appearance in the DAO shows that page was stored.
        assertTrue(AppHarness.idleUntil { runBlocking { dao.getById(links.links[ORG_ID]!!.first().text("payment_link_id")) } != null })
        // The next page's row comes in below: the list keeps its place at the end, away from the first row.
        AppHarness.idleUntil(1)
        // The rows run from 26.00 down to 2.00 on page 1. After the scroll, 2.00 is still on
        // screen, while 26.00 at the top has scrolled out.
        assertTrue("INR 2.00" in texts() && "INR 26.00" !in texts())
        // The saved page context now says there is no more page: reaching the end again sends nothing.
        assertEquals(false, savedContext().hasMorePage)
        // Index 25 exists only once the page-2 row is rendered, so the scroll is retried until the
        // semantics action stops throwing.
        assertTrue(AppHarness.idleUntil { runCatching { scrollToEnd(26) }.isSuccess })
        AppHarness.idleUntil(2)
        // A second scroll to the end must not ask for page 3, because hasMorePage is false.
        assertTrue(listRequests().none { it.query["page"] == "3" })
    }

    @Test
    fun searchSendsTheTextAndClosingClearsIt() {
        add("100.00", "description" to "Tea")
        add("200.00", "description" to "Coffee")
        openList()
        assertTrue(shows("INR 100.00") && shows("INR 200.00"))
        // The clickable just before the create button is the search icon; the search hint
        // appearing next confirms it.
        clickBefore("Create payment link")
        assertTrue(shows("Search payment links"))
        val field = editable("Search payment links")
        // Text is set directly through the SetText action rather than key events. The looper is
        // then idled so the field recomposes with the new value.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("tea"))
        ShadowLooper.idleMainLooper()
        // Once the field holds "tea" its hint is gone, so it is found by its content. OnImeAction
        // stands in for the keyboard's action key, which submits the search.
        editable("tea").config[SemanticsActions.OnImeAction].action!!.invoke()
        assertTrue(AppHarness.idleUntil { listRequests().any { it.query["search_text"] == "tea" } })
        assertTrue(AppHarness.idleUntil { "INR 200.00" !in texts() })
        assertEquals("tea", savedContext().searchText)
        val before = listRequests().size
        // The last clickable inside the search field's subtree is its close control.
        tree(editable("tea")).last { it.config.getOrNull(SemanticsActions.OnClick) != null }.click()
        assertTrue(AppHarness.idleUntil { listRequests().size > before })
        // After closing, the next request carries no search_text at all.
        assertNull(listRequests().last().query["search_text"])
        assertTrue(shows("INR 200.00"))
        // Closing stores an empty search text, not null. This is the value the reopen tests
        // compare against.
        assertEquals("", savedContext().searchText)
    }

    @Test
    fun reopeningTheListRestoresTheFiltersAndClearsTheSearch() {
        add("300.00")
        // Four Canceled links describe "Yoga", while 5600.00 is Canceled with another description
        // and 300.00 is Active. So a "yoga" search under the Canceled filter hides 5600.00.
        listOf("1275.40", "89.99", "15000.00", "450.00").forEach { add(it, "description" to "Yoga", "status" to "canceled", "status_formatted" to "Canceled") }
        add("5600.00", "description" to "Annual maintenance", "status" to "canceled", "status_formatted" to "Canceled")
        openList()
        assertTrue(shows("INR 5600.00"))
        click("Status:")
        assertTrue(shows("Select status"))
        click("Canceled")
        assertTrue(chipShows("Status:", "Canceled"))
        clickBefore("Create payment link")
        editable("Search payment links").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("yoga"))
        ShadowLooper.idleMainLooper()
        editable("yoga").config[SemanticsActions.OnImeAction].action!!.invoke()
        assertTrue(AppHarness.idleUntil { savedContext().searchText == "yoga" })
        assertTrue(AppHarness.idleUntil { "INR 5600.00" !in texts() })
        // Back returns to the dashboard, whose Payment links entry reopens the list.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(shows(AppHarness.ORG_NAME))
        click("Payment links")
        assertTrue(chipShows("Status:", "Canceled"))
        // Reopening keeps the filter but clears the saved search.
        assertTrue(AppHarness.idleUntil { savedContext().searchText == "" })
        // The list is asked for again without the cleared search: it shows from its newest row, outside that search.
        assertTrue(AppHarness.idleUntil { texts().firstOrNull { it.startsWith("INR ") } == "INR 5600.00" })
        assertEquals(PaymentStatus.CANCELED, savedContext().filter?.status)
    }

    @Test
    fun aNextPageAskedBeforeTheReloadStillLeavesTheListWithoutTheOldSearch() {
        add("100.00")
        // add returns the link id, which is used below to delete that row from the cache.
        val other = add("200.00")
        openList()
        assertTrue(shows("INR 200.00"))
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(shows(AppHarness.ORG_NAME))
        val koin = GlobalContext.get()
        runBlocking {
            // As a search for "100.00" leaves them: the saved search (without paging) and its rows.
            koin.get<PageContextRepository>().savePageContext(PageContextEntity(module = "PaymentLinks", searchText = "100.00"))
            // Removes the 200.00 row from the cache, leaving it as a search for "100.00" would.
            koin.get<PaymentLinksDao>().deleteById(other)
        }
        // The next page's answer is slow: it still runs when the reopened list asks for page 1 without the search.
        val list = server.handler("GET", "paymentlinks")
        server.route("GET", "paymentlinks") { Thread.sleep(1000); list(it) }
        val viewModel = koin.get<PaymentLinksListViewModel>()
        // loadMore is called before the list screen is opened again, so its slow answer is still
        // pending when the reload without the search starts.
        viewModel.loadMore()
        // Two ids means the reload brought back the 200.00 link that was deleted from the cache.
        // The late page did not leave the list in its searched state.
        assertTrue(AppHarness.idleUntil { viewModel.paymentLinkIds.value.size == 2 })
        assertNull(listRequests().last().query["search_text"])
        assertEquals("", savedContext().searchText)
    }

    // ---- job 9-16: one link ----

    @Test
    fun tappingARowOpensItsDetails() {
        val id = add("420.00")
        openList()
        assertTrue(shows("INR 420.00"))
        click("INR 420.00")
        // The details header shows the same id that add returned.
        assertTrue(shows("Link ID: $id"))
        // Opening the details fetches the single link from the server rather than relying only on
        // the cached row.
        assertTrue(server.requests.any { it.path == "paymentlinks/$id" })
    }

    @Test
    fun createSendsTheFormAndOpensTheNewLink() {
        openList()
        assertTrue(shows("No payment links found"))
        clickDesc("Create payment link")
        assertTrue(shows("Add description"))
        // The phone field starts with the +91 country code, which the POST body below then
        // carries.
        assertTrue(shows("+91"))
        // Input with a comma or a second "." is dropped; a submit without an amount is refused.
        setField("0.00", "1,5")
        setField("0.00", "1.2.3")
        // Both inputs were rejected, so the amount field is still empty. It is found by its hint
        // "0.00".
        assertTrue(editable("0.00").config[SemanticsProperties.EditableText].text.isEmpty())
        click("Create payment link")
        // Submitting with no amount shows an error dialog, which the next tap on Cancel closes.
        assertTrue(shows("Enter a valid amount"))
        click("Cancel")
        setField("0.00", "250.50")
        click("Add description")
        setField("Enter a description", "Tea for two")
        click("Save")
        assertTrue(shows("View description"))
        setField("Enter customer email", "asha@example.com")
        // The notify option appears only after an email is entered. Tapping it is what sends
        // notify_user as true.
        assertTrue(shows("Send link via email"))
        click("Send link via email")
        setField("Enter customer phone", "9800000001")
        setField("Enter a reference", "INV-7")
        // A refused request (400) shows the error dialog and stays on the form.
        server.failureStatus = 400
        click("Create payment link")
        assertTrue(shows("The server could not complete the request", contains = true))
        click("Cancel")
        server.failureStatus = null
        click("Create payment link")
        // Waits until the server has stored the new link, so the POST is in the request log.
        assertTrue(AppHarness.idleUntil { links.links[ORG_ID].orEmpty().isNotEmpty() })
        val body = Json.parseToJsonElement(server.requests.last { it.method == "POST" && it.path == "paymentlinks" }.body).jsonObject
        // Flattens each value to its primitive content, so the boolean notify_user is compared as
        // the text "true".
        val sent = body.mapValues { it.value.jsonPrimitive.content }
        assertEquals("250.50", sent["amount"])
        assertEquals("INR", sent["currency"])
        assertEquals("Tea for two", sent["description"])
        assertEquals("asha@example.com", sent["email"])
        assertEquals("true", sent["notify_user"])
        assertEquals("9800000001", sent["phone"])
        assertEquals("+91", sent["phone_country_code"])
        assertEquals("INV-7", sent["reference_id"])
        // The new link's id is read from the server's store, since the app gets it only from the
        // response.
        val id = links.links[ORG_ID]!!.last().text("payment_link_id")
        assertTrue(shows("Link ID: $id") && shows("+91 9800000001"))
        // The creation screen was popped: back leads to the list, which holds the new link.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(shows("INR 250.50") && shows("Tea for two"))
        // The form's "Add description" is gone, so back did not return to the creation screen.
        assertFalse("Add description" in texts())
    }

    @Test
    fun editSendsTheChangesWithoutTheAmountAndTheDetailsShowThem() {
        // The +44 code checks that edit keeps a non-default country code.
        val id = add("420.00", "description" to "Tea", "email" to "asha@example.com", "reference_id" to "INV-7", "phone" to "9123456780", "phone_country_code" to "+44")
        openDetails(id)
        click("Edit link")
        assertTrue(shows("Edit payment link"))
        assertTrue(shows("asha@example.com"))
        assertTrue(shows("Tea"))
        // The field is found by its current content, "INV-7", and overwritten with "INV-8".
        setField("INV-7", "INV-8")
        click("Edit payment link")
        assertTrue(AppHarness.idleUntil { server.requests.any { it.method == "PUT" && it.path == "paymentlinks/$id" } })
        val sent = Json.parseToJsonElement(server.requests.last { it.method == "PUT" && it.path == "paymentlinks/$id" }.body).jsonObject
        assertEquals("INV-8", sent["reference_id"]?.jsonPrimitive?.content)
        assertEquals("+44", sent["phone_country_code"]?.jsonPrimitive?.content)
        // An edit sends no amount or currency; only the editable fields go in the PUT body.
        assertFalse("amount" in sent || "currency" in sent)
        assertTrue(shows("INV-8"))
        assertTrue(shows("Link ID: $id"))
    }

    @Test
    fun detailsShowTheLinkAndRetryAfterAnError() {
        val id = add(
            "420.00", "email" to "asha@example.com", "phone" to "9800000001", "phone_country_code" to "+91",
            "reference_id" to "INV-7", "description" to "Tea", "expires_at" to "2027-01-31",
            payments = listOf(payment("P-1")),
        )
        openList()
        assertTrue(shows("INR 420.00"))
        // The detail request fails with 500 and the error page shows. Retry is then tapped after
        // the server is healthy again.
        server.failureStatus = 500
        click("INR 420.00")
        assertTrue(shows("Error loading details"))
        assertTrue(shows("The server could not complete the request. Please try again later."))
        server.failureStatus = null
        click("Retry")
        assertTrue(shows("Link ID: $id"))
        // The details show amount before currency, unlike the list's "INR 420.00".
        assertTrue(shows("420.00 INR"))
        assertTrue(shows(url(id)))
        assertTrue(shows("2027-01-31") && shows("Other details"))
        assertTrue(shows("asha@example.com") && shows("+91 9800000001") && shows("INV-7") && shows("Tea"))
        assertTrue(shows("2026-12-01T10:00:00") && shows(ORG_ID))
        // The payment row uses the formatted fields from payment(), whose amount matches the
        // link's 420.00.
        assertTrue(shows("Payment details") && shows("₹420.00") && shows("P-1") && shows("Succeeded") && shows("01 Dec 2026"))
    }

    @Test
    fun urlAndPaymentIdAreCopied() {
        val id = add("420.00", payments = listOf(payment("P-1")))
        openDetails(id)
        click(url(id))
        // Tapping the URL text copies it to the clipboard.
        assertEquals(url(id), clip())
        // Overwrites the clip so that the next check cannot pass on the URL copied before.
        clipboard().setPrimaryClip(ClipData.newPlainText(null, "x"))
        // The first clickable after the payment id is its copy icon.
        clickAfter("P-1")
        assertEquals("P-1", clip())
    }

    @Test
    fun shareOpensAChooserWithTheUrl() {
        val id = add("420.00")
        openList()
        assertTrue(shows("INR 420.00"))
        // In the row, the share icon is the first clickable after the status text.
        clickAfter("Active")
        assertEquals(url(id), sharedText())
        click("INR 420.00")
        assertTrue(shows("Share link"))
        click("Share link")
        // The details screen shares through a chooser as well, with the same URL.
        assertEquals(url(id), sharedText())
    }

    @Test
    fun emailSendsTheLinkToTheAddress() {
        val id = add("420.00")
        openDetails(id)
        emailButton().click()
        assertTrue(shows("Send to"))
        setField("Enter the email address", "asha@example.com")
        click("Email receipt")
        // The server records each email request as the link id paired with its list of addresses.
        assertTrue(AppHarness.idleUntil { links.emails.contains(id to listOf("asha@example.com")) })
    }

    @Test
    fun cancelFromTheOverflowCancelsTheLink() {
        val id = add("420.00")
        openDetails(id)
        val dao = GlobalContext.get().get<PaymentLinksDao>()
        // The link is cached before the cancel, so its removal at the end is a real change.
        assertTrue(runBlocking { dao.getById(id) } != null)
        assertTrue(shows("Edit link"))
        val all = nodes()
        val email = emailButton().id
        // While the popup menu is open its location poll never lets the looper idle: step it task by task.
        all.drop(all.indexOfFirst { it.id == email } + 1).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(step { "Cancel link" in texts() })
        // The menu item is the last clickable whose subtree shows "Cancel link".
        nodes().last { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && tree(n).any { "Cancel link" in it.texts() } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(step { "Cancel link" !in texts() })
        // The server marks the link canceled. Edit link then disappears, but the details stay
        // open.
        assertTrue(AppHarness.idleUntil { links.links[ORG_ID]!!.single().text("status") == "canceled" })
        assertTrue(AppHarness.idleUntil { "Edit link" !in texts() })
        assertTrue(shows("Link ID: $id"))
        // After the cancel the cached row is deleted, not updated.
        assertNull(runBlocking { dao.getById(id) })
    }

    // ---- steps ----

    /** Runs the main looper one task at a time (at most [tasks]) until [done] holds. */
    private fun step(tasks: Int = 2000, done: () -> Boolean): Boolean {
        // Checks before each task, so it returns true without running anything if the condition
        // already holds. After the limit it reports the condition one last time.
        repeat(tasks) { if (done()) return true; ShadowLooper.runMainLooperOneTask() }
        return done()
    }

    @get:Rule
    val progress = object : TestWatcher() {
        override fun succeeded(description: Description) = note("PASS ${description.methodName}")
        override fun failed(e: Throwable, description: Description) =
            note("FAIL ${description.methodName}: $e\n" + e.stackTrace.filter { "PaymentLinksJobsTest" in it.className }.joinToString("\n"))
        private fun note(line: String) = java.io.File("target/links-progress.txt").appendText(line + "\n")
    }

    /**
     * Builds the link JSON: the amount, then each extra field as a string, then the payments
     * array. Later map entries win, so payments always replaces any field of that name. Returns
     * the id from addLink.
     */
    private fun add(amount: String, vararg fields: Pair<String, String>, payments: List<JsonObject> = emptyList()): String =
        links.addLink(ORG_ID, mapOf<String, JsonElement>("amount" to JsonPrimitive(amount)) +
            fields.associate { it.first to JsonPrimitive(it.second) } + mapOf("payments" to JsonArray(payments)))

    /**
     * Fixed at 420.00, matching the amount the details tests give their links.
     */
    private fun payment(id: String) = JsonObject(mapOf(
        "payment_id" to JsonPrimitive(id), "amount" to JsonPrimitive("420.00"), "amount_formatted" to JsonPrimitive("₹420.00"),
        "status" to JsonPrimitive("succeeded"), "status_formatted" to JsonPrimitive("Succeeded"), "date_formatted" to JsonPrimitive("01 Dec 2026"),
    ))

    /**
     * The public URL expected for a link id; shown, copied and shared text are compared with it.
     */
    private fun url(id: String) = "https://payments.zoho.in.localhost/paymentlinks/$id"

    /**
     * Throws when the key is missing or not a primitive, which fails the test.
     */
    private fun JsonObject.text(key: String) = this[key]!!.jsonPrimitive.content

    private fun openList() {
        // Signing out first lets the restart test call this a second time for a fresh session and
        // a new activity.
        AppHarness.signOut()
        AppHarness.signIn(orgId = ORG_ID)
        activity = AppHarness.start().get()
        // The dashboard's first load can be slow, so this waits up to 20 seconds for the org name.
        assertTrue(shows(AppHarness.ORG_NAME, seconds = 20))
        click("Payment links")
    }

    /**
     * Assumes the link's amount is 420.00, since that is the row it taps.
     */
    private fun openDetails(id: String) {
        openList()
        assertTrue(shows("INR 420.00"))
        click("INR 420.00")
        assertTrue(shows("Link ID: $id"))
    }

    /**
     * Only GET paymentlinks requests count; the POST, detail and PUT calls are left out.
     */
    private fun listRequests() = server.requests.filter { it.method == "GET" && it.path == "paymentlinks" }

    /**
     * Casts straight to success, so a failed read ends the test with a ClassCastException.
     */
    private fun savedContext(): PageContextEntity = runBlocking {
        (GlobalContext.get().get<PageContextRepository>().getPageContext("PaymentLinks") as RepositoryResult.RepositorySuccess).data
    }

    private fun chipShows(label: String, value: String): Boolean = AppHarness.idleUntil {
        // A chip matches when one clickable node's subtree holds both the label and the value as
        // separate trimmed texts.
        nodes().any { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && tree(n).flatMap { it.texts() }.map { it.trim() }.let { label in it && value in it } }
    }

    private fun clipboard(): ClipboardManager = AppHarness.app.getSystemService(ClipboardManager::class.java)!!

    private fun clip(): String? = clipboard().primaryClip?.getItemAt(0)?.text?.toString()

    private fun sharedText(): String? {
        ShadowLooper.idleMainLooper()
        // nextStartedActivity removes the intent it returns, so each call sees the next one. It
        // returns null when nothing was started.
        val chooser = shadowOf(activity).nextStartedActivity ?: return null
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        return send.getStringExtra(Intent.EXTRA_TEXT)
    }

    /** The details' icon-only email button (an action button with an empty label). */
    private fun emailButton(): SemanticsNode = nodes().first { n ->
        n.config.getOrNull(SemanticsActions.OnClick) != null && tree(n).flatMap { it.texts() } == listOf("")
    }

    /** Drags the list down from its top, as a finger pulling to refresh. */
    private fun pullDown() {
        // The lazy list is the only node with a ScrollToIndex action. Touches are sent to the
        // window root that holds it.
        val list = nodes().first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        val view = roots().first { r -> composeRoot(r)?.semanticsOwner?.unmergedRootSemanticsNode?.let { root -> tree(root).any { it.id == list.id } } == true }
            .let { composeRoot(it) as View }
        val bounds = list.boundsInWindow
        val x = bounds.center.x
        // Starts 20 px below the list's top. Thirty moves of 30 px, 16 ms apart, drag 900 px down
        // in all.
        var y = bounds.top + 20f
        val down = SystemClock.uptimeMillis()
        var time = down
        view.dispatchTouchEvent(MotionEvent.obtain(down, time, MotionEvent.ACTION_DOWN, x, y, 0))
        repeat(30) {
            y += 30f
            time += 16
            view.dispatchTouchEvent(MotionEvent.obtain(down, time, MotionEvent.ACTION_MOVE, x, y, 0))
            // Idling after each move lets the gesture and the refresh indicator follow the drag.
            ShadowLooper.idleMainLooper()
        }
        time += 16
        view.dispatchTouchEvent(MotionEvent.obtain(down, time, MotionEvent.ACTION_UP, x, y, 0))
        ShadowLooper.idleMainLooper()
    }

    private fun scrollToEnd(count: Int) {
        val list = nodes().first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        // The action takes a zero-based index, so count 25 scrolls to index 24.
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(count - 1)
        ShadowLooper.idleMainLooper()
    }

    private fun nodes(): List<SemanticsNode> =
        roots().mapNotNull { composeRoot(it) }.flatMap { tree(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)))
            .map { it.text }

    private fun texts(): List<String> = nodes().flatMap { it.texts() }.map { it.trim() }

    private fun shows(text: String, seconds: Int = 10, contains: Boolean = false): Boolean =
        AppHarness.idleUntil(seconds) { texts().any { if (contains) text in it else it == text } }
            .also { if (!it) java.io.File("target/links-progress.txt").appendText("  Shown instead of '$text': ${texts()}\n") }

    private fun SemanticsNode.click() {
        config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    /** Taps the last clickable node that holds [text] (or whose child does), waiting for it to show. */
    private fun click(text: String) {
        assertTrue(shows(text))
        nodes().last { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && tree(node).any { n -> n.texts().any { it.trim() == text } }
        }.click()
    }

    private fun clickDesc(description: String) {
        // The wait has no assert, so a missing description surfaces as a NoSuchElementException
        // from last.
        AppHarness.idleUntil { nodes().any { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
        nodes().last { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                tree(node).any { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        }.click()
    }

    /** Taps the first clickable node drawn after the one showing [text] (an icon without a label). */
    private fun clickAfter(text: String) {
        assertTrue(shows(text))
        val all = nodes()
        // Uses the last node showing the text, then the first clickable after it; it throws when
        // there is none.
        val at = all.indexOfLast { n -> n.texts().any { it.trim() == text } }
        all.drop(at + 1).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.click()
    }

    /** Taps the clickable node just before the one described as [description] (the icon beside it). */
    private fun clickBefore(description: String) {
        AppHarness.idleUntil { nodes().any { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
        val clickables = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // When no clickable holds the description, the index is -1 and the lookup below throws. A
        // match at index 0 also throws.
        val at = clickables.indexOfFirst { n -> tree(n).any { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
        clickables[at - 1].click()
    }

    /** The text field labelled, hinted or filled with [text]. */
    private fun editable(text: String): SemanticsNode {
        // Waits until such a field exists, then takes the last one, since a dialog's field is
        // drawn after the screen's.
        AppHarness.idleUntil { nodes().any { n -> n.config.getOrNull(SemanticsActions.SetText) != null && tree(n).any { c -> c.texts().any { it.trim() == text } } } }
        return nodes().last { n -> n.config.getOrNull(SemanticsActions.SetText) != null && tree(n).any { c -> c.texts().any { it.trim() == text } } }
    }

    private fun setField(text: String, value: String) {
        editable(text).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        ShadowLooper.idleMainLooper()
    }
}
