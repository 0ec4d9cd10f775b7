/*
 * Exercises the catalogue screens reached from the home tabs: fabric photos added to an order, the
 * tailor's fabric list, the design gallery and pricing packages, each added, viewed, edited and
 * deleted, plus forms opened with no categories. Each flow clicks add on a list, opens the started
 * screen with its Intent and fills the form. It then submits, waits for the screen to finish,
 * checks the backend row, and hands the result back to the list before waiting for a reload.
 * Backend rows are the server's live objects, so the tests read updates from them and change them
 * under a lock on TestBackend.server to act for the server, as with approvals, missing categories
 * and a deleted package. All tests run with a 1000 by 2000 dp screen.
 */
package com.talrera.tailor

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonParser
import com.talrera.tailor.TestBackend.rows
import com.talrera.tailor.activitys.AddFabPhotoActivity
import com.talrera.tailor.activitys.AddGalleryActivity
import com.talrera.tailor.activitys.AddPackageActivity
import com.talrera.tailor.activitys.EditFabricActivity
import com.talrera.tailor.activitys.EditGalleryDetails
import com.talrera.tailor.activitys.FabricDetailsActivity
import com.talrera.tailor.activitys.FullImageActivity
import com.talrera.tailor.activitys.GalleryDetailsActivity
import com.talrera.tailor.activitys.OrderDetailsActivity
import com.talrera.tailor.activitys.PkDetailActivity
import com.talrera.tailor.activitys.PkEditActivity
import com.talrera.tailor.activitys.ThodeImagesActivity
import com.talrera.tailor.fragments.FabricPhotoList
import com.talrera.tailor.fragments.GalleryFragment
import com.talrera.tailor.fragments.OrderDetailFragment
import com.talrera.tailor.fragments.PricingFragment
import com.talrera.tailor.fragments.ThobeGalleryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h2000dp")
class CatalogueTest : HomeTabTest() {
    /**
     * Reads the text of each id under this view, in order, so several fields can be compared at
     * once.
     */
    private fun View.texts(vararg ids: Int) = ids.map { text(this, it) }

    /** Submitting names each empty field (title, cost, description) in turn before it is filled. */
    private fun fillRequired(submit: View, vararg fields: Pair<TextView, String>) {
        for ((n, f) in fields.withIndex()) {
            submit.performClick()
            assertEquals(submit.context.getString(listOf(R.string.please_enter_title, R.string.please_enter_cost,
                R.string.please_enter_descriptions)[n]), toast())
            f.first.text = f.second
        }
    }

    @Test
    fun orderFabricPhotoIsAddedFromTheGalleryAndViewed() {
        // first throws if the seed data holds no owner order with order type 1, status 0 and
        // request status 1 to 8.
        val order = rows("requests").first { str(it, "tailor_id") == str(TestBackend.owner, "id") && str(it, "order_type") == "1"
                && str(it, "status") == "0" && it.get("request_status").asInt in 1..8 }
        val id = str(order, "id")
        TestBackend.logIn(app, TestBackend.owner)
        val od = Robolectric.buildActivity(OrderDetailsActivity::class.java,
            Intent(app, OrderDetailsActivity::class.java).putExtra("id", id)).setup().get()
        var frag: FabricPhotoList? = null
        // The wait also needs OrderDetailFragment.USERID to hold the order's user, which the
        // upload later stores as user_id.
        until("fabric tab") { frag = od.supportFragmentManager.fragments.filterIsInstance<FabricPhotoList>().firstOrNull()
            frag?.view != null && OrderDetailFragment.USERID == str(order, "user_id") }
        val v = frag!!.requireView()
        val before = rowsOf("request_fabrics", "request_id", id).size
        // Earlier launches are cleared so only the add click's launch remains.
        shadowOf(od).clearNextStartedActivities()
        click(v, R.id.imgAdd)
        val (i, add) = open(od, AddFabPhotoActivity::class.java)
        val b = add.binding
        until("categories") { b.spCate.adapter != null }
        b.btnSub.performClick()
        // The image is checked before any text field.
        assertEquals(add.getString(R.string.please_select_image), toast())
        b.imgAdd.performClick()
        gallery(add)
        fillRequired(b.btnSub, b.tvTitle to "Blue linen", b.tvCost to "45", b.tvDes to "Summer")
        b.btnSub.performClick()
        until("upload") { add.isFinishing }
        val row = rowsOf("request_fabrics", "request_id", id).last()
        // fabric_photo_id is 0 because the picture came from the gallery, not from the admin
        // photos.
        assertEquals(listOf("Blue linen", "45", "Summer", str(order, "user_id"), "0", "1"),
            listOf("title", "cost", "description", "user_id", "fabric_photo_id", "category_id").map { str(row, it) })
        assertTrue(str(row, "images").startsWith("uploads/"))
        returnTo(od, add, i)
        val rcy = v.findViewById<RecyclerView>(R.id.rcy)
        until("list") { rcy.adapter?.itemCount == before + 1 }
        click(row(rcy, 0), R.id.image)
        val det = open(od, FabricDetailsActivity::class.java).second
        assertEquals(listOf("Blue linen", "45", "Summer", "Thobe"), det.window.decorView.texts(R.id.tvTitle, R.id.tvCost, R.id.tvDes, R.id.tvcat))
    }

