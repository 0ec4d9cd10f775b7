/*
 * Shows a tailor's home-visit requests in two tabs, pending and active, loaded from the server
 * into two RecyclerViews. onAttach stores the host activity, which every later step uses;
 * onCreateView first fetches the profile and only reveals the tabs and loads data when the
 * subscription status is 1, otherwise it shows a notice in the user's language. getData fills
 * pendingList and activeList from one response, and setAdapter binds both lists to fresh adapters
 * whose item callbacks lead to setClick, setAccept and setDecline. Accepting or declining sends a
 * status change through setStatus, which reloads the lists half a second after success; returning
 * from the order details screen also reloads.
 */
package com.talrera.tailor.fragments

import android.app.Activity
import android.app.AlertDialog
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

import cc.cloudist.acplibrary.ACProgressFlower

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.talrera.tailor.MainActivity
import com.talrera.tailor.R
import com.talrera.tailor.activitys.OrderDetailsActivity
import com.talrera.tailor.activitys.RejectOrdActivity
import com.talrera.tailor.adapter.HomeVisitAdapter
import com.talrera.tailor.beans.AppoiModel
import com.talrera.tailor.beans.MessageModel
import com.talrera.tailor.beans.ProfileModel
import com.talrera.tailor.databinding.DialogDeclineBinding
import com.talrera.tailor.databinding.FragmentHomeVisitBinding
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppPref
import com.talrera.tailor.store.AppUtils

