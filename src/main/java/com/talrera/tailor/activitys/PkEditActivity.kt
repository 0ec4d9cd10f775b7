/*
 * Lets a tailor edit one existing package: its name, cost, description and a horizontal strip of
 * images. onCreate takes the package id from the "ID" extra. initial() then creates the dialog
 * and, when online, calls getDetail(), which fills the form and schedules getImages(). getImages()
 * rebuilds imageList from the server, appends an empty trailing entry used as the add slot, and
 * hands the list to setAdapter(). Picked images are uploaded through addImage() and deletes go
 * through the adapter's cancel callback, with each success setting isChange and reloading the
 * list. Saving posts the form with setEditAPI(), and backActi() reports RESULT_OK to the caller
 * only when isChange is set.
 */
package com.talrera.tailor.activitys

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.cloudist.acplibrary.ACProgressFlower
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.talrera.tailor.R
import com.talrera.tailor.adapter.PkImageAdapter
import com.talrera.tailor.beans.MessageModel
import com.talrera.tailor.beans.PkImageModel
import com.talrera.tailor.databinding.ActivityPkEditBinding
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppPref
import com.talrera.tailor.store.AppUtils
import com.talrera.tailor.store.Chooser
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PkEditActivity : AppCompatActivity() {
    lateinit var binding: ActivityPkEditBinding
    /**
     * Created in initial() and shared by every API call for showLoader/hideLoader, so no request
     * may start before initial() has run.
     */
    lateinit var dialog: ACProgressFlower
    /**
     * Set after any successful image upload, image delete or package update; backActi() reads it
     * to decide whether the caller gets RESULT_OK.
     */
    var isChange = false
    val TAG = "PkEditActivity "
    /**
     * Server images plus one trailing empty entry; a list of size 1 therefore means no real
     * images, and an empty list means getImages() never succeeded.
     */
    val imageList = ArrayList<PkImageModel>()
    /**
     * Package row id from the launching intent; it is sent as row_id or package_id in every
     * request made here.
     */
    private var id = ""
    private val activity: PkEditActivity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate and before the layout is inflated by setContentView.
        AppUtils.changeLanguage(activity)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_pk_edit)
        supportActionBar?.hide()
        // Without an id nothing can be loaded or saved, so the screen closes before initial() runs
        // and dialog stays uninitialised.
        if (intent.getStringExtra("ID") == null) {
            finish()
            return
        }
        id = intent.getStringExtra("ID")!!
        initial()
    }

    private fun initial() {

        // The dialog must exist before getDetail(), which shows it immediately.
        dialog = AppUtils.getProcess(activity)
        // When offline no details or images are fetched, so imageList stays empty and the save
        // check below refuses to submit.
        if (AppUtils.isNetworkConnected(activity))
            getDetail()

        binding.imgback.setOnClickListener {
            backActi()
        }
        // Fields are checked in order and only the first failure is shown; the image check needs
        // at least one real image besides the add slot, e.g. size 2 passes and size 1 or 0 is
        // refused.
        binding.btnAdd.setOnClickListener {
            if (binding.pkName.text.toString().trim() == "") {
                AppUtils.toast(activity, "Package Name " + getString(R.string.cant_empty))
            } else if (binding.pkcost.text.toString().trim() == "") {
                AppUtils.toast(activity, "Cost " + getString(R.string.cant_empty))
            } else if (binding.pkDisc.text.toString().trim() == "") {
                AppUtils.toast(
                    activity,
                    getString(R.string.description) + " " + getString(R.string.cant_empty)
                )
            } else if (imageList.size <= 1) {
                // only the trailing add-image slot is present, or no list was loaded
                AppUtils.toast(activity, getString(R.string.please_select_image))
            } else
                setEditAPI()
        }
    }

    /**
     * Shared exit path for the back arrow, the system back button and a successful save; only a
     * changed package returns RESULT_OK with an "ID" extra.
     */
    private fun backActi() {
        if (isChange) {
            val intent = Intent()
            intent.putExtra("ID", "id")
            setResult(RESULT_OK, intent)
            finish()
        } else finish()
    }

    /**
     * Uploads one picked image as multipart form data, then reloads the list from the server on
     * success, since imageList is not updated locally.
     */
    fun addImage(fileUri: Uri?) {
        AppUtils.showLoader(activity, dialog)
        // The picker's result Uri is turned into a File through its path, so the Uri is expected
        // to point at a file path.
        val file = File(fileUri?.path)
        val requestFile = RequestBody.create(MediaType.parse("image/*"), file)
        // The image goes in the "filename" part under a name from AppUtils.generateImageName().
        val imagePart: MultipartBody.Part = MultipartBody.Part.createFormData(
            "filename",
            AppUtils.generateImageName(),
            requestFile
        )
        // The text fields tie the upload to the logged-in tailor, this package and the current
        // language.
        val tailorId: RequestBody =
            RequestBody.create(MediaType.parse("text/plain"), AppPref.getInstance(activity).userID)
        val packageId: RequestBody =
            RequestBody.create(MediaType.parse("text/plain"), "" + id)
        val lang: RequestBody =
            RequestBody.create(MediaType.parse("text/plain"), AppUtils.getLang(activity))
        Log.e(TAG, "img " + imagePart)
        val call = ApiClient.getapiService().addPKImage(imagePart, tailorId, packageId, lang)
        Log.e(TAG, "URL" + call.request().url())
        call.enqueue(object : Callback<MessageModel> {
            override fun onFailure(call: Call<MessageModel>, t: Throwable) {
                AppUtils.toast(activity, getString(R.string.please_Check_Internet))
                AppUtils.hideLoader(activity, dialog)
            }

            override fun onResponse(
                call: Call<MessageModel>,
                response: Response<MessageModel>
            ) {
                if (response.isSuccessful) {
                    val model = response.body()!!
                    Log.e(TAG, "API " + model)
                    // Success needs all three: HTTP success, code 200 and status true; any other
                    // body only shows its message.
                    if (model.code != null && model.code == 200 && model.status == true) {
                        AppUtils.toast(activity, model.message)
                        AppUtils.hideLoader(activity, dialog)
                        isChange = true
                        // getImages() is delayed 500 ms after success rather than called at once;
                        // it then replaces imageList and the adapter.
                        Handler().postDelayed({
                            getImages()
                        }, 500)
                    } else {
                        AppUtils.toast(activity, model.message)
                        AppUtils.hideLoader(activity, dialog)
                    }
                } else {
                    Log.e(TAG, "response Error " + response)
                    AppUtils.hideLoader(activity, dialog)
                }
            }

        })
    }

    /**
     * Sends the trimmed form values as JSON; on success it marks the package changed and leaves
     * through backActi(), so the caller gets RESULT_OK.
     */
    private fun setEditAPI() {
        AppUtils.showLoader(activity, dialog)
        val json = JsonObject()
        json.addProperty("row_id", id)
        json.addProperty("package_name", binding.pkName.text.toString().trim())
        json.addProperty("package_description", binding.pkDisc.text.toString().trim())
        json.addProperty("package_cost", binding.pkcost.text.toString().trim())
        // package_status is always sent as "0" from this screen, whatever the package had before.
        json.addProperty("package_status", "0")
        json.addProperty("language", AppUtils.getLang(activity))
        ApiClient.getapiService().UpdatePk(json).enqueue(object : Callback<MessageModel> {
            override fun onFailure(call: Call<MessageModel>, t: Throwable) {
                AppUtils.toast(activity, getString(R.string.please_Check_Internet))
                AppUtils.hideLoader(activity, dialog)
            }

            override fun onResponse(
                call: Call<MessageModel>,
                response: Response<MessageModel>
            ) {
                if (response.isSuccessful) {
                    val model = response.body()!!
                    if (model.code != null && model.code == 200 && model.status == true) {
                        AppUtils.hideLoader(activity, dialog)
                        AppUtils.toast(activity, model.message)
                        isChange = true
                        // backActi() finishes the activity here, because isChange was just set.
                        backActi()
                    } else AppUtils.toast(activity, model.message)
                    // A rejected edit leaves the form open with the user's values.
                    AppUtils.hideLoader(activity, dialog)
                } else AppUtils.hideLoader(activity, dialog)
            }
        })
    }

    override fun onBackPressed() {
        backActi()
    }

    /**
     * Loads name, description and cost into the form, then schedules getImages() 500 ms later.
     */
    private fun getDetail() {
        AppUtils.showLoader(activity, dialog)
        val json = JsonObject()
        json.addProperty("row_id", id)
        json.addProperty("language", AppUtils.getLang(activity))
        ApiClient.getapiService().getPackageDetails(json).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                AppUtils.hideLoader(activity, dialog)
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                if (response.isSuccessful) {
                    val res = response.body()!!.string()
                    val obj = JSONObject(res)
                    // The raw body is parsed by hand, so a missing code, status or result key
                    // throws from org.json instead of falling through.
                    if (obj.getInt("code") == 200 && obj.getBoolean("status")) {
                        val jsonObject = obj.getJSONObject("result")
                        binding.pkName.setText(jsonObject.getString("package_name"))
                        binding.pkDisc.setText(jsonObject.getString("package_description"))
                        binding.pkcost.setText(jsonObject.getString("package_cost"))
                    } else AppUtils.toast(activity, obj.getString("message"))
                    AppUtils.hideLoader(activity, dialog)
                    // Runs on any HTTP success, even when the server rejected the detail request,
                    // so images still load with an empty form.
                    Handler().postDelayed({
                        getImages()
                    }, 500)
                } else AppUtils.hideLoader(activity, dialog)
            }

        })
    }

    /**
     * Replaces imageList with the server's images plus the add slot, then rebuilds the adapter; on
     * a rejected response the old list is kept.
     */
    fun getImages() {
        AppUtils.showLoader(activity, dialog)
        val json = JsonObject()
        json.addProperty("tailor_id", AppPref.getInstance(activity).userID)
        json.addProperty("package_id", id)
        json.addProperty("language", AppUtils.getLang(activity))
        Log.e(TAG, "json " + json)
        ApiClient.getapiService().getPackageImage(json).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                AppUtils.toast(activity, getString(R.string.please_Check_Internet))
                AppUtils.hideLoader(activity, dialog)
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                if (response.isSuccessful) {
                    val res = response.body()!!.string()
                    val obj = JSONObject(res)
                    if (obj.getInt("code") == 200 && obj.getBoolean("status")) {
                        // Cleared only once the response is accepted, so a failed reload leaves
                        // the previous images showing.
                        imageList.clear()
                        val array: JSONArray = obj.getJSONArray("result")
                        val gson = Gson()
                        for (i in 0 until array.length()) {
                            val model = gson.fromJson(
                                array.getJSONObject(i).toString(),
                                PkImageModel::class.java
                            )
                            imageList.add(model)
                        }
                        // empty entry serves as the add-image slot
                        imageList.add(PkImageModel())
                        AppUtils.hideLoader(activity, dialog)
                        setAdapter()
                    } else AppUtils.toast(activity, obj.getString("message"))
                    AppUtils.hideLoader(activity, dialog)
                } else AppUtils.hideLoader(activity, dialog)
            }

        })
    }

    /**
     * Builds a new adapter over imageList each time, so callers must change imageList before
     * calling it; the click listener is reattached to the new adapter.
     */
    fun setAdapter() {
        Log.e(TAG, "imageSize " + imageList)
        val adapter = PkImageAdapter(imageList)
        binding.rcyImages.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.rcyImages.isNestedScrollingEnabled = false
        binding.rcyImages.adapter = adapter
        adapter.notifyDataSetChanged()
        adapter.setOnclick(object : PkImageAdapter.Itemclic {
            override fun onCancelClick(pos: Int) {
                // The size counts the add slot, so deleting is allowed only while at least two
                // real images exist, e.g. 3 entries allow it and 2 entries keep the last image.
                if (imageList.size > 2) {
                    AppUtils.alert(activity, getString(R.string.delete),
                        getString(R.string.are_you_sure_want_to_Delete),
                        object : Chooser {
                            // The delete request runs from the alert's onGallery callback;
                            // onCamera is left empty.
                            override fun onGallery() {
                                AppUtils.showLoader(activity, dialog)
                                val json = JsonObject()
                                // pos is captured at click time and used again in onResponse to
                                // remove the same entry.
                                json.addProperty("row_id", imageList[pos].id.toString())
                                json.addProperty("language", AppUtils.getLang(activity))
                                ApiClient.getapiService().deletePkImage(json).enqueue(object :
                                    Callback<MessageModel> {
                                    override fun onFailure(call: Call<MessageModel>, t: Throwable) {
                                        AppUtils.hideLoader(activity, dialog)
                                        AppUtils.toast(
                                            activity,
                                            getString(R.string.please_Check_Internet)
                                        )
                                    }

                                    override fun onResponse(
                                        call: Call<MessageModel>,
                                        response: Response<MessageModel>
                                    ) {
                                        if (response.isSuccessful) {
                                            val model = response.body()!!
                                            if (model.code != null && model.code == 200 && model.status == true) {
                                                // The entry is removed locally and the adapter
                                                // rebuilt, with no reload from the server.
                                                imageList.removeAt(pos)
                                                isChange = true
                                                AppUtils.hideLoader(activity, dialog)
                                                setAdapter()
                                            } else AppUtils.toast(activity, model.message)
                                            AppUtils.hideLoader(activity, dialog)
                                        } else AppUtils.hideLoader(activity, dialog)
                                    }

                                })
                            }

                            override fun onCamera() {

                            }
                        })
                } else {
                    AppUtils.toast(activity, getString(R.string.last_image_cant_removed))
                }
            }

            // Only the add slot reacts to a click; taps on real images just log.
            override fun onImageClick(pos: Int) {
                Log.e(TAG, "image click " + imageList[pos].packImage)
                // An entry with a null packImage is treated as the add slot.
                if (imageList[pos].packImage == null) {
                    // A size below 6 means at most four real images plus the slot, so one more
                    // brings the total to five; at five real images (size 6) the toast is shown
                    // instead.
                    if (imageList.size < 6) {
                        imageAdd()
                    } else AppUtils.toast(
                        activity,
                        getString(R.string._5_images_max)
                    )
                }
            }

        })
    }

    /**
     * Offers gallery or camera via AppUtils.imageChoose, and both paths send the result to
     * addImage().
     */
    fun imageAdd() {
        AppUtils.imageChoose(activity, (object : Chooser {
            override fun onGallery() {
                // compress(1024) and maxResultSize(1080, 1080) bound the file's size and
                // dimensions before it is uploaded.
                ImagePicker.with(activity)
                    .galleryOnly()
                    .compress(1024)
                    .maxResultSize(
                        1080,
                        1080
                    )
                    .start { resultCode, data ->
                        if (resultCode == Activity.RESULT_OK) {
                            val fileUri = data?.data
                            addImage(fileUri)
                            // The adapter is rebuilt from the current list right away, while the
                            // uploaded image appears only after addImage's delayed getImages().
                            setAdapter()
                        } else if (resultCode == ImagePicker.RESULT_ERROR) {
                            AppUtils.toast(activity, ImagePicker.getError(data))
                        }
                    }
            }

            override fun onCamera() {
                // The camera path uses the same size limits and result handling as the gallery
                // path.
                ImagePicker.with(activity)
                    .cameraOnly()
                    .compress(1024)
                    .maxResultSize(
                        1080,
                        1080
                    )
                    .start { resultCode, data ->
                        if (resultCode == Activity.RESULT_OK) {
                            val fileUri = data?.data
                            addImage(fileUri)
                            setAdapter()
                        } else if (resultCode == ImagePicker.RESULT_ERROR) {
                            AppUtils.toast(activity, ImagePicker.getError(data))
                        }
                    }
            }

        }))
    }
}
