/*
 * Collects a tailor shop's registration form, checks it field by field, posts it as one JSON body
 * to the register endpoint, and opens OTPActivity when the server accepts it. onCreate wires
 * everything. A Firebase instance-id request fills token in the background. The country-code
 * spinner sets digit, which both the submit check and the tick watchers read. The address field
 * opens MapsActivity, and its result fills address, lat and lng in onActivityResult. getApicall
 * shows the loader that initial() creates and hides it on every callback branch.
 */
package com.talrera.tailor.activitys

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.Patterns
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import cc.cloudist.acplibrary.ACProgressFlower
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.google.gson.JsonObject
import com.talrera.tailor.R
import com.talrera.tailor.databinding.ActivitySignupBinding
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppUtils
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SignupActivity : AppCompatActivity() {
    /**
     * Request code shared by startActivityForResult in initial() and the check in
     * onActivityResult.
     */
    private val PLACE_ID : Int = 120
    private lateinit var binding: ActivitySignupBinding
    private var TAG: String ="Signup "
    /**
     * Expected mobile length. It stays 10 until the spinner reports a selection; submit treats it
     * as a minimum and the tick watcher as an exact length.
     */
    private var digit : Int = 10
    private val activity: SignupActivity = this@SignupActivity
    private lateinit var dialog: ACProgressFlower
    /**
     * Both stay empty unless the map picker returns a place, so a form submitted without it sends
     * "" for latitude and longitude.
     */
    private var lat : String =""
    private var lng : String =""
    /**
     * Filled asynchronously by the Firebase callback below; if the user submits first, or the
     * request fails, fcm_id is sent as an empty string.
     */
    private var token: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        AppUtils.changeLanguage(activity)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup)
        supportActionBar?.hide()
        // Must run before any submit: it assigns the lateinit dialog that getApicall passes to
        // showLoader.
        initial()


        binding.tvTerm.setOnClickListener {
            AppUtils.intent(activity,TermConditionActivity::class.java)
        }

        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(object :
                OnCompleteListener<InstanceIdResult> {
            override fun onComplete(task: Task<InstanceIdResult>) {
                // On failure token keeps its empty value; only a log line records it.
                if (!task.isSuccessful) {
                    Log.e("slish", "getInstanceId failed", task.exception)
                    return
                }
                else{
                    token = task.result!!.token
                }
            }
        })


        // The first country code expects 9-digit mobile numbers, the others 10
        binding.spcode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Changing the code does not refresh the mobile tick; the watcher re-checks only
                // on the next text edit.
                digit  = if (position==0){
                    9
                }else{
                    10
                }
            }
        }

        binding.imgNext.setOnClickListener {

            val shopname = binding.etshopName.text.toString().trim()
            val fullname = binding.etName.text.toString().trim()
            val email = binding.etemail.text.toString().trim()
            val mobile = binding.etmobile.text.toString().trim()
            val address = binding.etaddress.text.toString().trim()
            val licence = binding.etlicence.text.toString().trim()
            val visting = binding.etVisiting.text.toString().trim()
            val pass = binding.pass.text.toString().trim()
            val cpass = binding.confirmPass.text.toString().trim()

            // Yes maps to "15", No to "0"; with neither radio checked vat stays "" and the check
            // below stops the submit.
            var vat : String = ""
            if (binding.rbYes.isChecked){
                vat = "15"
            }
            else if (binding.rbNo.isChecked) {
                vat = "0"
            }

            // Checks run in order and only the first failing one shows a toast, so each tap
            // reports one problem. Example: with the 9-digit code selected, "12345678" has length
            // 8 < 9 and gets the mobile toast, while a 12-digit number passes because only a
            // minimum is checked.
            if (shopname == "") {
                AppUtils.toast(activity, getString(R.string.shop_name)+getString(R.string.cant_empty))
            }else if (fullname == "") {
                AppUtils.toast(activity, getString(R.string.full_name)+getString(R.string.cant_empty))
            }else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                AppUtils.toast(activity, getString(R.string.enter_valid)+getString(R.string.email))
            }else if (mobile.length < digit) {
                AppUtils.toast(activity, getString(R.string.enter_valid)+getString(R.string.mobile))
            }else if (address == "") {
                AppUtils.toast(activity, getString(R.string.address)+getString(R.string.cant_empty))
            }else if (licence == "") {
                AppUtils.toast(activity, getString(R.string.licenceno)+getString(R.string.cant_empty))
            }else if (visting == "") {
                AppUtils.toast(activity, getString(R.string.visiting_charges_cant_be_empty))
            }else if (vat == "") {
                AppUtils.toast(activity, getString(R.string.please_select_vat))
            }else if (pass.length < 6) {
                AppUtils.toast(activity, getString(R.string.min_6_password))
            }else if (pass != cpass) {
                AppUtils.toast(activity, getString(R.string.please_enter_same_confirm_password))
            }else if(!binding.chBox.isChecked) {
                AppUtils.toast(activity, getString(R.string.term_and_conditions))
            }else{
                // country, state, city, zipcode, stitching_cost and fabric_cost are always sent as
                // the fixed string "0"; the rest come from the form and fields above.
                val dataReg = JsonObject()
                dataReg.addProperty("shop_name", shopname)
                dataReg.addProperty("contact_name", fullname)
                // The country code is the spinner item's display text, trimmed.
                dataReg.addProperty("country_code", binding.spcode.selectedItem.toString().trim())
                dataReg.addProperty("contact_num", mobile)
                dataReg.addProperty("contact_email", email)
                dataReg.addProperty("password", pass)
                dataReg.addProperty("visiting_cost", visting)
                dataReg.addProperty("country", "0")
                dataReg.addProperty("state", "0")
                dataReg.addProperty("city","0")
                dataReg.addProperty("zipcode","0")
                dataReg.addProperty("vat_tax", vat)
                dataReg.addProperty("address", address)
                dataReg.addProperty("latitude", lat)
                dataReg.addProperty("longitude", lng)
                dataReg.addProperty("license_number", licence)
                dataReg.addProperty("stitching_cost","0")
                dataReg.addProperty("fabric_cost", "0")
                dataReg.addProperty("device_type", "android")
                dataReg.addProperty("fcm_id", token)
                dataReg.addProperty("language", AppUtils.getLang(activity))
                getApicall(dataReg)
            }
        }
    }

    /**
     * Sends the registration body. Every branch of both callbacks ends by hiding the loader, so
     * the dialog never stays on screen after a reply or network error.
     */
    private fun getApicall(params: JsonObject) {
        Log.e(TAG, "getApicall")
        AppUtils.showLoader(activity, dialog)
        ApiClient.getapiService().setRegisterdata(params)
                .enqueue(object : Callback<ResponseBody> {
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        AppUtils.toast(
                                activity,
                                getString(R.string.please_Check_Internet)
                        )
                        AppUtils.hideLoader(activity, dialog)
                    }
                    override fun onResponse(
                            call: Call<ResponseBody>,
                            response: Response<ResponseBody>
                    ) {
                        if (response.isSuccessful) {
                            try {
                                // The body is read once as a string. "code" and "status" are
                                // compared as strings, so numeric or boolean JSON values still
                                // match after getString converts them.
                                val jsonData = JSONObject(response.body()!!.string())
                                if (jsonData.getString("code") == "200" && jsonData.getString("status") == "true") {
                                    AppUtils.toast(activity, jsonData.getString("message"))
                                    val jsonObject = jsonData.getJSONObject("result")
                                    AppUtils.hideLoader(activity, dialog)
                                    // The country code and mobile are read from the widgets when
                                    // the response arrives, not from the sent payload; tailor_id
                                    // from "result" becomes USER_ID for OTPActivity.
                                    startActivity(Intent(activity, OTPActivity::class.java).putExtra("code", binding.spcode.selectedItem.toString().trim()).putExtra("ID", binding.etmobile.text.toString().trim())
                                            .putExtra("USER_ID", jsonObject?.getString("tailor_id").toString())
                                            .putExtra("Types",""))
                                    AppUtils.anim(activity)

                                } else {
                                    // A 2xx reply whose code or status does not match shows the
                                    // server's message and stays on this screen.
                                    AppUtils.toast(activity, jsonData.getString("message"))
                                }
                                AppUtils.hideLoader(activity, dialog)
                            } catch (e: Exception) {
                                Log.e(TAG,"error $e")
                                AppUtils.hideLoader(activity, dialog)
                            }
                        } else {
                            // Non-2xx responses close the loader without any message.
                            AppUtils.hideLoader(activity, dialog)

                        }
                    }
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three conditions must hold; a cancelled picker or a result without "ID" leaves the
        // address, lat and lng unchanged.
        if (requestCode == PLACE_ID && resultCode == RESULT_OK && data?.getStringExtra("ID") != null) {
            // The "ID" extra carries the address text shown in the field.
            binding.etaddress.setText("" + data.getStringExtra("ID"))
            lat = data.getStringExtra("Latitude")!!
            lng = data.getStringExtra("Longitude")!!
        }
    }

    private fun initial() {
        dialog = AppUtils.getProcess(activity)
        // Signing in is just closing this screen, returning to whichever activity opened it.
        binding.btnsignin.setOnClickListener {
            finish()
            AppUtils.anim(activity)
        }
        // Tapping the address opens the map picker; its answer comes back through onActivityResult
        // under PLACE_ID.
        binding.etaddress.setOnClickListener {
            startActivityForResult(Intent(activity, MapsActivity::class.java), PLACE_ID)
        }

        // An empty type means the tick shows for any non-empty text.
        setTick(binding.etName,binding.tickName,"")
        setTick(binding.etshopName,binding.tickshopName, "")
        setTick(binding.etlicence,binding.tickLicence, "")
        setTick(binding.etemail,binding.tickEmail, "mail")
        setTick(binding.etmobile,binding.tickMobile, "no")

    }

    // Shows the tick icon once the field holds a valid e-mail ("mail"), a full-length number ("no") or any text
    private fun setTick(etName:EditText?, tickName: ImageView?, type:String) {
        // A null EditText gets no watcher, and a null ImageView makes every visibility change a
        // no-op.
        if (etName!=null){
            etName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    Log.e(TAG, "onTextChanged: $s")
                    // The first two branches compare type ignoring case but the third compares
                    // exactly. Example with digit 10: "12345" hides the mobile tick, "1234567890"
                    // shows it, and an 11-digit entry hides it again, even though submit would
                    // accept it.
                    if (type.equals("mail", true) && Patterns.EMAIL_ADDRESS.matcher(s.toString()).matches()){
                        tickName?.visibility = View.VISIBLE
                    }else if(type.equals("no", true) && s.toString().length == digit) {
                        tickName?.visibility = View.VISIBLE
                    }else if(type == "no" || type == "mail") {
                        tickName?.visibility = View.GONE
                    }else if (!s.isNullOrEmpty()){
                        tickName?.visibility = View.VISIBLE
                    }else{
                        tickName?.visibility = View.GONE
                    }
                }
            })
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The transition animation runs after the default back handling has finished the activity.
        AppUtils.anim(activity)
    }
}
