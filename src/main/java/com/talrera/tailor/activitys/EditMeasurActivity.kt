/*
 * Lets the user edit one saved measurement record, picked by the "id" extra, in one of two modes
 * set by the "type" extra: type 0 edits body sizes and a scale, and type 1 edits a title and a
 * list of images. On create, getDetails loads the record and fills the form. It then always calls
 * getBasic, which fetches the order number, user id and package id that updateNormal later sends.
 * In type 1 it also calls getImages. Uploads go through imageAdd and addImage, and deletes go
 * through the adapter callback; both then rebuild the image list. isChange records any server-side
 * change, so that onback can report RESULT_OK to the caller.
 */
package com.talrera.tailor.activitys

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.cloudist.acplibrary.ACProgressFlower
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.talrera.tailor.R
import com.talrera.tailor.adapter.PkImageAdapter
import com.talrera.tailor.beans.MeasurementModel
import com.talrera.tailor.beans.MessageModel
import com.talrera.tailor.beans.PkImageModel
import com.talrera.tailor.databinding.ActivityEditMeasurBinding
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

class EditMeasurActivity : AppCompatActivity() {
    private lateinit var binding: ActivityEditMeasurBinding
    /**
     * Shared progress dialog. Each request shows it before sending and hides it in its callbacks,
     * but getImages never touches it.
     */
    private lateinit var dialog: ACProgressFlower
    /**
     * Set only after a successful update, upload or delete. onback reads it to decide whether to
     * return RESULT_OK.
     */
    private var isChange=false
    /**
     * 0 means the sizes form and 1 means the title-plus-images form. It is read from the intent
     * and never changed later.
     */
    private var type=0
     val TAG="EditMeasurA "
    val activity: EditMeasurActivity = this
    /**
     * Server images followed by one trailing empty item, which acts as the add slot. The size
     * checks in setAdapter count that slot.
     */
    val imageList = ArrayList<PkImageModel>()
    /**
     * Row id of the measurement being edited. It is sent as row_id, request_id and measure_id by
     * the different calls.
     */
    private var ID=""
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the chosen language is applied before any layout or
        // string is loaded.
        AppUtils.changeLanguage(activity)
        super.onCreate(savedInstanceState)
        binding= DataBindingUtil.setContentView(activity,R.layout.activity_edit_measur)
        supportActionBar?.hide()
        dialog=AppUtils.getProcess(activity)
        findViewById<ImageView>(R.id.back).setOnClickListener { onback() }
        findViewById<TextView>(R.id.tvtitle).text=getString(R.string.edit_measurement)
        // Without an "id" extra there is nothing to load or save, so the screen closes at once.
        if (intent!=null&&intent.getStringExtra("id")!=null){
            ID=intent.getStringExtra("id")!!
            type=intent.getIntExtra("type",0)
            // Type 1 hides the sizes layout and shows the image layout. Type 0 keeps the layout's
            // default visibility.
            if (type==1){
                binding.li.visibility= View.GONE
                binding.cons.visibility= View.VISIBLE
            }
            getDetails()
        }else{
            finish()
        }

