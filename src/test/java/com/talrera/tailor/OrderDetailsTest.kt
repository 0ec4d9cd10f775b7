/*
 * OrderTest is the base for order screen tests. open logs in as the shop owner, builds the
 * activity through Robolectric and records its controller so closeAll destroys it after the test.
 * started turns the app's next started intent into an opened screen. The extension helpers read
 * views from activities, fragments, dialogs or views, and keeping snapshots backend rows so a test
 * can change them freely. OrderDetailsTest uses these to check an order's details tab and
 * measurement tab, typed and photo measurements with their add, edit and delete screens, and
 * full-screen images with pinch zoom.
 */
package com.talrera.tailor

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.*
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.clans.fab.FloatingActionMenu
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.talrera.tailor.TestBackend.rows
import com.talrera.tailor.TestBackend.waitUntil
import com.talrera.tailor.activitys.*
import com.talrera.tailor.fragments.*
import com.talrera.tailor.store.*
import okhttp3.*
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.*
import org.robolectric.shadows.*
import java.io.File
import java.time.Duration

/** Screens of one order, opened as the app opens them; every activity is destroyed after the test. */
abstract class OrderTest : AppTest() {
    /**
     * The application is fetched on each read, so it belongs to the running test.
     */
    val app get() = RuntimeEnvironment.getApplication()
    /**
     * Holds controllers in opening order; open fills it.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun closeAll() = opened.reversed().forEach { runCatching { it.destroy() } }

    fun <A : Activity> open(cls: Class<A>, i: Intent = Intent()): A {
        // Logs in as the owner on every open. setClass points the given intent at cls, which
        // changes the caller's intent.
        TestBackend.logIn(app, TestBackend.owner)
        return Robolectric.buildActivity(cls, i.setClass(app, cls)).also { opened += it }.setup().get()
    }

    /** The next screen the app started, opened. */
    fun <A : Activity> started(cls: Class<A>): Pair<Intent, A> {
        // Consumes the app's next started intent and fails if it is null or aimed at another
        // class.
        val i = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, i.component!!.className)
        // Opens the screen from a copy, so the returned intent stays as the app sent it, ready for
        // back().
        return i to open(cls, Intent(i))
    }

    /**
     * Types is put only when given. Without wait, the caller handles an order whose details never
     * load.
     */
    fun openOrder(id: Int, types: Int? = null, wait: Boolean = true) = open(OrderDetailsActivity::class.java,
        Intent().putExtra("id", "$id").apply { if (types != null) putExtra("Types", types) }).also { o ->
        if (wait) waitUntil("order $id") { o.tab<OrderDetailFragment>().t(R.id.tvtitle).isNotEmpty() }
    }

    /**
     * Returns the first tab fragment of type F; it throws when the order has none.
     */
    inline fun <reified F> OrderDetailsActivity.tab() = getTablist().first { it.fragment is F }.fragment as F
    /** A view of an activity, fragment, dialog or view. */
    fun <V : View> Any.v(id: Int): V = when (this) {
        is Activity -> findViewById(id); is Fragment -> requireView().findViewById(id); is Dialog -> findViewById(id)
        else -> (this as View).findViewById(id)
    }
    fun Any.t(id: Int) = v<TextView>(id).text.toString()
    fun Any.click(id: Int) = v<View>(id).performClick()
    fun Any.vis(id: Int) = v<View>(id).visibility
    /**
     * Advances the main looper by ms of fake time, 700 by default, running whatever falls due.
     */
    fun idle(ms: Long = 700) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    fun RecyclerView.item(i: Int): View {
        // Scrolls first so the holder is created, then waits, idling 20 ms per try, until position
        // i is bound.
        scrollToPosition(i)
        waitUntil("row $i") { idle(20); findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }
    fun toast(): String = ShadowToast.getTextOfLatestToast()
    /**
     * Runs what the confirmation posted, so the checks that follow see it.
     */
    override fun confirm() = super.confirm().also { idle(0) }
    /**
     * Delivers from's result code and data to `to` as the reply to the request that started i.
     */
    fun back(from: Activity, to: Activity, i: Intent) = shadowOf(to).receiveResult(i, shadowOf(from).resultCode, shadowOf(from).resultIntent)
    /**
     * Throws when no row has that id.
     */
    fun row(table: String, id: Int) = rows(table).first { it["id"].asInt == id }

    /** Runs the block, then puts the rows back as they were. */
    fun keeping(table: String, vararg ids: Int, block: () -> Unit) {
        // Deep copies are taken before the block, so every id must exist at that point.
        val saved = ids.map { row(table, it).deepCopy() }
        try { block() } finally {
            // Restores in place: the live row object is cleared and refilled from the copy. Keys
            // the block added are dropped, and every holder of the object sees the old values.
            for (s in saved) row(table, s["id"].asInt).apply { keySet().toList().forEach { remove(it) }; s.entrySet().forEach { add(it.key, it.value) } }
        }
    }

    fun apiMeasurement(order: Int, title: String): Int {
        val j = JsonObject()
        // The sizes include shoulder 40, chest 38 and notes "slim", which later tests read back.
        for ((k, v) in listOf("tailor_id" to "1", "request_id" to "$order", "title" to title, "measurement" to """{"scale":"Inch","measurement":
            {"shoulder":"40","chest":"38","waist_abdomen":"32","hips":"36","neck_collar":"15","sleeve_length":"24","arm_hole":"18","biceps":"12","notes":"slim"}}""")) j.addProperty(k, v)
        ApiClient.getapiService().addMeasurement(j).execute()
        // Takes the new row's id as that of the last row in the table.
        return rows("measurements").last()["id"].asInt
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class OrderDetailsTest : OrderTest() {
    /**
     * Saves an 8×8 bitmap as a PNG temp file, used as a picked or uploaded photo.
     */
    private fun png() = File.createTempFile("img", ".png").apply { outputStream().use { bitmap().compress(Bitmap.CompressFormat.PNG, 100, it) } }
    private fun bitmap() = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
    /**
     * Counts the stored images of measurement m.
     */
    private fun images(m: Int) = rows("measurement_images").count { it["measure_id"].asInt == m }
    private fun measurements(order: Int) = rows("measurements").filter { it["request_id"].asString == "$order" }
    /**
     * Waits until the list has as many rows as order 7 has measurements, whatever order is passed.
     */
    private fun listed(order: OrderDetailsActivity) = order.tab<MeasurementFragment>().v<RecyclerView>(R.id.rcy)
        .also { r -> waitUntil("list") { r.adapter?.itemCount == measurements(7).size } }

    private fun apiImageMeasurement(title: String): Int {
        fun t(s: String) = RequestBody.create(MediaType.parse("text/plain"), s)
        // Two PNG parts sent under the form name "filename"; the text parts follow in the
        // service's order.
        val parts = (1..2).map { MultipartBody.Part.createFormData("filename", "m$it.png", RequestBody.create(MediaType.parse("image/*"), png())) }
        ApiClient.getapiService().measImageAdd(parts, t("1"), t("7"), t(""), t(title), t("1"), t("0"), t(""), t("en")).execute()
        return rows("measurements").last()["id"].asInt
    }

    /**
     * Opens the measurement details with type 1 and waits for the two uploaded photos to show as
     * pages.
     */
    private fun slides(m: Int) = open(MeasurDetailActivity::class.java, Intent().putExtra("id", "$m").putExtra("type", 1))
        .also { d -> waitUntil("slides") { d.v<ViewPager2>(R.id.viewpager).adapter?.itemCount == 2 } }

    /** Opens the chooser with [at], picks a photo from the gallery (or the camera) and hands it back. */
    private fun pick(act: Activity, camera: Boolean = false, at: () -> Unit) {
        at()
        // Taps the gallery or camera row of the chooser on the latest alert dialog.
        ShadowAlertDialog.getLatestAlertDialog().click(if (camera) R.id.licamera else R.id.ligallery)
        // Answers the started picker as OK: the camera reply carries the bitmap in "data", the
        // gallery reply a file Uri.
        shadowOf(act).receiveResult(shadowOf(app).nextStartedActivity, Activity.RESULT_OK,
            if (camera) Intent().putExtra("data", bitmap()) else Intent().setData(Uri.fromFile(png())))
    }

    @Test
    fun orderOpensFromItsNotificationWithDetailsAndTabsAndMarksTheMeasurementViewed() = keeping("requests", 4) {
        val list = open(NotificationActivity::class.java)
        // The position assumes the list shows user 1's notifications in reverse table order, so
        // the latest one for order 4 is tapped.
        val pos = rows("notifications").filter { it["user_id"].asInt == 1 }.reversed().indexOfFirst { it["request_id"].asInt == 4 }
        list.v<RecyclerView>(R.id.rcy).item(pos).performClick()
        val order = started(OrderDetailsActivity::class.java).second
        val det = order.tab<OrderDetailFragment>()
        waitUntil("details") { det.t(R.id.tvtitle) == "Fahad Alotaibi" }
        val tabs = order.v<TabLayout>(R.id.tab)
        // Order 4 shows four tabs in this order.
        assertEquals(listOf(R.string.details, R.string.measurement, R.string.fabric_photo, R.string.invoice).map { order.getString(it) },
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The country code and mobile number show apart, along with the transaction id and the
        // status 7 label.
        assertEquals(listOf("+966", "501234567", "TXN3001", order.getString(R.string.status_7)),
            listOf(R.id.code, R.id.mob, R.id.tvTrans, R.id.status).map { det.t(it) })
        assertEquals(View.GONE, det.vis(R.id.liTotal))
        // Opening the order marks its measurement as viewed on the server.
        waitUntil("measurement viewed") { row("requests", 4)["view_measurment"]?.asInt == 1 }
    }

    @Test
    fun repliesLandingAfterTheOrderIsLeftAreNoCrash() = keeping("requests", 6) {
        val order = openOrder(6)
        // Both fragments are built here and removed right after their work starts, so their
        // replies land on detached fragments.
        val det = OrderDetailFragment()
        val inv = InvoiceListFragment()
        val fm = order.supportFragmentManager
        // Runs inside a block synchronized on TestBackend.server.
        val status = synchronized(TestBackend.server) {
            fm.beginTransaction().add(det, null).add(inv, null).commitNow()
            // Hands request code 109 with a cancelled result to the invoice fragment while
            // TestBackend is offline.
            TestBackend.offline { inv.onActivityResult(109, Activity.RESULT_CANCELED, null) }
            // The status view is kept so its text can be read after the fragments are gone.
            det.v<TextView>(R.id.status).also { fm.beginTransaction().remove(det).remove(inv).commitNow() }
        }
        // Both replies still land: the offline toast shows and the kept status view reads
        // cancelled.
        waitUntil("replies") { toast() == app.getString(R.string.please_Check_Internet) && status.text == app.getString(R.string.cancelled) }
    }

    @Test
    fun lastMeasurementHidesDeleteOnlyOnItsOwnOrderAndAFailedOrderRequestStillShowsTheTabs() = keeping("requests", 9) {
        // A measurement of order 13, whose delete button depends on which order was opened last.
        val m = apiMeasurement(13, "Gate")
        // Opens the measurement's details and returns the visibility of its delete button.
        fun delete() = open(MeasurDetailActivity::class.java, Intent().putExtra("id", "$m")).vis(R.id.btnDelete)
        val det = openOrder(9).tab<OrderDetailFragment>()
        assertEquals(View.VISIBLE, det.vis(R.id.tvLastMeasure))
        // Order 9's total starts with 200 SAR, and its last measurement is shown.
        assertTrue(det.t(R.id.tvTotal).startsWith("200 SAR"))
        // With order 9 opened last the delete button is hidden; after order 13 is opened it shows.
        assertEquals(View.GONE, delete())
        openOrder(13)
        assertEquals(View.VISIBLE, delete())
        val url = System.getProperty("tailor.baseUrl")
        try {
            // Pointing the base URL at a missing path makes the order load fail, yet the tab bar
            // still shows three tabs. The finally block restores the URL.
            System.setProperty("tailor.baseUrl", url + "down/")
            val o = openOrder(13, wait = false)
            waitUntil("tabs") { o.v<TabLayout>(R.id.tab).tabCount == 3 }
        } finally { System.setProperty("tailor.baseUrl", url) }
    }

    @Test
    fun measurementTabListsTheMeasurementsAndAddsFromTheMenuOfTheLanguageWhileOpen() {
        val m = apiMeasurement(7, "Tab row")
        val order = openOrder(7, 1)
        // The first row is the newest measurement; its view button opens details with type 0.
        listed(order).item(0).run { assertEquals("Tab row", t(R.id.tvtitle)); click(R.id.btnView) }
        started(MeasurDetailActivity::class.java).first.run { assertEquals("$m", getStringExtra("id")); assertEquals(0, getIntExtra("type", 9)) }
        var frag = order.tab<MeasurementFragment>()
        val ar = frag.v<FloatingActionMenu>(R.id.menuAR)
        // In the starting language the AR menu shows and the plain menu is hidden.
        assertEquals(View.GONE, frag.vis(R.id.menu))
        ar.open(false); idle()
        frag.click(R.id.menuNormalAR); idle()
        // Choosing an entry closes the menu.
        assertFalse(ar.isOpened)
        started(AddMeasurActivity::class.java)
        frag.click(R.id.menuAddAR)
        started(ImageMeasurActivity::class.java)
        // After switching to English, a newly opened order shows the plain menu instead of the AR
        // one.
        AppPref.getInstance(app).put(AppPref.Key.LANGUAGETYPE, AppPref.Key.ENGLISH)
        // The tab's type is inferred from frag's declared type.
        frag = openOrder(7, 1).tab()
        assertEquals(View.GONE, frag.vis(R.id.menuAR))
        frag.click(R.id.menuNormal)
        started(AddMeasurActivity::class.java)
        // Order 1's add must start nothing.
        openOrder(1).tab<MeasurementFragment>().click(R.id.menuNormal)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun typedMeasurementIsAddedFromTheMenuAndEveryEmptyFieldIsNamed() {
        val order = openOrder(7, 1)
        order.tab<MeasurementFragment>().click(R.id.menuNormalAR)
        val (i, add) = started(AddMeasurActivity::class.java)
        // Reads the private field id by reflection; the test waits until the order ids have loaded
        // before saving.
        waitUntil("order ids") { add.javaClass.getDeclaredField("id").apply { isAccessible = true }.get(add) != "" }
        val msgs = listOf(R.string.please_enter_title, R.string.please_enter_shoulder_size, R.string.please_enter_chest_size,
            R.string.please_enter_waist_abdomen, R.string.please_enter_hips_size, R.string.please_enter_neck_size,
            R.string.please_enter_sleeves_size, R.string.please_enter_arm_holes, R.string.please_enter_biceps_size, R.string.please_enter_notes)
        val fields = listOf(R.id.etTitle, R.id.etshoulder, R.id.etchest, R.id.etwaist, R.id.etHips, R.id.etNeck, R.id.etSleeves, R.id.etArm, R.id.etBiceps, R.id.etNote)
        // Each tap names the first empty field in form order. That field is then filled, so the
        // next tap names the next one.
        for ((f, msg) in fields.zip(msgs)) {
            add.click(R.id.btn)
            assertEquals(add.getString(msg), toast())
            add.v<EditText>(f).setText(if (f == R.id.etTitle) "Eid thobe" else "42")
        }
        add.click(R.id.btn)
        waitUntil("saved") { add.isFinishing }
        val saved = measurements(7).last()
        assertEquals("Eid thobe", saved["title"].asString)
        val sizes = org.json.JSONObject(saved["measurement"].asString)
        // With no unit chosen, the first entry of scaleType is stored.
        assertEquals(add.resources.getStringArray(R.array.scaleType)[0], sizes.getString("scale"))
        assertEquals("42", sizes.getJSONObject("measurement").getString("shoulder"))
        back(add, order, i)
        // The returned result makes the list reload with the new row first.
        assertEquals("Eid thobe", listed(order).item(0).t(R.id.tvtitle))
    }

    @Test
    fun imageMeasurementIsAddedWithUpToFourPhotosFromGalleryOrCamera() {
        val order = openOrder(7, 1)
        order.tab<MeasurementFragment>().click(R.id.menuAddAR)
        val (i, im) = started(ImageMeasurActivity::class.java)
        waitUntil("order ids") { im.javaClass.getDeclaredField("id").apply { isAccessible = true }.get(im) != "" }
        im.click(R.id.btn)
        assertEquals(im.getString(R.string.please_enter_title), toast())
        im.v<EditText>(R.id.etTitle).setText("Front and back")
        im.click(R.id.btn)
        // A titled form still needs at least one photo.
        assertEquals(im.getString(R.string.add_image), toast())
        // Three gallery picks, then one from the camera.
        for (k in 0..3) pick(im, camera = k == 3) { im.click(R.id.imgAdd) }
        assertEquals(4, im.v<RecyclerView>(R.id.rcyImages).adapter!!.itemCount)
        im.click(R.id.imgAdd)
        // A fifth photo is refused.
        assertEquals("Max 4 Images", toast())
        im.click(R.id.btn)
        waitUntil("saved") { im.isFinishing }
        val saved = measurements(7).last()
        assertEquals("Front and back", saved["title"].asString)
        // All four photos are stored for the new measurement.
        assertEquals(4, images(saved["id"].asInt))
        back(im, order, i)
        assertEquals("Front and back", listed(order).item(0).t(R.id.tvtitle))
    }

    @Test
    fun typedMeasurementIsViewedEditedAndDeleted() {
        val m = apiMeasurement(7, "Sizes")
        val order = openOrder(7, 1)
        listed(order).item(0).click(R.id.btnView)
        val det = started(MeasurDetailActivity::class.java).second
        // The details show the sizes posted by apiMeasurement.
        waitUntil("sizes") { det.t(R.id.etshoulder) == "40" }
        assertEquals(listOf("Sizes", "slim"), listOf(R.id.etTitle, R.id.etNote).map { det.t(it) })
        det.click(R.id.imgOption)
        val (i, edit) = started(EditMeasurActivity::class.java)
        val chest = edit.v<EditText>(R.id.etchest)
        waitUntil("edit form") { chest.text.toString() == "38" }
        chest.setText("")
        // The edit screen checks each size too, so an empty chest is refused.
        edit.click(R.id.btn)
        assertEquals(edit.getString(R.string.please_enter_chest_size), toast())
        chest.setText("39")
        edit.click(R.id.btn)
        waitUntil("updated") { edit.isFinishing }
        assertTrue(row("measurements", m)["measurement"].asString.contains("\"chest\":\"39\""))
        // Added as "Inch" (English), edited in Arabic: the unit stays.
        assertEquals("Inch", org.json.JSONObject(row("measurements", m)["measurement"].asString).getString("scale"))
        back(edit, det, i)
        // The result from the edit screen makes the details reload.
        waitUntil("reloaded") { det.t(R.id.etchest) == "39" }
        det.click(R.id.btnDelete)
        confirm()
        // After the delete is confirmed, the screen closes and the row is gone.
        waitUntil("deleted") { det.isFinishing }
        assertTrue(rows("measurements").none { it["id"].asInt == m })
    }

    @Test
    fun measurementImagesAreEditedBetweenOneAndFiveAndBackReportsTheChange() {
        val m = apiImageMeasurement("Photos")
        val det = slides(m)
        det.click(R.id.imgOption)
        val (i, edit) = started(EditMeasurActivity::class.java)
        val rcy = edit.v<RecyclerView>(R.id.rcyImages)
        fun count() = rcy.adapter?.itemCount
        // The list holds one row per image plus one more, so two uploaded photos give 3 rows.
        waitUntil("images") { count() == 3 }
        rcy.item(0).click(R.id.imgCancel)
        confirm()
        // Deleting one leaves 2 rows and one stored image.
        waitUntil("one left") { count() == 2 && images(m) == 1 }
        rcy.item(0).click(R.id.imgCancel)
        // The last image cannot be removed.
        assertEquals(edit.getString(R.string.last_image_cant_removed), toast())
        for (n in 2..5) {
            // The image of the last row opens the picker. Each pick adds one stored image, so n
            // images show n + 1 rows.
            pick(edit) { rcy.item(count()!! - 1).click(R.id.image) }
            waitUntil("image $n") { count() == n + 1 }
        }
        assertEquals(5, images(m))
        // Under HTTP errors the delete is confirmed, and only the loader hiding is checked. The
        // images stay at 5, as the reloaded slides show.
        TestBackend.httpErrors {
            rcy.item(0).click(R.id.imgCancel)
            confirm()
            waitUntil("loader hidden on an HTTP error") { !ShadowDialog.getLatestDialog().isShowing }
        }
        // Row 5 is the extra row after five images, and it refuses a sixth.
        rcy.item(5).click(R.id.image)
        assertEquals(edit.getString(R.string._5_images_max), toast())
        edit.click(R.id.back)
        // Back reports OK, so the details reload their pages.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        back(edit, det, i)
        waitUntil("slides reloaded") { det.v<ViewPager2>(R.id.viewpager).adapter?.itemCount == 5 }
    }

    @Test
    fun measurementImagesOpenFullScreenAtTheTappedOneAndZoomByPinch() {
        val pages = slides(apiImageMeasurement("Full")).v<ViewPager2>(R.id.viewpager)
        // Page 1 is shown and tapped, so the full-screen viewer starts with code 1.
        pages.setCurrentItem(1, false)
        (pages.getChildAt(0) as RecyclerView).item(1).click(R.id.img)
        val (i, full) = started(FullImageActivity::class.java)
        assertEquals(1, i.getIntExtra("code", 0))
        val pager = full.v<ViewPager2>(R.id.ViewPager2)
        // The viewer holds both photos and opens at the tapped one.
        assertEquals(listOf(2, 1), listOf(pager.adapter!!.itemCount, pager.currentItem))
        val img = (pager.getChildAt(0) as RecyclerView).item(1).v<ImageView>(R.id.img)
        // Element 0 of the image matrix is its x scale.
        fun scale() = FloatArray(9).also { img.imageMatrix.getValues(it) }[0]
        val before = scale()
        val props = Array(2) { MotionEvent.PointerProperties().apply { id = it } }
        // Builds a two-pointer event at y 400, with the pointers d to the left and right of x 400.
        fun touch(t: Long, action: Int, n: Int, d: Float) = img.dispatchTouchEvent(MotionEvent.obtain(0, t, action, n, props,
            Array(2) { k -> MotionEvent.PointerCoords().apply { x = 400f + (if (k == 0) -d else d); y = 400f } }, 0, 0, 1f, 1f, 0, 0, 0, 0))
        // Pinch: the first pointer goes down at x 300 and the second joins at 500, a 200 px span.
        // Eight moves then widen it by 80 px each, to 840 px, 4.2 times the start.
        touch(0, MotionEvent.ACTION_DOWN, 1, 100f)
        touch(10, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 100f)
        for (s in 1..8) touch(10L + 10 * s, MotionEvent.ACTION_MOVE, 2, 100f + 40 * s)
        assertEquals(ImageView.ScaleType.MATRIX, img.scaleType)
        // The zoom switches the view to matrix scaling and more than doubles the scale.
        assertTrue(scale() > before * 2)
        full.click(R.id.imgCancle)
        assertTrue(full.isFinishing)
    }
}
