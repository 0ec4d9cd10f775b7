package com.talrera.tailor

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.clans.fab.FloatingActionMenu
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.talrera.tailor.TestBackend.rows
import com.talrera.tailor.TestBackend.waitUntil
import com.talrera.tailor.activitys.*
import com.talrera.tailor.fragments.MeasurementFragment
import com.talrera.tailor.fragments.OrderDetailFragment
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppPref
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Screens of one order, opened as the app opens them; every activity is destroyed after the test. */
abstract class OrderTest : AppTest() {
    val app get() = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun closeAll() = opened.reversed().forEach { runCatching { it.destroy() } }

    fun <A : Activity> open(cls: Class<A>, i: Intent = Intent(app, cls)): A {
        TestBackend.logIn(app, TestBackend.owner)
        return Robolectric.buildActivity(cls, i.setClass(app, cls)).also { opened += it }.setup().get()
    }

    /** The next screen the app started, opened. */
    fun <A : Activity> started(cls: Class<A>): Pair<Intent, A> {
        val i = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, i.component!!.className)
        return i to open(cls, Intent(i))
    }

    fun openOrder(id: Int, types: Int? = null, wait: Boolean = true) = open(OrderDetailsActivity::class.java,
        Intent().putExtra("id", "$id").apply { if (types != null) putExtra("Types", types) }).also { o ->
        if (wait) waitUntil("order $id") { o.tab<OrderDetailFragment>().v<TextView>(R.id.tvtitle).text.isNotEmpty() }
    }

    inline fun <reified F> OrderDetailsActivity.tab() = getTablist().first { it.fragment is F }.fragment as F
    fun <V : View> Activity.v(id: Int): V = findViewById(id)
    fun <V : View> Fragment.v(id: Int): V = requireView().findViewById(id)
    fun <V : View> View.v(id: Int): V = findViewById(id)
    fun idle(ms: Long = 700) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    fun RecyclerView.item(i: Int): View {
        scrollToPosition(i)
        waitUntil("row $i") { idle(20); findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }
    fun toast(): String = ShadowToast.getTextOfLatestToast()
    fun confirm() = ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick().also { idle(0) }
    fun row(table: String, id: Int) = rows(table).first { it["id"].asInt == id }
    fun Any.field(name: String): Any = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)!!

    /** Runs the block, then puts the rows back as they were. */
    fun keeping(table: String, vararg ids: Int, block: () -> Unit) {
        val saved = ids.map { row(table, it).deepCopy() }
        try { block() } finally {
            for (s in saved) row(table, s["id"].asInt).apply { keySet().toList().forEach { remove(it) }; s.entrySet().forEach { add(it.key, it.value) } }
        }
    }

    fun apiMeasurement(order: Int, title: String): Int {
        val j = JsonObject()
        for ((k, v) in listOf("tailor_id" to "1", "request_id" to "$order", "title" to title, "measurement" to """{"order_number":"",
            "scale":"Inch","measurement":{"shoulder":"40","chest":"38","waist_abdomen":"32","hips":"36","neck_collar":"15",
            "sleeve_length":"24","arm_hole":"18","biceps":"12","notes":"slim"}}""")) j.addProperty(k, v)
        ApiClient.getapiService().addMeasurement(j).execute()
        return rows("measurements").last()["id"].asInt
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderDetailsTest : OrderTest() {
    private fun png() = File.createTempFile("img", ".png").apply { outputStream().use { bitmap().compress(Bitmap.CompressFormat.PNG, 100, it) } }
    private fun bitmap() = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
    private fun images(m: Int) = rows("measurement_images").count { it["measure_id"].asInt == m }
    private fun measurements(order: Int) = rows("measurements").filter { it["request_id"].asString == "$order" }

    private fun apiImageMeasurement(order: Int, title: String, n: Int): Int {
        fun t(s: String) = RequestBody.create(MediaType.parse("text/plain"), s)
        val parts = (1..n).map { MultipartBody.Part.createFormData("filename", "m$it.png", RequestBody.create(MediaType.parse("image/*"), png())) }
        ApiClient.getapiService().measImageAdd(parts, t("1"), t("$order"), t(""), t(title), t("1"), t("0"), t(""), t("en")).execute()
        return rows("measurements").last()["id"].asInt
    }

    /** Opens the chooser with [at], picks a photo from the gallery (or the camera) and hands it back. */
    private fun pick(act: Activity, camera: Boolean = false, at: () -> Unit) {
        at()
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(if (camera) R.id.licamera else R.id.ligallery).performClick()
        shadowOf(act).receiveResult(shadowOf(app).nextStartedActivity, Activity.RESULT_OK,
            if (camera) Intent().putExtra("data", bitmap()) else Intent().setData(Uri.fromFile(png())))
    }

    @Test
    fun anOrderOpensFromItsNotificationWithDetailsTabsAndTheMeasurementMarkedViewed() = keeping("requests", 4) {
        val list = open(NotificationActivity::class.java)
        val pos = rows("notifications").filter { it["user_id"].asInt == 1 }.reversed().indexOfFirst { it["request_id"].asInt == 4 }
        list.v<RecyclerView>(R.id.rcy).item(pos).performClick()
        val order = started(OrderDetailsActivity::class.java).second
        val det = order.tab<OrderDetailFragment>()
        waitUntil("details") { det.v<TextView>(R.id.tvtitle).text.toString() == "Fahad Alotaibi" }
        val tabs = order.v<TabLayout>(R.id.tab)
        assertEquals(listOf(R.string.details, R.string.measurement, R.string.fabric_photo, R.string.invoice).map { order.getString(it) },
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals("+966501234567", det.v<TextView>(R.id.code).text.toString() + det.v<TextView>(R.id.mob).text)
        assertEquals("TXN3001", det.v<TextView>(R.id.tvTrans).text.toString())
        assertEquals(order.getString(R.string.status_7), det.v<TextView>(R.id.status).text.toString())
        assertEquals(View.GONE, det.v<View>(R.id.liTotal).visibility)
        waitUntil("measurement viewed") { row("requests", 4)["view_measurment"]?.asInt == 1 }
    }

    @Test
    fun lastMeasurementHidesDeleteOnlyOnItsOwnOrderAndAFailedOrderRequestStillShowsTheTabs() = keeping("requests", 9) {
        val m = apiMeasurement(13, "Gate")
        fun delete() = open(MeasurDetailActivity::class.java, Intent().putExtra("id", "$m")).v<View>(R.id.btnDelete).visibility
        val det = openOrder(9).tab<OrderDetailFragment>()
        assertEquals(View.VISIBLE, det.v<View>(R.id.tvLastMeasure).visibility)
        assertTrue(det.v<TextView>(R.id.tvTotal).text.startsWith("200 SAR"))
        assertEquals(View.GONE, delete())
        openOrder(13)
        assertEquals(View.VISIBLE, delete())
        val url = System.getProperty("tailor.baseUrl")
        try {
            System.setProperty("tailor.baseUrl", url + "down/")
            val o = openOrder(13, wait = false)
            waitUntil("tabs") { o.v<TabLayout>(R.id.tab).tabCount == 3 }
        } finally { System.setProperty("tailor.baseUrl", url) }
    }

    @Test
    fun measurementTabListsTheOrdersMeasurementsAndAddsFromTheMenuOfTheLanguageWhileOpen() {
        val m = apiMeasurement(7, "Tab row")
        val order = openOrder(7, 1)
        var frag = order.tab<MeasurementFragment>()
        val rcy = frag.v<RecyclerView>(R.id.rcy)
        waitUntil("list") { rcy.adapter?.itemCount == measurements(7).size }
        rcy.item(0).run { assertEquals("Tab row", v<TextView>(R.id.tvtitle).text.toString()); v<View>(R.id.btnView).performClick() }
        started(MeasurDetailActivity::class.java).first.run { assertEquals("$m", getStringExtra("id")); assertEquals(0, getIntExtra("type", 9)) }
        val ar = frag.v<FloatingActionMenu>(R.id.menuAR)
        assertEquals(View.GONE, frag.v<View>(R.id.menu).visibility)
        ar.open(false); idle()
        frag.v<View>(R.id.menuNormalAR).performClick(); idle()
        assertFalse(ar.isOpened)
        started(AddMeasurActivity::class.java)
        frag.v<View>(R.id.menuAddAR).performClick()
        started(ImageMeasurActivity::class.java)
        AppPref.getInstance(app).put(AppPref.Key.LANGUAGETYPE, AppPref.Key.ENGLISH)
        frag = openOrder(7, 1).tab()
        assertEquals(View.GONE, frag.v<View>(R.id.menuAR).visibility)
        frag.v<View>(R.id.menuNormal).performClick()
        started(AddMeasurActivity::class.java)
        openOrder(1).tab<MeasurementFragment>().v<View>(R.id.menuNormal).performClick()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun typedMeasurementIsAddedFromTheMenuAndEveryEmptyFieldIsNamed() {
        val order = openOrder(7, 1)
        order.tab<MeasurementFragment>().v<View>(R.id.menuNormalAR).performClick()
        val (i, add) = started(AddMeasurActivity::class.java)
        waitUntil("order ids") { add.field("id") != "" }
        val fields = listOf(R.id.etTitle to R.string.please_enter_title, R.id.etshoulder to R.string.please_enter_shoulder_size,
            R.id.etchest to R.string.please_enter_chest_size, R.id.etwaist to R.string.please_enter_waist_abdomen,
            R.id.etHips to R.string.please_enter_hips_size, R.id.etNeck to R.string.please_enter_neck_size,
            R.id.etSleeves to R.string.please_enter_sleeves_size, R.id.etArm to R.string.please_enter_arm_holes,
            R.id.etBiceps to R.string.please_enter_biceps_size, R.id.etNote to R.string.please_enter_notes)
        for ((f, msg) in fields) {
            add.v<View>(R.id.btn).performClick()
            assertEquals(add.getString(msg), toast())
            add.v<EditText>(f).setText(if (f == R.id.etTitle) "Eid thobe" else "42")
        }
        add.v<View>(R.id.btn).performClick()
        waitUntil("saved") { add.isFinishing }
        val saved = measurements(7).last()
        assertEquals("Eid thobe", saved["title"].asString)
        val sizes = org.json.JSONObject(saved["measurement"].asString)
        assertEquals(add.resources.getStringArray(R.array.scaleType)[0], sizes.getString("scale"))
        assertEquals("42", sizes.getJSONObject("measurement").getString("shoulder"))
        shadowOf(order).receiveResult(i, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        val rcy = order.tab<MeasurementFragment>().v<RecyclerView>(R.id.rcy)
        waitUntil("listed") { rcy.adapter?.itemCount == measurements(7).size }
        assertEquals("Eid thobe", rcy.item(0).v<TextView>(R.id.tvtitle).text.toString())
    }

    @Test
    fun imageMeasurementIsAddedWithUpToFourPhotosFromGalleryOrCamera() {
        val order = openOrder(7, 1)
        order.tab<MeasurementFragment>().v<View>(R.id.menuAddAR).performClick()
        val (i, im) = started(ImageMeasurActivity::class.java)
        waitUntil("order ids") { im.field("id") != "" }
        im.v<View>(R.id.btn).performClick()
        assertEquals(im.getString(R.string.please_enter_title), toast())
        im.v<EditText>(R.id.etTitle).setText("Front and back")
        im.v<View>(R.id.btn).performClick()
        assertEquals(im.getString(R.string.add_image), toast())
        for (k in 0..3) pick(im, camera = k == 3) { im.v<View>(R.id.imgAdd).performClick() }
        assertEquals(4, im.v<RecyclerView>(R.id.rcyImages).adapter!!.itemCount)
        im.v<View>(R.id.imgAdd).performClick()
        assertEquals("Max 4 Images", toast())
        im.v<View>(R.id.btn).performClick()
        waitUntil("saved") { im.isFinishing }
        val saved = measurements(7).last()
        assertEquals("Front and back", saved["title"].asString)
        assertEquals(4, images(saved["id"].asInt))
        shadowOf(order).receiveResult(i, shadowOf(im).resultCode, shadowOf(im).resultIntent)
        val rcy = order.tab<MeasurementFragment>().v<RecyclerView>(R.id.rcy)
        waitUntil("listed") { rcy.adapter?.itemCount == measurements(7).size }
    }

    @Test
    fun typedMeasurementIsViewedEditedAndDeleted() {
        val m = apiMeasurement(7, "Sizes")
        val order = openOrder(7, 1)
        order.tab<MeasurementFragment>().v<RecyclerView>(R.id.rcy).item(0).v<View>(R.id.btnView).performClick()
        val det = started(MeasurDetailActivity::class.java).second
        waitUntil("sizes") { det.v<TextView>(R.id.etshoulder).text.toString() == "40" }
        assertEquals("Sizes", det.v<TextView>(R.id.etTitle).text.toString())
        assertEquals("slim", det.v<TextView>(R.id.etNote).text.toString())
        det.v<View>(R.id.imgOption).performClick()
        val (i, edit) = started(EditMeasurActivity::class.java)
        val chest = edit.v<EditText>(R.id.etchest)
        waitUntil("edit form") { chest.text.toString() == "38" }
        chest.setText("")
        edit.v<View>(R.id.btn).performClick()
        assertEquals(edit.getString(R.string.please_enter_chest_size), toast())
        chest.setText("39")
        edit.v<View>(R.id.btn).performClick()
        waitUntil("updated") { edit.isFinishing }
        assertTrue(row("measurements", m)["measurement"].asString.contains("\"chest\":\"39\""))
        shadowOf(det).receiveResult(i, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        waitUntil("reloaded") { det.v<TextView>(R.id.etchest).text.toString() == "39" }
        det.v<View>(R.id.btnDelete).performClick()
        confirm()
        waitUntil("deleted") { det.isFinishing }
        assertTrue(rows("measurements").none { it["id"].asInt == m })
    }

    @Test
    fun measurementImagesAreEditedBetweenOneAndFiveAndBackReportsTheChange() {
        val m = apiImageMeasurement(7, "Photos", 2)
        val det = open(MeasurDetailActivity::class.java, Intent().putExtra("id", "$m").putExtra("type", 1))
        val slides = det.v<ViewPager2>(R.id.viewpager)
        waitUntil("slides") { slides.adapter?.itemCount == 2 }
        det.v<View>(R.id.imgOption).performClick()
        val (i, edit) = started(EditMeasurActivity::class.java)
        val rcy = edit.v<RecyclerView>(R.id.rcyImages)
        fun count() = rcy.adapter?.itemCount
        waitUntil("images") { count() == 3 }
        rcy.item(0).v<View>(R.id.imgCancel).performClick()
        confirm()
        waitUntil("one left") { count() == 2 && images(m) == 1 }
        rcy.item(0).v<View>(R.id.imgCancel).performClick()
        assertEquals(edit.getString(R.string.last_image_cant_removed), toast())
        for (n in 2..5) {
            pick(edit) { rcy.item(count()!! - 1).v<View>(R.id.image).performClick() }
            waitUntil("image $n") { count() == n + 1 }
        }
        assertEquals(5, images(m))
        rcy.item(5).v<View>(R.id.image).performClick()
        assertEquals(edit.getString(R.string._5_images_max), toast())
        edit.v<View>(R.id.back).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        shadowOf(det).receiveResult(i, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        waitUntil("slides reloaded") { slides.adapter?.itemCount == 5 }
    }

    @Test
    fun measurementImagesOpenFullScreenAtTheTappedOneAndZoomByPinch() {
        val m = apiImageMeasurement(7, "Full", 2)
        val det = open(MeasurDetailActivity::class.java, Intent().putExtra("id", "$m").putExtra("type", 1))
        val slides = det.v<ViewPager2>(R.id.viewpager)
        waitUntil("slides") { slides.adapter?.itemCount == 2 }
        slides.setCurrentItem(1, false)
        (slides.getChildAt(0) as RecyclerView).item(1).v<View>(R.id.img).performClick()
        val (i, full) = started(FullImageActivity::class.java)
        assertEquals(1, i.getIntExtra("code", 0))
        val pager = full.v<ViewPager2>(R.id.ViewPager2)
        assertEquals(2, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)
        val img = (pager.getChildAt(0) as RecyclerView).item(1).v<ImageView>(R.id.img)
        fun scale() = FloatArray(9).also { img.imageMatrix.getValues(it) }[0]
        val before = scale()
        val props = Array(2) { MotionEvent.PointerProperties().apply { id = it } }
        fun touch(t: Long, action: Int, n: Int, d: Float) = img.dispatchTouchEvent(MotionEvent.obtain(0, t, action, n, props,
            Array(2) { k -> MotionEvent.PointerCoords().apply { x = 400f + (if (k == 0) -d else d); y = 400f } }, 0, 0, 1f, 1f, 0, 0, 0, 0))
        touch(0, MotionEvent.ACTION_DOWN, 1, 100f)
        touch(10, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 100f)
        for (s in 1..8) touch(10L + 10 * s, MotionEvent.ACTION_MOVE, 2, 100f + 40 * s)
        assertEquals(ImageView.ScaleType.MATRIX, img.scaleType)
        assertTrue(scale() > before * 2)
        full.v<View>(R.id.imgCancle).performClick()
        assertTrue(full.isFinishing)
    }
}
