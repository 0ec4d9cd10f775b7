/*
 * Checks the main screen for tailors in different account states. Each test creates a tailor
 * through TestBackend, logs it in and opens MainActivity, then taps tabs, drawer rows and dialog
 * buttons. Preferences and server rows are read back after each action. A shared row a test
 * changes, like the app version, is restored in a finally block. drawerRow is public and works on
 * any MainActivity.
 */
package com.talrera.tailor

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.navigation.findNavController
import com.talrera.tailor.TestBackend.rows
import com.talrera.tailor.TestBackend.waitUntil
import com.talrera.tailor.activitys.*
import com.talrera.tailor.adapter.SideMenuAdapter
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class MainScreenTest : AppTest() {
    companion object {
        /** Runs the drawer's slide to its end (on a phone, drawing the frames does this). */
        private fun settle() = repeat(30) {
            // Thirty rounds of one drawer scroll step plus 20 ms of main-looper time each, 600 ms
            // in all.
            MainActivity.drawer.computeScroll()
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }

        /** Opens the drawer from the dashboard's menu button and taps the row named [name]. */
        fun drawerRow(main: MainActivity, name: Int) {
            // Settles first, so a slide left over from an earlier row ends before the menu is
            // tapped.
            settle()
            main.findViewById<View>(R.id.imgMenu).performClick()
            settle()
            assertTrue(MainActivity.drawer.isDrawerOpen(GravityCompat.START))
            val rcy = MainActivity.binding.rcyMenu
            // The row is found by its localized name, so the index follows the current language. A
            // missing name gives index -1 and fails below.
            val i = (rcy.adapter as SideMenuAdapter).list.indexOfFirst { it.name == main.getString(name) }
            // Scrolling and idling make the holder exist before it is fetched.
            rcy.scrollToPosition(i)
            shadowOf(main.mainLooper).idle()
            rcy.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        }
    }

    private fun mainFor(mobile: String, status: Int = 1): Pair<MainActivity, com.google.gson.JsonObject> {
        // Status 1 is a normal account; these tests use 0 for a deactivated one and 2 for one on
        // hold.
        val t = TestBackend.newTailor(mobile).apply { addProperty("status", status) }
        TestBackend.logIn(RuntimeEnvironment.getApplication(), t)
        return Acct.open(MainActivity::class.java) to t
    }

    private fun dialogWith(message: Int, main: android.app.Activity): AlertDialog {
        // Waits for a showing alert dialog, then checks its message against the given string.
        waitUntil("dialog") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        return ShadowAlertDialog.getLatestAlertDialog().also {
            assertEquals(main.getString(message), shadowOf(it).message.toString())
        }
    }

    @Test
    fun mainScreenTabsAndDrawerEntries() {
        val (main, _) = mainFor("520000001")
        val nav = main.findNavController(R.id.nav_host_fragment)
        // Tabs are tapped in the order li2, li3, li4, li1, ending on the dashboard.
        val tabs = listOf(R.id.li2 to R.id.homeVisitFragment, R.id.li3 to R.id.shopVisitFragment,
            R.id.li4 to R.id.homeFragment, R.id.li1 to R.id.dashboardFragment)
        val labels = listOf(R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4)
        for ((tab, dest) in tabs) {
            main.findViewById<View>(tab).performClick()
            shadowOf(main.mainLooper).idle()
            assertEquals(dest, nav.currentDestination!!.id)
            val shown = labels.filter { main.findViewById<View>(it).visibility == View.VISIBLE }
            // Exactly one label shows: the one at the tab's place in li1..li4, e.g. li3 shows tv3.
            assertEquals(listOf(labels[listOf(R.id.li1, R.id.li2, R.id.li3, R.id.li4).indexOf(tab)]), shown)
        }
        // Pairs each drawer row's name with the screen it must lead to.
        val entries = listOf(R.string.oder to OrdersListFragment::class.java, R.string.calendar to RequestFragment::class.java,
            R.string.earring_history to HistoryActivity::class.java, R.string.notification to NotificationActivity::class.java,
            R.string.reviews to ReviewsActivity::class.java, R.string.change_language to ChangeLangActivity::class.java,
            R.string.about_us to AboutUsActivity::class.java, R.string.setting to SettingActivity::class.java,
            R.string.term_and_conditions to TermConditionActivity::class.java,
            R.string.privacy_policy to PrivacyPolicyActivity::class.java, R.string.contactus to ContactUSActivity::class.java)
        for ((name, screen) in entries) {
            drawerRow(main, name)
            Acct.started(main, screen)
        }
    }

    @Test
    fun deactivatedAccountIsStoppedAndOnHoldAccountIsSentAway() {
        val (main, _) = mainFor("520000002", status = 0)
        // Status 0 shows a dialog that cannot be cancelled, and its button finishes the main
        // screen.
        val d = dialogWith(R.string.your_account_is_deactivated_by_admin, main)
        assertFalse(shadowOf(d).isCancelable)
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(main.mainLooper).idle()
        assertTrue(main.isFinishing)
        val (held, _) = mainFor("520000003", status = 2)
        // Status 2 sends the user to AlertActivity instead.
        Acct.started(held, AlertActivity::class.java)
    }

    @Test
    fun newerAppVersionOffersTheStore() {
        val v = rows("app_version")[0]
        try {
            // A server version above the app's brings up the update dialog. The finally block puts
            // "1.0" back because the row is shared.
            v.addProperty("version", "1.1")
            val (main, _) = mainFor("520000004")
            waitUntil("update dialog") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.btnUpdate).performClick()
            // The update button opens the store page for this package.
            assertEquals("market://details?id=com.talrera.tailor", shadowOf(main).nextStartedActivity.dataString)
        } finally {
            v.addProperty("version", "1.0")
        }
    }

    @Test
    fun accountOnHoldRefreshesOrLogsOut() {
        val (main, t) = mainFor("521000001", status = 2)
        val hold = Acct.next(main, AlertActivity::class.java)
        Acct.click(hold, R.id.btnRefresh)
        // While the status is still 2, refresh only shows and hides a loader and starts nothing.
        waitUntil("profile checked") { !ShadowDialog.getLatestDialog().isShowing }
        assertNull(shadowOf(hold).nextStartedActivity)
        // The server row is changed in place, so the next refresh sees status 1 and returns to
        // MainActivity.
        t.addProperty("status", 1)
        Acct.click(hold, R.id.btnRefresh)
        Acct.started(hold, MainActivity::class.java)
        assertTrue(hold.isFinishing)
        t.addProperty("status", 2)
        // Back on hold, a fresh main screen goes straight to AlertActivity, whose logout asks for
        // confirmation.
        val again = Acct.next(Acct.open(MainActivity::class.java), AlertActivity::class.java)
        Acct.click(again, R.id.btnLogout)
        val d = dialogWith(R.string.are_you_sure_want_to_logout, again)
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Acct.started(again, LoginActivity::class.java)
        // Logout ends the session and drops the stored user id.
        assertFalse(Acct.pref().userSesson)
        assertNull(Acct.pref().getString("USER_ID", null))
    }

    @Test
    fun logOutFromTheDrawer() {
        val (main, _) = mainFor("522000001")
        // Stores a language value before logout so the test can check afterwards that logout keeps
        // it.
        Acct.pref().apply { edit(); put("LANGUAGETYPE", "ARAbIC"); commit() }
        drawerRow(main, R.string.logout)
        val d = dialogWith(R.string.are_you_sure_want_to_logout, main)
        assertFalse(shadowOf(d).isCancelable)
        // Declining keeps the session.
        d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertTrue(Acct.pref().userSesson)
        drawerRow(main, R.string.logout)
        dialogWith(R.string.are_you_sure_want_to_logout, main).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Acct.next(main, LoginActivity::class.java)
        assertTrue(main.isFinishing)
        assertFalse(Acct.pref().userSesson)
        assertNull(Acct.pref().getString("USER_ID", null))
        // The language preference survives logout unchanged.
        assertEquals("ARAbIC", Acct.pref().getString("LANGUAGETYPE", ""))
    }

    @Test
    fun englishChosenInTheDrawerRebuildsTheScreensAndReachesTheServer() {
        val (main, t) = mainFor("523000001")
        val app = RuntimeEnvironment.getApplication()
        // A context with English resources gives the expected English texts. The assertion proves
        // the default language differs, so the later checks mean something.
        val en = app.createConfigurationContext(Configuration(app.resources.configuration).apply { setLocale(Locale("en")) })
        assertNotEquals(en.getString(R.string.logout), main.getString(R.string.logout))
        drawerRow(main, R.string.change_language)
        val lang = Acct.next(main, ChangeLangActivity::class.java)
        Acct.click(lang, R.id.btnEng)
        // Choosing English finishes the language screen and restarts MainActivity, whose rebuilt
        // menu ends with the English logout row.
        assertTrue(lang.isFinishing)
        val english = Acct.next(lang, MainActivity::class.java)
        val names = (MainActivity.binding.rcyMenu.adapter as SideMenuAdapter).list.map { it.name }
        assertEquals(en.getString(R.string.logout), names.last())
        drawerRow(english, R.string.logout)
        dialogWith(R.string.are_you_sure_want_to_logout, english).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val login = Acct.next(english, LoginActivity::class.java)
        // The login screen shows its English label, and logging back in sends "en" to the server
        // as the tailor's language.
        assertEquals(en.getString(R.string.lbl_l2_login), login.findViewById<TextView>(R.id.imgNext).text.toString())
        Acct.type(login, R.id.etFild1, "523000001")
        Acct.type(login, R.id.etpass, "secret1")
        Acct.click(login, R.id.imgNext)
        Acct.started(login, MainActivity::class.java)
        assertEquals("en", t.get("language").asString)
    }
}
