/*
 * Shows one gallery entry fetched by its row id and lets the user open the picture full screen,
 * edit the entry or delete it. The id arrives in the "USER_ID" extra, and without it the screen
 * closes at once. getApi fills the views and stores the image path that the picture click later
 * passes on. deleteApi posts the id with the current language and, on success, ends the screen
 * with RESULT_OK. A returning edit sets isChange, which makes back navigation report RESULT_OK as
 * well, so the caller can tell the entry changed.
 */
package com.talrera.tailor.activitys

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import cc.cloudist.acplibrary.ACProgressFlower
import com.google.gson.JsonObject
import com.talrera.tailor.R
import com.talrera.tailor.beans.MessageModel
import com.talrera.tailor.databinding.ActivityGalleryDetailsBinding
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppUtils
import com.talrera.tailor.store.Chooser
import com.squareup.picasso.Picasso
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GalleryDetailsActivity : AppCompatActivity() {
    /**
     * Keeps a reference to this screen for use inside callbacks and listeners, where this would
     * refer to the anonymous object.
     */
    private val activity: GalleryDetailsActivity = this
    private lateinit var binding: ActivityGalleryDetailsBinding
    private lateinit var dialog: ACProgressFlower
    /**
     * Set once an edit returns data, and read by onBackPressed to decide whether a change is
     * reported to the caller.
     */
    private var isChange = false
    /**
     * Row id of the entry, sent as "row_id" by both requests and filled from the intent in
     * initial.
     */
    private var ID = ""
    /**
     * Relative image path from the last details response, filled only once that response arrives.
     */
    private var image = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_gallery_details)
        initial()
    }

    private fun initial() {
        supportActionBar?.hide()
        findViewById<ImageView>(R.id.imgOption).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.back).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.tvtitle).text = getString(R.string.gallery_detail)
        // The progress dialog must exist before getApi runs, because getApi shows it straight
        // away.
        dialog = AppUtils.getProcess(activity)
        // Both checks are needed: the intent extra may be absent, and ID is only read when it is
        // present.
        if (intent != null && intent.getStringExtra("USER_ID") != null) {
            ID = intent.getStringExtra("USER_ID")!!
            getApi()
        } else {
            finish()
        }

        // The single path is wrapped in a list because the full image screen receives a list under
        // "ID", with code 0 passed alongside.
        binding.imgAdd.setOnClickListener {
            val images = java.util.ArrayList<String?>()
            images.add(image)
            val mIntent = Intent(activity, FullImageActivity::class.java)
            mIntent.putExtra("ID", images)
            mIntent.putExtra("code", 0)
            startActivity(mIntent)
            AppUtils.anim(activity)
        }

        // The edit screen is opened with request code 109, and onActivityResult matches that same
        // code.
        findViewById<ImageView>(R.id.imgOption).setOnClickListener {
            val intent = Intent(activity, EditGalleryDetails::class.java)
            intent.putExtra("USER_ID", ID)
            startActivityForResult(intent, 109)
            AppUtils.anim(activity)
        }

        binding.btnDelete.setOnClickListener {
            // Only the onGallery callback triggers deleteApi, while the onCamera callback does
            // nothing.
            AppUtils.alert(activity, activity.getString(R.string.delete), activity.getString(R.string.are_you_sure_want_to_Delete), object : Chooser {
                override fun onGallery() {
                    deleteApi()
                }

                override fun onCamera() {

                }
            })
        }
    }

    private fun getApi() {
        // The loader shown here is hidden on failure and in every response branch.
        AppUtils.showLoader(activity, dialog)
        val jsonObject = JsonObject()
        jsonObject.addProperty("row_id", ID)

        ApiClient.getapiService().galleryDetails(jsonObject).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                AppUtils.toast(activity, getString(R.string.please_Check_Internet))
                AppUtils.hideLoader(activity, dialog)
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    // The body is parsed as raw JSON, and success requires both code 200 and
                    // status true; otherwise the server's message is shown.
                    val root = JSONObject(response.body()!!.string())
                    if (root.getInt("code") == 200 && root.getBoolean("status")) {
                        val result = root.getJSONObject("result")
                        binding.tvTitle.text = result.getString("title")
                        binding.tvDes.text = result.getString("description")
                        binding.tvCost.text = result.getString("cost")
                        binding.tvCate.text = result.getString("category_name")
                        // The path is stored before loading so that the picture click later passes
                        // this same path, which is appended to a fixed server base for display.
                        image = result.getString("gallery_image")
                        Picasso.get().load("http://api.tailorapp.example/" + image).into(binding.imgAdd)
                    } else {
                        AppUtils.toast(activity, root.getString("message"))
                    }
                    AppUtils.hideLoader(activity, dialog)
                } else {
                    AppUtils.hideLoader(activity, dialog)
                }
            }
        })
    }

    private fun deleteApi() {
        AppUtils.showLoader(activity, dialog)
        val jsonObject = JsonObject()
        jsonObject.addProperty("row_id", ID)
        // The language is sent along so the server can choose the language of the message shown
        // below.
        jsonObject.addProperty("language", AppUtils.getLang(activity))

        ApiClient.getapiService().deletetailorgallery(jsonObject).enqueue(object : Callback<MessageModel> {
            override fun onFailure(call: Call<MessageModel>, t: Throwable) {
                AppUtils.toast(activity, activity.getString(R.string.please_Check_Internet))
                AppUtils.hideLoader(activity, dialog)
            }

            override fun onResponse(call: Call<MessageModel>, response: Response<MessageModel>) {
                if (response.isSuccessful) {
                    val model = response.body()
                    // Success requires a non-null code equal to 200 and status true, and only then
                    // is the result set and the screen closed.
                    if (model!!.code != null && model.code == 200 && model.status == true) {
                        AppUtils.hideLoader(activity, dialog)
                        val mIntent = Intent()
                        // The value of the "id" extra carries no meaning; onActivityResult in this
                        // class only checks that such an extra is non-null, and the same
                        // convention is used here.
                        mIntent.putExtra("id", "id")
                        setResult(Activity.RESULT_OK, mIntent)
                        finish()
                    } else {
                        AppUtils.hideLoader(activity, dialog)
                    }
                    // The server message is shown whether or not the delete succeeded.
                    AppUtils.toast(activity, model.message)
                } else {
                    AppUtils.hideLoader(activity, dialog)
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-null "id" extra returned for request 109 counts as an edit, whatever the
        // resultCode, and the details are reloaded so the screen shows the edited values.
        if (requestCode == 109 && data != null && data.getStringExtra("id") != null) {
            isChange = true
            getApi()
        }
    }

    override fun onBackPressed() {
        // After an edit, back returns RESULT_OK with the same "id" extra instead of the normal
        // back behaviour.
        if (isChange) {
            val mIntent = Intent()
            mIntent.putExtra("id", "id")
            setResult(Activity.RESULT_OK, mIntent)
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
