/*
 * Shows the tailor's notifications and opens the matching order screen when one is tapped.
 * onCreate hides the action bar, fills in the custom header's title and back button, and creates
 * the progress dialog. It calls getApi only when the network is connected, so when offline the
 * list stays empty and no message is shown. getApi posts the tailor ID and language, parses the
 * raw response body as JSON, rebuilds the shared list from the "result" array with Gson, and then
 * calls setAdapter. setAdapter attaches a fresh adapter over that list and routes each tap by the
 * notification's type.
 */
package com.talrera.tailor.activitys

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cc.cloudist.acplibrary.ACProgressFlower
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.talrera.tailor.R
import com.talrera.tailor.adapter.NotificationAdapter
import com.talrera.tailor.beans.NotificationModel
import com.talrera.tailor.databinding.ActivityNotificationBinding
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppPref
import com.talrera.tailor.store.AppUtils
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationActivity : AppCompatActivity() {

    private var activity: NotificationActivity = this
    private lateinit var dialog: ACProgressFlower
    private lateinit var binding: ActivityNotificationBinding
    /**
     * Shared by reference with the adapter; it is cleared and refilled on each successful
     * response.
     */
    private val list = ArrayList<NotificationModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_notification)
        supportActionBar?.hide()
        // The title and back views are looked up inside the inflated layout with findViewById
        // rather than through binding fields.
        binding.root.findViewById<TextView>(R.id.tvtitle).text=getString(R.string.notification)
        binding.root.findViewById<ImageView>(R.id.back).setOnClickListener { finish() }

        dialog = AppUtils.getProcess(activity)
        if (AppUtils.isNetworkConnected(activity))
            getApi()
    }

    private fun getApi() {
        AppUtils.showLoader(activity, dialog)
        val json = JsonObject()
        json.addProperty("tailor_id", AppPref.getInstance(activity).userID)
        json.addProperty("language", AppUtils.getLang(activity))
        // The response is typed as a raw ResponseBody so that its JSON can be read by hand rather
        // than by a converter.
        ApiClient.getapiService().getNotification(json).enqueue(object : Callback<ResponseBody>{
            override fun onFailure(call: Call<ResponseBody>, t: Throwable?) {
                AppUtils.hideLoader(activity,dialog)
                AppUtils.toast(activity,getString(R.string.please_Check_Internet))
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    val js = JSONObject(response.body()!!.string())
                    // With org.json, getInt and getBoolean throw if "code" or "status" is missing
                    // or cannot be converted.
                    if (js.getInt("code") == 200 && js.getBoolean("status")) {
                        // Clearing first keeps a repeated load from duplicating rows.
                        list.clear()
                        val jsonArray = js.getJSONArray("result")
                        // Each array element is turned back into a string and mapped by Gson to a
                        // NotificationModel, so a result with 3 objects gives 3 rows.
                        for (i in 0 until jsonArray.length()) {
                            val model: NotificationModel =
                                Gson().fromJson(jsonArray.getJSONObject(i).toString(),
                                    NotificationModel::class.java)
                            list.add(model)
                        }
                        setAdapter()
                    } else {
                        AppUtils.toast(activity, js.getString("message"))
                    }

                    // The loader is hidden only after the adapter is set or the message is shown.
                    AppUtils.hideLoader(activity, dialog)
                } else {
                    AppUtils.hideLoader(activity, dialog)
                }
            }

        })
    }
    private fun setAdapter() {
        // Each call installs a new layout manager and adapter, replacing any earlier ones.
        binding.rcy.layoutManager = LinearLayoutManager(activity)
        val adapter = NotificationAdapter(list, activity)
        binding.rcy.adapter = adapter

        adapter.setOnclick(object : NotificationAdapter.ItemClick {
            override fun onClick(position: Int) {
                // "reject" is matched exactly, while "cancel" is matched ignoring case; both open
                // RejectOrdActivity with the same extra.
                if (list[position].notiType.equals("reject")){
                    val intent = Intent(activity, RejectOrdActivity::class.java)
                    // Adding requestId to "" makes the extra a String, so 42 is sent as "42".
                    intent.putExtra("id", "" + list[position].requestId)
                    startActivity(intent)
                    AppUtils.anim(activity)
                }else if (list[position].notiType.equals("cancel",true)){
                    val intent = Intent(activity, RejectOrdActivity::class.java)
                    intent.putExtra("id", "" + list[position].requestId)
                    startActivity(intent)
                    AppUtils.anim(activity)
                }
                else {
                    // Every other notification type opens the order details screen for that
                    // request.
                    val intent = Intent(activity, OrderDetailsActivity::class.java)
                    intent.putExtra("id", "" + list[position].requestId)
                    startActivity(intent)
                    AppUtils.anim(activity)
                }
            }
        })
    }

}
