/*
 * Shows a two-column grid of gallery images loaded from the server and hands the tapped image's
 * fields back to the caller as an activity result. onCreate picks the mode from whether an "id"
 * string extra is present, then getTailorImage posts the stored user ID. Without the extra, the
 * returned gallery rows fill the shared list directly. With it, only their ids go into idList, and
 * after a 500 ms delay getImage refills list from the admin image endpoint. setAdapter rebinds the
 * grid to list after each load, and a tap sets an OK result and finishes.
 */
package com.talrera.tailor.activitys

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import cc.cloudist.acplibrary.ACProgressFlower

import com.google.gson.JsonObject
import com.talrera.tailor.R
import com.talrera.tailor.adapter.FabGalleryAdapter
import com.talrera.tailor.beans.FabImageModel
import com.talrera.tailor.databinding.ActivityThodeImagesBinding
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppPref
import com.talrera.tailor.store.AppUtils

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ThodeImagesActivity : AppCompatActivity() {
    private lateinit var binding: ActivityThodeImagesBinding
    lateinit var dialog: ACProgressFlower
    private val TAG = "ThodeImages "
    var activity: ThodeImagesActivity = this
    /**
     * Single backing list passed to every adapter. Both loaders write into it, so the grid shows
     * whichever load ran last.
     */
    val list: ArrayList<FabImageModel> = java.util.ArrayList()
    /**
     * Filled with gallery row ids only in tailor mode. It is cleared in onCreate and otherwise
     * only read by the click log.
     */
    val idList: ArrayList<String> = java.util.ArrayList()
    var isTailor = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_thode_images)
        supportActionBar?.hide()
        idList.clear()
        dialog = AppUtils.getProcess(activity)
        // Finishing here without setResult leaves the caller with RESULT_CANCELED and no extras.
        findViewById<ImageView>(R.id.back).setOnClickListener { view: View? -> finish() }
        val textView = findViewById<TextView>(R.id.tvtitle)
        textView.text = getString(R.string.talrera_gallery)


        // Any non-null "id" extra, even an empty one, switches to tailor mode. Its value is never
        // read.
        if (intent != null && intent.getStringExtra("id") != null) {
            isTailor = true
        }

        getTailorImage()

    }

    private fun getTailorImage() {
        AppUtils.showLoader(activity, dialog)
        val jsonObject = JsonObject()
        // The request always sends the logged-in user's ID from AppPref as tailor_id, in both
        // modes.
        jsonObject.addProperty("tailor_id", AppPref.getInstance(activity).userID)
        ApiClient.getapiService().getGallery(jsonObject).enqueue(object :
            Callback<ResponseBody?> {
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                AppUtils.hideLoader(activity, dialog)
                AppUtils.toast(activity, activity.getString(R.string.please_Check_Internet))
            }

            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                if (response.isSuccessful) {
                    // The body is read once as a string. A non-2xx response skips this and only
                    // hides the loader, with no message.
                    val json = JSONObject(response.body()!!.string())
                    // A non-200 code and a 200 code with a false status both show the server's
                    // "message" text.
                    if (json.getInt("code") == 200) {
                        if (json.getBoolean("status")) {
                            val jsonArray = json.getJSONArray("result")
                            list.clear()
                            for (i1 in 0 until jsonArray.length()) {
                                val item = jsonArray.getJSONObject(i1)

                                // Example: in tailor mode a result of three rows adds three ids to
                                // idList and leaves list empty, because tailor rows are never
                                // turned into models.
                                if (isTailor) {
                                    idList.add(item.getString("id"))
                                } else {
                                    val image = FabImageModel(
                                        item.getString("id"),
                                        item.getString("title"),
                                        item.getString("gallery_image"),
                                        item.getString("cost"),
                                        item.getString("description"),
                                        item.getString("category_id")
                                    )
                                    list.add(image)
                                }
                            }
                            // The loader is hidden before the delayed admin load, which shows it
                            // again.
                            AppUtils.hideLoader(activity, dialog)
                            // In tailor mode the admin images are loaded once the tailor's ids are known
                            if (isTailor) {
                                // The isFinishing check skips the admin request if the user has
                                // already left during the 500 ms wait.
                                Handler().postDelayed(
                                    Runnable { if (!isFinishing) getImage() },
                                    500
                                )
                            }
                            // In tailor mode this first binds the still-empty list, so the grid
                            // stays blank until getImage completes.
                            setAdapter()
                        } else {
                            AppUtils.hideLoader(activity, dialog)
                            AppUtils.toast(activity, json.getString("message"))
                        }
                    } else {
                        AppUtils.hideLoader(activity, dialog)
                        AppUtils.toast(activity, json.getString("message"))

                    }
                } else {
                    AppUtils.hideLoader(activity, dialog)
                }
            }
        })
    }

    fun getImage() {
        // The list is cleared before the request, so the admin images replace whatever the gallery
        // call produced.
        list.clear()
        AppUtils.showLoader(activity, dialog)

        val jsonObject = JsonObject()
        jsonObject.addProperty("row_id", "")

        ApiClient.getapiService().getAdminImage(jsonObject).enqueue(object :
            Callback<ResponseBody?> {
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                AppUtils.hideLoader(activity, dialog)
                AppUtils.toast(activity, activity.getString(R.string.please_Check_Internet))
            }

            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                if (response.isSuccessful) {
                    val json = JSONObject(response.body()!!.string())
                    if (json.getInt("code") == 200) {
                        if (json.getBoolean("status")) {
                            val jsonArray = json.getJSONArray("result")
                            var item: JSONObject
                            var image: FabImageModel
                            for (i1 in 0 until jsonArray.length()) {
                                item = jsonArray.getJSONObject(i1)
                                // Admin rows take the picture from "images" and carry no cost,
                                // description or category. Those result extras come back as empty
                                // strings.
                                image = FabImageModel(
                                    item.getString("id"),
                                    item.getString("title"),
                                    item.getString("images"),
                                    "",
                                    "",
                                    ""
                                )
                                list.add(image)
                            }
                            setAdapter()
                        } else {
                            AppUtils.toast(activity, json.getString("message"))

                        }
                    } else {
                        AppUtils.toast(activity, json.getString("message"))

                    }
                    // The loader is hidden for success and for both error branches, after any
                    // toast.
                    AppUtils.hideLoader(activity, dialog)
                } else {
                    AppUtils.hideLoader(activity, dialog)
                }
            }
        })
    }


    fun setAdapter() {
        // Each call builds a new layout manager and adapter rather than updating the old ones.
        // Each load therefore fully rebinds the grid.
        binding.rcy.layoutManager = GridLayoutManager(activity, 2)
        val adapter = FabGalleryAdapter(list)
        binding.rcy.adapter = adapter
        adapter.notifyDataSetChanged()

        // The click listener is attached to the new adapter only, so it must be set on every
        // rebind.
        adapter.setOnclick(object : FabGalleryAdapter.Itemclic {
            override fun onClick(pos: Int) {

                Log.e(TAG, "TAiID " + idList.toString())
                // pos indexes the same list the adapter was built from, so it matches the tapped
                // cell.
                Log.e(TAG, "id " + list.get(pos).id)

                // The caller reads these extras under the keys id, title, img, cos, des and cat.
                val intent = Intent()
                intent.putExtra("id", list.get(pos).id)
                intent.putExtra("title", list.get(pos).title)
                intent.putExtra("img", list.get(pos).image)
                intent.putExtra("cos", list.get(pos).cost)
                intent.putExtra("des", list.get(pos).des)
                intent.putExtra("cat", list.get(pos).catId)
                // The activity closes immediately after choosing, so only one image can be
                // returned per launch.
                setResult(RESULT_OK, intent)
                finish()
            }
        })

    }
}