    @Test
    fun fabricCatalogueTakesAnAdminPhotoAndIsViewedEditedAndDeleted() {
        val t = TestBackend.newTailor("500101011")
        val main = home(t)
        val list = page<ThobeGalleryFragment>(main, 1).requireView()
        click(list, R.id.imgAdd)
        val (ai, add) = open(main, AddFabPhotoActivity::class.java)
        assertEquals(View.VISIBLE, add.binding.liCat.visibility)
        // The spinner lists the three categories, and the admin grid shows every admin_fabrics
        // row.
        until("categories") { add.binding.spCate.adapter?.count == 3 }
        add.binding.imgAdd.performClick()
        val (ti, admin) = open(add, ThodeImagesActivity::class.java)
        val grid = admin.findViewById<RecyclerView>(R.id.rcy)
        until("admin photos") { grid.adapter?.itemCount == rows("admin_fabrics").size }
        val photo = rows("admin_fabrics")[1]
        // Tapping the second admin photo returns it to the form, which takes the photo's title.
        click(row(grid, 1), R.id.image)
        returnTo(add, admin, ti)
        assertEquals(str(photo, "title"), add.binding.tvTitle.text.toString())
        add.binding.tvCost.setText("80")
        add.binding.tvDes.setText("Soft")
        // Spinner position 1 is stored as cat_id 2, and in the edit position 2 becomes 3; the
        // details name these Fabric and Embroidery.
        add.binding.spCate.setSelection(1)
        add.binding.btnSub.performClick()
        until("add") { add.isFinishing }
        val fab = rowsOf("tailor_fabrics", "tailor_id", t.get("id")).single()
        assertEquals(listOf("2", str(photo, "id"), str(photo, "images"), "80", "Soft"),
            listOf("cat_id", "fabric_photo_id", "images", "cost", "description").map { str(fab, it) })
        returnTo(main, add, ai)
        val rcy = list.findViewById<RecyclerView>(R.id.rcy)
        row(rcy, 0).performClick()
        val (di, det) = open(main, FabricDetailsActivity::class.java)
        val dv = det.window.decorView
        until("details") { dv.texts(R.id.tvTitle, R.id.tvcat, R.id.tvCost) == listOf(str(photo, "title"), "Fabric", "80") }
        click(dv, R.id.imgOption)
        val (ei, edit) = open(det, EditFabricActivity::class.java)
        val ev = edit.window.decorView
        // The edit form preselects position 1 for cat_id 2.
        until("edit form") { text(ev, R.id.tvCost) == "80" && ev.findViewById<Spinner>(R.id.spCat).selectedItemPosition == 1 }
        // A single space counts as empty, so each field in turn is rejected before being refilled.
        for ((id, msg) in listOf(R.id.tvCost to R.string.please_enter_cost, R.id.tvDes to R.string.please_enter_descriptions)) {
            set(ev, id, " ")
            click(ev, R.id.btn)
            assertEquals(edit.getString(msg), toast())
            set(ev, id, if (id == R.id.tvCost) "95" else "Very soft")
        }
        ev.findViewById<Spinner>(R.id.spCat).setSelection(2)
        click(ev, R.id.btn)
        until("edit") { edit.isFinishing }
        // fab is the live row, so the edit shows up in it without a new lookup.
        assertEquals(listOf("95", "Very soft", "3"), listOf("cost", "description", "cat_id").map { str(fab, it) })
        returnTo(det, edit, ei)
        until("reloaded") { dv.texts(R.id.tvcat, R.id.tvCost, R.id.tvDes) == listOf("Embroidery", "95", "Very soft") }
        click(dv, R.id.btnDelete)
        confirm()
        until("delete") { det.isFinishing }
        assertTrue(rowsOf("tailor_fabrics", "tailor_id", t.get("id")).isEmpty())
        returnTo(main, det, di)
        until("empty list") { rcy.adapter?.itemCount == 0 }
    }

