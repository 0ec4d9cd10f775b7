/*
 * Loads an existing gallery entry into an edit form and sends the edited entry back to the server
 * as a multipart request. Startup runs in a chain: onCreate calls initial, initial calls
 * getCategory, and getCategory calls getApi only after the category spinner has its adapter, so
 * the saved category can be preselected. catList and idList are filled together and stay
 * index-aligned. The spinner shows catList, and setDataApi uses the selected position to look up
 * the matching id. uri is set only by the image picker callbacks; while it is null the save
 * request carries no image part.
 */
package com.talrera.tailor.activitys

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import cc.cloudist.acplibrary.ACProgressFlower
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.gson.JsonObject
import com.talrera.tailor.R
import com.talrera.tailor.databinding.ActivityEditGalleryDetailsBinding
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppPref
import com.talrera.tailor.store.AppUtils
import com.talrera.tailor.store.Chooser
import com.squareup.picasso.Picasso
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EditGalleryDetails : AppCompatActivity() {
    lateinit var binding: ActivityEditGalleryDetailsBinding
    private lateinit var dialog: ACProgressFlower
    /**
     * Stays null until a pick succeeds in addImageDialog; setDataApi uses null to mean "keep the
     * server's current image".
     */
    var uri: Uri? = null
    private val TAG = "EditGalleryDe "
    val activity: EditGalleryDetails = this@EditGalleryDetails
    /**
     * Parallel to idList: the same index in both lists refers to the same category, because
     * getCategory always adds to both lists in one step.
     */
    private val catList = ArrayList<String>()
    private val idList = ArrayList<String>()
    /**
     * Row id of the entry being edited, read from the "USER_ID" extra; it is sent as row_id when
     * loading and when saving.
     */
    private var ID = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before initial() runs, because initial() attaches a listener to
        // binding.imgAdd.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_edit_gallery_details)
        supportActionBar?.hide()
        initial()
        binding.btnSub.setOnClickListener {
            // The checks run in order: title, cost, description. The first field that is blank
            // after trimming shows its toast and stops the submit.
            if (binding.tvTitle.text.toString().trim() == "") {
                AppUtils.toast(
                    activity,
                    getString(R.string.please_enter_title)
                )
            } else if (binding.tvCost.text.toString().trim() == "") {
                AppUtils.toast(
                    activity,
                    getString(R.string.please_enter_cost)
                )
            } else if (binding.tvDes.text.toString().trim() == "") {
                AppUtils.toast(
                    activity,
                    getString(R.string.please_enter_descriptions)
                )
            } else if (catList.size == 0) {
                AppUtils.toast(activity, getString(R.string.something_is_wrong))
            } else {
                setDataApi()
            }
        }
    }

    private fun setDataApi() {
        // dialog is created in initial(), which onCreate runs before any click can reach this
        // point.
        AppUtils.showLoader(activity, dialog)
        val textPlain = MediaType.parse("text/plain")
        val userId = RequestBody.create(textPlain, AppPref.getInstance(activity).userID)
        val rowId = RequestBody.create(textPlain, ID)
        val title = RequestBody.create(textPlain, binding.tvTitle.text.toString().trim())
        val cost = RequestBody.create(textPlain, binding.tvCost.text.toString().trim())
        val des = RequestBody.create(textPlain, binding.tvDes.text.toString().trim())
        val language = RequestBody.create(textPlain, AppUtils.getLang(activity))
        // Maps the selected name back to its id by position. For example, with catList
        // ["Shirt","Kurta"] and idList ["4","9"], selecting "Kurta" gives index 1 and id "9". If
        // two categories share a name, indexOf returns the first one, so its id is used.
        val spID = idList[catList.indexOf(binding.spCate.selectedItem)]
        val catID = RequestBody.create(textPlain, spID)
        Log.e(TAG, "spID $spID")


        // The request is the same in both branches except for the last argument; null leaves out
        // the file part entirely.
        val call: Call<ResponseBody?> = if (uri == null) {
            ApiClient.getapiService()
                .setGalleryImage(userId, rowId, title, catID, des, cost, null)

        } else {
            // Uses the Uri's path as a local file path, so this branch depends on a Uri that
            // points at a file on disk.
            val file = File(uri!!.path!!)
            val requestBody = RequestBody.create(MediaType.parse("image/*"), file)
            // The part is sent under the form field "filename", with a name produced by
            // AppUtils.generateImageName().
            val imagePart =
                MultipartBody.Part.createFormData("filename", AppUtils.generateImageName(), requestBody)
            ApiClient.getapiService()
                .setGalleryImage(userId, rowId, title, catID, des, cost, imagePart)
        }
        call.enqueue(object : Callback<ResponseBody?> {
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                AppUtils.toast(
                    activity,
                    getString(R.string.please_Check_Internet)
                )
                AppUtils.hideLoader(activity, dialog)
            }

            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                // Only a success response with code 200 and status true returns RESULT_OK and
                // closes the screen. The server's message is shown in every parsed case.
                if (response.isSuccessful) {
                    val obj = JSONObject(response.body()!!.string())
                    Log.e(TAG, "obj $obj")
                    if (obj.getInt("code") == 200 && obj.getBoolean("status")) {

                        val returnIntent = Intent()
                        // The extra holds the literal string "id" rather than the row id, so the
                        // caller learns only that a save succeeded.
                        returnIntent.putExtra("id", "id")
                        setResult(Activity.RESULT_OK, returnIntent)
                        finish()
                    }
                    // This still runs after finish(), so the success message appears as the screen
                    // closes.
                    AppUtils.toast(activity, obj.getString("message"))
                    AppUtils.hideLoader(activity, dialog)
                } else {
                    // A non-2xx reply is only logged, and the loader is dismissed; the user sees
                    // no toast.
                    Log.e(TAG, "rrrrrrrrrrrrrrrrfffffffffff " + response.errorBody()!!.string())
                    AppUtils.hideLoader(activity, dialog)
                }
            }
        })

    }


    private fun initial() {
        val back = findViewById<ImageView>(R.id.back)
        back.setOnClickListener { finish() }
        val tvtitle = findViewById<TextView>(R.id.tvtitle)
        tvtitle.text = getString(R.string.edit_gallery)
        dialog = AppUtils.getProcess(activity)
        binding.imgAdd.setOnClickListener { addImageDialog() }

        // Without the extra there is nothing to edit, so the screen closes before any network call
        // is made.
        if (intent == null || intent.getStringExtra("USER_ID") == null) {
            finish()
        } else {
            ID = intent.getStringExtra("USER_ID")!!
            getCategory()
        }
    }

    private fun getCategory() {
        // Clearing first keeps the two lists aligned and free of repeats if this method runs
        // again.
        catList.clear()
        idList.clear()

        ApiClient.getapiService().appcategory().enqueue(object : Callback<ResponseBody?> {
            // No loader was shown for this call, so none is hidden. The lists stay empty, which
            // blocks submit and means getApi never runs.
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                AppUtils.toast(
                    activity,
                    getString(R.string.please_Check_Internet)
                )
            }

            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                if (response.isSuccessful) {
                    val obj = JSONObject(response.body()!!.string())
                    if (obj.getInt("code") == 200 && obj.getBoolean("status")) {
                        val array = obj.getJSONArray("result")
                        for (i in 0 until array.length()) {
                            val category = array.getJSONObject(i)
                            catList.add(category.getString("category_name"))
                            idList.add(category.getString("id"))
                        }
                        val dataAdapter = ArrayAdapter(
                            activity,
                            android.R.layout.simple_list_item_1,
                            catList
                        )
                        binding.spCate.adapter = dataAdapter
                        // Calling getApi here, rather than from initial, ensures idList is filled
                        // before the saved category_id is looked up.
                        getApi()
                    }
                }
            }
        })
    }


    private fun getApi() {
        AppUtils.showLoader(activity, dialog)
        val params = JsonObject()
        // Sends the JSON body {"row_id": ID}.
        params.addProperty("row_id", ID);
        ApiClient.getapiService().galleryDetails(params)
            .enqueue(object : Callback<ResponseBody?> {
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    AppUtils.toast(
                        activity,
                        getString(R.string.please_Check_Internet)
                    )
                    AppUtils.hideLoader(activity, dialog)
                }

                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    if (response.isSuccessful) {
                        val obj = JSONObject(response.body()!!.string())
                        if (obj.getInt("code") == 200 && obj.getBoolean("status")) {
                            val result = obj.getJSONObject("result")
                            binding.tvTitle.setText(result.getString("title"))
                            binding.tvDes.setText(result.getString("description"))
                            binding.tvCost.setText(result.getString("cost"))
                            // Selects the position of the saved category id. For example,
                            // category_id "9" with idList ["4","9"] selects position 1. An unknown
                            // id leaves the spinner on its default item.
                            if (idList.contains(result.getString("category_id"))) {
                                binding.spCate.setSelection(idList.indexOf(result.getString("category_id")))
                            }
                            // gallery_image is treated as a path relative to a fixed base URL, and
                            // the picture is drawn into the same view the user taps to pick a
                            // replacement.
                            Picasso.get().load(
                                "http://api.gallery.example/" + result
                                    .getString(
                                        "gallery_image"
                                    )
                            ).into(
                                binding.imgAdd
                            )
                        } else {
                            AppUtils.toast(activity, obj.getString("message"))
                        }
                        // The loader is hidden on every response path; a rejected status also
                        // shows the server's message.
                        AppUtils.hideLoader(activity, dialog)
                    } else {
                        AppUtils.hideLoader(activity, dialog)
                    }
                }
            })
    }


    private fun addImageDialog() {
        // Used for both the maximum width and the maximum height, so a picked image is limited to
        // a 1080 by 1080 box.
        val size = 1080
        AppUtils.imageChoose(activity, object : Chooser {
            // The gallery and camera handlers differ only in galleryOnly versus cameraOnly; any
            // change to the result handling must be made in both.
            override fun onGallery() {
                ImagePicker.with(activity).galleryOnly().compress(1024).maxResultSize(size, size)
                    .start { resultCode, data ->
                        if (resultCode == RESULT_OK) {
                            // A new pick replaces any earlier one. A cancelled pick matches
                            // neither branch and leaves uri and the preview unchanged.
                            uri = data?.getData();
                            binding.imgAdd.setImageURI(uri)
                        } else if (resultCode == ImagePicker.RESULT_ERROR) {
                            AppUtils.toast(activity, ImagePicker.getError(data))
                        }
                    }
            }

            override fun onCamera() {
                ImagePicker.with(activity).cameraOnly().compress(1024).maxResultSize(size, size)
                    .start { resultCode, data ->
                        if (resultCode == RESULT_OK) {
                            // On success, the preview shows the new image immediately, and the
                            // next submit uploads it because uri is no longer null.
                            uri = data?.getData();
                            binding.imgAdd.setImageURI(uri)
                        } else if (resultCode == ImagePicker.RESULT_ERROR) {
                            AppUtils.toast(activity, ImagePicker.getError(data))
                        }
                    }
            }
        })
    }
}
