/*
 * Shows a holding screen with two ways out. Refresh asks the profile API about the stored user and
 * moves on to MainActivity once the returned result status is 1. Logout asks for confirmation,
 * removes the stored session keys and returns to LoginActivity. The progress dialog is created
 * once in onCreate and then shown and hidden around every profile request. Back closes the whole
 * task rather than returning to the previous screen.
 */
package com.talrera.tailor.activitys

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import cc.cloudist.acplibrary.ACProgressFlower
import com.google.gson.JsonObject
import com.talrera.tailor.MainActivity
import com.talrera.tailor.R
import com.talrera.tailor.beans.ProfileModel
import com.talrera.tailor.databinding.ActivityAlertBinding
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppPref
import com.talrera.tailor.store.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AlertActivity : AppCompatActivity() {

    private val activity = this
    private lateinit var binding: ActivityAlertBinding
    /**
     * It is lateinit, so getProfile depends on onCreate having assigned it first.
     */
    private lateinit var dialog : ACProgressFlower;

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_alert)
        // The dialog is assigned before the listeners are attached, so a refresh click always
        // finds it initialised.
        dialog = AppUtils.getProcess(activity)
        binding.btnRefresh.setOnClickListener {
            getProfile()
        }

        binding.btnLogout.setOnClickListener {

            logout()
        }

    }


    override fun onBackPressed() {
       // finishAffinity ends this activity and every activity below it in the task, so back leaves
       // the app instead of revealing the screen that opened this one.
       finishAffinity()
    }





    private fun getProfile() {

        AppUtils.showLoader(activity,dialog)
        val jsonObject = JsonObject()
        // The request body carries the stored user ID as tailor_id and the current language from
        // AppUtils.
        jsonObject.addProperty("tailor_id", AppPref.getInstance(activity).userID)
        jsonObject.addProperty("language",  AppUtils.getLang(activity))

        ApiClient.getapiService().getProfiledata(jsonObject).enqueue(object : Callback<ProfileModel> {
            override fun onFailure(call: Call<ProfileModel>, t: Throwable) {
                AppUtils.hideLoader(activity,dialog)
                AppUtils.toast(activity, getString(R.string.please_Check_Internet))
            }

            override fun onResponse(call: Call<ProfileModel>,  response: Response<ProfileModel>) {

                if (response.isSuccessful) {
                    // The !! throws if a successful response arrives with an empty body.
                    val model = response.body()!!
                    if (model.code == 200 && model.status == true) {


                        // The user leaves this screen only when result status equals 1. Any other
                        // value, or a null result, keeps them here and just hides the loader.
                        if (model.result?.status == 1){
                            AppUtils.intent(activity, MainActivity::class.java)
                            finishAffinity()
                        }

                        AppUtils.hideLoader(activity, dialog)
                    } else {
                        AppUtils.hideLoader(activity, dialog)
                    }
                } else {
                    AppUtils.hideLoader(activity, dialog)

                }

            }
        })


    }

    private fun logout() {


        val builder = AlertDialog.Builder(activity)

        builder.setTitle(getString(R.string.logout)+"?")
        builder.setMessage(getString(R.string.are_you_sure_want_to_logout))
        builder.setIcon(R.drawable.app_icon)

        builder.setPositiveButton(getString(R.string.yes)){ dialogInterface , which ->




            val sharedPref = AppPref.getInstance(activity)
            sharedPref.edit()
            // Only SESSION and USER_ID are removed, so other stored values such as LANGUAGETYPE
            // survive logout.
            sharedPref.remove("SESSION")
            sharedPref.remove("USER_ID")
            sharedPref.commit()





            // LoginActivity is started first and then the old stack is finished, so back from
            // login cannot come back here.
            startActivity(Intent(activity, LoginActivity::class.java))

            finishAffinity()

        }
        // No only dismisses the dialog and leaves the session untouched.
        builder.setNegativeButton(getString(R.string.no)){dialogInterface, which ->

        }

        var alertDialog = builder.create()

        // Because the dialog is not cancelable, back presses and outside touches are ignored and
        // the user must pick Yes or No.
        alertDialog.setCancelable(false)

        alertDialog.show()



    }
}
