/*
 * Shows the tailor's active orders from the homeActive endpoint, filtered by a row of chips above
 * the list. A chip tap sets search and calls getApi, which clears the list and posts tailor_id,
 * search and language. A good reply fills activeList, updates the pending and active counters on
 * HomeVisitFragment, and rebinds a fresh HomeVisitAdapter. Row taps open RejectOrdActivity or
 * OrderDetailsActivity. The delivered action asks for confirmation, posts request_status 9 through
 * sendDeliveryApi, and reloads. onAttach must store activity before onCreateView runs, because
 * every method reads it.
 */
package com.talrera.tailor.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import cc.cloudist.acplibrary.ACProgressFlower
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.talrera.tailor.R
import com.talrera.tailor.activitys.OrderDetailsActivity
import com.talrera.tailor.activitys.RejectOrdActivity
import com.talrera.tailor.adapter.FilterAdapter
import com.talrera.tailor.adapter.HomeVisitAdapter
import com.talrera.tailor.beans.AppoiModel
import com.talrera.tailor.beans.FilterModel
import com.talrera.tailor.beans.MessageModel
import com.talrera.tailor.databinding.FragmentHomeActiveBinding
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppPref
import com.talrera.tailor.store.AppUtils
import com.talrera.tailor.store.Chooser
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeActiveFragment : Fragment() {
    private lateinit var binding: FragmentHomeActiveBinding
    private val TAG = "HomeActiveFragment "
    internal val activeList = ArrayList<AppoiModel>()
    private lateinit var dialog: ACProgressFlower
    /**
     * Set in onAttach; being lateinit, any access before attach throws.
     */
    private lateinit var activity: Activity
    /**
     * Sent as the search field; empty means no chip is selected.
     */
    private var search = ""
    /**
     * Index of the last chip that was checked; it starts at 0 even when no chip is checked.
     */
    private var pos = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeActiveBinding.inflate(inflater, container, false)
        binding.rcy.layoutManager = LinearLayoutManager(activity)
        binding.rcyFilter.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        dialog = AppUtils.getProcess(activity)
        // Pull-to-refresh reloads with whatever search the chips last set.
        binding.swipe.setOnRefreshListener { getApi() }
        getApi()
        filter()
        return binding.root
    }


    /**
     * Builds the five filter chips and keeps at most one checked, mapping the checked chip to a
     * search value.
     */
    private fun filter() {

        val filterList =ArrayList<FilterModel>()
        filterList.add(FilterModel(activity.getString(R.string.today),false))
        filterList.add(FilterModel(activity.getString(R.string._7days),false))
        filterList.add(FilterModel(activity.getString(R.string._14days),false))
        filterList.add(FilterModel(activity.getString(R.string.past_orders),false))
        filterList.add(FilterModel(activity.getString(R.string.status_9),false))


        val adapter=FilterAdapter(filterList)
        binding.rcyFilter.adapter=adapter
        adapter.setOnclick(object : FilterAdapter.ItemClick{
            override fun onClick(position: Int) {
                // Tapping a chip other than pos unchecks the old one first. Example: chip 0 is
                // checked and chip 2 is tapped, so chip 0 clears, the else path checks chip 2, pos
                // becomes 2 and search becomes "14"; tapping chip 2 again unchecks it and search
                // becomes "".
                if (pos!=position){
                    filterList.get(pos).isCheck=false
                    adapter.notifyItemChanged(pos)
                    search = ""
                }
                if (pos==position && filterList.get(position).isCheck) {
                    filterList.get(pos).isCheck = false
                    adapter.notifyItemChanged(pos)
                    search = ""
                }
                else {
                    if (filterList.get(position).isCheck){
                        filterList.get(position).isCheck = false
                        search = ""
                    }
                    else {
                        filterList.get(position).isCheck = true
                        pos = position
                        // The values follow the list order built above, so reordering the chips
                        // means changing these indexes too.
                        search = when(position){
                            0 -> "1"
                            1 -> "7"
                            2 -> "14"
                            3 -> "past_order"
                            4 -> "work_done"
                            else -> ""
                        }
                    }
                }
                adapter.notifyItemChanged(position)
                // Also runs on a deselect, which reloads with an empty search.
                getApi()
            }
        })
    }


    /**
     * Reloads the list for the current search value. The list is cleared and rebound first, so old
     * rows disappear while the request is in flight; each reply clears it again before adding its
     * rows, so overlapping reloads don't append to each other.
     */
    internal fun getApi() {
        binding.swipe.isRefreshing = true
        activeList.clear()
        setAdapter()

        val jObject = JsonObject()
        // The server reads tailor_id, search and language.
        jObject.addProperty("tailor_id", AppPref.getInstance(activity).userID)
        jObject.addProperty("search", search)
        jObject.addProperty("language", AppUtils.getLang(activity))
        Log.e(TAG, "getApi $jObject")
        ApiClient.getapiService().homeActive(jObject).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    // The body can be read only once, so it is turned into a string and parsed in
                    // a single step.
                    val res = JSONObject(response.body()!!.string())
                    // Counters and rows change only when both code is 200 and status is true;
                    // otherwise the list stays empty from the clear in getApi.
                    if (res.getInt("code") == 200 && res.getBoolean("status")) {
                        // Counters are shown on the parent HomeVisitFragment
                        HomeVisitFragment.binding.penNo.text = res.getString("pending_count")
                        HomeVisitFragment.binding.no.text = res.getString("active_count")



                        val result = res.getJSONArray("result")
                        activeList.clear()
                        for (i in 0 until result.length()) {
                            val model = Gson().fromJson(
                                result.getJSONObject(i).toString(),
                                AppoiModel::class.java
                            )
                            activeList.add(model)
                        }
                    }
                    // Reached on every HTTP success, so a rejected reply still rebinds and shows
                    // the empty list.
                    binding.swipe.isRefreshing = false
                    setAdapter()
                } else {
                    // On HTTP errors the cleared list is not rebound again, so the empty list from
                    // before the request stays.
                    binding.swipe.isRefreshing = false
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                binding.swipe.isRefreshing = false
            }
        })
    }

    private fun setAdapter() {
        // A new adapter is built on each call, so the click handlers below are attached again
        // every time.
        val adapter = HomeVisitAdapter(activeList, activity, )
        binding.rcy.adapter = adapter
        adapter.notifyDataSetChanged()
        adapter.setOnclick(object : HomeVisitAdapter.ItemClick {
            override fun onDecline(position: Int) {

            }

            override fun onAccept(position: Int) {

            }

            override fun onClick(position: Int) {
                // A status of 1, or otherwise a requestStatus of 2, opens RejectOrdActivity; any
                // other row opens OrderDetailsActivity with its orderType. With no network the tap
                // does nothing.
                if (activeList[position].status != null && activeList[position].status == 1) {

                    if (AppUtils.isNetworkConnected(activity)) {
                        val intent = Intent(activity, RejectOrdActivity::class.java)
                        // The id is passed as a String by joining it to an empty string, so the
                        // receiver must read a String extra.
                        intent.putExtra("id", "" + activeList[position].id)
                        startActivity(intent)
                        AppUtils.anim(activity)
                    }

                } else {
                    if (activeList[position].requestStatus != null && activeList[position].requestStatus == 2) {

                        if (AppUtils.isNetworkConnected(activity)) {
                            val intent = Intent(activity, RejectOrdActivity::class.java)
                            intent.putExtra("id", "" + activeList[position].id)
                            startActivity(intent)
                            AppUtils.anim(activity)
                        }
                    } else {
                        if (AppUtils.isNetworkConnected(activity)) {
                            val intent = Intent(activity, OrderDetailsActivity::class.java)
                            intent.putExtra("id", "" + activeList[position].id)
                            intent.putExtra("Types", activeList[position].orderType)
                            startActivity(intent)
                            AppUtils.anim(activity)
                        }
                    }
                }
            }

            override fun onDelivered(position: Int) {
                // Only the onGallery callback of Chooser starts the delivery request; onCamera is
                // left empty.
                AppUtils.alert(
                    activity,
                    "",
                    "" + activity.getString(R.string.are_you_sure_want_to_delivered),
                    object : Chooser {
                        override fun onCamera() {}
                        override fun onGallery() {
                            if (AppUtils.isNetworkConnected(activity)) {
                                sendDeliveryApi(position)
                            }
                        }
                    })
            }
        })
    }



    /**
     * position indexes activeList as it is when the call runs. The request sets that row's
     * request_status to "9" with an empty remark.
     */
    internal fun sendDeliveryApi(position: Int) {

        AppUtils.showLoader(activity, dialog)
        val jObject = JsonObject()
        jObject.addProperty("row_id", "" + activeList[position].id)
        jObject.addProperty("request_status", "9")
        jObject.addProperty("remark", "")
        jObject.addProperty("language", AppUtils.getLang(activity))
        ApiClient.getapiService().setReqStatus(jObject).enqueue(object : Callback<MessageModel> {
            override fun onResponse(call: Call<MessageModel>, response: Response<MessageModel>) {
                if (response.isSuccessful) {
                    val model = response.body()
                    if (model!!.code == 200 && model.status == true) {
                        AppUtils.hideLoader(activity, dialog)
                        // After a short delay the list is reloaded, so the delivered order shows
                        // its new status.
                        Handler().postDelayed({
                            getApi()
                        }, 500)

                    } else {
                        AppUtils.hideLoader(activity, dialog)
                    }
                    // The server message is shown whether the update was accepted or refused.
                    AppUtils.toast(activity, model.message)
                } else {
                    AppUtils.hideLoader(activity, dialog)
                }
            }

            override fun onFailure(call: Call<MessageModel>, t: Throwable) {
                // Any transport failure shows the generic connection message and closes the
                // loader.
                AppUtils.toast(activity, activity.getString(R.string.please_Check_Internet))
                AppUtils.hideLoader(activity, dialog)
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context must be an Activity, or this cast throws.
        activity = context as Activity
    }
}