    @Test
    fun withoutCategoriesTheFormsWarnInsteadOfCrashing() {
        // The categories are copied, cleared under the server lock, and restored in finally so
        // later tests still have them.
        val cats = ArrayList(rows("categories"))
        synchronized(TestBackend.server) { rows("categories").clear() }
        try {
            val main = home(TestBackend.newTailor("500101012"))
            click(page<ThobeGalleryFragment>(main, 1).requireView(), R.id.imgAdd)
            val fab = open(main, AddFabPhotoActivity::class.java).second
            until("categories") { fab.binding.spCate.adapter != null }
            fab.binding.btnSub.performClick()
            assertEquals(fab.getString(R.string.please_select_image), toast())
            click(page<GalleryFragment>(main, 2).requireView(), R.id.btnAdd)
            val gal = open(main, AddGalleryActivity::class.java).second
            until("categories") { gal.binding.spCate.adapter != null }
            for (f in listOf(gal.binding.tvTitle, gal.binding.tvCost, gal.binding.tvDes)) f.setText("5")
            gal.binding.btnSub.performClick()
            // With the fields filled and no category to choose, the gallery form shows
            // something_is_wrong.
            assertEquals(gal.getString(R.string.something_is_wrong), toast())
            // A fabric row is inserted directly, under the server lock, so the edit screen can
            // load it while no categories exist.
            val row = JsonParser.parseString("""{"id":9001,"cat_id":"1","title":"Wool","cost":"7","description":"Soft","images":"x.png"}""").asJsonObject
            synchronized(TestBackend.server) { rows("tailor_fabrics").add(row) }
            val edit = Robolectric.buildActivity(EditFabricActivity::class.java, Intent(app, EditFabricActivity::class.java).putExtra("id", "9001")).setup().get()
            until("edit form") { text(edit.window.decorView, R.id.tvCost) == "7" }
            click(edit.window.decorView, R.id.btn)
            until("saved") { edit.isFinishing }
            // Saving with no categories writes an empty cat_id over the stored 1.
            assertEquals("", str(row, "cat_id"))
        } finally {
            synchronized(TestBackend.server) { rows("categories").apply { clear(); addAll(cats) } }
        }
    }

