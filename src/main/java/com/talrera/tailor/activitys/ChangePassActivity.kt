/*
 * Sets a new password for the account whose ID arrives in the USER_ID extra. On success it stores
 * a session for that account and opens MainActivity on a cleared stack. initial must run before
 * the done button can be used, because it creates the progress dialog and fills id. It closes the
 * screen when the extra is missing or empty. Input is trimmed, and anything shorter than six
 * characters is rejected before any request is made.
 */
package com.talrera.tailor.activitys

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import cc.cloudist.acplibrary.ACProgressFlower
import com.google.gson.JsonObject
import com.talrera.tailor.MainActivity
import com.talrera.tailor.R
import com.talrera.tailor.beans.MessageModel
import com.talrera.tailor.databinding.ActivityChangePassBinding
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppPref
import com.talrera.tailor.store.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChangePassActivity : AppCompatActivity() {

    private val activity = this
    private lateinit var binding: ActivityChangePassBinding
    private lateinit var dialog: ACProgressFlower
    private val TAG = "ChangePass "
    /**
     * id stays empty until initial copies the extra. It is then sent as tailor_id and saved as
     * USER_ID on success.
     */
    private var id = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        AppUtils.changeLanguage(activity)

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_change_pass)
        supportActionBar?.hide()
        initial()
        binding.btndone.setOnClickListener {

            val pass = binding.etpass.text.toString()
            // Surrounding spaces are dropped before the check. For example, " 12345 " becomes
            // "12345", which has length 5 and is rejected, while "123456" passes. The trimmed
            // value is the one that gets sent.
            val newPass = pass.trim()

            if (newPass.length < 6) {

                AppUtils.toast(activity, getString(R.string.please_enter_6_digit_password))


            } else {

                changePassAPi(newPass)


            }


        }

    }

    private fun changePassAPi(newpass: String) {
        AppUtils.showLoader(activity, dialog)
        val jsonObject = JsonObject()
        jsonObject.addProperty("tailor_id", id)
        // The new password travels under the key new_pin.
        jsonObject.addProperty("new_pin", newpass)
        jsonObject.addProperty("language", AppUtils.getLang(activity))
        // The request body holds the new pin, so it is not logged
        Log.e(TAG, "changePassAPi")

        ApiClient.getapiService().changePassword(jsonObject).enqueue(object : Callback<MessageModel> {
            override fun onFailure(call: Call<MessageModel>, t: Throwable) {
                AppUtils.toast(activity, getString(R.string.please_Check_Internet))

                AppUtils.hideLoader(activity, dialog)
            }

            override fun onResponse(call: Call<MessageModel>, response: Response<MessageModel>) {
                if (response.isSuccessful) {
                    // The !! throws if a successful response has an empty body.
                    val model = response.body()!!
                    // A session is stored only when the HTTP call succeeds and the body also
                    // reports code 200 with status true.
                    if (model.code == 200 && model.status == true) {


                        val sharedPref = AppPref.getInstance(activity)
                        sharedPref.edit()
                        // The session is marked active, this account's id is stored as USER_ID,
                        // and unique_id is reset to an empty string.
                        sharedPref.put("SESSION", true)
                        sharedPref.put("USER_ID", id)
                        sharedPref.put("unique_id", "")
                        sharedPref.commit()
                        AppUtils.toast(activity, model.message)
                        AppUtils.hideLoader(activity, dialog)
                        startActivity(Intent(activity, MainActivity::class.java))
                        // Clearing the task means back from MainActivity cannot return to this
                        // screen.
                        finishAffinity()
                    } else {

                        // The server's message is shown and the user stays here to try again.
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
        dialog = AppUtils.getProcess(activity)
        if (intent.getStringExtra("USER_ID") != null && intent.getStringExtra("USER_ID") != "") {
            id = intent.getStringExtra("USER_ID")!!
        } else {

            // Without a usable USER_ID there is no account to change, so the screen closes.
            finish()
        }

    }


}
