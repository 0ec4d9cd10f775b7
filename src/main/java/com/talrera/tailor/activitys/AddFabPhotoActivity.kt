/*
 * Runs a form screen for adding a fabric entry: the user supplies an image, title, cost,
 * description and a category from a server-loaded spinner, then submits. The image comes either
 * from the device (gallery or camera via ImagePicker, held in `uri` with `isSelect`) or from a
 * pick in ThodeImagesActivity, which fills `fabId` and `img` through onActivityResult. When the
 * launching intent carries an "ID" extra, `isFab` is set and submission goes through addFab as
 * JSON. Otherwise it goes through setApi as a multipart request. Both submit calls set RESULT_OK
 * and finish on a 200/true response.
 */
package com.talrera.tailor.activitys

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import cc.cloudist.acplibrary.ACProgressFlower
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.gson.JsonObject
import com.talrera.tailor.R
import com.talrera.tailor.beans.MessageModel
import com.talrera.tailor.databinding.ActivityAddFabPhotoBinding
import com.talrera.tailor.databinding.ItemMultioptionBinding
import com.talrera.tailor.fragments.OrderDetailFragment
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppPref
import com.talrera.tailor.store.AppUtils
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

class AddFabPhotoActivity : AppCompatActivity() {
    lateinit var binding: ActivityAddFabPhotoBinding
    private lateinit var dialog: ACProgressFlower
    /**
     * Set only in initial when the launching intent has an "ID" extra. It decides both which
     * picker the image button opens and whether a list image is submitted by addFab or setApi.
     */
    var isFab = false
    /**
     * True only while a device image uri is held. Cleared when a list image is picked, so setApi
     * then sends no file part.
     */
    var isSelect = false
    var uri: Uri? = null
    private val TAG = "AddFabPhotoA "
    val activity: AddFabPhotoActivity = this
    /**
     * Parallel to idList: spinner position i shows catList[i] and submits idList[i]. Both are
     * filled in the same loop, so their sizes always match.
     */
    private val catList = ArrayList<String>()
    private val idList = ArrayList<String>()
    /**
     * "0" marks that no list image has been chosen; the submit check compares against it.
     */
    private var fabId = "0"
    /**
     * Server-relative image path from the list pick. It is sent as "images" and appended to the
     * base URL for display; "" when nothing was picked.
     */
    private var img = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_fab_photo)
        supportActionBar?.hide()
        // initial must run first because it creates the lateinit dialog that getCategory's
        // showLoader uses.
        initial()
        getCategory()
        binding.btnSub.setOnClickListener {
            // selectedItemPosition is -1 when the spinner is empty, so getOrNull logs null instead
            // of throwing.
            Log.e(TAG, "select ${idList.getOrNull(binding.spCate.selectedItemPosition)}")
            // An image picked from the thobe list is already uploaded
            if (img != "" && fabId != "0") {
                // Fields are checked in order title, cost, description; only the first empty one
                // is reported.
                if (binding.tvTitle.text.toString().trim() == "") {
                    AppUtils.toast(activity, getString(R.string.please_enter_title))
                } else if (binding.tvCost.text.toString().trim() == "") {
                    AppUtils.toast(activity, getString(R.string.please_enter_cost))
                } else if (binding.tvDes.text.toString().trim() == "") {
                    AppUtils.toast(activity, getString(R.string.please_enter_descriptions))
                } else {
                    if (isFab) {
                        addFab()
                    } else {
                        setApi()
                    }
                }
            } else {
                // With no list image, a device image is required before the same field checks run.
                if (isSelect) {
                    if (binding.tvTitle.text.toString().trim() == "") {
                        AppUtils.toast(activity,getString(R.string.please_enter_title))
                    } else if (binding.tvCost.text.toString().trim() == "") {
                        AppUtils.toast(activity,getString(R.string.please_enter_cost))
                    } else if (binding.tvDes.text.toString().trim() == "") {
                        AppUtils.toast(activity,getString(R.string.please_enter_descriptions))
                    } else {
                        setApi()
                    }
                } else {
                    AppUtils.toast(activity,getString(R.string.please_select_image))
                }
            }
        }

    }

    private fun getCategory() {
        // Clearing first keeps a repeated call from appending duplicate categories.
        catList.clear()
        idList.clear()
        AppUtils.showLoader(activity, dialog)
        ApiClient.getapiService().appcategory().enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                AppUtils.hideLoader(activity, dialog)
                AppUtils.toast(activity,getString(R.string.please_Check_Internet))
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                if (response.isSuccessful) {
                    // The body stream is read once here and parsed as a whole JSON object.
                    val resultObject = JSONObject(response.body().string())
                    Log.d(TAG, "res $resultObject")
                    // If code isn't 200 or status is false, no adapter is set and idList stays
                    // empty. Submits then send "" as the category id.
                    if (resultObject.getInt("code") == 200) {
                        if (resultObject.getBoolean("status")) {
                            val jsonArray = resultObject.getJSONArray("result")
                            for (i in 0 until jsonArray.length()) {
                                val jsonObject = jsonArray.getJSONObject(i)
                                catList.add(jsonObject.getString("category_name"))
                                idList.add(jsonObject.getString("id"))
                            }
                            val adapter = ArrayAdapter(
                                activity, android.R.layout.simple_list_item_1, catList
                            )
                            binding.spCate.adapter = adapter
                        }
                    }
                    // The loader is hidden only after the adapter is set, so the spinner is
                    // populated by the time it disappears.
                    AppUtils.hideLoader(activity, dialog)
                } else {
                    AppUtils.hideLoader(activity, dialog)
                }
            }
        })
    }

    private fun addFab() {
        AppUtils.showLoader(activity, dialog)
        val json = JsonObject()
        json.addProperty("tailor_id", AppPref.getInstance(activity).userID)
        // getOrElse yields "" for position -1 or any index past the list, e.g. when categories
        // failed to load.
        json.addProperty("cat_id", idList.getOrElse(binding.spCate.selectedItemPosition) { "" })
        // Comes from onActivityResult; in this path it is never "0", because the submit check
        // requires otherwise.
        json.addProperty("fabric_photo_id", fabId)
        json.addProperty("title", binding.tvTitle.text.toString().trim())
        json.addProperty("images", img)
        json.addProperty("description", binding.tvDes.text.toString().trim())
        json.addProperty("cost", binding.tvCost.text.toString().trim())
        Log.e(TAG, "addFab $json")
        ApiClient.getapiService().addTailorFabImage(json).enqueue(object : Callback<MessageModel> {
            override fun onFailure(call: Call<MessageModel>, t: Throwable) {
                AppUtils.hideLoader(activity, dialog)
                AppUtils.toast(activity,getString(R.string.please_Check_Internet))
            }

            override fun onResponse(
                call: Call<MessageModel>,
                response: Response<MessageModel>
            ) {
                if (response.isSuccessful) {
                    val model = response.body()
                    if (model.code == 200) {
                        if (model.status == true) {
                            // A fixed "id" extra marks success for the caller; no created id is
                            // passed back.
                            val intent = Intent()
                            intent.putExtra("id", "id")
                            setResult(RESULT_OK, intent)
                            finish()
                        } else
                            AppUtils.toast(activity, model.message)
                    } else
                        AppUtils.toast(activity, model.message)
                    // Still runs after finish() so the progress dialog is dismissed before the
                    // activity goes away.
                    AppUtils.hideLoader(activity, dialog)
                } else {
                    AppUtils.hideLoader(activity, dialog)
                }
            }
        })

    }

    fun setApi() {
        // Every text field becomes its own text/plain part with the same media type.
        val type = MediaType.parse("text/plain")
        AppUtils.showLoader(activity, dialog)
        val userid = AppPref.getInstance(activity).userID
        val useridBody = RequestBody.create(type, userid)
        // Request and customer ids are read from values held by OrderDetailsActivity and
        // OrderDetailFragment, whatever they contain when this runs.
        val requestId = RequestBody.create(type, OrderDetailsActivity.ID)
        val customerid = RequestBody.create(type, OrderDetailFragment.USERID)
        val fabricId = RequestBody.create(type, fabId)
        val title = RequestBody.create(type, binding.tvTitle.text.toString().trim())
        // Sends "" when only a device image was chosen.
        val image = RequestBody.create(type, img)
        val desc = RequestBody.create(type, binding.tvDes.text.toString().trim())
        val cost = RequestBody.create(type, binding.tvCost.text.toString().trim())
        // Same fallback as addFab: "" when no spinner item maps to an id.
        val cat = idList.getOrElse(binding.spCate.selectedItemPosition) { "" }
        Log.e(TAG, "setApi Cat_id $cat FabId $fabId")
        val catId = RequestBody.create(type, cat)
        val call: Call<MessageModel>
        if (isSelect) {
            // The uri's path component is treated directly as a local file path. isSelect
            // guarantees uri was non-null when set.
            val filepath = uri!!.path
            val file = File(filepath)
            val requestBody = RequestBody.create(MediaType.parse("image/*"), file)
            // The file travels as form field "filename" under a generated name rather than its
            // on-device name.
            val propic = MultipartBody.Part.createFormData(
                "filename",
                AppUtils.generateImageName(),
                requestBody
            )
            call = ApiClient.getapiService().addFabImage(
                useridBody,
                requestId,
                customerid,
                fabricId,
                title,
                image,
                desc,
                cost,
                catId,
                propic
            )
        } else {
            // Same fields as above but null for the file part, for a list-picked image that is
            // already on the server.
            call = ApiClient.getapiService().addFabImage(
                useridBody,
                requestId,
                customerid,
                fabricId,
                title,
                image,
                desc,
                cost,
                catId,
                null
            )
        }
        call.enqueue(object : Callback<MessageModel> {
            override fun onFailure(call: Call<MessageModel>, t: Throwable) {
                AppUtils.toast(activity,getString(R.string.please_Check_Internet))
                AppUtils.hideLoader(activity, dialog)
            }

            override fun onResponse(
                call: Call<MessageModel>,
                response: Response<MessageModel>
            ) {
                if (response.isSuccessful) {
                    val model = response.body()
                    Log.e(TAG, "res $model")
                    if (model.code == 200) {
                        if (model.status == true) {
                            val intent = Intent()
                            intent.putExtra("id", "id")
                            setResult(RESULT_OK, intent)
                            // The success path matches addFab, so the caller handles both submit
                            // modes the same way.
                            finish()
                        } else
                            AppUtils.toast(activity, model.message)
                    } else {
                        AppUtils.toast(activity, model.message)
                    }
                    AppUtils.hideLoader(activity, dialog)
                } else {
                    AppUtils.hideLoader(activity, dialog)
                }
            }
        })

    }

    private fun initial() {
        // The back button and title live in the layout's header and are found by id rather than
        // through the binding.
        findViewById<ImageView>(R.id.back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tvtitle).text = getString(R.string.add_fabric)
        // Must be created before any showLoader or hideLoader call, since dialog is lateinit.
        dialog = AppUtils.getProcess(activity)
        // Any non-null "ID" value switches modes; the value itself is never read. Only this mode
        // shows the category row.
        if (intent != null && intent.getStringExtra("ID") != null) {
            isFab = true
            binding.liCat.visibility = View.VISIBLE
        }
        binding.imgAdd.setOnClickListener {
            // In fabric mode the button opens the list picker directly. The "id" extra is passed
            // there but is not read back in this screen.
            if (isFab) {
                val intent =
                    Intent(this@AddFabPhotoActivity, ThodeImagesActivity::class.java)
                intent.putExtra("id", "id")
                // The request code 121 is what onActivityResult matches on.
                startActivityForResult(intent, 121)
            } else {
                // Outside fabric mode, a chooser dialog offers gallery, camera or the list picker.
                // Each option cancels the dialog before acting.
                val builder = AlertDialog.Builder(this@AddFabPhotoActivity)
                val optionsBinding = ItemMultioptionBinding.inflate(
                    LayoutInflater.from(this@AddFabPhotoActivity),
                    null
                )
                builder.setView(optionsBinding.root)
                builder.setCancelable(true)
                val alert = builder.create()
                alert.show()
                optionsBinding.tvcancel.setOnClickListener { alert.cancel() }
                optionsBinding.ligallery.setOnClickListener {
                    alert.cancel()
                    // Per the library, compress(1024) caps the file at about 1024 KB, and
                    // maxResultSize bounds it to 1080x1080 px.
                    ImagePicker.with(this)
                        .galleryOnly()
                        .compress(1024)
                        .maxResultSize(
                            1080,
                            1080
                        )
                        .start { resultCode, data ->
                            when (resultCode) {
                                RESULT_OK -> {
                                    if (data != null && data.data != null) {
                                        // If the result carries no uri, the previous uri is kept
                                        // and shown again.
                                        uri = data.data!!
                                    }
                                    binding.imgAdd.setImageURI(uri)
                                    // Clears any title filled in by an earlier list pick.
                                    binding.tvTitle.setText("")
                                    // Reflects whether any uri is held, including one kept from an
                                    // earlier pick.
                                    isSelect = uri != null
                                }
                                ImagePicker.RESULT_ERROR -> {
                                    AppUtils.toast(activity, ImagePicker.getError(data))
                                }
                                else -> {
                                }
                            }
                        }
                }
                optionsBinding.licamera.setOnClickListener {
                    alert.cancel()
                    ImagePicker.with(this)
                        .cameraOnly()
                        .compress(1024)
                        .maxResultSize(
                            1080,
                            1080
                        )
                        .start { resultCode, data ->
                            when (resultCode) {
                                RESULT_OK -> {
                                    if (data != null && data.data != null) {
                                        uri = data.data!!
                                    }
                                    binding.imgAdd.setImageURI(uri)
                                    // Same handling as the gallery branch, only the order of the
                                    // last two steps differs.
                                    isSelect = uri != null
                                    binding.tvTitle.setText("")
                                }
                                ImagePicker.RESULT_ERROR -> {
                                    AppUtils.toast(activity, ImagePicker.getError(data))
                                }
                                else -> {
                                }
                            }
                        }
                }
                optionsBinding.liThobe.setOnClickListener {
                    alert.cancel()
                    val intent =
                        Intent(this@AddFabPhotoActivity, ThodeImagesActivity::class.java)
                    // Started without the "id" extra that the fabric-mode branch passes.
                    startActivityForResult(intent, 121)
                }
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked; any return with an "id" extra is treated as a pick.
        if (requestCode == 121) {
            if (data != null && data.getStringExtra("id") != null) {
                fabId = data.getStringExtra("id")
                // Switches submission to the no-file branch of setApi even if a device image was
                // shown before.
                isSelect = false
                binding.tvTitle.setText(data.getStringExtra("title"))
                // Cost, description and category are filled only when "cos" is non-empty.
                // Otherwise the fields keep whatever they held.
                if (data.getStringExtra("cos") != null && data.getStringExtra("cos") != "") {
                    binding.tvCost.setText(data.getStringExtra("cos"))
                    binding.tvDes.setText(data.getStringExtra("des"))
                    // The category is selected only if its id is among the loaded ones. If
                    // categories have not arrived yet, the spinner stays at its default.
                    if (idList.contains(data.getStringExtra("cat"))) {
                        binding.spCate.setSelection(
                            idList.indexOf(
                                data.getStringExtra(
                                    "cat"
                                )
                            )
                        )
                    }
                }
                // Stored for submission and loaded from the server's base URL into the image view,
                // replacing any device image shown.
                img = data.getStringExtra("img")
                Picasso.get()
                    .load("http://api.fabricstore.example/" + img)
                    .into(binding.imgAdd)
            }
        }
    }


}
