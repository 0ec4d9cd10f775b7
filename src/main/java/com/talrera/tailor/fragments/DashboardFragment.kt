/*
 * Shows a dashboard with a swipeable banner carousel and six counters, each filled by its own
 * asynchronous Retrofit request. onAttach stores the host activity first, then onCreateView
 * inflates the binding and calls initial(), which wires the click handlers and loads the counters.
 * It then either rebinds the banner URLs it already holds or fetches them. Pull-to-refresh reruns
 * both requests. The banner list and the auto-scroll timer are shared fragment state: setAdapter
 * replaces the timer, and onDestroyView cancels it.
 */
package com.talrera.tailor.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import com.talrera.tailor.MainActivity
import com.talrera.tailor.R
import com.talrera.tailor.activitys.NotificationActivity
import com.talrera.tailor.adapter.BannerAdapter
import com.talrera.tailor.databinding.FragmentDashboardBinding
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppPref
import com.talrera.tailor.store.AppUtils
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DashboardFragment : Fragment() {
    private lateinit var binding: FragmentDashboardBinding
    /**
     * Set in onAttach, which runs before onCreateView, so initial(), setAdapter() and the
     * callbacks can use it.
     */
    private lateinit var activity: Activity
    private val TAG = "DashboardFrag "
    private var timer: CountDownTimer? = null
    /**
     * Banner image strings in server order, held by the fragment rather than the view, so they
     * outlive view recreation.
     */
    private val list = ArrayList<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDashboardBinding.inflate(inflater, container, false)
        initial()

        // A recreated view reuses banners already loaded and skips the network. Only an empty list
        // triggers a fetch.
        if (list.size>0) {
            setAdapter()
        }else{
            getImages()
        }
        return  binding.root
    }

    private fun getImages() {
        // Clearing and rebinding first drops the old banners while the request is in flight; the
        // reply clears again before adding, so overlapping requests don't double the banners.
        list.clear()
        setAdapter()

        ApiClient.getapiService().sliderImages().enqueue(object : Callback<ResponseBody>{
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    // The reply counts as a success only when both code is 200 and status is true.
                    // Otherwise the server's message is toasted and the cleared list is rebound.
                    val jObj = JSONObject(response.body()!!.string())

                    if (jObj.getInt("code") == 200 && jObj.getBoolean("status")){
                        val result = jObj.getJSONArray("result")
                        val size = result.length()
                        list.clear()
                        // For example, a result array of 3 objects yields 3 entries, each taken
                        // from that object's "images" field.
                        for (i in 0 until size){
                            val obj = result.getJSONObject(i)
                            list.add(obj.getString("images"))
                        }
                    }else{
                        AppUtils.toast(activity, jObj.getString("message"))
                    }
                    // Runs on both branches, so the pager and indicator always match the current
                    // list.
                    setAdapter()

                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                AppUtils.toast(activity, activity.getString(R.string.please_Check_Internet))
            }

        })
    }

    private fun setAdapter() {
        // A fresh adapter wraps the shared list on each call.
        val adapter = BannerAdapter(list, activity)
        binding.viewpager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.viewpager.adapter = adapter
        adapter.notifyDataSetChanged()

        // The indicator is reattached to the pager so its dots follow the new adapter.
        binding.inditater.setViewPager(binding.viewpager)

        adapter.setOnclick(object : BannerAdapter.Itemclic {
            override fun onClick(pos: Int) {
            }
        })


        // The old timer is stopped before being replaced; otherwise two loops would both advance
        // the pager.
        timer?.cancel()

        // Auto-scrolls the banner every 5 seconds; the first tick is skipped.
        var isFirst = false
        var curr = 0
        // Ticks every 5000 ms over a 50000 ms span; onFinish restarts the same timer, so the
        // scroll loops until cancel() is called (at the latest when the view is destroyed; a new
        // view starts it again).
        timer = object : CountDownTimer(50000, 5000) {
            override fun onTick(millisUntilFinished: Long) {
                if (isFirst) {
                    // The current item is read on every tick, so a manual swipe moves the starting
                    // point. With 3 banners on item 2, curr becomes 3, fails the size check and
                    // wraps to 0.
                    curr = binding.viewpager.currentItem
                    curr++
                    if (list.size > curr) {
                        binding.viewpager.setCurrentItem(curr, true)
                    } else {
                        curr = 0
                        binding.viewpager.setCurrentItem(curr, true)
                    }
                } else {
                    isFirst = true
                }
            }

            override fun onFinish() {
                start()
            }
        }
        // Scrolling starts only with two or more banners. The timer is still created and stored,
        // so the cancel calls stay valid.
        if (list.size > 1) {
            timer!!.start()
        }

    }

    private fun initial() {

        binding.imgMenu.setOnClickListener{
            // Uses the drawer held statically on MainActivity.
            AppUtils.toggleDrawer(MainActivity.drawer)
        }

        binding.imgNotification.setOnClickListener{
            AppUtils.intent(activity, NotificationActivity::class.java)
        }

        // Both requests rerun. getData switches the spinner on and clears it on every outcome.
        binding.swipe.setOnRefreshListener {
            getImages()
            getData()
        }
        // Counters load on every view creation, unlike banners, which load only when the list is
        // empty.
        getData()

        // Each tile restarts MainActivity with USER_ID and active extras and finishes the current
        // one; li1 and li5 send the same extras.
        binding.li1.setOnClickListener{
            val intend = Intent(activity, MainActivity::class.java)
            intend.putExtra("USER_ID", "2")
            intend.putExtra("active", false)
            startActivity(intend)
            activity.finish()
            AppUtils.anim(activity)
        }
        binding.li2.setOnClickListener{
            val intend = Intent(activity, MainActivity::class.java)
            intend.putExtra("USER_ID", "2")
            intend.putExtra("active", true)
            startActivity(intend)
            activity.finish()
            AppUtils.anim(activity)
        }
        binding.li5.setOnClickListener{
            val intend = Intent(activity, MainActivity::class.java)
            intend.putExtra("USER_ID", "2")
            intend.putExtra("active", false)
            startActivity(intend)
            activity.finish()
            AppUtils.anim(activity)
        }
       binding. li6.setOnClickListener{
           val intend = Intent(activity, MainActivity::class.java)
           intend.putExtra("USER_ID", "3")
           intend.putExtra("active", true)
           startActivity(intend)
           activity.finish()
           AppUtils.anim(activity)
       }
    }

    private fun getData() {
        binding.swipe.isRefreshing = true
        val parms = JsonObject()
        // The request body is a single JSON property, tailor_id, taken from the stored user ID.
        parms.addProperty("tailor_id", AppPref.getInstance(activity).userID)
        ApiClient.getapiService().dashBoard(parms).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    val jObj = JSONObject(response.body()!!.string())

                    // The six result fields map to tv1–tv6 in order. On a non-200 code or false
                    // status, the counters keep their previous text and no message is shown.
                    if (jObj.getInt("code") == 200 && jObj.getBoolean("status")) {
                        val result = jObj.getJSONObject("result")
                        binding.tv1.text = result.getString("today_appointment")
                        binding.tv2.text = result.getString("today_deliver")
                        binding.tv3.text = result.getString("no_of_sales")
                        binding.tv4.text = result.getString("amount_of_sales")
                        binding.tv5.text = result.getString("home_pending_order")
                        binding.tv6.text = result.getString("unread_shop_order")
                    }
                    binding.swipe.isRefreshing = false

                } else {
                    binding.swipe.isRefreshing = false
                }
            }

            // A transport failure shows the connectivity toast and stops the spinner.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                AppUtils.toast(activity, activity.getString(R.string.please_Check_Internet))
                binding.swipe.isRefreshing = false
            }
        })
    }

    override fun onDestroyView() {
        // The loop is cancelled here because its ticks write to the binding of the view being
        // destroyed.
        timer?.cancel()
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host context is not an Activity.
        activity = context as Activity
    }
}
