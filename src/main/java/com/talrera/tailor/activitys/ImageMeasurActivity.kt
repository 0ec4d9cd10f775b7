/*
 * Shows a screen for adding up to four images with a title to an existing request, then uploads
 * them in one multipart call. On creation it builds the loader dialog and fetches the request's
 * details, storing its id, unique_id, user_id and package_id in fields. Picked image Uris go into
 * imageList, and setAdapter rebuilds the horizontal list after every change. The submit button
 * checks the title and list, then setData sends the images and stored fields, returning RESULT_OK
 * and closing on success. The stored fields keep their initial values until the details call
 * succeeds.
 */
package com.talrera.tailor.activitys

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.cloudist.acplibrary.ACProgressFlower
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.gson.JsonObject
import com.talrera.tailor.R
import com.talrera.tailor.adapter.PackageImages
import com.talrera.tailor.beans.MessageModel
import com.talrera.tailor.databinding.ActivityImageMeasurBinding
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppPref
import com.talrera.tailor.store.AppUtils
import com.talrera.tailor.store.Chooser
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import androidx.appcompat.app.AppCompatActivity

class ImageMeasurActivity : AppCompatActivity() {
    private lateinit var binding: ActivityImageMeasurBinding
    private lateinit var dialog: ACProgressFlower
    val TAG = "ImageMeasur "
    /**
     * Kept as a named reference because inside the anonymous callback objects below, `this` refers
     * to the callback, not the activity.
     */
    val activity: ImageMeasurActivity = this@ImageMeasurActivity
    /**
     * Entries are nullable because the picker result's data may be null; setData skips null
     * entries and a tap on a null entry in the list reopens the chooser.
     */
    var imageList = ArrayList<Uri?>()
    /**
     * These four are filled only by a successful getDetailApi response; setData sends id, unid and
     * userID, while pkgID is only logged.
     */
    private  var id=""
    private  var unid=""
    private  var userID=""
    private  var pkgID=""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView, so it takes effect before the layout is
        // inflated.
        AppUtils.changeLanguage(activity)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_image_measur)
        supportActionBar?.hide()
        initial()
        binding.btn.setOnClickListener {
            // The title is checked before the images; the image check uses imageList.size, which
            // also counts null entries.
            if (binding.etTitle.text.toString().trim().isEmpty()) {
                AppUtils.toast(activity, getString(R.string.please_enter_title))
            } else  if (imageList.size == 0) {
                AppUtils.toast(activity, getString(R.string.add_image))
            } else {
                setData(binding.etTitle.text.toString().trim())
            }
        }
    }

    /**
     * Each non-null Uri becomes its own part, all under the same form field "filename", each with
     * a name from AppUtils.generateImageName().
     */
    private fun setData(title: String) {
        AppUtils.showLoader(activity, dialog)
        val parts: MutableList<MultipartBody.Part> = ArrayList()
        for (i in imageList.indices) {
            if (imageList[i] != null) {
                Log.e(TAG, "path " + imageList[i]!!.path)
                // The Uri's path is used directly as a filesystem path for the upload body.
                val file = File(imageList[i]!!.path)
                val requestFile = RequestBody.create(
                    MediaType.parse("image/*"),
                    file
                )
                parts.add(
                    MultipartBody.Part.createFormData(
                        "filename",
                        AppUtils.generateImageName(),
                        requestFile
                    )
                )
            }
        }

        // userId is the stored user from AppPref, while user below is the request's user_id taken
        // from the details response.
        val userId = RequestBody.create(
            MediaType.parse("text/plain"),
            AppPref.getInstance(activity).userID
        )
        val user = RequestBody.create(
            MediaType.parse("text/plain"),
            userID
        )
        val Title = RequestBody.create(
            MediaType.parse("text/plain"),
            title
        )
        // Amount is always sent as "0" and quantity as "1".
        val amount = RequestBody.create(
            MediaType.parse("text/plain"),
            "0"
        )
        val requestId = RequestBody.create(
            MediaType.parse("text/plain"),
            id
        )
        val orderNumber = RequestBody.create(
            MediaType.parse("text/plain"),
            unid
        )
        val quantity = RequestBody.create(
            MediaType.parse("text/plain"),
            "1"
        )
        val lang = RequestBody.create(
            MediaType.parse("text/plain"),
            AppUtils.getLang(activity)
        )
        // Arguments are positional, so their order must match measImageAdd's parameters: requestId
        // carries id and orderNumber carries unid.
        ApiClient.getapiService().measImageAdd(parts, userId,requestId,user,Title,quantity,amount,orderNumber,lang)
            .enqueue(object : Callback<MessageModel> {
                override fun onFailure(call: Call<MessageModel>, t: Throwable) {
                    Log.e(TAG, "onFailure $t")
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
                        val res = response.body()
                        Log.e(TAG, "res " + res)
                        // Success needs both code 200 and status true; otherwise the server's
                        // message is shown and the screen stays open.
                        if (res.code != null && res.code == 200 && res.status == true) {
                            val returnIntent = Intent()
                            // The extra holds the literal string "id", not the id field.
                            returnIntent.putExtra("ID", "id")
                            setResult(RESULT_OK, returnIntent)
                            finish()
                        } else {
                            AppUtils.toast(activity, res.message)
                        }
                        // finish() does not stop this method, so the loader is still hidden after
                        // a successful upload.
                        AppUtils.hideLoader(activity, dialog)
                    } else {
                        AppUtils.hideLoader(activity, dialog)
                    }
                }
            })
    }

    private fun initial() {

        findViewById<ImageView>(R.id.back).setOnClickListener { finish() }
        (findViewById<TextView>(R.id.tvtitle)).text=getString(R.string.add_measurement)
        // Must run before getDetailApi and before any upload, because both pass the lateinit
        // dialog to showLoader.
        dialog = AppUtils.getProcess(activity)
        getDetailApi()
        binding.rcyImages.layoutManager = LinearLayoutManager(
            activity,
            RecyclerView.HORIZONTAL,
            false
        )

        imageList.clear()

        binding.imgAdd.setOnClickListener {
            // The four-image cap is checked only here, before the chooser opens; picker results
            // themselves are added without a count check.
            if (imageList.size >= 4) {
                AppUtils.toast(activity,"Max 4 Images")
            } else {
                addImageDialog()
            }
        }
    }

    /**
     * Builds a new adapter over the same imageList on every call instead of notifying the old one,
     * so click handlers are attached again each time.
     */
    fun setAdapter() {
        val pkgAdpt = PackageImages(imageList)
        binding.rcyImages.adapter = pkgAdpt
        pkgAdpt.setOnclick(object : PackageImages.Itemclic {
            override fun onClick(pos: Int) {
                // A tap does nothing offline, and online it only reopens the chooser when the
                // tapped entry is null.
                if (AppUtils.isNetworkConnected(activity)) {
                    if (imageList[pos] == null)
                        addImageDialog()
                }
            }

            override fun onCancelClick(pos: Int) {

                // After a removal the list is rebuilt so positions passed to later clicks match
                // imageList again.
                if (imageList[pos] != null)
                    imageList.removeAt(pos)
                setAdapter()
            }

        })
    }

    private fun addImageDialog() {
        AppUtils.imageChoose(activity, object : Chooser {
            override fun onGallery() {
                // The result is limited to about 1024 KB and at most 1080 by 1080 pixels before it
                // is returned.
                ImagePicker.with(activity).galleryOnly().compress(1024).maxResultSize(1080, 1080)
                    .start { resultCode, data ->
                        when (resultCode) {
                            Activity.RESULT_OK ->
                            {
                                val fileUri: Uri? = data?.data
                                // A null Uri is still added, which later counts toward the
                                // four-image cap and list size.
                                imageList.add(fileUri)
                                Log.e(
                                    TAG,
                                    "path " + fileUri?.path
                                )
                                setAdapter()
                            }
                            // Any other result code, such as a cancelled pick, falls through the
                            // when and changes nothing.
                            ImagePicker.RESULT_ERROR -> AppUtils.toast(
                                activity,
                                ImagePicker.getError(data)
                            )
                        }
                    }
            }

            // Same flow as onGallery, but the image comes from the camera.
            override fun onCamera() {
                ImagePicker.with(activity).cameraOnly().compress(1024).maxResultSize(1080, 1080)
                    .start { resultCode, data ->
                        when (resultCode) {
                            Activity.RESULT_OK ->
                            {
                                val fileUri: Uri? = data?.data
                                imageList.add(fileUri)
                                Log.e(
                                    TAG,
                                    "path " + fileUri?.path
                                )
                                setAdapter()
                            }
                            ImagePicker.RESULT_ERROR -> AppUtils.toast(
                                activity,
                                ImagePicker.getError(data)
                            )
                        }
                    }
            }

        })
    }
    /**
     * Asks for the details of the request whose id is held in OrderDetailsActivity.ID, in the
     * current app language.
     */
    private fun getDetailApi(){
        AppUtils.showLoader(activity, dialog)

        val params = JsonObject()
        params.addProperty("request_id", OrderDetailsActivity.ID)
        params.addProperty("language", AppUtils.getLang(activity))
        ApiClient.getapiService().getReqDetails(params).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.e(TAG, "onFailure $t")
                AppUtils.hideLoader(activity, dialog)
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                if (response.isSuccessful) {
                    // The raw body is parsed by hand, so a missing key makes getInt, getBoolean or
                    // getString throw instead of returning a default.
                    val res = JSONObject(response.body().string())
                    // As with the upload, both code 200 and status true are required before the
                    // result fields are read.
                    if (res.getInt("code") == 200 && res.getBoolean("status")) {
                       val result=res.getJSONObject("result")
                       id=result.getString("id")
                       unid=result.getString("unique_id")
                       userID=result.getString("user_id")
                       pkgID=result.getString("package_id")

                        Log.e(TAG, "id "+id+" userid "+userID+" un "+unid+" pkg "+pkgID+" ")
                    } else {
                        AppUtils.toast(activity,res.getString("message"))
                    }
                    AppUtils.hideLoader(activity, dialog)
                } else {
                    // A non-2xx response only hides the loader, leaving the fields unchanged and
                    // showing no message.
                    AppUtils.hideLoader(activity, dialog)
                }
            }
        })
    }
}