        // The mode chosen in onCreate decides whether Save sends the full measurement or only a
        // new title.
        binding.btn.setOnClickListener {
            if (type==0)  updateNormal()
            else  updateImgTitle()
        }
    }

    /**
     * Sends only the row id and the trimmed title. A blank title stops the request with a toast.
     */
    private fun updateImgTitle() {
        if (binding.etTitle.text.toString().trim()==""){
            AppUtils.toast(activity,getString(R.string.please_enter_title))
        }else{
        AppUtils.showLoader(activity,dialog)
        val json=JsonObject()
            json.addProperty("row_id", ID)
            json.addProperty("title",binding.etTitle.text.toString().trim())
        ApiClient.getapiService().measureImgTitle(json ).enqueue(object : Callback<MessageModel> {
            override fun onFailure(call: Call<MessageModel>, t: Throwable) {
                AppUtils.toast(activity,getString(R.string.please_Check_Internet))
                AppUtils.hideLoader(activity,dialog)
            }
            override fun onResponse(
                call: Call<MessageModel>, response: Response<MessageModel>
            ) {
                if (response.isSuccessful()) {
                    val model = response.body()
                    // A request counts as successful only when HTTP succeeds, the body code is 200
                    // and status is true. The server message is shown as a toast either way.
                    if (model?.code ==200 && model.status==true ) {
                        AppUtils.hideLoader(activity,dialog)
                        isChange=true
                        onback()
                    }else AppUtils.hideLoader(activity,dialog)
                    AppUtils.toast(activity,model?.message)
                }else AppUtils.hideLoader(activity,dialog)
            }
        })
    }
    }

    /**
     * Checks the fields in a fixed order and shows the toast for the first blank one only. For
     * example, a filled title with an empty chest field reports only the chest. The request is
     * sent only when all ten fields are filled.
     */
    private fun updateNormal() {
    if (binding.etTitle.text.toString().trim()==""){
        AppUtils.toast(activity,getString(R.string.please_enter_title))
    }
    else if (binding.etshoulder.text.toString().trim()==""){
        AppUtils.toast(activity,getString(R.string.please_enter_shoulder_size))
    }else if (binding.etchest.text.toString().trim()==""){
        AppUtils.toast(activity,getString(R.string.please_enter_chest_size))
    }else if (binding.etwaist.text.toString().trim()==""){
        AppUtils.toast(activity,getString(R.string.please_enter_waist_abdomen))
    }else if (binding.etHips.text.toString().trim()==""){
        AppUtils.toast(activity,getString(R.string.please_enter_hips_size))
    }else if (binding.etNeck.text.toString().trim()==""){
        AppUtils.toast(activity,getString(R.string.please_enter_neck_size))
    }else if (binding.etSleeves.text.toString().trim()==""){
        AppUtils.toast(activity,getString(R.string.please_enter_sleeves_size))
    }else if (binding.etArm.text.toString().trim()==""){
        AppUtils.toast(activity,getString(R.string.please_enter_arm_holes))
    }else if (binding.etBiceps.text.toString().trim()==""){
        AppUtils.toast(activity,getString(R.string.please_enter_biceps_size))
    }else if (binding.etNote.text.toString().trim()==""){
        AppUtils.toast(activity,getString(R.string.please_enter_notes))
    }

    else {
        AppUtils.showLoader(activity,dialog)
        // Inner measurement object. It has the same keys getDetails reads back, plus cloth_meter
        // and color, which are always sent empty.
        val MEA = JSONObject()
        try {
            MEA.put("cloth_meter","");
            MEA.put("color","");
            MEA.put("shoulder",binding.etshoulder.text.toString().trim());
            MEA.put("chest",binding.etchest.text.toString().trim());
            MEA.put("waist_abdomen",binding.etwaist.text.toString().trim());
            MEA.put("hips",binding.etHips.text.toString().trim());
            MEA.put("neck_collar",binding.etNeck.text.toString().trim());
            MEA.put("sleeve_length",binding.etSleeves.text.toString().trim());
            MEA.put("arm_hole",binding.etArm.text.toString().trim());
            MEA.put("biceps",binding.etBiceps.text.toString().trim());
            MEA.put("notes",binding.etNote.text.toString().trim());
        }catch (e:Exception){Log.e(TAG," exe1 $e")}

        // Wraps the sizes with the order number and the spinner's scale. getDetails expects this
        // exact nesting when it parses the record.
        val orderJson = JSONObject()
        try {
            orderJson.put("order_number",unid)
            orderJson.put("scale",binding.spiner.selectedItem.toString().trim())
            orderJson.put("measurement",MEA)
        }catch (e:Exception){Log.e(TAG,"exe2 $e")}

        // unid, userID and pkgID come from getBasic. Until its reply arrives they still hold their
        // initial empty strings.
        val json = JsonObject()
        val sp= AppPref.getInstance(activity)
        json.addProperty("tailor_id", sp.getUserID())
        json.addProperty("user_id", userID)
        json.addProperty("row_id", ID)
        json.addProperty("request_id", ID)
        json.addProperty("package_id", pkgID)
        json.addProperty("order_number", unid)
        json.addProperty("title", binding.etTitle.text.toString().trim())
        // Quantity and amount are fixed at "1" and "0" here, whatever the amount field shows.
        json.addProperty("quantity", "1")
        json.addProperty("amount", "0")
        // The nested object is added as a JSON string, not as an object. On load, getDetails turns
        // it back into JSON with JSONObject(mod.measurement).
        json.addProperty("measurement",orderJson.toString() )
        json.addProperty("language", AppUtils.getLang(activity))
        Log.e(TAG, "jsosssssssss " + json)
        ApiClient.getapiService().updateMeasurement(json ).enqueue(object : Callback<MessageModel> {
            override fun onFailure(call: Call<MessageModel>, t: Throwable) {
                AppUtils.hideLoader(activity,dialog)
                AppUtils.toast(activity,getString(R.string.please_Check_Internet))
            }
            override fun onResponse(
                call: Call<MessageModel>, response: Response<MessageModel>
            ) {
                if (response.isSuccessful) {
                    val model = response.body()
                    // On success, onback finishes the screen with RESULT_OK before the toast and
                    // loader calls that follow.
                    if (model?.code ==200 && model.status==true ) {
                        isChange=true
                        onback()
                    }
                    AppUtils.toast(activity,model?.message)
                    AppUtils.hideLoader(activity,dialog)
                }else AppUtils.hideLoader(activity,dialog)
            }
        })
    }
    }

    override fun onBackPressed() = onback()

    /**
     * Returns RESULT_OK with a placeholder "id" extra only when something changed. Otherwise it
     * just finishes, and the caller receives no result data.
     */
    private fun onback() {
        if (isChange) {
            val intent = Intent()
            intent.putExtra("id", "id")
            setResult(RESULT_OK, intent)
            finish()
        } else {
            finish()
        }
    }

    /**
     * Filled by getBasic from the request details and reused by updateNormal and addImage.
     */
    private var unid=""
    private var userID=""
    private var pkgID=""
    /**
     * Looks up the parent request by the id held in OrderDetailsActivity.ID. It stores unique_id,
     * user_id and package_id, then hides the loader that getDetails left showing.
     */
    private fun getBasic() {
        val json=JsonObject()
        json.addProperty("request_id",OrderDetailsActivity.ID )
        json.addProperty("language", AppUtils.getLang(activity) )
        ApiClient.getapiService().getReqDetails(json).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.e(TAG,"onFailure $t")
                AppUtils.hideLoader(activity,dialog)
            }
            override fun onResponse(
                call: Call<ResponseBody>, response: Response<ResponseBody>
            ) {
                if (response.isSuccessful()) {
                    // Reads the raw body as text, so this callback parses code, status and result
                    // itself instead of relying on a model class.
                    val obj= JSONObject(response.body()!!.string())
                    if (obj.getInt("code")==200 && obj.getBoolean("status")) {
                          val result=obj.getJSONObject("result")
                          unid=result.getString("unique_id")
                          userID=result.getString("user_id")
                          pkgID=result.getString("package_id")
                        Log.e(TAG,"id $ID userid $userID un $unid pkg $pkgID ")
                    }else{
                        AppUtils.toast(activity,obj.getString("message"))
                    }
                    AppUtils.hideLoader(activity,dialog)
                }else AppUtils.hideLoader(activity,dialog)
            }
        })
    }

    /**
     * Shows the loader and loads the record by row id. On success it fills the title and amount,
     * then fills the fields that match the current mode.
     */
    private fun getDetails() {
        AppUtils.showLoader(activity,dialog)
        val json=JsonObject()
        json.addProperty("row_id", ID)
        json.addProperty("language", AppUtils.getLang(activity))
        Log.e(TAG, "getDetails jso " + json)
        ApiClient.getapiService().getMeasDetails(json).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.e(TAG,"onFailure $t")
                AppUtils.hideLoader(activity,dialog)
                AppUtils.toast(activity,getString(R.string.please_Check_Internet))
            }
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    val obj= JSONObject(response.body()!!.string())
                    if (obj.getInt("code")==200 && obj.getBoolean("status")) {
                        val result=obj.getJSONObject("result")
                        // Gson maps the result onto MeasurementModel. Its measurement value is
                        // itself a JSON string, which is parsed again below.
                        val mod=Gson().fromJson(result.toString(),MeasurementModel::class.java)
                        binding.etTitle.setText(mod.title)
                        binding.etAmount.setText(mod.amount)
                        // The scale is selected by its index in R.array.scaleType. If the saved
                        // value is not in that array, the spinner keeps its current selection.
                        val scales = resources.getStringArray(R.array.scaleType)
                        if (type==0) {
                            val jMeas= JSONObject("${mod.measurement}")
                            val scale=jMeas.getString("scale")
                            if (scales.contains(scale)) {
                                binding.spiner.setSelection(scales.indexOf(scale))
                            }
                            val jshoot = jMeas.getJSONObject("measurement")
                            binding.etshoulder.setText(jshoot.getString("shoulder"))
                            binding.etchest.setText(jshoot.getString("chest"))
                            binding.etwaist.setText(jshoot.getString("waist_abdomen"))
                            binding.etHips.setText(jshoot.getString("hips"))
                            binding.etNeck.setText(jshoot.getString("neck_collar"))
                            binding.etSleeves.setText(jshoot.getString("sleeve_length"))
                            binding.etArm.setText(jshoot.getString("arm_hole"))
                            binding.etBiceps.setText(jshoot.getString("biceps"))
                            // Notes may be JSON null. The field is then left unset, because
                            // getString would otherwise put the text "null" into it.
                            if (!jshoot.isNull("notes")) binding.etNote.setText(jshoot.getString("notes"))
                        }else if (type==1){
                            getImages()
                        }
                    }else{
                        AppUtils.toast(activity,obj.getString("message"))
                    }
                    // Runs after any HTTP-successful reply, even when code or status fails. The
                    // loader therefore stays visible until getBasic's callbacks hide it.
                    getBasic()
                }else AppUtils.hideLoader(activity,dialog)
            }
        })
    }

    /**
     * Clears on a good reply, so a refetch after upload replaces the list instead of appending to it,
     * and a failed one keeps the list shown.
     */
    private fun getImages() {
    // Requests the images for this measurement. Failures are only logged, and the list on screen
    // stays as it was.
    val json=JsonObject()
    json.addProperty("measure_id",ID)
    ApiClient.getapiService().getMesImage(json ).enqueue(object : Callback<ResponseBody> {
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            Log.e(TAG, "onFailure image $t")
        }
        override fun onResponse(
            call: Call<ResponseBody>, response: Response<ResponseBody>
        ) {
            if (response.isSuccessful) {
                val obj = JSONObject(response.body()!!.string())
                if (obj.getInt("code") == 200 && obj.getBoolean("status")) {
                    imageList.clear()
                    val jArr = obj.getJSONArray("result")
                    for (i in 0 until jArr.length()) {
                        val image = jArr.getJSONObject(i)
                        val mod = PkImageModel()
                        // The numeric id is kept as a string, because the delete call sends it
                        // back as row_id.
                        mod.id = image.getInt("id").toString()
                        mod.packImage = image.getString("images")
                        imageList.add(mod)
                    }
                    // Trailing empty item serves as the add-image slot
                    imageList.add(PkImageModel())
                    setAdapter()
                }
            }
        }
    })
}
    /**
     * Builds a new adapter over the shared imageList on every call and re-attaches the click
     * handlers. Any change to the list must be followed by this call to show up.
     */
    fun setAdapter() {
    Log.e(TAG, "imageSize $imageList")
    val imageAdapter = PkImageAdapter(imageList)
    binding.rcyImages.setLayoutManager(LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false))
    binding.rcyImages.isNestedScrollingEnabled = false
    binding.rcyImages.adapter = imageAdapter
    imageAdapter.notifyDataSetChanged()
    imageAdapter.setOnclick(object : PkImageAdapter.Itemclic {
        override fun onCancelClick(pos: Int) {
            // With the add slot counted, size 2 means only one real image is left. For example, 1
            // image + slot = 2 blocks the delete, while 2 images + slot = 3 allows it.
            if (imageList.size > 2)     AppUtils.alert(activity, activity.getString(R.string.delete), getString(R.string.are_you_sure_want_to_Delete),
                object : Chooser {
                    override fun onCamera() {  }
                    // The delete request runs from the onGallery callback of the Chooser passed to
                    // AppUtils.alert; the onCamera callback does nothing here.
                    override fun onGallery() {
                        AppUtils.showLoader(activity,dialog)
                        val json=JsonObject()
                        json.addProperty("row_id", imageList.get(pos).id.toString())
                        json.addProperty("language",AppUtils.getLang(activity))
                        ApiClient.getapiService().deleteMeasImage(json ).enqueue(object : Callback<MessageModel> {
                            override fun onFailure(call: Call<MessageModel>, t: Throwable) {
                                AppUtils.hideLoader(activity,dialog)
                                AppUtils.toast(activity, getString(R.string.please_Check_Internet))
                            }
                            override fun onResponse(
                                call: Call<MessageModel>, response: Response<MessageModel>
                            ) {
                                if (response.isSuccessful()) {
                                    val model = response.body()
                                    if (model?.code ==200 && model.status==true ) {
                                        // pos is the index captured when the cancel was clicked.
                                        // The item is removed locally and the adapter rebuilt,
                                        // with no refetch from the server.
                                        imageList.removeAt(pos)
                                        isChange=true
                                        AppUtils.hideLoader(activity,dialog)
                                        setAdapter()
                                    }else{
                                        AppUtils.toast(activity,model?.message)
                                    }
                                    AppUtils.hideLoader(activity,dialog)
                                } else AppUtils.hideLoader(activity,dialog)
                            }
                        })
                    } })
            else AppUtils.toast(activity, getString(R.string.last_image_cant_removed))
            }
        override fun onImageClick(pos: Int) {
            Log.e(TAG, "image click " + imageList.get(pos).packImage)
            // Only the trailing slot has a null packImage, so tapping a real image does nothing.
            // Size 6 means 5 real images plus the slot, and at that point adding is blocked.
            if (imageList.get(pos).packImage == null) {
                if (imageList.size < 6) imageAdd()
                else AppUtils.toast(activity, getString(R.string._5_images_max))
            }
        }
    })
}
     /**
      * Lets the user choose gallery or camera. Both paths use the same ImagePicker limits and pass
      * the result URI to addImage.
      */
     fun imageAdd() {
        // Used as both the maximum width and the maximum height of the picked image.
        val s=1080
        AppUtils.imageChoose(this, object : Chooser {
            override fun onGallery() {
                ImagePicker.with(activity).galleryOnly().compress(1024).maxResultSize(s, s)
                    .start { resultCode, data ->
                        if (resultCode == Activity.RESULT_OK) {
                            val fileUri = data?.data
                            // addImage starts the upload. The following setAdapter only rebinds
                            // the current list, and the new image appears later through getImages.
                            addImage(fileUri)
                            setAdapter()
                        } else if (resultCode == ImagePicker.RESULT_ERROR) {
                            AppUtils.toast(activity,ImagePicker.getError(data))
                        }
                    }
            }
            override fun onCamera() {
                ImagePicker.with(activity).cameraOnly()
                    .compress(1024).maxResultSize(s, s).start { resultCode, data ->
                        if (resultCode == Activity.RESULT_OK) {
                            val fileUri = data?.data
                            addImage(fileUri)
                            setAdapter()
                        } else if (resultCode == ImagePicker.RESULT_ERROR) {
                            AppUtils.toast(activity,ImagePicker.getError(data))
                        }
                    }
            }
        })
    }
    /**
     * Uploads one image as multipart. The file part uses a name from AppUtils.generateImageName,
     * and text parts carry the row id, parent request id, order number and language.
     */
    fun addImage(fileUri: Uri?) {
       AppUtils.showLoader(activity,dialog)
        // Treats the URI path as a local file path. The picker result is expected to carry a
        // non-null URI with a path.
        val ReqFile = File(fileUri!!.path!!)
        val requestFile: RequestBody = RequestBody.create(MediaType.parse("image/*"), ReqFile)
        val body: MultipartBody.Part =
            MultipartBody.Part.createFormData("filename", AppUtils.generateImageName(), requestFile)
        val id: RequestBody = RequestBody.create(MediaType.parse("text/plain"),ID )
        val reqID: RequestBody = RequestBody.create(MediaType.parse("text/plain"),"${OrderDetailsActivity.ID}" )
        // unid comes from getBasic. If that reply has not arrived yet, the order number part is an
        // empty string.
        val ordNo: RequestBody = RequestBody.create(MediaType.parse("text/plain"),unid )
        val language: RequestBody = RequestBody.create(MediaType.parse("text/plain"),AppUtils.getLang(activity) )
        ApiClient.getapiService().updateMeasureImage(body,id,reqID,ordNo,language).enqueue(object : Callback<MessageModel> {
            override fun onFailure(call: Call<MessageModel>, t: Throwable) {
                AppUtils.toast(activity,getString(R.string.please_Check_Internet))
                AppUtils.hideLoader(activity,dialog)
                }
            override fun onResponse(
                call: Call<MessageModel>, response: Response<MessageModel>
            ) {
                if (response.isSuccessful) {
                    val model = response.body()
                    if (model?.code ==200 && model.status==true ) {
                        AppUtils.hideLoader(activity,dialog)
                        isChange=true
                        // Refetches instead of appending locally. getImages clears the list first,
                        // so the server's order and ids replace what was shown.
                        getImages()
                    }else AppUtils.hideLoader(activity,dialog)
                    AppUtils.toast(activity,model?.message)
                }else AppUtils.hideLoader(activity,dialog)
            }
        })
    }
}
