/*
 * Screen that fetches an order request's identifiers from the server, then lets the user enter a
 * title, a scale and nine body measurements and posts them as a new measurement. On creation,
 * getDetailApi fills the id, unid, userID and pkgID fields from the details response. The submit
 * button checks the inputs, builds a nested JSON payload from the fields and views, and hands it
 * to setDetails. One progress dialog is shown before each network call and hidden in that call's
 * callbacks. A successful submit returns RESULT_OK to the caller and closes the screen.
 */
package com.talrera.tailor.activitys

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import cc.cloudist.acplibrary.ACProgressFlower

import com.google.gson.JsonObject
import com.talrera.tailor.R
import com.talrera.tailor.beans.MessageModel
import com.talrera.tailor.databinding.ActivityAddMeasurBinding
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppPref
import com.talrera.tailor.store.AppUtils

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddMeasurActivity : AppCompatActivity() {
    private val TAG = "AddMeasureAct "
    private lateinit var dialog: ACProgressFlower
    private var context: AddMeasurActivity = this
    private lateinit var binding:ActivityAddMeasurBinding
    /**
     * These four fields stay empty strings until getDetailApi succeeds; the submit path sends
     * whatever they hold at that moment, so a submit made before the details arrive carries empty
     * values.
     */
    private var id = ""
    private var unid = ""
    private var userID = ""
    private var pkgID = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=DataBindingUtil.setContentView(context, R.layout.activity_add_measur)
        supportActionBar?.hide()
        initial()
    }

    private fun initial() {
        findViewById<ImageView>(R.id.back).setOnClickListener {
          finish()
        }
        findViewById<TextView>(R.id.tvtitle).text= getString(R.string.add_measurement)
        // The dialog must be assigned before getDetailApi runs, because that method shows the
        // loader straight away.
        dialog = AppUtils.getProcess(context)
        getDetailApi()

        // The checks run in order and only the first blank field gets a toast. Because of trim,
        // whitespace-only input counts as blank: with a title entered and shoulder set to "  ",
        // only the shoulder toast appears and no request is sent.
        binding.btn.setOnClickListener {
            if (binding.etTitle.text.toString().trim().equals("")) {
                AppUtils.toast(context, getString(R.string.please_enter_title))
            }
            else if (binding.etshoulder.text.toString().trim().equals("")) {
                AppUtils.toast(context, getString(R.string.please_enter_shoulder_size))
            }
          else  if (binding.etchest.text.toString().trim().equals("")) {
                AppUtils.toast(context, getString(R.string.please_enter_chest_size))
            }
            else if (binding.etwaist.text.toString().trim().equals("")) {
                AppUtils.toast(context, getString(R.string.please_enter_waist_abdomen))
            }
            else  if (binding.etHips.text.toString().trim().equals("")) {
                AppUtils.toast(context, getString(R.string.please_enter_hips_size))
            }
           else  if (binding.etNeck.text.toString().trim().equals("")) {
                AppUtils.toast(context, getString(R.string.please_enter_neck_size))
            }
           else  if (binding.etSleeves.text.toString().trim().equals("")) {
                AppUtils.toast(context, getString(R.string.please_enter_sleeves_size))
            }
           else  if (binding.etArm.text.toString().trim().equals("")) {
                AppUtils.toast(context, getString(R.string.please_enter_arm_holes))
            }
            else  if (binding.etBiceps.text.toString().trim().equals("")) {
                AppUtils.toast(context, getString(R.string.please_enter_biceps_size))
            }
          else  if (binding.etNote.text.toString().trim().equals("")) {
                AppUtils.toast(context, getString(R.string.please_enter_notes))
            }

            else {
                // The loader shown here is hidden by the setDetails callbacks on every outcome.
                AppUtils.showLoader(context, dialog)
                val measurement = JSONObject()
                try {
                    measurement.put("shoulder", binding.etshoulder.text.toString().trim())
                    measurement.put("chest", binding.etchest.text.toString().trim())
                    measurement.put("waist_abdomen", binding.etwaist.text.toString().trim())
                    measurement.put("hips", binding.etHips.text.toString().trim())
                    measurement.put("neck_collar", binding.etNeck.text.toString().trim())
                    measurement.put("sleeve_length", binding.etSleeves.text.toString().trim())
                    measurement.put("arm_hole", binding.etArm.text.toString().trim())
                    measurement.put("biceps", binding.etBiceps.text.toString().trim())
                    measurement.put("notes", binding.etNote.text.toString().trim())
                } catch (ee: Exception) {
                    Log.e(TAG, " exe1 " + ee)
                }

                // Wraps the inner measurement object together with the order number and the
                // spinner's selected scale.
                val orderJson = JSONObject()
                try {
                    orderJson.put("order_number", unid)
                    orderJson.put("scale", binding.spiner.selectedItem.toString().trim())
                    orderJson.put("measurement", measurement)
                } catch (e: Exception) {
                    Log.e(TAG, "exe2 " + e)
                }
                val request = JsonObject()
                val pref = AppPref.getInstance(context)
                // tailor_id comes from the stored preferences, not from the details response.
                request.addProperty("tailor_id", pref.userID)
                request.addProperty("user_id", userID)
                request.addProperty("request_id", id)
                request.addProperty("package_id", pkgID)
                request.addProperty("order_number", unid)
                request.addProperty("title", binding.etTitle.text.toString().trim())
                request.addProperty("quantity", "1")
                request.addProperty("amount", "0")
                // addProperty with a String stores orderJson as one escaped string value, so the
                // server receives the measurement as text rather than as a nested JSON object.
                request.addProperty("measurement", orderJson.toString())
                request.addProperty("language", AppUtils.getLang(context))
                Log.e(TAG, "jso " + request)
                setDetails(request)
            }
        }
    }

    /**
     * Posts the built request. It counts as accepted only when the HTTP call succeeds and the body
     * reports code 200 together with status true.
     */
    private fun setDetails(jso: JsonObject) {
        ApiClient.getapiService().addMeasurement(jso).enqueue(object : Callback<MessageModel?> {
            override fun onResponse(call: Call<MessageModel?>, response: Response<MessageModel?>) {
                if (response.isSuccessful) {

                    val model = response.body()
                    if (model!!.code==200&&model.status == true) {
                        val resultIntent = Intent()
                        // The "ID" extra carries the literal text "id", not the value of the id
                        // field.
                        resultIntent.putExtra("ID", "id")
                        setResult(RESULT_OK, resultIntent)
                        finish()

                    } else {
                        // The server's message explains the rejection. The loader is hidden after
                        // either branch.
                        AppUtils.toast(context, model.message)
                    }
                    AppUtils.hideLoader(context, dialog)
                } else {
                    AppUtils.hideLoader(context, dialog)
                }
            }

            // Reached on transport problems such as no network, so the user gets the connectivity
            // toast.
            override fun onFailure(call: Call<MessageModel?>, t: Throwable) {
                AppUtils.toast(context, getString(R.string.please_Check_Internet))
                AppUtils.hideLoader(context, dialog)
            }
        })
    }
    /**
     * Builds the request from the static OrderDetailsActivity.ID, so that value must already be
     * set when this screen opens.
     */
    private fun getDetailApi() {

        AppUtils.showLoader(context, dialog)
        val request = JsonObject()
        request.addProperty("request_id",OrderDetailsActivity.ID)
        request.addProperty("language", AppUtils.getLang(context))
        ApiClient.getapiService().getReqDetails(request).enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                if (response.isSuccessful) {
                    // Parses the raw body with org.json. getInt, getBoolean and getString throw
                    // JSONException when a key is absent.
                    val objects = JSONObject(response.body()!!.string())
                    if (objects.getInt("code")==200&&objects.getBoolean("status")) {
                        val result=objects.getJSONObject("result")

                            // The values are kept for the submit path, which sends them as
                            // request_id, order_number, user_id and package_id.
                            id= result.getString("id")
                        unid= result.getString("unique_id")
                        userID=result.getString("user_id")
                        pkgID=result.getString("package_id")

                            Log.e(TAG, "id "+id+" userid "+userID+" un "+unid+" pkg "+pkgID+" ")


                    } else {
                        // A rejected lookup shows the server message and leaves the four fields
                        // empty.
                        AppUtils.toast(context, objects.getString("message"))
                    }
                    AppUtils.hideLoader(context, dialog)
                } else {
                    AppUtils.hideLoader(context, dialog)
                }
            }

            // A transport failure hides the loader without any toast, so the identifier fields
            // stay empty.
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                AppUtils.hideLoader(context, dialog)
            }
        })
    }

}
