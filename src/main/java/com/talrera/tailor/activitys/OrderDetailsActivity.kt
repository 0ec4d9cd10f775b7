/*
 * Shows one order as tabbed pages. onCreate stores the order id from the intent, then initial adds
 * the details and measurement tabs, shows a loader and asks the server for the request details.
 * Every callback path ends in setAdapter, which appends the invoice tab and binds the finished
 * list to the pager and tab bar, so a fabric photo tab can only be inserted while the request is
 * pending. The id is kept in the companion and shared by every instance.
 */
package com.talrera.tailor.activitys

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.talrera.tailor.R
import com.talrera.tailor.adapter.ComTabAdapter
import com.talrera.tailor.beans.TabModel
import com.talrera.tailor.databinding.ActivityOrderDetailsBinding
import com.talrera.tailor.fragments.FabricPhotoList
import com.talrera.tailor.fragments.InvoiceListFragment
import com.talrera.tailor.fragments.MeasurementFragment
import com.talrera.tailor.fragments.OrderDetailFragment
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppUtils
import com.google.gson.JsonObject
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderDetailsActivity : AppCompatActivity() {
    companion object {
        /**
         * Keeps its previous value when the intent has no "id" extra, since onCreate only
         * overwrites it when one is present.
         */
        var ID = ""
    }

    private lateinit var binding: ActivityOrderDetailsBinding
    private val activity = this@OrderDetailsActivity
    /**
     * Ends with three tabs, or four when the fabric photo tab is added; setAdapter relies on that
     * count.
     */
    private val tablist: ArrayList<TabModel> = ArrayList()
    fun getTablist(): ArrayList<TabModel> {
        return tablist
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_details)
        supportActionBar?.hide()
        if (intent != null && intent.getStringExtra("id") != null) {
            ID = intent.getStringExtra("id")!!
        }
        initial()

    }

    private fun initial() {
        val dialog = AppUtils.getProcess(activity)
        AppUtils.showLoader(activity, dialog)
        tablist.add(TabModel(OrderDetailFragment(), getString(R.string.details)))
        tablist.add(TabModel(MeasurementFragment(), getString(R.string.measurement)))
        val param = JsonObject()
        param.addProperty("request_id", ID)
        param.addProperty("language", AppUtils.getLang(activity))
        // The request carries the order id and the app language; the callbacks run after onCreate
        // has returned.
        ApiClient.getapiService().getReqDetails(param).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                AppUtils.toast(activity, getString(R.string.please_Check_Internet))
                // A network failure still builds the pager, with only the details, measurement and
                // invoice tabs.
                setAdapter()
                AppUtils.hideLoader(activity, dialog)
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                if (response.isSuccessful) {
                    val body = response.body()!!
                    val jsonobject = JSONObject(body.string())
                    // The fabric tab is added only when code is 200, status is true and
                    // result.order_type is 1; any other reply gives three tabs.
                    if (jsonobject.getInt("code") == 200) {
                        if (jsonobject.getBoolean("status")) {

                            if (jsonobject.getJSONObject("result").getInt("order_type") == 1)
                                tablist.add(TabModel(FabricPhotoList(), getString(R.string.fabric_photo)))

                        }
                    }
                    AppUtils.hideLoader(activity, dialog)
                    setAdapter()
                } else {
                    AppUtils.hideLoader(activity, dialog)
                    setAdapter()
                }
            }
        })


    }

    /**
     * Each call appends another invoice tab, so each initial call reaches this on exactly one
     * path.
     */
    private fun setAdapter() {
        tablist.add(TabModel(InvoiceListFragment(), getString(R.string.invoice)))
        binding.viewpager.adapter = ComTabAdapter(supportFragmentManager, tablist)
        binding.tab.setupWithViewPager(binding.viewpager)
        // With four tabs, a limit of three keeps all pages loaded; with three tabs, a limit of two
        // does the same and the tabs are fixed width.
        if (tablist.size == 4)
            binding.viewpager.offscreenPageLimit = 3
        else {
            binding.viewpager.offscreenPageLimit = 2
            binding.tab.setTabMode(TabLayout.MODE_FIXED)
        }
        binding.imgback.setOnClickListener { finish() }
    }


}
