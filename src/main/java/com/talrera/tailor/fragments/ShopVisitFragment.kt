/*
 * Shows a tailor's shop-visit requests in two tabs, pending and active, each filled from its own
 * server call into a list that ShopVisitAdapter displays. onCreateView first fetches the profile,
 * and the tabs and a first list load appear only when its subStatus is above zero; otherwise a
 * language-specific placeholder is shown. Tab clicks, swipe-to-refresh, filter chips and the
 * return from order details all lead into pendingApi or activeApi, chosen by isPending. Each
 * pending load also schedules a silent active load, so both tab counters get refreshed. onAttach
 * must run before onCreateView because every call here reads hostActivity.
 */
package com.talrera.tailor.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.cloudist.acplibrary.ACProgressFlower
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.talrera.tailor.MainActivity
import com.talrera.tailor.R
import com.talrera.tailor.activitys.OrderDetailsActivity
import com.talrera.tailor.activitys.RejectOrdActivity
import com.talrera.tailor.adapter.FilterAdapter
import com.talrera.tailor.adapter.ShopVisitAdapter
import com.talrera.tailor.beans.AppoiModel
import com.talrera.tailor.beans.FilterModel
import com.talrera.tailor.beans.MessageModel
import com.talrera.tailor.beans.ProfileModel
import com.talrera.tailor.databinding.FragmentShopVisitBinding
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppPref
import com.talrera.tailor.store.AppUtils
import com.talrera.tailor.store.Chooser
import java.util.ArrayList
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps the two lists for the life of the fragment; adapters wrap these same list objects, so
 * clearing and refilling them changes what an attached adapter reads.
 */
