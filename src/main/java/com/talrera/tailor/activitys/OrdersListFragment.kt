/*
 * Shows a tailor's orders screen: a horizontal row of status filters above a swipe-to-refresh list
 * of orders. On start, on every swipe and after a delivery or a return from order details, the
 * profile is fetched first. Orders load only when the profile's subStatus is positive; otherwise a
 * language-specific placeholder replaces the filters. A filter tap sets the search code and
 * reloads orders. An order tap opens either the rejection screen or the details screen.
 */
package com.talrera.tailor.activitys

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cc.cloudist.acplibrary.ACProgressFlower
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.talrera.tailor.R
import com.talrera.tailor.adapter.FilterAdapter
import com.talrera.tailor.adapter.OrderListAdapter
import com.talrera.tailor.beans.AppoiModel
import com.talrera.tailor.beans.FilterModel
import com.talrera.tailor.beans.MessageModel
import com.talrera.tailor.beans.ProfileModel
import com.talrera.tailor.databinding.FragmentOrdersListBinding
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppPref
import com.talrera.tailor.store.AppUtils
import com.talrera.tailor.store.Chooser
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrdersListFragment: AppCompatActivity() {
    /**
     * Holds this activity so the anonymous callbacks below can pass it as a Context, since inside
     * them `this` is the callback object.
     */
    val activity = this@OrdersListFragment
    private lateinit var binding: FragmentOrdersListBinding
    private lateinit var dialog: ACProgressFlower
    /**
     * Index of the filter most recently switched on. It starts at 0, so the first tap on another
     * filter clears filter 0's flag even though nothing was checked yet.
     */
    private var pos=0
    /**
     * Filled by getOrderApi and read by position in setAdapter's click handlers, so positions
     * refer to whatever the list holds at click time.
     */
    val orderList = ArrayList<AppoiModel>()
    /**
     * Status code sent as "search" in the order request; it is empty whenever no filter is
     * checked.
     */
    private var search = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.fragment_orders_list)

        initial()
    }


    private fun initial() {
        supportActionBar?.hide()
        findViewById<ImageView>(R.id.back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tvtitle).text = getString(R.string.oder)
        binding.rcyFilter.layoutManager= LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false)
        binding.rcy.layoutManager= LinearLayoutManager(activity)
        // Must be created here because sendDeliveryApi shows and hides this loader.
        dialog = AppUtils.getProcess(activity)

        // A refresh restarts from the profile, so subStatus is checked again before any orders
        // reload.
        binding.swipe.setOnRefreshListener {
            getProfile()
        }

        getProfile()
        // Only builds the filter row; no request is made until a filter is tapped.
        filter()
    }



    private fun filter() {


        val list = ArrayList<FilterModel>()
        list.add(FilterModel(activity.getString(R.string.status_12),false))
        list.add(FilterModel(activity.getString(R.string.status_11),false))
        list.add(FilterModel(activity.getString(R.string.reject),false))
        list.add(FilterModel(activity.getString(R.string.status_10),false))

        val adp = FilterAdapter(list)
        binding.rcyFilter.adapter = adp
        adp.setOnclick(object :FilterAdapter.ItemClick{
            override fun onClick(position: Int) {
                // Tapping a different filter first unchecks the previous one. Example: with pos 0,
                // tapping 2 unchecks 0, checks 2, sets pos to 2 and search to "2". Tapping 2 again
                // takes the next branch: it unchecks 2 and clears search, while pos stays 2.
                if (pos != position) {
                    list[pos].isCheck = false
                    adp.notifyItemChanged(pos)
                    search=""
                }
                if (pos == position && list[position].isCheck) {
                    list[pos].isCheck = false
                    adp.notifyItemChanged(pos)
                    search=""
                } else {
                    if (list[position].isCheck) {
                        list[position].isCheck = false
                        search=""
                    } else {
                        list[position].isCheck = true
                        pos=position
                        // filter position -> status code sent as the search value
                        search=when(position){
                            0-> "12"
                            1-> "11"
                            2-> "2"
                            3-> "10"
                            else-> ""
                        }
                    }
                }
                adp.notifyItemChanged(position)
                // Every tap reloads orders, including a tap that clears the filter, which then
                // requests with an empty search.
                getOrderApi()
            }

        })
    }



    /**
     * Shows the refresh spinner while the profile loads. Every response path and the failure path
     * stop the spinner. Only a positive subStatus leads on to getOrderApi.
     */
    private fun getProfile() {
        binding.swipe.isRefreshing=true
        val obj = JsonObject()
        obj.addProperty("tailor_id", AppPref.getInstance(activity).userID)
        obj.addProperty("language", AppUtils.getLang(activity))
        ApiClient.getapiService().getProfiledata(obj).enqueue(object :
            Callback<ProfileModel> {
            override fun onFailure(call: Call<ProfileModel>, t: Throwable) {
                AppUtils.toast(activity,activity.getString(R.string.please_Check_Internet))
                binding.swipe.isRefreshing=false
            }

            override fun onResponse(call: Call<ProfileModel>, response: Response<ProfileModel>) {
                if (response.isSuccessful) {
                    val model = response.body()!!
                    if (model.code ==200 && model.status==true) {
                        if (model.result?.subStatus!! >0){
                            binding.fak.visibility= View.GONE
                            binding. rcyFilter.visibility= View.VISIBLE
                            binding.swipe.isRefreshing=false
                            getOrderApi()
                            binding. rcyFilter.visibility= View.VISIBLE
                        }else{
                            // Picks the Arabic placeholder when the language is "ar" and the
                            // English one for any other value.
                            if(AppUtils.getLang(activity) == "ar"){
                                binding.fakAR.visibility= View.VISIBLE
                                binding.fakEn.visibility= View.GONE
                            }else{
                                binding.fakEn.visibility= View.VISIBLE
                                binding.fakAR.visibility= View.GONE
                            }

                            binding. rcyFilter.visibility= View.GONE
                            binding.fak.visibility= View.VISIBLE
                            binding.swipe.isRefreshing=false
                        }

                    }else{
                        binding.swipe.isRefreshing=false

                    }


                }else{
                    binding.swipe.isRefreshing=false

                }

            }
        })
    }



    private fun getOrderApi() {
        binding.swipe.isRefreshing=true
        // Clearing the list and rebinding before the request empties the list on screen while the
        // request is in flight.
        orderList.clear()
        setAdapter()
        val obj = JsonObject()
        obj.addProperty("tailor_id", AppPref.getInstance(activity).userID)
        obj.addProperty("search", search)
        obj.addProperty("language", AppUtils.getLang(activity))
        Log.e("TAG", "getOrderApi " + obj)
        ApiClient.getapiService().getOrderList(obj).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                AppUtils.toast(activity, getString(R.string.please_Check_Internet))
                binding.swipe.isRefreshing=false
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    // The body is parsed by hand. Each element of the "result" array is converted
                    // to an AppoiModel with Gson.
                    val jResp = JSONObject(response.body()!!.string())
                    if (jResp.getInt("code") == 200 && jResp.getBoolean("status")) {
                        val orders = jResp.getJSONArray("result")
                        // Cleared again so the list holds only this response's orders.
                        orderList.clear()
                        for (i in 0 until orders.length()) {
                            val jsonObject: JSONObject = orders.getJSONObject(i)

                            val order = Gson().fromJson(jsonObject.toString(), AppoiModel::class.java)

                            orderList.add(order)

                        }
                    }

                    // Runs even when code or status signal failure, which leaves the list empty on
                    // screen.
                    setAdapter()
                    binding.swipe.isRefreshing=false
                }else{
                    binding.swipe.isRefreshing=false

                }
            }
        })
    }

    /**
     * Builds a new adapter on every call instead of notifying the old one. Both click handlers
     * read orderList when the click happens.
     */
    private fun setAdapter() {
        val adp  = OrderListAdapter(orderList,activity)
        binding.rcy.adapter = adp
        adp.setOnclick(object :OrderListAdapter.ItemClick{
            override fun onClick(position: Int) {
                // Routing: status 1 opens the rejection screen; otherwise requestStatus 2 also
                // opens it; any other order opens the details screen. The id is passed as a string
                // through "" + id. When offline, a tap does nothing.
                if (orderList[position].status == 1){
                    if (AppUtils.isNetworkConnected(activity)) {
                        val intent = Intent(activity, RejectOrdActivity::class.java)
                        intent.putExtra("id", "" + orderList[position].id)
                        startActivity(intent)
                        AppUtils.anim(activity)
                    }
                }else if (orderList[position].requestStatus == 2){
                    if (AppUtils.isNetworkConnected(activity)) {
                        val intent = Intent(activity, RejectOrdActivity::class.java)
                        intent.putExtra("id", "" + orderList[position].id)
                        startActivity(intent)
                        AppUtils.anim(activity)
                    }


                }else {
                    if (AppUtils.isNetworkConnected(activity)) {
                        val intent = Intent(activity, OrderDetailsActivity::class.java)
                        intent.putExtra("id", "" + orderList[position].id)
                        intent.putExtra("Types", orderList[position].orderType)
                        // Request code 101 is matched in onActivityResult to reload the screen
                        // after the details screen returns.
                        startActivityForResult(intent, 101)
                        AppUtils.anim(activity)
                    }

                }
            }

            override fun onDelivered(position: Int) {
                // The delivery request is sent only from the Chooser's onGallery callback;
                // onCamera is empty, so that choice does nothing.
                AppUtils.alert(activity,"",activity.getString(R.string.are_you_sure_want_to_delivered),object :
                    Chooser {
                    override fun onGallery() {
                        if (AppUtils.isNetworkConnected(activity)) {
                            sendDeliveryApi(position)
                        }
                    }

                    override fun onCamera() {


                    }
                })

            }

        })
    }


    /**
     * Marks the order at this position as delivered by posting request_status "9" with an empty
     * remark. Every response and failure path hides the loader, and only a successful result
     * restarts the profile-then-orders reload.
     */
    fun sendDeliveryApi(position: Int) {
        AppUtils.showLoader(activity,dialog)
        val obj = JsonObject()
        obj.addProperty("row_id",orderList[position].id.toString())
        obj.addProperty("request_status","9")
        obj.addProperty("remark","")
        obj.addProperty("language",AppUtils.getLang(activity))

        ApiClient.getapiService().setReqStatus(obj).enqueue(object : Callback<MessageModel>{
            override fun onFailure(call: Call<MessageModel>, t: Throwable) {
                AppUtils.toast(activity,getString(R.string.please_Check_Internet))
                AppUtils.hideLoader(activity,dialog)

            }

            override fun onResponse(call: Call<MessageModel>, response: Response<MessageModel>) {
                if(response.isSuccessful) {
                    val model  = response.body()
                    if (model!!.status == true && model.code == 200) {
                        AppUtils.hideLoader(activity,dialog)
                        getProfile()
                    } else {
                        AppUtils.hideLoader(activity,dialog)
                    }

                    // Reached for both successful and unsuccessful results whenever the HTTP call
                    // itself succeeded, so the server's message is always shown in those cases.
                    AppUtils.toast(activity,model.message)

                }else {
                    AppUtils.hideLoader(activity,dialog)
                }
            }
        })

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code is checked, so any result from the details screen, including
        // cancel, triggers a full reload.
        if (requestCode == 101) {
            getProfile()
        }
    }


}
