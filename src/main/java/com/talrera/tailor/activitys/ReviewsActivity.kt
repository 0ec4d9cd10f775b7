/*
 * Lists reviews for the signed-in tailor, fetched once in onCreate from the review-list endpoint
 * using the user id stored in AppPref. Each element of the response's result array is mapped to a
 * ReviewModel with Gson and collected into list, which then backs a ReviewAdapter on the
 * RecyclerView. The loader is shown before the request and hidden on each callback path.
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
import com.talrera.tailor.adapter.ReviewAdapter
import com.talrera.tailor.beans.ReviewModel
import com.talrera.tailor.databinding.ActivityReviewsBinding
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppPref
import com.talrera.tailor.store.AppUtils

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReviewsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityReviewsBinding
    private lateinit var dialog: ACProgressFlower
    private val activity = this
    /**
     * Filled only from the review response; this same list is handed to the adapter.
     */
    private val list = ArrayList<ReviewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        AppUtils.getLang(activity)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_reviews)
        supportActionBar?.hide()
        // The layout manager is set up front; the adapter is attached only when the response
        // arrives.
        binding.rcy.layoutManager = LinearLayoutManager(activity)
        dialog = AppUtils.getProcess(activity)
        // Back arrow and title are looked up with findViewById instead of through the binding.
        findViewById<ImageView>(R.id.back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tvtitle).text = getString(R.string.reviews)
        AppUtils.showLoader(activity, dialog)
        val params = JsonObject()
        params.addProperty("tailor_id", AppPref.getInstance(activity).userID)
        params.addProperty("language", AppUtils.getLang(activity))
        ApiClient.getapiService().reviewList(params).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // Any transport failure is reported to the user as a connectivity problem.
                AppUtils.toast(activity, getString(R.string.please_Check_Internet))
                AppUtils.hideLoader(activity, dialog)
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                if (response.isSuccessful) {
                    val json = JSONObject(response.body()!!.string())
                    // When code is not 200 or status is false nothing is added, but an adapter
                    // over the empty list is still attached below.
                    if (json.getInt("code") == 200 && json.getBoolean("status")) {
                        val jsonArray = json.getJSONArray("result")
                        val length = jsonArray.length()
                        for (i in 0 until length) {
                            // Each element is turned back into a JSON string so Gson can map it
                            // onto ReviewModel.
                            val model = Gson().fromJson(
                                jsonArray.getJSONObject(i).toString(),
                                ReviewModel::class.java
                            )
                            list.add(model)
                        }
                    }
                    binding.rcy.adapter = ReviewAdapter(list)
                    AppUtils.hideLoader(activity, dialog)
                } else {
                    AppUtils.hideLoader(activity, dialog)
                }
            }
        })


    }
}
