/*
 * Robolectric tests of the Home tab and what it opens. A shared base class logs a fresh tailor in
 * through TestBackend, starts MainActivity, clicks li4 and runs the main looper until HomeFragment
 * has a view. Its helpers then select a tab page, hand activity results and gallery picks back to
 * the app, and read or set views. Each test drives the About page or the Home header, waits for
 * the in-process server's rows to change, and checks both those rows and the screen. Server rows
 * are shared by every test, so code that removes or re-adds a row holds the server's lock, and the
 * dialog helpers always act on the latest alert dialog.
 */
package com.talrera.tailor

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.talrera.tailor.TestBackend.rows
import com.talrera.tailor.activitys.MapsActivity
import com.talrera.tailor.fragments.AboutFragment
import com.talrera.tailor.fragments.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.util.Locale
import javax.imageio.ImageIO

/** Drives the Home tab (MainActivity's li4) and the screens it opens. */
abstract class HomeTabTest : AppTest() {
    val app get() = RuntimeEnvironment.getApplication()

    /** Like TestBackend.waitUntil, but lets the clock run so delayed posts fire too. */
    fun until(what: String, cond: () -> Boolean) = TestBackend.waitUntil(what, 50, cond)

    /**
     * Writes the session prefs before MainActivity is built, so it starts signed in. Clearing the
     * started-activity queue at the end keeps open() and nextStartedActivity from picking up
     * intents fired during startup.
     */
    fun home(tailor: JsonObject): MainActivity {
        TestBackend.logIn(app, tailor)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.li4).performClick()
        until("home tab") { homeFragment(main)?.view != null }
        shadowOf(main).clearNextStartedActivities()
        return main
    }

    /**
     * Returns null when HomeFragment is not among the nav host's children, and tests use that null
     * to see that the tab was left. The nav host fragment itself must exist, or the !! throws.
     */
    fun homeFragment(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull()

    /**
     * Selects the tab through HomeFragment's static binding, then polls until a child fragment of
     * type F has a view. f is assigned inside the lambda because until only returns once the
     * condition holds. The reified F lets callers write page<AboutFragment>(main, 0).
     */
    inline fun <reified F : Fragment> page(main: MainActivity, tab: Int): F {
        HomeFragment.binding.tab.getTabAt(tab)!!.select()
        var f: F? = null
        until("page $tab") { f = homeFragment(main)!!.childFragmentManager.fragments.filterIsInstance<F>().firstOrNull(); f?.view != null }
        return f!!
    }

    /**
     * Delivers the child's result the way the framework would. It first requires that the child
     * has finished, then matches the result to the request intent i so that the parent's result
     * handler receives that result code and intent.
     */
    fun returnTo(from: Activity, child: Activity, i: Intent) {
        assertTrue(child.isFinishing)
        shadowOf(from).receiveResult(i, shadowOf(child).resultCode, shadowOf(child).resultIntent)
    }

    /** Hands [child]'s result to [f] once more, its reload answered with an HTTP error; the list keeps the rows it shows. */
    fun failedReload(f: Fragment, code: Int, child: Activity) {
        TestBackend.httpErrors { f.onActivityResult(code, shadowOf(child).resultCode, shadowOf(child).resultIntent) }
        until("failed reload") { !ShadowDialog.getLatestDialog().isShowing }
    }

    /** Answers the image picker's ACTION_GET_CONTENT with a real PNG, all red. */
    fun pick(a: Activity) {
        val i = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, i.action)
        val img = BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB).apply { createGraphics().run { color = java.awt.Color.RED; fillRect(0, 0, 40, 30) } }
        val f = File(a.cacheDir, "pick.png").also { ImageIO.write(img, "png", it) }
        // The result is tied to the exact intent the app started, so the app's request code for
        // the picker is matched.
        shadowOf(a).receiveResult(i, Activity.RESULT_OK, Intent().setData(Uri.fromFile(f)))
    }

    /**
     * Must follow a click that shows the photo-source dialog. It taps that dialog's gallery row
     * and then answers the picker.
     */
    fun gallery(a: Activity) {
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.ligallery).performClick()
        pick(a)
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()
    fun click(v: View, id: Int) = v.findViewById<View>(id).performClick()
    fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()
    fun set(v: View, id: Int, s: String) = v.findViewById<TextView>(id).setText(s)

    /**
     * Before layout, or while data is still loading, the holder is null, so this waits until
     * position i has been bound.
     */
    fun row(rcy: RecyclerView, i: Int): View {
        until("row $i") { rcy.findViewHolderForAdapterPosition(i) != null }
        return rcy.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Matches on text: each row's value, read with asString, is compared to the string form of id.
     * Rows that lack the key are dropped instead of throwing.
     */
    fun rowsOf(table: String, key: String, id: Any) = rows(table).filter { it.get(key)?.asString == "$id" }
    fun str(o: JsonObject, k: String): String = o.get(k).asString
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class ShopProfileTest : HomeTabTest() {
    /**
     * Reads the latest dialog on every access, so once a new dialog opens, the helpers below act
     * on it.
     */
    private val dialog get() = ShadowAlertDialog.getLatestAlertDialog()
    private fun dialogField(id: Int, s: String) = dialog.findViewById<EditText>(id).setText(s)
    private fun tap(id: Int) = click(dialog.window!!.decorView, id)

    @Test
    fun aboutTabShowsAndEditsTheShopDetails() {
        val t = TestBackend.newTailor("500101001")
        val main = home(t)
        val v = page<AboutFragment>(main, 0).requireView()
        // Both values come from newTailor's sign-up body: the shop name "Shop <mobile>" and a
        // visiting cost of 50.
        until("details") { text(v, R.id.etshop) == "Shop 500101001" && text(v, R.id.etVisiting) == "50" }
        assertEquals("Tailor 500101001", HomeFragment.binding.tailorName.text.toString())
        click(v, R.id.tvEdit)
        // Pairs each dialog field with the toast that a blank value in it should raise.
        val fields = listOf(R.id.etdes to R.string.des_cant_be_empty, R.id.etshop to R.string.shop_cant_be_empty,
            R.id.etamount to R.string.cost_cant_be_empty, R.id.etVisiting to R.string.visitingCost_can_not_be_empty)
        for ((id, msg) in fields) {
            // Sets every field to "7" except the one under test, which gets a single space. Only
            // that field's check can then fail, and the toast shows that a lone space counts as
            // empty.
            for ((f, _) in fields) dialogField(f, if (f == id) " " else "7")
            tap(R.id.btnupdate)
            assertEquals(main.getString(msg), toast())
        }
        for ((f, s) in listOf(R.id.etshop to "Gold Needle", R.id.etdes to "Fine thobes", R.id.etamount to "120", R.id.etVisiting to "60"))
            dialogField(f, s)
        tap(R.id.btnupdate)
        // t is the row object held in the server's own data, so the test reads the update straight
        // from it.
        until("update") { str(t, "shop_name") == "Gold Needle" }
        // Fields the dialog does not edit, such as the licence and the contact name, keep their
        // sign-up values after the update.
        assertEquals(listOf("Fine thobes", "120", "60", "L500101001", "Tailor 500101001"),
            listOf("description", "stitching_cost", "visiting_cost", "license_number", "contact_name").map { str(t, it) })
        assertFalse(dialog.isShowing)
        // The page shows the new values in etDisc and etCost, which are different ids from the
        // dialog's etdes and etamount.
        assertEquals(listOf("Gold Needle", "Fine thobes", "120", "60"), listOf(R.id.etshop, R.id.etDisc, R.id.etCost, R.id.etVisiting).map { text(v, it) })
    }

    @Test
    fun updateWithoutALoadedProfileKeepsTheLicence() {
        val t = TestBackend.newTailor("500101002")
        // Without the row, the profile request finds no tailor and the About page loads nothing.
        // The list is changed under the server's lock because the server's threads use the same
        // list.
        synchronized(TestBackend.server) { rows("tailors").remove(t) }
        try {
            val main = home(t)
            val v = page<AboutFragment>(main, 0).requireView()
            until("profile failure") { toast() == "Tailor not found" }
            // The row is restored before editing so the update has something to change, while the
            // page still holds no loaded profile.
            synchronized(TestBackend.server) { rows("tailors").add(t) }
            click(v, R.id.tvEdit)
            for (f in listOf(R.id.etshop, R.id.etdes, R.id.etamount, R.id.etVisiting)) dialogField(f, "9")
            tap(R.id.btnupdate)
            until("update") { str(t, "shop_name") == "9" }
            // The licence keeps its sign-up value even though the page never loaded it.
            assertEquals("L500101002", str(t, "license_number"))
        } finally {
            // Puts the row back if the test stopped before the earlier re-add, since later tests
            // share the server data.
            synchronized(TestBackend.server) { if (t !in rows("tailors")) rows("tailors").add(t) }
        }
    }

    @Test
    fun addressesAreAddedThroughTheMapKeptOnceAndDeleted() {
        val t = TestBackend.newTailor("500101003")
        val main = home(t)
        val about = page<AboutFragment>(main, 0)
        // n is 0 and then 1, so the second address gets latitude 25.7, and the row count reaches n
        // + 1 after each confirm.
        for ((n, place) in listOf("Olaya Street", "Tahlia Street").withIndex()) {
            click(about.requireView(), R.id.addLocation)
            val (i, maps) = open(main, MapsActivity::class.java)
            set(maps.window.decorView, R.id.etPlace, "Nowhere")
            // The geocoder shadow has no result for this search yet, so it shows the not-found
            // toast and Confirm stays disabled.
            click(maps.window.decorView, R.id.btnSearch)
            assertEquals(maps.getString(R.string.lbl_mc_place_not_found), toast())
            assertFalse(maps.findViewById<View>(R.id.btnConfirm).isEnabled)
            // Gives the geocoder the address that the next search returns, with latitude 24.7 + n.
            shadowOf(maps.geocoder).setFromLocation(listOf(Address(Locale.US).apply {
                latitude = 24.7 + n; longitude = 46.6; setAddressLine(0, "$place, Riyadh") }))
            set(maps.window.decorView, R.id.etPlace, place)
            click(maps.window.decorView, R.id.btnSearch)
            assertEquals("$place, Riyadh", text(maps.window.decorView, R.id.tvAddress))
            click(maps.window.decorView, R.id.btnConfirm)
            returnTo(main, maps, i)
            until("address $place") { rowsOf("addresses", "tailor_id", t.get("id")).size == n + 1 }
        }
        // 24.7 + 1 is stored as "25.7", so the coordinates saved are the ones the map found.
        assertEquals("25.7", str(rowsOf("addresses", "address", "Tahlia Street, Riyadh").single(), "latitude"))
        // Leaving for li1 and pressing back rebuilds the About page, so its address list loads
        // again from the server.
        click(main.window.decorView, R.id.li1)
        until("dashboard") { homeFragment(main) == null }
        main.onBackPressed()
        val v = page<AboutFragment>(main, 0).requireView()
        val rcy = v.findViewById<RecyclerView>(R.id.rcyAddress)
        until("list") { rcy.adapter?.itemCount == 2 }
        // Runs the clock half a second more and checks that the count is still 2, so a late second
        // reply has not added duplicate rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(2, rcy.adapter!!.itemCount)
        // The address added last is shown at position 0.
        assertEquals("Tahlia Street, Riyadh", text(row(rcy, 0), R.id.etaddress))
        // Deletes position 0 twice and each time waits until both the server and the list have
        // dropped to 1, then to 0.
        for (left in listOf(1, 0)) {
            click(row(rcy, 0), R.id.imgdelete)
            confirm()
            until("delete") { rowsOf("addresses", "tailor_id", t.get("id")).size == left && rcy.adapter!!.itemCount == left }
        }
    }

    @Test
    fun nameNewPhotoOnlineStatusAndShareLink() {
        val t = TestBackend.newTailor("500101004")
        val main = home(t)
        val h = HomeFragment.binding
        h.editName.performClick()
        // A name made only of spaces is refused with the full_name toast.
        dialogField(R.id.etName, "  ")
        tap(R.id.btnsave)
        assertEquals(main.getString(R.string.full_name), toast())
        // The surrounding spaces are trimmed before saving. The checks below look at both the Home
        // header and the side-menu header.
        dialogField(R.id.etName, " Salem Tailor ")
        tap(R.id.btnsave)
        until("name") { str(t, "contact_name") == "Salem Tailor" && !dialog.isShowing }
        assertEquals("Salem Tailor", h.tailorName.text.toString())
        assertEquals("Salem Tailor", MainActivity.binding.tvName.text.toString())

        h.addimg.performClick()
        gallery(main)
        // Waits until the server stores an uploads/ path for the picked PNG.
        until("photo") { str(t, "tailor_image").startsWith("uploads/") }

        // Each tap flips the status, first to 1 and then to 0, and the test checks both
        // HomeFragment.status and the server row.
        for (status in listOf(1, 0)) {
            h.imgStatus.performClick()
            until("status $status") { HomeFragment.status == status }
            assertEquals(status, t.get("online_status").asInt)
        }

        h.imgShare.performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.startsWith(main.getString(R.string.dynamic_share)))
        // The share text ends in a URL whose link query parameter carries this tailor's id.
        assertEquals("https://links.tailorshop.example/tailor=${t.get("id").asString}",
            Uri.parse(text.substringAfterLast(' ')).getQueryParameter("link"))
    }
}