import java.util.ArrayList

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeVisitFragment : Fragment() {
    companion object {
        /**
         * Held in the companion object, so it is shared by every instance and reachable as
         * HomeVisitFragment.binding from other classes; each onCreateView overwrites it.
         */
        lateinit var binding: FragmentHomeVisitBinding
    }
    /**
     * Used only as the log prefix in setAccept.
     */
    private val TAG = "HomeVisit "
    /**
     * Assigned in onAttach; lateinit, so reading it before attachment throws.
     */
    private lateinit var hostActivity: Activity
    /**
     * These two list objects are the ones handed to the adapters. getData clears and refills them
     * in place, and click callbacks index into them by adapter position.
     */
    private val pendingList = ArrayList<AppoiModel>()
    private val activeList = ArrayList<AppoiModel>()
    /**
     * Progress loader created in initial() and shown and hidden around setStatus requests.
     */
    private lateinit var dialog: ACProgressFlower

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // binding must be assigned before initial(), which reads it to wire the views.
        binding = FragmentHomeVisitBinding.inflate(inflater, container, false)
        initial()


        binding.swipe.setOnRefreshListener {
            getData()
        }

        // The profile request carries the tailor id and the current language.
        val obj = JsonObject()
        obj.addProperty("tailor_id", AppPref.getInstance(hostActivity).userID)
        obj.addProperty("language", AppUtils.getLang(hostActivity))

        ApiClient.getapiService().getProfiledata(obj).enqueue(object : Callback<ProfileModel> {
            override fun onFailure(call: Call<ProfileModel>, t: Throwable) {
                AppUtils.toast(hostActivity, hostActivity.getString(R.string.please_Check_Internet))
            }

            override fun onResponse(call: Call<ProfileModel>, response: Response<ProfileModel>) {
                if (response.isSuccessful) {
                    val body = response.body()!!
                    // Both the code of 200 and a true status are required; any other reply leaves
                    // the views as the layout inflated them.
                    if (body.code == 200 && body.status == true) {
                        // A null result gives null here, which is not 1, so it takes the notice
                        // branch just like any other subStatus.
                        if (body.result?.subStatus == 1) {
                            binding.fak.visibility = View.GONE
                            binding.liTab.visibility = View.VISIBLE
                            binding.swipe.visibility = View.VISIBLE

                            // "acti" opens the active tab directly
                            if (arguments != null) {
                                // getBoolean returns false when the key is absent, so an arguments
                                // bundle without "acti" loads data normally.
                                val openActive = requireArguments().getBoolean("acti")
                                if (openActive) {
                                    // Runs the liActive listener from initial(), which styles the
                                    // tabs and places a HomeActiveFragment in frag. getData is not
                                    // called on this path, so neither list is loaded here.
                                    binding.liActive.callOnClick()
                                    binding.swipe.visibility = View.GONE
                                    binding.frag.visibility = View.VISIBLE
                                } else {
                                    getData()
                                }
                            } else {
                                getData()
                            }

                        } else {
                            // The value "ar" picks the Arabic notice; every other language shows
                            // the English one.
                            if (AppUtils.getLang(hostActivity) == "ar") {
                                binding.fakAR.visibility = View.VISIBLE
                                binding.fakEn.visibility = View.GONE
                            } else {
                                binding.fakEn.visibility = View.VISIBLE
                                binding.fakAR.visibility = View.GONE
                            }

                        binding.fak.visibility = View.VISIBLE
                        binding.liTab.visibility = View.GONE
                        binding.swipe.visibility = View.GONE}
                    }
                }
            }
        })

        return binding.root
    }


    /**
     * Posts the tailor id and language to homeVisitCommon and fills both lists from the single
     * reply.
     */
    fun getData() {
        // Both lists are emptied and rebound before the request, so old rows disappear while
        // loading; each reply empties them again before adding, so overlapping reloads don't
        // double up.
        binding.swipe.isRefreshing = true
        pendingList.clear()
        activeList.clear()
        setAdapter()

        val obj = JsonObject()
        obj.addProperty("tailor_id", AppPref.getInstance(hostActivity).userID)
        obj.addProperty("language", AppUtils.getLang(hostActivity))

        // The reply is read as a raw body, parsed with org.json, and each item is then mapped to
        // AppoiModel with Gson.
        ApiClient.getapiService().homeVisitCommon(obj).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // On failure only the spinner stops; the lists stay empty from the clear above.
                binding.swipe.isRefreshing = false
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    // OkHttp's string() consumes the body, so it is read once into this object.
                    val obj = JSONObject(response.body()!!.string())
                    if (obj.getInt("code") == 200 && obj.getBoolean("status")) {

                        // The badge counts come straight from the server; getString also turns
                        // numeric values into text.
                        binding.penNo.text = obj.getString("pending_count")
                        binding.no.text = obj.getString("active_count")

                        // pending_request feeds the pending tab and confirm_request the active
                        // tab. For example, three pending and two confirm entries give pendingList
                        // a size of 3 and activeList a size of 2.
                        val pendingArray = obj.getJSONObject("result").getJSONArray("pending_request")
                        pendingList.clear()
                        activeList.clear()
                        for (i in 0 until pendingArray.length()) {
                            val modelData = Gson().fromJson(pendingArray.getJSONObject(i).toString(), AppoiModel::class.java)
                            pendingList.add(modelData)
                        }

                        val activeArray = obj.getJSONObject("result").getJSONArray("confirm_request")
                        for (i in 0 until activeArray.length()) {
                            val modelData = Gson().fromJson(activeArray.getJSONObject(i).toString(), AppoiModel::class.java)
                            activeList.add(modelData)
                        }
                    }
                    // Runs even when the code/status check fails, so an error reply rebinds the
                    // lists emptied at the start and shows empty tabs.
                    setAdapter()
                    binding.swipe.isRefreshing = false
                } else {
                    binding.swipe.isRefreshing = false
                }
            }
        })
    }

    /**
     * Builds new adapters on every call rather than updating the old ones; each wraps the shared
     * list object.
     */
    private fun setAdapter() {
        val pendingAdapter = HomeVisitAdapter(pendingList, hostActivity)
        binding.rcyPending.adapter = pendingAdapter
        pendingAdapter.notifyDataSetChanged()
        // Both adapters send clicks to the same handlers with their own list, so a position always
        // indexes the list its adapter shows.
        pendingAdapter.setOnclick(object : HomeVisitAdapter.ItemClick {
            override fun onClick(position: Int) {
                setClick(pendingList, position)
            }

            override fun onAccept(position: Int) {
                setAccept(pendingList, position)
            }

            override fun onDecline(position: Int) {
                setDecline(pendingList, position)
            }

            // Delivered events take no action on this screen.
            override fun onDelivered(position: Int) {

            }
        })


        val activeAdapter = HomeVisitAdapter(activeList, hostActivity)
        binding.rcyActive.adapter = activeAdapter
        activeAdapter.notifyDataSetChanged()
        activeAdapter.setOnclick(object : HomeVisitAdapter.ItemClick {
            override fun onClick(position: Int) {
                setClick(activeList, position)
            }

            override fun onAccept(position: Int) {
                setAccept(activeList, position)
            }

            override fun onDecline(position: Int) {
                setDecline(activeList,position)
            }

            override fun onDelivered(position: Int) {
            }
        })
    }

    /**
     * Opens a non-cancelable dialog that asks for a decline reason. Only Cancel or a valid submit
     * closes it.
     */
    private fun setDecline(
        list: ArrayList<AppoiModel>,
        position: Int
    ) {
        val builder = AlertDialog.Builder(hostActivity)
        val inflater = LayoutInflater.from(hostActivity)
        val dialogBinding = DialogDeclineBinding.inflate(inflater, null)
        builder.setView(dialogBinding.root)
        builder.setCancelable(false)
        val alert = builder.create()
        alert.show()

        dialogBinding.btnCancel.setOnClickListener {
            alert.cancel()
        }

        dialogBinding.btnSub.setOnClickListener {
            val reason: String = dialogBinding.et.text.toString().trim()

            // The text is trimmed first, so a whitespace-only reason counts as empty; the dialog
            // stays open and a toast asks for a reason.
            if (reason == ""){
                AppUtils.toast(hostActivity,hostActivity.getString(R.string.please_enter_reason))
            }else{
                alert.cancel()
                // Status "2" is sent with the reason as the remark; the id is turned into a String
                // by concatenation.
                setStatus(""+list[position].id, "2",reason)
            }
        }

    }

    /**
     * Asks for confirmation. Yes sends status "1" with an empty remark, and No only closes the
     * dialog.
     */
    private fun setAccept(list: ArrayList<AppoiModel>, position: Int) {
        Log.e(TAG, "onAccept " + list[position].id,)
        val builder = AlertDialog.Builder(hostActivity)
        builder.setTitle(R.string.appointments)
        builder.setMessage(hostActivity.getString(R.string.sure_accept))
        builder.setIcon(R.drawable.app_icon)
        builder.setPositiveButton(hostActivity.getString(R.string.yes)) { _, _ ->
            setStatus("" + list[position].id, "1","")
        }

        builder.setNegativeButton(hostActivity.getString(R.string.no)) { _, _ -> }
        val alertDialog = builder.create()
        // Back presses and outside taps don't dismiss the dialog, so the user must answer with a
        // button.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /**
     * Chooses where a tapped item opens, and only when the network is connected; otherwise the tap
     * does nothing. status is checked first, so an item with status 1 goes to RejectOrdActivity
     * whatever its requestStatus is. An item with status 0 and requestStatus 2 also goes there,
     * and every other item opens OrderDetailsActivity.
     */
    private fun setClick(list: ArrayList<AppoiModel>, position: Int) {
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
                val intent = Intent(hostActivity, OrderDetailsActivity::class.java)
                intent.putExtra("id", "" + list[position].id)
                intent.putExtra("Types", list[position].orderType)
                // Request code 110 matches onActivityResult, which reloads the lists on return.
                startActivityForResult(intent, 110)
                AppUtils.anim(hostActivity)
            }
        }
    }

    /**
     * Sends row_id, request_status, remark and language to setReqStatus. The loader shown here is
     * hidden on every outcome: failure, HTTP error, rejected code/status, and success.
     */
    private fun setStatus(id: String, status: String, remark: String) {
        AppUtils.showLoader(hostActivity, dialog)
        val obj = JsonObject()
        obj.addProperty("row_id", id)
        obj.addProperty("request_status", status)
        obj.addProperty("remark", remark)
        obj.addProperty("language", AppUtils.getLang(hostActivity))

        ApiClient.getapiService().setReqStatus(obj).enqueue(object : Callback<MessageModel> {
            override fun onFailure(call: Call<MessageModel>, t: Throwable) {
                AppUtils.hideLoader(hostActivity, dialog)
            }

            override fun onResponse(call: Call<MessageModel>, response: Response<MessageModel>) {
                if (response.isSuccessful) {
                    val model = response.body()!!
                    if (model.code == 200 && model.status == true) {
                        AppUtils.hideLoader(hostActivity, dialog)

                        // The reload runs 500 ms after the successful status change instead of at
                        // once.
                        Handler().postDelayed({
                            getData()
                        },500)


                    } else {
                        AppUtils.hideLoader(hostActivity, dialog)
                    }
                } else {
                    AppUtils.hideLoader(hostActivity, dialog)
                }
            }
        })
    }

    /**
     * Creates the loader, the layout managers and the tab listeners. It must run before setStatus
     * uses dialog and before the profile reply calls liActive's listener.
     */
    private fun initial() {
        dialog = AppUtils.getProcess(hostActivity)
        binding.rcyPending.layoutManager = LinearLayoutManager(hostActivity)
        binding.rcyActive.layoutManager = LinearLayoutManager(hostActivity)

        // The drawer is read from a static field on MainActivity.
        binding.imgMenu.setOnClickListener { AppUtils.toggleDrawer(MainActivity.drawer) }

        // The pending tab highlights itself, swaps the badge colours, shows the swipe list, hides
        // frag and reloads both lists.
        binding.liPending.setOnClickListener {
            binding.liPending.setBackgroundResource(R.drawable.bg_left_red)
            binding.tvPending.setTextColor(Color.WHITE)

            binding.liActive.setBackgroundResource(0)
            binding.tvActive.setTextColor(Color.BLACK)

            binding.penNo.setTextColor(Color.parseColor("#ED1C24"))
            binding.penNo.setBackgroundResource(R.drawable.circle_white)

            binding.no.setBackgroundResource(R.drawable.circle_primery)
            binding.no.setTextColor(Color.WHITE)

            binding.swipe.visibility = View.VISIBLE
            binding.frag.visibility = View.GONE
            getData()
        }

        // The active tab mirrors the pending styling and shows frag instead of the swipe list; it
        // does not call getData.
        binding.liActive.setOnClickListener {
            binding.liActive.setBackgroundResource(R.drawable.bg_right_red)
            binding.tvActive.setTextColor(Color.WHITE)

            binding.liPending.setBackgroundResource(0)
            binding.tvPending.setTextColor(Color.BLACK)

            binding.penNo.setBackgroundResource(R.drawable.circle_primery)
            binding.penNo.setTextColor(Color.WHITE)


            binding.no.setTextColor(Color.parseColor("#ED1C24"))
            binding.no.setBackgroundResource(R.drawable.circle_white)

            binding.swipe.visibility = View.GONE
            binding.frag.visibility = View.VISIBLE

            // Each tap replaces the frag container's content with a new HomeActiveFragment, a child
            // of this fragment. The profile reply also clicks here, possibly after the screen was
            // left and its state saved, so the commit allows state loss.
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.frag, HomeActiveFragment())
            transaction.commitAllowingStateLoss()
        }
    }



    /**
     * Any result code reloads when the request was 110, whether the details screen finished
     * normally or was backed out of.
     */
    override fun onActivityResult(requestCode: Int,resultCode: Int,intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode==110){
           getData()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context is cast to Activity and kept for the fragment's lifetime.
        hostActivity = context as Activity
    }

}
