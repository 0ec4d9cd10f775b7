/*
 * Collects a contact form (name, mobile, subject, message), checks the fields in order, and posts
 * them with the app language as a JSON body through ApiClient's contactUs call. A progress dialog
 * built once in onCreate is shown before the request and hidden on every callback path. The screen
 * closes only when the server answers with code 200 and status true. The action bar's up arrow
 * also closes it.
 */
package com.talrera.tailor.activitys

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import cc.cloudist.acplibrary.ACProgressFlower
import com.google.gson.JsonObject
import com.talrera.tailor.R
import com.talrera.tailor.beans.MessageModel
import com.talrera.tailor.databinding.ActivityContactUsBinding
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ContactUSActivity : AppCompatActivity() {

    val activity = this
    val TAG = "ContactUs "
    lateinit var binding: ActivityContactUsBinding
    /**
     * Created in onCreate before the click listener is set, so showLoader and hideLoader never
     * reach it uninitialised.
     */
    lateinit var dialog: ACProgressFlower

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_contact_us)
        supportActionBar?.title = getString(R.string.contact_us)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        dialog = AppUtils.getProcess(activity)
        binding.btn.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                var name = binding.tvname.text.toString().trim()
                var mob = binding.tvmob.text.toString().trim()
                var sub = binding.tvsub.text.toString().trim()
                var message = binding.tvmsg.text.toString().trim()

                // Checks stop at the first failing field and show a single toast. Mobile passes on
                // length alone: "123456789" passes, "12345678" fails, and the characters
                // themselves are not checked.
                if (name.equals("")){
                    AppUtils.toast(activity,getString(R.string.full_name))
                }else if(mob.length < 9){
                    AppUtils.toast(activity,getString(R.string.enter_valid) + getString(R.string.mobile))
                }else if(sub.equals("")){
                    AppUtils.toast(activity,getString(R.string.subject))
                }else if(message.equals("")){
                    AppUtils.toast(activity,getString(R.string.message))
                }else{
                    AppUtils.showLoader(activity,dialog)
                    val paramObject = JsonObject()
                    paramObject.addProperty("full_name",name)
                    paramObject.addProperty("contact",mob)
                    paramObject.addProperty("subject",sub)
                    paramObject.addProperty("message",message)
                    paramObject.addProperty("language",AppUtils.getLang(activity))
                    Log.e(TAG,"json $paramObject")

                    // The call runs asynchronously; Retrofit on Android delivers these callbacks
                    // on the main thread, so toasts and finish() can run directly inside them.
                    ApiClient.getapiService().contactUs(paramObject).enqueue(object : Callback<MessageModel> {
                        override fun onFailure(call: Call<MessageModel>, t: Throwable) {
                            AppUtils.toast(activity,getString(R.string.please_Check_Internet))
                            AppUtils.hideLoader(activity,dialog)
                        }

                        override fun onResponse(call: Call<MessageModel>, response: Response<MessageModel>) {
                            if (response.isSuccessful) {
                                // Throws if a successful HTTP response has an empty body.
                                val models = response.body()!!
                                if (models.code == 200 && models.status == true){
                                    AppUtils.hideLoader(activity,dialog)
                                    finish()
                                }else{
                                    AppUtils.hideLoader(activity,dialog)
                                }
                                // The server's message is toasted whether or not the code and
                                // status check passed, even after finish() has been called. A
                                // non-2xx response only hides the loader and shows nothing.
                                AppUtils.toast(activity,models.message)
                            }else{
                                AppUtils.hideLoader(activity,dialog)
                            }
                        }
                    })
                }
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Matches the up arrow enabled in onCreate; after finish() the call still falls through to
        // super, and its result is returned.
        if (id == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