class ShopVisitFragment : Fragment() {
    private val TAG = "ShopVisitFragment "
    /**
     * Set in onAttach and used as the context for prefs, strings, dialogs and intents throughout.
     */
    private lateinit var hostActivity: Activity
    private lateinit var binding: FragmentShopVisitBinding
    private var pendingList = ArrayList<AppoiModel>()
    private var activeList = ArrayList<AppoiModel>()
    private lateinit var dialog: ACProgressFlower
    /**
     * Index of the filter chip last checked in filter(); reset to 0 whenever the active tab is
     * opened.
     */
    private var pos = 0
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShopVisitBinding.inflate(inflater, container, false)
        initial()
        // Refresh reloads only the tab currently selected, as tracked by isPending.
        binding.swipe.setOnRefreshListener {
            if (isPending) {
                pendingApi()
            } else activeApi(true)
        }
        // The profile reply decides whether the tabs are usable at all.
        val obj = JsonObject()
        obj.addProperty("tailor_id", AppPref.getInstance(hostActivity).userID)
        obj.addProperty("language", AppUtils.getLang(hostActivity))
        ApiClient.getapiService().getProfiledata(obj).enqueue(object : Callback<ProfileModel> {
            override fun onFailure(call: Call<ProfileModel>, t: Throwable) {
                AppUtils.toast(
                    hostActivity,
                    hostActivity.getString(R.string.please_Check_Internet)
                )
            }

            override fun onResponse(
                call: Call<ProfileModel>,
                response: Response<ProfileModel>
            ) {
                if (response.isSuccessful) {
                    val model = response.body()
                    if (model.code == 200 && model.status == true) {
                        // subStatus above zero unlocks the tabs; zero or less shows only the
                        // placeholder and requests no list.
                        if (model.result?.subStatus!! > 0) {
                            binding.fak.visibility = View.GONE
                            binding.liTab.visibility = View.VISIBLE
                            // With the "acti" argument set, clicking the active tab runs its whole
                            // handler (styling, filter chips and activeApi(true)), and pendingApi
                            // is skipped.
                            if (arguments?.getBoolean("acti") == true) {
                                binding.liActive.callOnClick()
                            } else pendingApi()
                        } else {
                            // Placeholder picked by language code: "ar" gets fakAR, any other
                            // language gets fakEn.
                            if (AppUtils.getLang(hostActivity) == "ar") {
                                binding.fakAR.visibility = View.VISIBLE
                                binding.fakEn.visibility = View.GONE
                            } else {
                                binding.fakEn.visibility = View.VISIBLE
                                binding.fakAR.visibility = View.GONE
                            }
                            binding.fak.visibility = View.VISIBLE
                            binding.liTab.visibility = View.GONE
                        }
                    }
                }
            }
        })
        return binding.root
    }

    /**
     * Search value sent with the active request; empty means no filter. filter() sets it and each
     * tab click resets it.
     */
    private var search = ""
    /**
     * isClick decides whether the result is shown. True rebuilds the adapter over activeList.
     * False only refreshes activeList and both counters and leaves the current adapter on screen,
     * which is how pendingApi uses it.
     */
    fun activeApi(isClick: Boolean) {
        binding.swipe.isRefreshing = true
        val obj = JsonObject()
        obj.addProperty("tailor_id", AppPref.getInstance(hostActivity).userID)
        obj.addProperty("language", AppUtils.getLang(hostActivity))
        obj.addProperty("search", search)
        ApiClient.getapiService().activeShopVisit(obj).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                binding.swipe.isRefreshing = false
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                if (response.isSuccessful) {
                    val ob = JSONObject(response.body()!!.string())
                    // Cleared when the reply lands, so it replaces the list rather than appending
                    // to it, also when loads overlap.
                    activeList.clear()
                    Log.d(TAG, "onResponse $ob")
                    // A reply whose code is not 200 or whose status is false leaves activeList
                    // empty, so with isClick the tab shows an empty list.
                    if (ob.getInt("code") == 200 && ob.getBoolean("status")) {
                        // Both list calls write both counters, so whichever reply arrives last
                        // sets them.
                        binding.penNo.setText(ob.getString("pending_count"))
                        binding.no.setText(ob.getString("active_count"))
                        val ary = ob.getJSONArray("result")
                        for (i in 0 until ary.length()) {
                            val model =
                                Gson().fromJson(ary.getJSONObject(i).toString(), AppoiModel::class.java)
                            activeList.add(model)
                        }
                    }
                    binding.swipe.isRefreshing = false
                    if (isClick) {
                        setAdapter(true)
                    }
                } else binding.swipe.isRefreshing = false
            }
        })
    }

    /**
     * Loads pending requests into pendingList and always shows them, then chains a hidden active
     * load.
     */
    private fun pendingApi() {
        binding.swipe.isRefreshing = true
        val obj = JsonObject()
        obj.addProperty("tailor_id", AppPref.getInstance(hostActivity).userID)
        obj.addProperty("language", AppUtils.getLang(hostActivity))
        ApiClient.getapiService().pendingShopVisit(obj).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                binding.swipe.isRefreshing = false
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                if (response.isSuccessful) {
                    val ob = JSONObject(response.body()!!.string())
                    pendingList.clear()
                    if (ob.getInt("code") == 200 && ob.getBoolean("status")) {
                        binding.penNo.setText(ob.getString("pending_count"))
                        binding.no.setText(ob.getString("active_count"))
                        val ary = ob.getJSONArray("result")
                        for (i in 0 until ary.length()) {
                            val model =
                                Gson().fromJson(ary.getJSONObject(i).toString(), AppoiModel::class.java)
                            pendingList.add(model)
                        }
                    }
                    // Shown even when the code or status check failed, which gives an empty list.
                    setAdapter(false)

                    binding.swipe.isRefreshing = false
                    // Load the active list in the background without showing it
                    Handler().postDelayed({
                        activeApi(false)
                    }, 500)
                } else binding.swipe.isRefreshing = false
            }

        })
    }

    /**
     * Builds a fresh adapter on each call over the live list object. The click listener captures
     * that same list, so position indexes whichever list the adapter was built with.
     */
    fun setAdapter(isActive: Boolean) {
        val list = if (isActive) activeList else pendingList
        val adapter = ShopVisitAdapter(list, hostActivity, isActive)
        binding.rcy.adapter = adapter
        adapter.notifyDataSetChanged()
        adapter.setOnclick(object : ShopVisitAdapter.ItemClick {
            override fun onClick(position: Int) {
                // Routing by item: status 1, or else requestStatus 2, opens RejectOrdActivity;
                // anything else opens OrderDetailsActivity with its order type. For example,
                // status 0 with requestStatus 2 goes to RejectOrdActivity. Every branch does
                // nothing when there is no network.
                if (list[position].status == 1) {
                    if (AppUtils.isNetworkConnected(hostActivity)) {
                        val intent = Intent(hostActivity, RejectOrdActivity::class.java)
                        intent.putExtra("id", "" + list[position].id)
                        startActivity(intent)
                        AppUtils.anim(hostActivity)
                    }
                } else if (list[position].requestStatus == 2) {
                    if (AppUtils.isNetworkConnected(hostActivity)) {
                        val intent = Intent(hostActivity, RejectOrdActivity::class.java)
                        intent.putExtra("id", "" + list[position].id)
                        startActivity(intent)
                        AppUtils.anim(hostActivity)
                    }
                } else {
                    if (AppUtils.isNetworkConnected(hostActivity)) {
                        val i = Intent(hostActivity, OrderDetailsActivity::class.java)
                        i.putExtra("id", "" + list[position].id)
                        i.putExtra("Types", list[position].orderType)
                        // Request code 110 is what onActivityResult matches to reload the current
                        // tab.
                        startActivityForResult(i, 110)
                        AppUtils.anim(hostActivity)
                    }
                }
            }

            override fun onDelivered(position: Int) {
                // Only the Chooser's onGallery callback sends the delivery request; onCamera does
                // nothing.
                AppUtils.alert(
                    hostActivity,
                    "",
                    hostActivity.getString(R.string.are_you_sure_want_to_delivered),
                    object : Chooser {
                        override fun onGallery() {
                            if (AppUtils.isNetworkConnected(hostActivity)) {
                                sendDeliveryApi(list[position].id.toString())
                            }
                        }

                        override fun onCamera() {
                        }
                    })
            }
        })
    }

    /**
     * Posts request_status "9" with an empty remark for the given row id. The loader is hidden on
     * every path (network failure, non-2xx reply and both code outcomes). The server message is
     * toasted for any 2xx reply, success or not.
     */
    fun sendDeliveryApi(id: String) {
        AppUtils.showLoader(hostActivity, dialog)
        val obj = JsonObject()
        obj.addProperty("row_id", id)
        obj.addProperty("request_status", "9")
        obj.addProperty("remark", "")
        obj.addProperty("language", AppUtils.getLang(hostActivity))
        ApiClient.getapiService().setReqStatus(obj).enqueue(object : Callback<MessageModel> {
            override fun onFailure(call: Call<MessageModel>, t: Throwable) {
                AppUtils.toast(hostActivity, hostActivity.getString(R.string.please_Check_Internet))
                AppUtils.hideLoader(hostActivity, dialog)
            }

            override fun onResponse(
                call: Call<MessageModel>,
                response: Response<MessageModel>
            ) {
                if (response.isSuccessful) {
                    val model = response.body()!!
                    if (model.code == 200 && model.status == true) {
                        AppUtils.hideLoader(hostActivity, dialog)
                        // After success the active list is reloaded and shown 500 ms later, with
                        // the current search value still applied.
                        Handler().postDelayed(
                            {
                                activeApi(true)
                            }, 500
                        )
                    } else {
                        AppUtils.hideLoader(hostActivity, dialog)
                    }
                    AppUtils.toast(hostActivity, model.message)
                } else {
                    AppUtils.hideLoader(hostActivity, dialog)
                }
            }

        })
    }

    /**
     * Must run after onAttach because getProcess and the layout managers need hostActivity. The
     * dialog created here is the one sendDeliveryApi shows and hides.
     */
    private fun initial() {
        dialog = AppUtils.getProcess(hostActivity)
        binding.rcy.layoutManager = LinearLayoutManager(hostActivity)
        binding.rcyFilter.layoutManager = LinearLayoutManager(hostActivity, RecyclerView.HORIZONTAL, false)
        binding.imgMenu.setOnClickListener {
            AppUtils.toggleDrawer(MainActivity.drawer)
        }
        // Pending tab: swaps the highlight colours to pending, hides the filter chips and clears
        // search before loading.
        binding.liPending.setOnClickListener {
            binding.liPending.setBackgroundResource(R.drawable.bg_left_red)
            binding.tvPending.setTextColor(Color.WHITE)
            binding.liActive.setBackgroundResource(0)
            binding.tvActive.setTextColor(Color.BLACK)
            binding.penNo.setTextColor(Color.parseColor("#ED1C24"))
            binding.penNo.setBackgroundResource(R.drawable.circle_white)
            binding.no.setBackgroundResource(R.drawable.circle_primery)
            binding.no.setTextColor(Color.WHITE)
            binding.rcyFilter.visibility = View.GONE
            search = ""
            isPending = true
            pendingApi()
        }
        // Active tab resets pos and search and builds a new set of unchecked chips, so any earlier
        // filter choice is dropped before the unfiltered load.
        binding.liActive.setOnClickListener {
            binding.liActive.setBackgroundResource(R.drawable.bg_right_red)
            binding.tvActive.setTextColor(Color.WHITE)
            binding.liPending.setBackgroundResource(0)
            binding.tvPending.setTextColor(Color.BLACK)
            binding.penNo.setBackgroundResource(R.drawable.circle_primery)
            binding.penNo.setTextColor(Color.WHITE)
            binding.no.setTextColor(Color.parseColor("#ED1C24"))
            binding.no.setBackgroundResource(R.drawable.circle_white)
            binding.rcyFilter.visibility = View.VISIBLE
            pos = 0
            search = ""
            isPending = false
            filter()
            activeApi(true)
        }
    }

    /**
     * Which tab is selected. It starts true, so a refresh before any tab click reloads pending.
     */
    private var isPending = true

    /**
     * Five chips map by index to search values. pos remembers the last checked chip, and each tap
     * ends with activeApi(true).
     */
    private fun filter() {
        val filterList = ArrayList<FilterModel>()
        filterList.add(FilterModel(hostActivity.getString(R.string.today), false))
        filterList.add(FilterModel(hostActivity.getString(R.string._7days), false))
        filterList.add(FilterModel(hostActivity.getString(R.string._14days), false))
        filterList.add(FilterModel(hostActivity.getString(R.string.past_orders), false))
        filterList.add(FilterModel(hostActivity.getString(R.string.status_9), false))
        val adp = FilterAdapter(filterList)
        binding.rcyFilter.adapter = adp
        adp.setOnclick(object : FilterAdapter.ItemClick {
            override fun onClick(position: Int) {
                // Switching chips unchecks the previous one first. For example, with pos 0,
                // tapping chip 2 clears chip 0; chip 2 is not checked, so it becomes checked, pos
                // becomes 2 and search becomes "14".
                if (pos != position) {
                    filterList[pos].isCheck = false
                    adp.notifyItemChanged(pos)
                    search = ""
                }
                // Tapping the checked chip again unchecks it and clears search. A third tap checks
                // it again through the last branch, because its isCheck is false.
                if (pos == position && filterList[position].isCheck) {
                    filterList[pos].isCheck = false
                    adp.notifyItemChanged(pos)
                    search = ""
                } else if (filterList[position].isCheck) {
                    filterList[position].isCheck = false
                    search = ""
                } else {
                    filterList[position].isCheck = true
                    pos = position
                    // Map the chosen filter to the server's search value
                    search = when (position) {
                        0 -> "1"
                        1 -> "7"
                        2 -> "14"
                        3 -> "past_order"
                        4 -> "work_done"
                        else -> ""
                    }
                }
                adp.notifyItemChanged(position)
                activeApi(true)
            }

        })
    }

    /**
     * Reloads the current tab for request code 110, whatever the resultCode or data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 110) {
            if (isPending) {
                pendingApi()
            } else activeApi(true)
        }
    }
    /**
     * Stores the context as an Activity; the cast throws if the host context is not an Activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = context as Activity
    }
}
