/*
 * Runs the phone-number OTP step for both sign-in and password recovery: it reads the country
 * code, number, tailor id and flow marker from the launching intent, then sends the typed or
 * auto-filled code to the server. A 60-second timer gates the resend link, and each resend re-arms
 * the SMS Retriever listener before calling either the forgot-password or the resend endpoint. The
 * SMS receiver calls back through OTPReceiveListener to fill the code field. A successful check
 * either opens the password-change screen or stores a session and opens the main screen.
 */
package com.talrera.tailor.activitys

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import cc.cloudist.acplibrary.ACProgressConstant
import cc.cloudist.acplibrary.ACProgressFlower
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.gson.JsonObject
import com.talrera.tailor.MainActivity
import com.talrera.tailor.R
import com.talrera.tailor.beans.MessageModel
import com.talrera.tailor.databinding.ActivityOtpBinding
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppPref
import com.talrera.tailor.store.AppUtils
import com.talrera.tailor.store.MySMSBroadcastReceiver
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OTPActivity : AppCompatActivity(),MySMSBroadcastReceiver.OTPReceiveListener {

    private lateinit var binding: ActivityOtpBinding
    private lateinit var dialog: ACProgressFlower
    /**
     * Kept as a field so the anonymous Retrofit callbacks and the timer can pass the activity as a
     * context, since `this` inside them is the callback object.
     */
    private val activity = this
    private val TAG = "OTPActivity "
    private var code = ""
    private var mobile = ""
    /**
     * Starts as the "Types" extra and later holds the OTP returned by forgetAPi; any non-empty
     * value routes resend and verification down the forgot-password path.
     */
    private var forgotOtp = ""
    private var countDown: CountDownTimer? = null

    private var smsReceiver: MySMSBroadcastReceiver? = null

    /**
     * Sent with every verify request; sendOTP overwrites it with the id the server returns.
     */
    private var tailor_id = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate and before the layout is inflated, so it takes effect
        // before any view exists.
        AppUtils.changeLanguage(activity)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_otp)
        supportActionBar?.hide()
        initial()
        // FIRST_STRONG_LTR takes the direction from the first strong character, and digits have
        // none, so the code field lays out left to right even under a right-to-left language.
        binding.otpView.textDirection = View.TEXT_DIRECTION_FIRST_STRONG_LTR
        startSmsListener()
        // Ticks once per second for 60 seconds; millisUntilFinished is divided by 1000 with
        // integer division, so 42500 ms shows "0:42".
        countDown = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Re-disabled on every tick because forgetAPi and sendOTP restart the same timer
                // after onFinish has enabled the link.
                binding.tvResend.isEnabled = false
                binding.tvResend.text = getString(R.string.resend_otp_in) + " 0:" + (millisUntilFinished / 1000)
            }

            override fun onFinish() {
                binding.tvResend.text = getString(R.string.resend_otp)
                binding.tvResend.isEnabled = true
            }
        }
        countDown!!.start()



        // Clicks only arrive once the timer has finished, because each tick disables the link.
        binding.tvResend.setOnClickListener {
            // Re-armed before each request so the new SMS is caught.
            startSmsListener()
            if (forgotOtp != "") forgetAPi() else sendOTP()
        }

        binding.btnverify.setOnClickListener {
            Log.e(TAG, "otp " + binding.otpView.otp)
            val otp = binding.otpView.otp.toString().trim()






            // Only codes shorter than four characters are rejected: "123" shows the toast, while
            // "1234" is sent.
            if (otp.length < 4) {
                AppUtils.toast(activity, getString(R.string.enter_valid_otp))
            } else {
                // The server checks the OTP in both flows; a non-empty forgotOtp marks the forgot-password flow
                val json = JsonObject()
                json.addProperty("tailor_id", tailor_id)
                json.addProperty("otp", otp)
                json.addProperty("language", AppUtils.getLang(activity))
                verifyOTP(json)
            }
        }
    }

    private fun forgetAPi() {
        // The request starts only after the dialog is shown, and every callback branch cancels it.
        dialog.show()


        val json = JsonObject()
        json.addProperty("country_code", code)
        json.addProperty("mobile", mobile)
        json.addProperty("language", AppUtils.getLang(activity))
        Log.e(TAG, "forgetAPi Json $json")

        ApiClient.getapiService().forgetPass(json).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                dialog.cancel()
                AppUtils.toast(activity, getString(R.string.please_Check_Internet))
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {

                if (response.isSuccessful) {

                    val res = response.body()!!.string()
                    val obj = JSONObject(res)
                    Log.e(TAG, "Forget result $obj")

                    if (obj.getInt("code") == 200 && obj.getBoolean("status")) {
                        val jo = obj.getJSONObject("result")

                        // Replacing the marker with the server's OTP keeps the forgot-password
                        // path selected when verifying.
                        forgotOtp=jo.getString("otp")
                        // Restarts the 60-second lock on the resend link.
                        countDown?.start()
                        dialog.cancel()

                    } else {
                        dialog.cancel()
                    }

                } else {
                    dialog.cancel()
                }
            }
        })
    }

    private fun verifyOTP(obj: JsonObject) {
        Log.e(TAG, "verifyOTP obj : $obj")
        dialog.show()

        ApiClient.getapiService().otpVerify(obj).enqueue(object : Callback<MessageModel> {
            override fun onFailure(call: Call<MessageModel>, t: Throwable) {
                dialog.cancel()
                AppUtils.toast(activity, getString(R.string.please_Check_Internet))
            }

            override fun onResponse(call: Call<MessageModel>, response: Response<MessageModel>) {
                if (response.isSuccessful) {

                    val model = response.body()!!

                    // Checks code for null before comparing it; both code 200 and status true are
                    // needed to count as success.
                    if (model.code !=null && model.code == 200 && model.status==true) {
                        if (forgotOtp != "") {
                            dialog.cancel()
                            // Passes the same tailor id on as USER_ID; return skips the session
                            // writes below.
                            startActivity(Intent(activity, ChangePassActivity::class.java).putExtra("USER_ID", tailor_id))
                            AppUtils.anim(activity)
                            finish()
                            return
                        }
                        val appPref = AppPref.getInstance(activity)
                        // The puts are grouped between edit() and commit(), so SESSION, USER_ID
                        // and the cleared unique_id are written as one commit.
                        appPref.edit()
                        appPref.put("SESSION", true)
                        appPref.put("USER_ID", tailor_id)
                        appPref.put("unique_id", "")
                        appPref.commit()
                        AppUtils.toast(activity, model.message)
                        dialog.cancel()
                        startActivity(Intent(activity, MainActivity::class.java))
                        // Finishes every activity beneath this one in the task, so Back from
                        // MainActivity does not return to the login or OTP screens.
                        finishAffinity()
                    } else {
                        // On a rejected code the screen stays open so the user can retry or
                        // resend.
                        AppUtils.toast(activity, model.message)

                    }
                    dialog.cancel()
                } else {

                    dialog.cancel()


                }
            }
        })
    }

    private fun initial() {
        dialog = ACProgressFlower.Builder(this)
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .text(getString(R.string.pleasewait))
                .textSize(20)
                .themeColor(Color.WHITE)
                .fadeColor(Color.GRAY).build()
        // Stops a tap outside the dialog from dismissing it while a request is still running.
        dialog.setCanceledOnTouchOutside(false)


        // The "code" extra is the only one checked; once it is present, "ID", "USER_ID" and
        // "Types" must also be set, or the !! calls throw.
        if (intent.getStringExtra("code") != null) {

            code = intent.getStringExtra("code")!!
            mobile = intent.getStringExtra("ID")!!
            tailor_id = intent.getStringExtra("USER_ID")!!
            forgotOtp = intent.getStringExtra("Types")!!

            binding.tvn.text = getString(R.string.enter_4_digit_number)
            binding.tno.text = "$code $mobile"
        } else {
            // finish() does not return from onCreate, which goes on to set up the timer and
            // listeners.
            finish()
        }

    }

    private fun sendOTP() {
        dialog.show()
        val json = JsonObject()
        json.addProperty("country_code", code)
        json.addProperty("mobile", mobile)
        json.addProperty("language", AppUtils.getLang(activity))

        Log.e(TAG, "json $json")

        ApiClient.getapiService().resendOTP(json).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                AppUtils.toast(activity, getString(R.string.please_Check_Internet))
                dialog.cancel()
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {

                if (response.isSuccessful) {

                    val res = response.body()!!.string()
                    val obj = JSONObject(res)
                    if (obj.getInt("code") == 200 && obj.getBoolean("status")) {

                        Log.e(TAG, "result $obj")

                        val jo = obj.getJSONObject("result")
                        // The id from the resend response replaces the one from the intent and is
                        // used by the next verification.
                        tailor_id = jo.getString("tailor_id")
                        AppUtils.toast(activity, obj.getString("message"))
                        countDown?.start()
                        dialog.cancel()

                    } else {
                        AppUtils.toast(activity, obj.getString("message"))
                        dialog.cancel()
                    }


                } else {
                    dialog.cancel()
                }
            }
        })
    }

    override fun onBackPressed() {
        super.onBackPressed()
        AppUtils.anim(activity)
    }


    private fun startSmsListener() {
        try {
            // Unregisters the previous receiver first, so repeated resend taps never leave more
            // than one receiver registered by this method.
            smsReceiver?.let { unregisterReceiver(it) }
            smsReceiver = MySMSBroadcastReceiver()
            smsReceiver!!.initOTPListener(this)

            val intentFilter = IntentFilter()
            intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
            this.registerReceiver(smsReceiver, intentFilter)

            val client = SmsRetriever.getClient(activity)


            // The Play services SMS Retriever waits a limited time for a matching message, then
            // the receiver reports a timeout through onOTPTimeOut.
            val task = client.startSmsRetriever()
            task.addOnSuccessListener { // API successfully started
                Log.e(TAG, "task.addOnSuccessListener")
            }
            task.addOnFailureListener {
                // Fail to start API
                Log.e(TAG, " addOnFailureListener")
            }

        } catch (e: java.lang.Exception) {
        Log.e(TAG, "Exception $e")
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops onTick and onFinish from touching the views after the
        // activity is destroyed.
        countDown?.cancel()
        if (smsReceiver != null) {
            // Nulling the field keeps later cleanup from unregistering the same receiver twice.
            unregisterReceiver(smsReceiver); smsReceiver = null
        }
    }

    override fun onOTPReceived(otp: String) {
        Log.e(TAG, "onOTPReceived $otp")
        // Once a code has arrived, the countdown stops and the resend link is hidden for good.
        countDown?.cancel()
        binding.tvResend.visibility=View.GONE
        // Fills in the field only; verification still waits for the user to press the verify
        // button.
        binding.otpView.setOTP(otp.trim())
        if (smsReceiver != null) {
            // Unregistering here and nulling the field makes onDestroy and the next
            // startSmsListener skip this receiver.
            unregisterReceiver(smsReceiver); smsReceiver = null
        }
    }

    override fun onOTPTimeOut() {
        // On timeout the code is only logged; the user types it in by hand.
        Log.e(TAG, "onOTPTimeOut ")

    }


}
