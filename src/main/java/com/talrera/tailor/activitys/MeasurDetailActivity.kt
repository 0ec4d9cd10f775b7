/*
 * Shows one saved measurement, fetched from the server by the "id" extra, either as filled-in size
 * fields (type 0) or as an image slider (type 1). onCreate inflates the layout and calls initial,
 * which reads the extras and starts getDetails. getDetails fills the title and amount, then either
 * fills the size fields or calls getImages, which collects image URLs and builds the slider
 * through setAdapter. The option icon opens EditMeasurActivity with request code 110, and
 * onActivityResult reloads the details when it returns. Delete asks for confirmation, posts the
 * row id, and on success returns RESULT_OK and finishes.
 */
package com.talrera.tailor.activitys

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import cc.cloudist.acplibrary.ACProgressFlower
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.talrera.tailor.R
import com.talrera.tailor.adapter.SliderAdapter
import com.talrera.tailor.beans.MeasurementModel
import com.talrera.tailor.beans.MessageModel
import com.talrera.tailor.databinding.ActivityMeasurDetailBinding
import com.talrera.tailor.fragments.OrderDetailFragment
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppUtils
import com.talrera.tailor.store.Chooser
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MeasurDetailActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMeasurDetailBinding
    lateinit var dialog: ACProgressFlower
    /**
     * 0 shows the size-field layout; 1 hides binding.li and shows binding.cons for images. It is
     * read from the "type" extra, which defaults to 0.
     */
    private var type = 0
    private val TAG = "MeasurDet "
    /**
     * Gives the anonymous callbacks and listeners a reference to the activity, because inside them
     * `this` is the callback object.
     */
    var activity : MeasurDetailActivity = this
    /**
     * Image URLs filled by getImages. The same list is handed to SliderAdapter and to
     * FullImageActivity, and it is cleared before each fetch.
     */
    private var list = arrayListOf<String>()
    /**
     * Sent as row_id for the details and delete calls and as measure_id for the images call, and
     * forwarded to the edit screen.
     */
    var id = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        AppUtils.changeLanguage(activity)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(activity,R.layout.activity_measur_detail)
        supportActionBar?.hide()
        // Must run before the delete listener can fire, because it creates the lateinit dialog
        // that the delete callbacks use.
        initial()

        binding.btnDelete.setOnClickListener {
            AppUtils.alert(activity,activity.getString(R.string.delete), getString(R.string.are_you_sure_want_to_Delete),object : Chooser{
                // Positive choice of the alert: delete this measurement
                override fun onGallery() {
                    AppUtils.showLoader(activity,dialog)
                    val params = JsonObject()
                    params.addProperty("row_id",  id)

                    ApiClient.getapiService().measurementDelete(params).enqueue(object : Callback<MessageModel> {
                        override fun onResponse(call: Call<MessageModel>?, response: Response<MessageModel>) {
                            if (response.isSuccessful){
                                val body = response.body()
                                // Success needs a non-null code of 200 and status true. The server
                                // message is toasted and the loader hidden in both outcomes, even
                                // after finish() has been called.
                                if (body.getCode()!=null && body.getCode() == 200 && body.getStatus() == true){
                                    val intent = Intent()
                                    intent.putExtra("ID","id")
                                    setResult(RESULT_OK,intent)
                                    finish()

                                }
                                AppUtils.toast(activity,body.getMessage())
                                AppUtils.hideLoader(activity,dialog)}
                            else{
                                // A non-2xx response only hides the loader and shows no message.
                                AppUtils.hideLoader(activity,dialog)}}
                        override fun onFailure(call: Call<MessageModel>?, t: Throwable?) {
                            AppUtils.hideLoader(activity,dialog)
                            AppUtils.toast(activity,getString(R.string.please_Check_Internet))

                        }
                    })
                }

                override fun onCamera() {

                }

            })
        }
    }
    private fun initial() {
        val img = findViewById<ImageView>(R.id.back)
        img.setOnClickListener { finish() }
        val imgOption = findViewById<ImageView>(R.id.imgOption)
        imgOption.visibility = View.VISIBLE
        val txt = findViewById<TextView>(R.id.tvtitle)
        txt.text= getString(R.string.measurement_details)
        // Created here, before getDetails, so every later showLoader or hideLoader call has a
        // dialog to use.
        dialog = AppUtils.getProcess(activity)

        // With no "id" extra the screen is finished. The type switch happens only when an id is
        // present.
        if (intent!=null&&intent.getStringExtra("id")!=null){
            id = intent.getStringExtra("id")!!
            type = intent.getIntExtra("type",0)
            if (type==1){
                binding.li.visibility = View.GONE
                binding.cons.visibility = View.VISIBLE

            }

        }else finish()

        // Hides delete whenever OrderDetailFragment reports this as the last measurement.
        if (OrderDetailFragment.isLastMeasure())
            binding.btnDelete.visibility = View.GONE
        getDetails()

        imgOption.setOnClickListener {
            val intent = Intent(activity,EditMeasurActivity::class.java)
            intent.putExtra("id",id)
            intent.putExtra("type",type)
            // Request code 110 is the one onActivityResult checks before reloading.
            startActivityForResult(intent, 110)
        }
    }

    /**
     * Posts row_id and the current language. It then parses the raw body with org.json, so getInt
     * and getBoolean throw if "code" or "status" is missing.
     */
    private fun getDetails() {
        val params = JsonObject()
        params.addProperty("row_id",  id)
        params.addProperty("language", AppUtils.getLang(activity))
        Log.e(TAG, "getDetails jso $params")

        ApiClient.getapiService().getMeasDetails(params).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>?, response: Response<ResponseBody>) {
                if (response.isSuccessful){
                    val responseJson = JSONObject(response.body().string())
                    if (responseJson.getInt("code") == 200 && responseJson.getBoolean("status")){
                        val gson = Gson()
                        // Maps the "result" object to MeasurementModel with Gson, and title and
                        // amount are read from it for both types.
                        val model = gson.fromJson(responseJson.getJSONObject("result").toString(), MeasurementModel::class.java)

                        binding.etTitle.setText(model.getTitle())
                        binding.etAmount.setText(model.getAmount())

                        // For type 0 the measurement value is turned back into a JSONObject. It
                        // must hold "scale" and a nested "measurement" object, and getString
                        // throws if any listed size key is absent. For type 1 the images are
                        // fetched instead.
                        if (type == 0){
                            val measur = JSONObject(model.getMeasurement().toString())
                            Log.e(TAG, "mmmmmmm\n\n $measur")
                            binding.spiner.setText(measur.getString("scale"))
                            val measurement = measur.getJSONObject("measurement")

                            binding.etshoulder.setText(measurement.getString("shoulder"))
                            binding.etchest.setText(measurement.getString("chest"))
                            binding.etwaist.setText(measurement.getString("waist_abdomen"))
                            binding.etHips.setText(measurement.getString("hips"))
                            binding.etNeck.setText(measurement.getString("neck_collar"))
                            binding.etSleeves.setText(measurement.getString("sleeve_length"))
                            binding.etArm.setText(measurement.getString("arm_hole"))
                            binding.etBiceps.setText(measurement.getString("biceps"))
                            // Notes are optional: isNull is true for a missing key or a JSON null,
                            // and in both cases the field stays empty.
                            if (!measurement.isNull("notes"))
                                binding.etNote.setText(measurement.getString("notes"))

                        }else if (type==1){getImages()}

                    }else {
                        // A non-200 code or false status shows the server's message instead of
                        // filling the form.
                        AppUtils.toast(activity,responseJson.getString("message"))}
                    AppUtils.hideLoader(activity,dialog)}
                else{AppUtils.hideLoader(activity,dialog)}}
            override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                AppUtils.hideLoader(activity,dialog)
                AppUtils.toast(activity,getString(R.string.please_Check_Internet))
            }}) }

    /**
     * Results arrive asynchronously. A non-2xx response or a non-200 code leaves the slider unset
     * without a message, and only a network failure is logged.
     */
    private fun getImages() {
        list.clear()
        val params = JsonObject()
        params.addProperty("measure_id",  id)
        ApiClient.getapiService().getMesImage(params).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>?, response: Response<ResponseBody>) {
                if (response.isSuccessful){
                    val responseJson = JSONObject(response.body().string())
                    if (responseJson.getInt("code") == 200 && responseJson.getBoolean("status")){
                        val images = responseJson.getJSONArray("result")
                        // Appends each element's "images" string in server order. An empty array
                        // still builds an empty slider.
                        for (i in 0 until images.length()){
                            list.add(images.getJSONObject(i).getString("images"))

                        }
                        setAdapter()
                    }
                } }
            override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                Log.e(TAG, "onFailure image $t")
            }}) }

    private fun setAdapter() {
        // The adapter gets the same list instance that was filled by getImages.
        val sliderAdapter = SliderAdapter(list)
        binding.viewpager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.viewpager.adapter = sliderAdapter
        // The indicator is bound only after the adapter is attached, so it can read the page
        // count.
        binding.inditater.setViewPager(binding.viewpager)
        sliderAdapter.setOnclick(object : SliderAdapter.Itemclic{
            override fun onClick(pos: Int) {
                val intent = Intent(activity,FullImageActivity::class.java)
                // Passes the whole URL list and the tapped position, so the full-screen view can
                // start at that image.
                intent.putStringArrayListExtra("ID",list)
                intent.putExtra("code",pos)
                startActivity(intent) }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Reloads only when the returned intent carries an "id" extra. resultCode is not checked,
        // so any result with that extra triggers a refresh.
        if (requestCode == 110){
            if (data!=null && data.getStringExtra("id")!=null){
                getDetails()
            }
        }
    }


}