    @Test
    fun designGalleryAddViewFullScreenEditApproveAndDelete() {
        val t = TestBackend.newTailor("500101013")
        val main = home(t)
        val frag = page<GalleryFragment>(main, 2)
        val list = frag.requireView()
        click(list, R.id.btnAdd)
        val (ai, add) = open(main, AddGalleryActivity::class.java)
        val b = add.binding
        until("categories") { b.spCate.adapter?.count == 3 }
        fillRequired(b.btnSub, b.tvTitle to "Kaftan", b.tvCost to "300", b.tvDes to "Gold thread")
        b.btnSub.performClick()
        // Unlike the fabric form, the gallery form checks the text fields first and the image
        // last.
        assertEquals(add.getString(R.string.add_image), toast())
        b.imgAdd.performClick()
        gallery(add)
        b.spCate.setSelection(2)
        b.btnSub.performClick()
        until("add") { add.isFinishing }
        val g = rowsOf("gallery", "tailor_id", t.get("id")).single()
        // Spinner position 2 is stored as category_id 3, and a new design has status 0, which the
        // list shows as request.
        assertEquals(listOf("Kaftan", "300", "Gold thread", "3", "0"), listOf("title", "cost", "description", "category_id", "status").map { str(g, it) })
        returnTo(main, add, ai)
        val rcy = list.findViewById<RecyclerView>(R.id.rcyGallery)
        until("list") { rcy.adapter?.itemCount == 1 }
        failedReload(frag, 109, add)
        assertEquals(main.getString(R.string.request), text(row(rcy, 0), R.id.status))
        row(rcy, 0).performClick()
        val (di, det) = open(main, GalleryDetailsActivity::class.java)
        val dv = det.window.decorView
        until("details") { dv.texts(R.id.tvTitle, R.id.tvCate, R.id.tvCost) == listOf("Kaftan", "Embroidery", "300") }
        // The uploaded picture itself (red, see pick; the app re-encodes it), loaded from the host the app names through the stand-in.
        until("picture") { (dv.findViewById<ImageView>(R.id.imgAdd).drawable as? BitmapDrawable)?.bitmap?.getPixel(5, 5)
            ?.let { Color.red(it) > 240 && Color.green(it) + Color.blue(it) < 30 } == true }
        click(dv, R.id.imgAdd)
        val full = open(det, FullImageActivity::class.java).second
        assertEquals(1, full.findViewById<ViewPager2>(R.id.ViewPager2).adapter!!.itemCount)
        val image = str(g, "gallery_image")
        // The first edit keeps the image and the second picks a new one, so gallery_image changes
        // only on the second pass.
        for (newImage in listOf(false, true)) {
            click(dv, R.id.imgOption)
            val (ei, edit) = open(det, EditGalleryDetails::class.java)
            until("edit form") { edit.binding.tvTitle.text.toString() == str(g, "title") && edit.binding.spCate.selectedItemPosition == 2 }
            edit.binding.tvTitle.setText(if (newImage) "Kaftan 3" else "Kaftan 2")
            edit.binding.tvCost.setText("350")
            if (newImage) { edit.binding.imgAdd.performClick(); gallery(edit) }
            edit.binding.btnSub.performClick()
            until("edit") { edit.isFinishing }
            assertEquals(newImage, str(g, "gallery_image") != image)
            returnTo(det, edit, ei)
            until("reloaded") { text(dv, R.id.tvTitle) == str(g, "title") }
        }
        // Setting status 1 on the live row stands for approval; going back makes the list reload
        // and show active.
        g.addProperty("status", 1)
        click(dv, R.id.back)
        returnTo(main, det, di)
        until("approved") { rcy.adapter?.itemCount == 1 && text(row(rcy, 0), R.id.status) == main.getString(R.string.active) }
        assertEquals(listOf("Kaftan 3", "350"), listOf(R.id.title, R.id.tvAmount).map { text(row(rcy, 0), it) })
        click(row(rcy, 0), R.id.imgCancel)
        confirm()
        until("deleted") { rcy.adapter?.itemCount == 0 }
        assertTrue(rowsOf("gallery", "tailor_id", t.get("id")).isEmpty())
    }

