/*
 * Collects a package's name, cost, description and picked images, uploads them as one multipart
 * request and returns RESULT_OK to the caller once the server accepts it. onCreate applies the
 * language, inflates the binding and calls initial(), which creates the loader dialog and an empty
 * horizontal image list. Images come from addImageDialog, whose picker callback appends the
 * returned Uri to imageList and rebuilds the adapter, and the adapter's cancel callback removes
 * entries the same way. imageList is the state shared by the adapter, the validation and the
 * upload, and setPackAPI needs initial() to have run first so that dialog exists.
 */
package com.talrera.tailor.activitys

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.cloudist.acplibrary.ACProgressFlower
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talrera.tailor.R
import com.talrera.tailor.adapter.PackageImages
import com.talrera.tailor.beans.MessageModel
import com.talrera.tailor.databinding.ActivityAddPackageBinding
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppPref
import com.talrera.tailor.store.AppUtils
import com.talrera.tailor.store.Chooser
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

class AddPackageActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAddPackageBinding
    private val TAG = "AddPackage "

    /**
     * Entries can be null because the picker result's data may be null; the upload skips null
     * entries and a tap on a null slot opens the picker.
     */
    var imageList = ArrayList<Uri?>()
    /**
     * Created in initial(); any use before that throws because the property is lateinit.
     */
    private lateinit var dialog: ACProgressFlower

    val activity = this@AddPackageActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView so the inflated layout and getString calls
        // below come after the language change.
        AppUtils.changeLanguage(activity)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_add_package)
        supportActionBar?.hide()
        initial()
        binding.imgAdd.setOnClickListener {
            addImageDialog()
        }

        binding.btnAdd.setOnClickListener {
            val pkname = binding.pkName.text.toString()
            // Checks run in the order name, cost, description, images, and each one stops at the
            // first failure; a value of only spaces trims to empty and is rejected.
            if (pkname.trim() == "") {
                AppUtils.toast(
                    activity,
                    getString(R.string.enter_package_name) + getString(R.string.cant_empty)
                )
                return@setOnClickListener
            }
            val pkprice = binding.pkcost.text.toString()
            if (pkprice.trim() == "") {
                AppUtils.toast(activity, getString(R.string.cost) + getString(R.string.cant_empty))
                return@setOnClickListener
            }
            val discription = binding.pkDisc.text.toString()
            if (discription.trim() == "") {
                AppUtils.toast(
                    activity,
                    getString(R.string.description) + getString(R.string.cant_empty)
                )
                return@setOnClickListener
            }
            if (imageList.size == 0) {
                AppUtils.toast(activity, getString(R.string.add_image))
                return@setOnClickListener
            }

            setPackAPI()
        }
    }

    private fun setPackAPI() {
        AppUtils.showLoader(activity, dialog)
        val multipartList = ArrayList<MultipartBody.Part>()
        // Each non-null Uri becomes a part named "filename" with a generated file name; the File
        // is built from the Uri's path component, not read through a content resolver.
        for (i in 0 until imageList.size) {
            if (imageList[i] != null) {
                Log.e(TAG, "path ${imageList[i]!!.path}")
                val file = File(imageList[i]!!.path)
                val requestFile: RequestBody =
                    RequestBody.create(MediaType.parse("image/*"), file)
                multipartList.add(
                    MultipartBody.Part.createFormData(
                        "filename",
                        AppUtils.generateImageName(),
                        requestFile
                    )
                )
            }
        }
        // Text fields are trimmed again here and sent as plain-text parts; addPackage takes
        // description before price, so the argument order matters.
        val mediaType = MediaType.parse("text/plain")
        val uid = RequestBody.create(mediaType, AppPref.getInstance(activity).userID)
        val name = RequestBody.create(mediaType, binding.pkName.text.toString().trim())
        val price = RequestBody.create(mediaType, binding.pkcost.text.toString().trim())
        val discription = RequestBody.create(mediaType, binding.pkDisc.text.toString().trim())
        val lang = RequestBody.create(mediaType, AppUtils.getLang(activity))

        val call = ApiClient.getapiService().addPackage(multipartList, uid, name, discription, price, lang)

        call.enqueue(object : Callback<MessageModel> {
            override fun onFailure(call: Call<MessageModel>, t: Throwable) {
                AppUtils.toast(activity, getString(R.string.please_Check_Internet))
                AppUtils.hideLoader(activity, dialog)
            }

            override fun onResponse(call: Call<MessageModel>, response: Response<MessageModel>) {
                // Success needs an HTTP success status, code 200 and status true; every branch
                // hides the loader, but a non-successful HTTP response shows no message.
                if (response.isSuccessful) {
                    val bean = response.body()!!
                    Log.e(TAG, "resutl $bean")
                    if (bean.code == 200 && bean.status == true) {
                        AppUtils.toast(activity, bean.message)
                        AppUtils.hideLoader(activity, dialog)
                        val intent = Intent()
                        // The caller receives the literal "id" under key "ID" along with
                        // RESULT_OK, and the screen then closes.
                        intent.putExtra("ID","id")
                        setResult(Activity.RESULT_OK,intent)
                        finish()
                    } else {
                        AppUtils.hideLoader(activity, dialog)
                        AppUtils.toast(activity, bean.message)
                    }
                } else {
                    AppUtils.hideLoader(activity, dialog)
                }
            }

        })
    }

    /**
     * Builds a new PackageImages adapter over the same imageList on every call, so each add or
     * remove shows the current list.
     */
    fun setAdapter() {
        val adapter = PackageImages(imageList)
        binding.rcyImages.adapter = adapter
        adapter.setOnclick(object : PackageImages.Itemclic {
            override fun onClick(pos: Int) {
                // The picker opens only when the network is connected and the tapped slot holds
                // null.
                if (AppUtils.isNetworkConnected(activity))
                    if (imageList[pos] == null)
                        addImageDialog()
            }

            override fun onCancelClick(pos: Int) {
                // Only a non-null entry is removed, but the adapter is rebuilt in either case.
                if (imageList[pos] != null)
                    imageList.removeAt(pos)
                setAdapter()
            }
        })
    }

    private fun addImageDialog() {
        AppUtils.imageChoose(activity, object : Chooser {
            override fun onGallery() {
                // In the callback, RESULT_OK appends the Uri, which may be null, RESULT_ERROR
                // shows the picker's error, and any other code, such as a cancel, does nothing.
                ImagePicker.with(activity)
                    .galleryOnly()
                    .compress(1024)        //Final image size will be less than 1 MB(Optional)
                    .maxResultSize(1080, 1080)  //Final image resolution will be less than 1080 x 1080(Optional)
                    .start { resultCode, data ->
                        when (resultCode) {
                            Activity.RESULT_OK -> {
                                val fileUri = data?.data
                                imageList.add(fileUri)
                                setAdapter()
                            }
                            ImagePicker.RESULT_ERROR -> {
                                AppUtils.toast(activity, ImagePicker.getError(data))
                            }
                        }
                    }

            }

            // Same limits and result handling as the gallery path; only the image source differs.
            override fun onCamera() {
                ImagePicker.with(activity).cameraOnly()
                    .compress(1024)        //Final image size will be less than 1 MB(Optional)
                    .maxResultSize(1080, 1080)  //Final image resolution will be less than 1080 x 1080(Optional)
                    .start { resultCode, data ->
                        when (resultCode) {
                            Activity.RESULT_OK -> {
                                val fileUri = data?.data
                                imageList.add(fileUri)
                                setAdapter()
                            }
                            ImagePicker.RESULT_ERROR -> {
                                AppUtils.toast(activity, ImagePicker.getError(data))
                            }
                        }
                    }

            }

        })
    }

    private fun initial() {
        dialog = AppUtils.getProcess(activity)
        // Turns crash collection on each time this screen is created.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        binding.imgback.setOnClickListener {
            finish()
        }
        binding.rcyImages.layoutManager = LinearLayoutManager(
            activity, RecyclerView.HORIZONTAL, false
        )
        // The list is emptied before the first adapter is set, so the screen starts with no
        // images.
        imageList.clear()
        setAdapter()
    }

}
