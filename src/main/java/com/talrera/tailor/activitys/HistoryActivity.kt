/*
 * Loads the signed-in tailor's payment history in a single request at creation and lists it.
 * onCreate must call initial first, because initial creates the progress dialog that the request
 * then shows and hides. Each entry of the result array is read by Gson into a HistoryModel and
 * collected in list. Once every entry has been parsed, the list is handed to a new HistoryAdapter.
 */
package com.talrera.tailor.activitys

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
import com.talrera.tailor.adapter.HistoryAdapter
import com.talrera.tailor.beans.HistoryModel
import com.talrera.tailor.databinding.ActivityHistoryBinding
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppPref
import com.talrera.tailor.store.AppUtils
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HistoryActivity : AppCompatActivity() {

    private val activity: HistoryActivity = this
    private lateinit var binding: ActivityHistoryBinding
    /**
     * Backing data for the adapter, cleared before the request is sent.
     */
    private val list = ArrayList<HistoryModel>()
    private lateinit var dialog: ACProgressFlower

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_history)
        supportActionBar?.hide()
        // initial must run before showLoader, since dialog is lateinit and only assigned there.
        initial()
        list.clear()
        AppUtils.showLoader(activity, dialog)
        val jsonObject = JsonObject()
        // The tailor id is read from stored preferences, not from the intent.
        jsonObject.addProperty("tailor_id", AppPref.getInstance(activity).userID)
        ApiClient.getapiService().paymentHistory(jsonObject).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                AppUtils.hideLoader(activity, dialog)
                AppUtils.toast(activity, getString(R.string.please_Check_Internet))
            }
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    val root = JSONObject(response.body()!!.string())
                    // Success requires code 200 and status true; otherwise the server's message is
                    // shown.
                    if (root.getInt("code") == 200 && root.getBoolean("status")) {
                        val result = root.getJSONArray("result")
                        for (i in 0 until result.length()) {
                            // Each array element is turned back into text and read by Gson into
                            // one HistoryModel, keeping the array's order.
                            val bean = Gson().fromJson(result.getJSONObject(i).toString(), HistoryModel::class.java)
                            list.add(bean)
                        }
                        // The adapter is attached only after the whole list is built, and an empty
                        // result array gives it an empty list.
                        binding.rcyHistory.adapter = HistoryAdapter(list, activity)
                    } else {
                        AppUtils.toast(activity, root.getString("message"))
                    }
                    AppUtils.hideLoader(activity, dialog)
                } else {
                    AppUtils.hideLoader(activity, dialog)
                }
            }

        })
    }

    private fun initial() {
        binding.root.findViewById<TextView>(R.id.tvtitle).text = getString(R.string.earring_history)
        // Back simply finishes the screen without setting any result.
        binding.root.findViewById<ImageView>(R.id.back).setOnClickListener { finish() }
        dialog = AppUtils.getProcess(activity)
        // The layout manager is set up front so the adapter attached later can lay out its rows in
        // a vertical list.
        binding.rcyHistory.layoutManager = LinearLayoutManager(activity)

    }
}