    @Test
    fun pricingPackageAddViewImagesEditAndDelete() {
        val t = TestBackend.newTailor("500101014")
        val main = home(t)
        val frag = page<PricingFragment>(main, 3)
        val list = frag.requireView()
        click(list, R.id.imgAdd)
        val (ai, add) = open(main, AddPackageActivity::class.java)
        val av = add.window.decorView
        // Each triple holds the field, the label that starts its message ending in cant_empty, and
        // the value to type.
        for ((id, msg, s) in listOf(Triple(R.id.pkName, R.string.enter_package_name, "Gold"),
                Triple(R.id.pkcost, R.string.cost, "500"), Triple(R.id.pkDisc, R.string.description, "Three thobes"))) {
            click(av, R.id.btnAdd)
            assertEquals(add.getString(msg) + add.getString(R.string.cant_empty), toast())
            set(av, id, s)
        }
        click(av, R.id.btnAdd)
        // The image is checked only after all three fields are filled.
        assertEquals(add.getString(R.string.add_image), toast())
        click(av, R.id.imgAdd)
        gallery(add)
        click(av, R.id.btnAdd)
        until("add") { add.isFinishing }
        val pk = rowsOf("packages", "tailor_id", t.get("id")).single()
        val pkId = str(pk, "id")
        assertEquals(listOf("Gold", "500", "Three thobes"), listOf("package_name", "package_cost", "package_description").map { str(pk, it) })
        returnTo(main, add, ai)
        val rcy = list.findViewById<RecyclerView>(R.id.rcy)
        until("list") { rcy.adapter?.itemCount == 1 }
        failedReload(frag, 1010, add)
        click(row(rcy, 0), R.id.card)
        val (di, det) = open(main, PkDetailActivity::class.java)
        val dv = det.window.decorView
        until("details with its image") { det.findViewById<ViewPager2>(R.id.viewpager).adapter?.itemCount == 1 }
        assertEquals(listOf("Gold", "500", "Three thobes"), dv.texts(R.id.pkname, R.id.pkrpice, R.id.pkdis))
        click(dv, R.id.edit)
        val (ei, edit) = open(det, PkEditActivity::class.java)
        val imgs = edit.binding.rcyImages
        // imageList holds one more entry than the stored images, the last one being the picker: 2
        // entries with one image, 6 with five.
        until("images") { edit.imageList.size == 2 }
        click(row(imgs, 0), R.id.imgCancel)
        // The only image cannot be removed.
        assertEquals(edit.getString(R.string.last_image_cant_removed), toast())
        while (edit.imageList.size < 6) {
            val n = edit.imageList.size
            click(row(imgs, n - 1), R.id.image)
            gallery(edit)
            until("image $n") { edit.imageList.size == n + 1 }
        }
        // At five images the picker row shows the maximum message instead of opening the gallery.
        click(row(imgs, 5), R.id.image)
        assertEquals(edit.getString(R.string._5_images_max), toast())
        click(row(imgs, 0), R.id.imgCancel)
        confirm()
        // Deleting after confirmation leaves 5 entries and 4 stored images.
        until("image deleted") { edit.imageList.size == 5 && rowsOf("package_images", "package_id", pkId).size == 4 }
        TestBackend.httpErrors {
            click(row(imgs, 0), R.id.imgCancel)
            confirm()
            // When the delete fails with an HTTP error, the loader must still be dismissed.
            until("loader hidden on an HTTP error") { !edit.dialog.isShowing }
        }
        edit.binding.pkName.setText(" ")
        edit.binding.btnAdd.performClick()
        // This message uses a literal Package Name prefix instead of a string resource.
        assertEquals("Package Name " + edit.getString(R.string.cant_empty), toast())
        edit.binding.pkName.setText("Gold Plus")
        // With the package row gone, the server answers Package not found, and the screen must
        // stay open with its loader hidden; the row is put back in finally.
        synchronized(TestBackend.server) { rows("packages").remove(pk) }
        try {
            edit.binding.btnAdd.performClick()
            until("rejected") { toast() == "Package not found" }
            assertFalse(edit.isFinishing)
            assertFalse(edit.dialog.isShowing)
        } finally {
            synchronized(TestBackend.server) { rows("packages").add(pk) }
        }
        edit.binding.btnAdd.performClick()
        until("saved") { edit.isFinishing }
        assertEquals("Gold Plus", str(pk, "package_name"))
        returnTo(det, edit, ei)
        until("reloaded") { text(dv, R.id.pkname) == "Gold Plus" }
        click(dv, R.id.btnDelete)
        confirm()
        until("deleted") { det.isFinishing }
        // Deleting sets delete_status to 1 instead of removing the row, yet the list no longer
        // shows the package.
        assertEquals("1", str(pk, "delete_status"))
        returnTo(main, det, di)
        until("empty list") { rcy.adapter?.itemCount == 0 }
    }
}
