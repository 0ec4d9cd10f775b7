/*
 * Lets the signed-in tailor set a new password. The button handler checks that the trimmed
 * password is at least six characters long and matches the confirmation field. It then builds a
 * JSON body with the new pin, the stored user ID and the current language, and passes it to
 * setChangeApi. setChangeApi shows the progress dialog and sends the request asynchronously. It
 * closes the screen only when the server answers with code 200 and status true; otherwise it shows
 * the server's message.
 */
package com.talrera.tailor.activitys

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import cc.cloudist.acplibrary.ACProgressFlower
import com.google.gson.JsonObject
import com.talrera.tailor.R
import com.talrera.tailor.beans.MessageModel
import com.talrera.tailor.databinding.ActivityNewPasswordBinding
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppPref
import com.talrera.tailor.store.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewPasswordActivity : AppCompatActivity() {

    private lateinit var binding:ActivityNewPasswordBinding
    private val activity: NewPasswordActivity = this
    /**
     * Created once in onCreate and reused for every request; it is shown before each call and
     * hidden on every callback path.
     */
    private lateinit var dialog: ACProgressFlower

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(activity,R.layout.activity_new_password)

        supportActionBar?.title = getString(R.string.change_password)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        dialog = AppUtils.getProcess(activity)

        binding.btn.setOnClickListener {
            val newPass=binding.tvnewpass.text.toString().trim()
            // Length is checked after trimming, so "  abc12 " counts as 5 characters and is
            // rejected.
            if (newPass.length<6){
                AppUtils.toast(activity,getString(R.string.enter_6_digit_password))
            }else{
                val confirmPass=binding.tvconpass.text.toString().trim()
                // Both values are trimmed before comparing, so spaces at either end of either
                // field do not cause a mismatch.
                if (newPass!=confirmPass){
                    AppUtils.toast(activity,getString(R.string.please_enter_same_confirm_password))
                }else{
                    val json = JsonObject()
                    json.addProperty("new_pin",newPass)
                    // The user ID comes from stored preferences, not from this screen.
                    json.addProperty("tailor_id", AppPref.getInstance(activity).userID)
                    json.addProperty("language",AppUtils.getLang(activity))
                    setChangeApi(json)
                }
            }

        }
    }
    private fun setChangeApi(jso: JsonObject) {
        AppUtils.showLoader(activity, dialog)
        ApiClient.getapiService().changePassword(jso).enqueue(object : Callback<MessageModel> {
            override fun onFailure(call: Call<MessageModel>, t: Throwable) {
                AppUtils.hideLoader(activity, dialog)
                AppUtils.toast(activity, getString(R.string.please_Check_Internet))
            }
            override fun onResponse(
                call: Call<MessageModel>,
                response: Response<MessageModel>
            ) {
                // A non-2xx HTTP response only hides the loader and shows the user no message.
                if (response.isSuccessful) {
                    val js = response.body()!!
                    // Both checks must pass: a body with code 200 but status false keeps the
                    // screen open and only shows the message.
                    if (js.code == 200 && js.status == true) {
                        AppUtils.toast(activity, js.message)
                        finish()
                    } else {
                        AppUtils.toast(activity, js.message)
                    }
                    AppUtils.hideLoader(activity, dialog)
                } else {
                    AppUtils.hideLoader(activity, dialog)
                }
            }
        })
    }
    /**
     * The toolbar up arrow closes the screen, and the event is still passed on to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
