/*
 * Shows one package's details, first from the PackageModel passed in the launching intent and then
 * refreshed from the package-details endpoint, and lets the user edit or delete it. The id read in
 * initial() is shared by the detail request, the delete request and the edit screen launch. A
 * successful delete or edit sets isChange, and every exit route (back arrow, system back, delete
 * success) goes through backActi() so the caller receives RESULT_OK when something changed. Image
 * URLs from the detail response feed a ViewPager2 slider whose taps open a full-screen viewer.
 */
package com.talrera.tailor.activitys

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2

import cc.cloudist.acplibrary.ACProgressFlower

import com.google.gson.JsonObject
import com.talrera.tailor.R
import com.talrera.tailor.adapter.SliderAdapter
import com.talrera.tailor.beans.MessageModel
import com.talrera.tailor.beans.PackageModel
import com.talrera.tailor.databinding.ActivityPkDetailBinding
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppUtils
import com.talrera.tailor.store.Chooser

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PkDetailActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPkDetailBinding
    lateinit var dialog: ACProgressFlower
    /**
     * Set after a successful delete or edit; read by backActi() to decide whether the caller gets
     * RESULT_OK.
     */
    var isChange = false
    val TAG = "PkDetails "
    /**
     * Image URLs from the latest detail response; cleared and refilled on each refresh and passed
     * whole to the slider and the full-image screen.
     */
    private var list = ArrayList<String>()
    /**
     * Package row id sent as row_id; set in initial(), where a missing model or id turns into the
     * text "null" because toString() is called on null.
     */
    var id = ""
    val activity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before the layout is set, so whatever it changes is in
        // place when the views are inflated.
        AppUtils.changeLanguage(activity)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_pk_detail)
        supportActionBar?.hide()
        // Must run before the delete listener can fire, since it sets id and creates dialog, both
        // used in the delete callback.
        initial()
        binding.back.setOnClickListener {
            backActi()
        }
        binding.btnDelete.setOnClickListener {
            AppUtils.alert(
                activity,
                getString(R.string.delete),
                getString(R.string.are_you_sure_want_to_Delete),
                object : Chooser {
                    // Confirm action of the delete dialog
                    override fun onGallery() {
                        AppUtils.showLoader(activity, dialog)
                        // Same row_id and language fields as the detail request.
                        val params = JsonObject()
                        params.addProperty("row_id", id)
                        params.addProperty("language", AppUtils.getLang(activity))
                        ApiClient.getapiService().deletePackage(params)
                            .enqueue(object : Callback<MessageModel> {
                                override fun onFailure(call: Call<MessageModel>, t: Throwable) {
                                    Log.e(TAG, "onFailure " + t)
                                    AppUtils.hideLoader(activity, dialog)
                                }

                                override fun onResponse(
                                    call: Call<MessageModel>,
                                    response: Response<MessageModel>
                                ) {
                                    if (response.isSuccessful) {
                                        val model = response.body()!!
                                        // Needs both body code 200 and status true; any other
                                        // answer only hides the loader, and the server message is
                                        // toasted either way.
                                        if (model.code == 200 && model.status == true) {
                                            // Marked first so that backActi() returns RESULT_OK as
                                            // it closes the screen.
                                            isChange = true
                                            backActi()
                                            AppUtils.hideLoader(activity, dialog)
                                        } else {
                                            AppUtils.hideLoader(activity, dialog)
                                        }
                                        AppUtils.toast(activity, model.message)
                                    } else {
                                        AppUtils.hideLoader(activity, dialog)
                                    }
                                }
                            })
                    }

                    override fun onCamera() {

                    }
                })
        }

    }

    fun backActi() {
        // With a change the caller gets RESULT_OK plus an "ID" extra; without one the activity
        // just closes with the default result.
        if (isChange == true) {
            val intent = Intent()
            intent.putExtra("ID", "id")
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            finish()
        }
    }

    private fun initial() {
        // Views are filled at once from the passed model so something shows before or without the
        // network call; the as? cast yields null when the extra is missing or not a PackageModel.
        val model = intent.getSerializableExtra("status") as? PackageModel
        binding.tv.text = model?.packageName
        binding.pkname.text = model?.packageName
        binding.pkrpice.text = model?.packageCost
        binding.pkdis.text = model?.packageDescription
        id = model?.id.toString()
        // The loader is created here, so getDetail() and the delete flow depend on initial()
        // having run.
        dialog = AppUtils.getProcess(activity)
        binding.edit.setOnClickListener {
            // Request code 102 is matched in onActivityResult to refresh after an edit.
            startActivityForResult(
                Intent(activity, PkEditActivity::class.java).putExtra(
                    "ID",
                    id
                ), 102
            )
        }
        // With no connection the fetch is skipped and only the intent data is shown.
        if (AppUtils.isNetworkConnected(activity))
            getDetail()
    }

    private fun getDetail() {
        AppUtils.showLoader(activity, dialog)
        val params = JsonObject()
        params.addProperty("row_id", id)
        params.addProperty("language", AppUtils.getLang(activity))
        ApiClient.getapiService().getPackageDetails(params).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.e(TAG, "onFailure " + t)
                AppUtils.hideLoader(activity, dialog)
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                if (response.isSuccessful) {
                    // The body is read once as text and parsed with org.json; on success its
                    // values overwrite the texts set from the intent.
                    val json = JSONObject(response.body()!!.string())
                    Log.d(TAG, "onResponse " + json)
                    if (json.getInt("code") == 200 && json.getBoolean("status")) {
                        val jsonObject = json.getJSONObject("result")
                        binding.tv.text = jsonObject.getString("package_name")
                        binding.pkname.text = jsonObject.getString("package_name")
                        binding.pkdis.text = jsonObject.getString("package_description")
                        binding.pkrpice.text = jsonObject.getString("package_cost")
                        // Clearing first keeps images from an earlier refresh out of the list,
                        // e.g. a response with 3 pack_images leaves exactly 3 URLs.
                        list.clear()
                        val jsonArray = jsonObject.getJSONArray("pack_images")
                        val length = jsonArray.length()
                        for (i in 0 until length) {
                            list.add(jsonArray.getJSONObject(i).getString("pack_image"))
                        }
                        AppUtils.hideLoader(activity, dialog)
                        // A new adapter is built on each successful refresh, replacing the
                        // previous one.
                        setAdapter()
                    } else {
                        AppUtils.toast(activity, json.getString("message"))
                    }
                    AppUtils.hideLoader(activity, dialog)
                } else {
                    AppUtils.hideLoader(activity, dialog)
                }
            }
        })

    }

    private fun setAdapter() {
        val adapter = SliderAdapter(list)
        binding.viewpager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.viewpager.adapter = adapter
        // The indicator is attached to the pager only after the adapter has been set on it.
        binding.inditater.setViewPager(binding.viewpager)
        adapter.setOnclick(object : SliderAdapter.Itemclic {
            override fun onClick(pos: Int) {
                // The full-image screen gets the whole URL list under "ID" and the tapped position
                // under "code".
                startActivity(Intent(activity, FullImageActivity::class.java).putStringArrayListExtra(
                    "ID",
                    list
                ).putExtra("code", pos))
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return from the edit screen (request 102) carrying an "ID" extra counts
        // as a change; it refetches the details and flags isChange for the caller.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            if (data?.getStringExtra("ID") != null) {
                if (AppUtils.isNetworkConnected(activity))
                    getDetail()
                isChange = true
            }
        }
    }

    /**
     * System back goes through backActi() so an edit or delete is still reported to the caller.
     */
    override fun onBackPressed() {
        backActi()
    }

}
