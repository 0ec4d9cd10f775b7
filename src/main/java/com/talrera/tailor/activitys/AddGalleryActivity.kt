/*
 * Lets the user add an item to a gallery by picking or capturing an image, entering a title, cost
 * and description, choosing a category, and uploading it all in one multipart request. On start,
 * initial creates the progress loader and fetches the categories. The category response fills two
 * parallel lists and the spinner. Submitting checks every field first, then setDataApi reads the
 * chosen image uri and the spinner selection. A successful upload returns RESULT_OK to the caller
 * and closes the screen.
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
import com.talrera.tailor.R
import com.talrera.tailor.beans.MessageModel
import com.talrera.tailor.databinding.ActivityAddGalleryBinding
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

class AddGalleryActivity : AppCompatActivity() {
    lateinit var binding: ActivityAddGalleryBinding
    private lateinit var dialog: ACProgressFlower
    /**
     * Set only by the image picker callbacks and null until an image is chosen, so the submit
     * check refuses to upload without it.
     */
    var uri: Uri? = null
    val TAG = "AddGalleryActi "
    val activity = this
    /**
     * catList and idList are filled together, so catList[i] is the name of the category whose id
     * is idList[i]. For example, a result of [{id "7", category_name "Shirts"}] gives catList[0] =
     * "Shirts" and idList[0] = "7".
     */
    private val catList = ArrayList<String>()
    private val idList = ArrayList<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_add_gallery)
        // initial must run before any click can reach setDataApi, because that method uses the
        // dialog created in initial.
        initial()
        binding.btnSub.setOnClickListener {
            if (binding.tvTitle.text.toString().trim() == "")
                AppUtils.toast(activity, getString(R.string.please_enter_title))
            else if (binding.tvCost.text.toString().trim() == "")
                AppUtils.toast(activity, getString(R.string.please_enter_cost))
            else if (binding.tvDes.text.toString().trim() == "")
                AppUtils.toast(activity, getString(R.string.please_enter_descriptions))
            else if (catList.size == 0)
                AppUtils.toast(activity, getString(R.string.something_is_wrong))
            else if (uri == null)
                AppUtils.toast(activity, getString(R.string.add_image))
            else {
                setDataApi()
            }

        }
    }

    /**
     * Wraps the image as a part named "filename" with a generated name and sends each text field
     * as a text/plain body. The loader stays up until a callback hides it.
     */
    private fun setDataApi() {
        AppUtils.showLoader(activity, dialog)
        val type = MediaType.parse("text/plain")
        // The File is built from the uri's path, so this relies on the picker returning a uri
        // whose path points to a file on disk.
        val file = uri?.path?.let { File(it) }
        val body: RequestBody =
            RequestBody.create(MediaType.parse("image/*"), file!!)
        val parts: MultipartBody.Part =
            MultipartBody.Part.createFormData(
                "filename",
                AppUtils.generateImageName(),
                body
            )
        val userId = RequestBody.create(type, AppPref.getInstance(this).userID)
        val title = RequestBody.create(type, binding.tvTitle.text.toString().trim())
        val cost = RequestBody.create(type, binding.tvCost.text.toString().trim())
        val des = RequestBody.create(type, binding.tvDes.text.toString().trim())
        val lang = RequestBody.create(type, AppUtils.getLang(this@AddGalleryActivity))
        // Maps the spinner's selected name back to its id through the parallel lists. With catList
        // ["Shirts", "Suits"] and idList ["7", "9"], selecting "Suits" gives index 1 and id "9".
        // If two categories share a name, indexOf picks the first one.
        val categoryId =RequestBody.create(type, idList[catList.indexOf(binding.spCate.selectedItem)])
        Log.e(TAG, "spID ${idList[catList.indexOf(binding.spCate.selectedItem)]}")
        ApiClient.getapiService().addImageGallery(
            parts,
            userId,
            title,
            categoryId,
            des,
            cost,
            lang
        ).enqueue(object : Callback<MessageModel> {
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
                    // A successful HTTP status is not enough; the body must also carry code 200
                    // and status true before the screen closes.
                    if (model.code == 200 && model.status == true) {
                        AppUtils.hideLoader(activity, dialog)
                        val output = Intent()
                        // The extra holds a fixed value, so the caller learns about the new item
                        // only from RESULT_OK.
                        output.putExtra("id", "id")
                        setResult(RESULT_OK, output)
                        finish()
                    }else
                        AppUtils.hideLoader(activity, dialog)
                    AppUtils.toast(activity, model.message)
                } else
                    AppUtils.hideLoader(activity, dialog)
            }

        })
    }

    /**
     * Hides the action bar, wires the layout's own back button and title, creates the loader, then
     * starts the category request.
     */
    private fun initial() {
        supportActionBar?.hide()
        findViewById<ImageView>(R.id.back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tvtitle).text = getString(R.string.add_gallery)
        dialog = AppUtils.getProcess(activity)
        binding.imgAdd.setOnClickListener { addImageDialog() }
        getCategory()
    }

    private fun getCategory() {
        // Both lists are cleared first so that a repeated load does not append duplicates and
        // break the index pairing.
        catList.clear()
        idList.clear()
        AppUtils.showLoader(activity, dialog)
        ApiClient.getapiService().appcategory().enqueue(object : Callback<ResponseBody?> {
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                AppUtils.hideLoader(activity, dialog)
                AppUtils.toast(activity, getString(R.string.please_Check_Internet))
            }

            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                if (response.isSuccessful) {
                    // The body is parsed by hand. It must hold a code, a status and a result array
                    // of objects, each with category_name and id.
                    val obj = JSONObject(response.body()!!.string())
                    if (obj.getInt("code") == 200 && obj.getBoolean("status")) {
                        val list = obj.getJSONArray("result")
                        for (i in 0 until list.length()) {
                            val category = list.getJSONObject(i)
                            catList.add(category.getString("category_name"))
                            idList.add(category.getString("id"))
                        }
                        val adapter =
                            ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, catList)
                        binding.spCate.adapter = adapter
                    }
                    // The loader is hidden on every response path, including when the code or
                    // status check fails and the spinner stays empty.
                    AppUtils.hideLoader(activity, dialog)
                } else AppUtils.hideLoader(activity, dialog)
            }

        })
    }

    /**
     * Shows a chooser for gallery or camera. Both paths set up the picker the same way, and on
     * success they store the uri and preview it in imgAdd.
     */
    private fun addImageDialog() {
        AppUtils.imageChoose(activity, object : Chooser {
            override fun onGallery() {
                ImagePicker.with(activity)
                    .galleryOnly() //User can only select image from Gallery
                    .compress(1024) //Final image size will be less than 1 MB(Optional)
                    .maxResultSize(1080, 1080) //Final image resolution will be less than 1080 x 1080(Optional)
                    .start { resultCode, data ->
                        if (resultCode == Activity.RESULT_OK) {
                            uri = data?.data
                            binding.imgAdd.setImageURI(uri)
                            Log.e(TAG, "path ${uri?.path}")
                        } else if (resultCode == ImagePicker.RESULT_ERROR)
                            AppUtils.toast(activity, ImagePicker.getError(data))
                    }
            }

            // Same flow as onGallery, except the image comes from the camera.
            override fun onCamera() {
                ImagePicker.with(activity)
                    .cameraOnly() //User can only capture image using Camera
                    .compress(1024) //Final image size will be less than 1 MB(Optional)
                    .maxResultSize(1080, 1080) //Final image resolution will be less than 1080 x 1080(Optional)
                    .start { resultCode, data ->
                        if (resultCode == Activity.RESULT_OK) {
                            uri = data?.data
                            binding.imgAdd.setImageURI(uri)
                            Log.e(TAG, "path ${uri?.path}")
                        } else if (resultCode == ImagePicker.RESULT_ERROR)
                            AppUtils.toast(activity, ImagePicker.getError(data))
                    }
            }
        })
    }
}
