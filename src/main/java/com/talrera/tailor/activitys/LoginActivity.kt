/*
 * Login screen that checks a mobile number or email plus a password, then posts them with the
 * device's Firebase instance token to a login endpoint. The tvother toggle flips the shared
 * isemail flag, and both the login and forgot-password handlers read that flag. A successful login
 * with otpStatus 1 stores the session in AppPref and opens MainActivity; any other status opens
 * OTPActivity with the user's contact details. Forgot-password sends the mobile number and country
 * code, then passes the returned OTP data on to OTPActivity. If a session already exists, the
 * screen opens MainActivity and finishes straight away.
 */
package com.talrera.tailor.activitys

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.util.Patterns
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import cc.cloudist.acplibrary.ACProgressFlower
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.google.gson.JsonObject
import com.talrera.tailor.MainActivity
import com.talrera.tailor.R
import com.talrera.tailor.beans.ProfileModel
import com.talrera.tailor.databinding.ActivityLoginBinding
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppPref
import com.talrera.tailor.store.AppUtils
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLoginBinding
    /**
     * False means mobile mode and true means email mode. Only the tvother listener in initial()
     * changes it, and both click handlers in onCreate read it to pick their validation rules.
     */
    private  var isemail=false
    private var TAG="Login "
    /**
     * The Firebase listener fills this in asynchronously. A login tap that comes before the
     * listener completes sends fcm_id with the value it had at construction.
     */
    private var token=""
    /**
     * It is assigned in initial(), so initial() must run before forgetAPi or getApi, which both
     * show and hide this loader.
     */
    private lateinit var dialog:ACProgressFlower
    private val activity: LoginActivity=this

    override fun onCreate(savedInstanceState: Bundle?) {
        @Suppress("DEPRECATION")
        AppUtils.changeLanguage(activity)
        super.onCreate(savedInstanceState)
        binding=DataBindingUtil.setContentView(activity,R.layout.activity_login)
        supportActionBar?.hide()
        // This runs before the click handlers are set, so dialog is ready before any request can
        // start.
        initial()

        val instanceId = FirebaseInstanceId.getInstance()
        // The token request finishes at some later point; onCreate carries on without waiting for
        // it.
        instanceId.instanceId.addOnCompleteListener(object : OnCompleteListener<InstanceIdResult> {
            override fun onComplete(task: Task<InstanceIdResult>) {
                if (!task.isSuccessful) {
                    Log.e(TAG, "getInstanceId failed", task.exception)
                    return
                }

                // Get new Instance ID token
                token = task.result!!.token
                Log.e(TAG, "Token $token")
            }
        })
        // finish() only schedules the close, so the rest of onCreate still runs and attaches
        // listeners to this finishing activity.
        if (AppPref.getInstance(activity).userSesson){
            startActivity(Intent(activity,MainActivity::class.java))
            finish()
        }
        binding.imgNext.setOnClickListener {
            val username=binding.etFild1.text.toString().trim()
            val password ="${binding.etpass.text}".trim()
            var countryCode=""

            if (!isemail) {
                countryCode = binding.spcode.selectedItem.toString().trim()
            }
            // The minimum length depends on the dial code: "+966" needs at least 9 characters and
            // any other code needs 10. For example, "512345678" passes under "+966" but fails
            // under "+91". In email mode countryCode stays empty, so count is 10, but the !isemail
            // guard means it is never checked.
            val count=if (countryCode=="+966"){
                9
            }else{
                10
            }
            when {
                isemail&&!Patterns.EMAIL_ADDRESS.matcher(username).matches()->
                    AppUtils.toast(activity,getString(R.string.enter_valid)+getString(R.string.email))
                !isemail&&username.length<count->
                    AppUtils.toast(activity,getString(R.string.enter_valid)+getString(R.string.mobile))
                password.length < 6->
                    AppUtils.toast(activity,getString(R.string.min_6_password))
                else->{
                    // In email mode country_code goes out as the empty string set above.
                    val jso= JsonObject()
                    jso.addProperty("country_code",countryCode)
                    jso.addProperty("username",username)
                    jso.addProperty("password",password)
                    jso.addProperty("fcm_id",token)
                    jso.addProperty("device_type","android")
                    jso.addProperty("language",AppUtils.getLang(activity))

                    getApi(jso)
                }
            }
        }
        binding.tvforget.setOnClickListener {
            val username=binding.etFild1.text.toString().trim()
            // The spinner is read in both modes, but email mode is turned away by the first
            // branch, so the value is only used for a mobile number.
            val country=binding.spcode.selectedItem.toString()

            when {
                isemail->
                    AppUtils.toast(activity,getString(R.string.login_from_mobile))
                country=="+966" && username.length<9->
                    AppUtils.toast(activity,getString(R.string.enter_valid)+getString(R.string.mobile))
                country!="+966" && username.length<10->
                    AppUtils.toast(activity,getString(R.string.enter_valid)+getString(R.string.mobile))
                else->{
                    forgetAPi(username)
                }
            }
        }
    }


    /**
     * This posts the mobile number with the spinner's country code. On code 200 with status true,
     * it forwards country_code, mobile, tailor_id and otp from the "result" object to OTPActivity.
     */
    private fun forgetAPi(mob:String) {
        AppUtils.showLoader(activity,dialog)
        val obj= JsonObject()
        obj.addProperty("country_code",binding.spcode.selectedItem.toString().trim())
        obj.addProperty("mobile",mob)
        obj.addProperty("language",AppUtils.getLang(activity))
        Log.e(TAG,"forgetAPi Json $obj")
        ApiClient.getapiService().forgetPass(obj).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                AppUtils.toast(activity,getString(R.string.please_Check_Internet))
                AppUtils.hideLoader(activity,dialog)
            }

            override fun onResponse(call: Call<ResponseBody>,response: Response<ResponseBody>) {
                if (response.isSuccessful){
                    // The body is parsed as raw JSON, and both the code and status fields must be
                    // present. A missing field makes getInt or getBoolean throw.
                    val result=JSONObject(response.body()!!.string())
                    if (result.getInt("code")==200&&result.getBoolean("status")){
                        val results=result.getJSONObject("result")
                        AppUtils.hideLoader(activity,dialog)
                        // The "Types" extra carries the server's otp value here, while the login
                        // path puts "" in the same slot.
                        startActivity(Intent(activity,OTPActivity::class.java)
                            .putExtra("code",results.getString("country_code"))
                            .putExtra("ID",results.getString("mobile"))
                            .putExtra("USER_ID",results.getString("tailor_id"))
                            .putExtra("Types",results.getString("otp")))
                        AppUtils.anim(activity)
                    }else{
                        AppUtils.hideLoader(activity,dialog)
                    }
                    // The server message is shown whether or not code and status pass the check.
                    AppUtils.toast(activity,result.getString("message"))
                }else{
                    AppUtils.hideLoader(activity,dialog)
                }

            }

        })

    }
    /**
     * This sends the login body and branches on the typed ProfileModel response: a verified user
     * gets a saved session, and an unverified one goes to OTP entry.
     */
    private fun getApi(obj: JsonObject){
        AppUtils.showLoader(activity,dialog)
        ApiClient.getapiService().setLogindata(obj).enqueue(object : Callback<ProfileModel> {
            override fun onFailure(call: Call<ProfileModel>, t: Throwable) {
                AppUtils.toast(activity,getString(R.string.please_Check_Internet))
                AppUtils.hideLoader(activity,dialog)
            }

            override fun onResponse(call: Call<ProfileModel>,response: Response<ProfileModel>) {
                if (response.isSuccessful){
                    val result =response.body()
                    // Both code 200 and status true are required. Otherwise only the server's
                    // message is shown.
                    if (result!!.code==200 && result.status==true){
                        val status=result.result
                        Log.e(TAG,"result "+status)
                        AppUtils.hideLoader(activity,dialog)

                        // Only otpStatus equal to 1 counts as verified. Any other value, or a null
                        // result, falls through to OTPActivity.
                        if (status?.otpStatus==1){
                            AppUtils.toast(activity,result.message)

                            // These keys sit between edit() and commit(), so they are written
                            // together. subStatus is force-unwrapped, so a null value throws
                            // before anything is committed.
                            AppPref.getInstance(activity).apply {
                                edit()
                                put("SESSION",true)
                                put("USER_ID","${status.id}")
                                put("SUbSTATUs",status.subStatus!!)
                                put("unique_id","${status.uniqueId}")
                                commit()
                            }
                            startActivity(Intent(activity,MainActivity::class.java))
                            finish()
                        }else{
                            startActivity(Intent(activity,OTPActivity::class.java)
                                .putExtra("code",status?.countryCode)
                                .putExtra("ID",status?.contactNum)
                                .putExtra("USER_ID","${status?.id}")
                                .putExtra("Types",""))
                            AppUtils.anim(activity)
                        }
                    }else{
                        AppUtils.toast(activity,result.message)
                    }
                    // This closes the loader for every successful HTTP response, including the
                    // failed code/status branch, which does not hide it earlier.
                    AppUtils.hideLoader(activity,dialog)
                }else{
                    AppUtils.hideLoader(activity,dialog)
                }
            }
        })
    }

    /**
     * This creates the shared loader and wires up the mode toggle and the sign-up button.
     */
    private fun initial() {
        dialog=AppUtils.getProcess(activity)

        // Each tap swaps the mode. It clears the field and changes the input type so that a value
        // typed in one mode is not carried into the other.
        binding.tvother.setOnClickListener{
            if (isemail){
                binding.spcode.visibility=View.VISIBLE
                binding.imgEmail.setImageResource(R.drawable.ic_smartphone)
                binding.etFild1.hint=getString(R.string.mobile)
                binding.tvother.text=getString(R.string.login_for_email)
                binding.etFild1.setText("")
                binding.etFild1.inputType= InputType.TYPE_CLASS_NUMBER
                isemail=false
            }else{
                binding.spcode.visibility=View.GONE
                binding.imgEmail.setImageResource(R.drawable.ic_person_male)
                binding.etFild1.hint=getString(R.string.email)
                binding.tvother.text=getString(R.string.login_from_mobile)
                binding.etFild1.setText("")
                binding.etFild1.inputType= InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                isemail=true
            }
        }

        binding.btnsignup.setOnClickListener{
            AppUtils.intent(activity,SignupActivity::class.java)
        }
    }

}
