/*
 * Shows a tailor's appointment requests in a swipe-to-refresh list and lets the tailor open,
 * accept or decline each one. Every load starts with getProfile: when the profile's subStatus is
 * above zero it hides the fak view and calls getRequest, otherwise it shows a language-specific
 * fak view and stops there. getRequest fills the shared listApoi from raw JSON, and setAdapter
 * binds that same list and turns row clicks into screen launches or setStatus calls. A successful
 * setStatus and any returning activity result both restart the chain at getProfile, so the list
 * always reflects the server after a change.
 */
package com.talrera.tailor.fragments

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.talrera.tailor.R
import com.talrera.tailor.activitys.OrderDetailsActivity
import com.talrera.tailor.activitys.RejectOrdActivity
import com.talrera.tailor.adapter.AppoiAdapter
import com.talrera.tailor.beans.AppoiModel
import com.talrera.tailor.beans.MessageModel
import com.talrera.tailor.beans.ProfileModel
import com.talrera.tailor.beans.Result
import com.talrera.tailor.databinding.DialogDeclineBinding
import com.talrera.tailor.databinding.FragmentAppointmentBinding
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppPref
import com.talrera.tailor.store.AppUtils

import java.io.Serializable

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AppointmentFragment : Fragment() {

    val TAG = " AppointmentFrg "
    /**
     * Assigned in onAttach, which runs before onCreateView, so every later call can use it for
     * preferences, language lookups, toasts and intents.
     */
    private lateinit var activity: Activity
    private lateinit var binding: FragmentAppointmentBinding
    /**
     * One shared instance: getRequest fills it, the adapter displays it, and click handlers index
     * into it with adapter positions, so its order must match what the adapter shows.
     */
    var listApoi = ArrayList<AppoiModel>()
    /**
     * Holds the decline dialog so its Cancel and Submit listeners close the same dialog that was
     * shown; the accept dialog uses a local variable instead.
     */
    lateinit var alert: AlertDialog



    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the fragment is attached to a context that is not an
        // Activity.
        activity = context as Activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAppointmentBinding.inflate(inflater, container, false)

        // A pull restarts the whole chain from the profile check, not only the appointment
        // request.
        binding.swipe.setOnRefreshListener { getProfile() }
        getProfile()
        return binding.root
    }

    /**
     * Turns the spinner on; each ending branch turns it off, except the subStatus above zero
     * branch, which leaves it running for getRequest to clear.
     */
    private fun getProfile() {
        binding.swipe.isRefreshing = true
        val params = JsonObject()
        params.addProperty("tailor_id", AppPref.getInstance(activity).userID)
        params.addProperty("language", AppUtils.getLang(activity))

        ApiClient.getapiService().getProfiledata(params).enqueue(object : Callback<ProfileModel?> {
            override fun onResponse(call: Call<ProfileModel?>, response: Response<ProfileModel?>) {
                if (response.isSuccessful) {
                    val body = response.body()
                    // A successful response with no body throws here, because of the non-null
                    // assertion.
                    if (body!!.code == 200 && body.status == true) {
                        val data: Result? = body.result

                        // For example, subStatus 1 loads appointments, while 0 or a negative value
                        // shows the fak view; a null subStatus or result throws.
                        if (data!!.subStatus!! > 0) {
                            binding.fak.visibility = View.GONE
                            getRequest()
                        } else {
                            // "ar" shows fakAR; every other language code shows fakEn.
                            if (AppUtils.getLang(activity) == "ar") {
                                binding.fakAR.visibility = View.VISIBLE
                                binding.fakEn.visibility = View.GONE
                            } else {
                                binding.fakEn.visibility = View.VISIBLE
                                binding.fakAR.visibility = View.GONE
                            }
                            binding.fak.visibility = View.VISIBLE
                            binding.swipe.isRefreshing = false
                        }

                    } else {
                        binding.swipe.isRefreshing = false
                    }

                } else {
                    binding.swipe.isRefreshing = false
                }

            }

            override fun onFailure(call: Call<ProfileModel?>, t: Throwable) {
                Log.e(TAG, "onFailure $t")
                AppUtils.toast(activity, activity.getString(R.string.please_Check_Internet))
                binding.swipe.isRefreshing = false
            }
        })
    }

    private fun getRequest() {

        // Cleared before the call so the response replaces the previous rows instead of appending
        // to them.
        listApoi.clear()

        val params = JsonObject()
        params.addProperty("tailor_id", AppPref.getInstance(activity).userID)
        params.addProperty("language", AppUtils.getLang(activity))

        ApiClient.getapiService().getAppointment(params).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                binding.swipe.isRefreshing = false
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    // The body is read once as a string; getInt and getBoolean below throw
                    // JSONException if "code" or "status" is missing.
                    val jsonObject = JSONObject(response.body()!!.string())
                    if (jsonObject.getInt("code") == 200 && jsonObject.getBoolean("status")) {
                        val jsonArray = jsonObject.getJSONArray("result")
                        for (i in 0 until jsonArray.length()) {
                            // Each array element is turned back into JSON text and mapped by Gson,
                            // so AppoiModel fields follow Gson's name mapping.
                            val model = Gson().fromJson(
                                    jsonArray.getJSONObject(i).toString(),
                                    AppoiModel::class.java
                            )
                            listApoi.add(model)
                        }
                    } else {
                        // On a non-success code the server's message is shown, and setAdapter
                        // still runs, so the list appears empty.
                        AppUtils.toast(activity, jsonObject.getString("message"))
                    }
                    setAdapter()
                    binding.swipe.isRefreshing = false
                } else {
                    binding.swipe.isRefreshing = false
                }
            }
        })
    }

    private fun setAdapter() {
        // A new layout manager and adapter are created on every call, and the click listener is
        // attached again to the new adapter.
        binding.rcy.layoutManager = LinearLayoutManager(activity)
        val adapter = AppoiAdapter(listApoi, activity)
        binding.rcy.adapter = adapter
        adapter.notifyDataSetChanged()

        adapter.setOnclick(object :AppoiAdapter.ItemClick{
            override fun onClick(position: Int) {
                Log.e(TAG, "Click "+listApoi[position].id)

                // Opens details only when status is not 1 and requestStatus is not 2; for example
                // status 0 with requestStatus 1 opens details, while status 0 with requestStatus 2
                // opens RejectOrdActivity.
                if(listApoi[position].status!=1 && listApoi[position].requestStatus!=2){
                    // Without a network connection the tap does nothing and shows no message.
                    if(AppUtils.isNetworkConnected(activity)){
                        val intent = Intent(activity, OrderDetailsActivity::class.java)
                        intent.putExtra("id",""+listApoi[position].id)
                        intent.putExtra("Types",listApoi[position].orderType as Serializable?)
                        // Request code 110 is used, but onActivityResult reloads for any code and
                        // any result.
                        startActivityForResult(intent,110)
                        AppUtils.anim(activity)
                    }
                }else{
                    if(AppUtils.isNetworkConnected(activity)){
                        val intent = Intent(activity, RejectOrdActivity::class.java)
                        intent.putExtra("id",""+listApoi[position].id)
                        startActivity(intent)
                        AppUtils.anim(activity)
                    }
                }
            }

            override fun onAccept(position: Int) {
                Log.e(TAG, "onAccept "+listApoi[position].id)

                val builder = AlertDialog.Builder(activity)
                builder.setTitle(R.string.appointments)
                builder.setMessage(activity.getString(R.string.sure_accept))
                builder.setIcon(android.R.drawable.ic_dialog_alert)

                // "Yes" sends request status "1" with an empty remark.
                builder.setPositiveButton(activity.getString(R.string.yes)) { di: DialogInterface?, i: Int ->
                    setStatus("" + listApoi[position].id, "1","")
                }
                builder.setNegativeButton(activity.getString(R.string.no)) { di: DialogInterface?, i: Int -> }
                val alert = builder.create()
                // Not cancelable, so the tailor must press Yes or No to close it.
                alert.setCancelable(false)
                alert.show()
            }

            override fun onDecline(position: Int) {

                val builder = AlertDialog.Builder(activity)
                // Inflated with no parent, since the dialog gives the view its layout.
                val bind = DialogDeclineBinding.inflate(LayoutInflater.from(activity), null)
                builder.setView(bind.root)
                builder.setCancelable(false)
                alert = builder.create()
                alert.show()
                bind.btnCancel.setOnClickListener { alert.cancel() }
                bind.btnSub.setOnClickListener {

                    var reason = bind.et.text.toString()
                    reason = reason.trim()
                    // The reason is trimmed first, so a reason of only spaces is refused with a
                    // toast and the dialog stays open.
                    if(reason == ""){
                        AppUtils.toast(activity,activity.getString(R.string.please_enter_reason))
                    }else{
                        alert.cancel()
                        // Closes the dialog and sends request status "2" with the typed reason as
                        // the remark.
                        setStatus("" + listApoi[position].id, "2",reason)
                    }
                }
            }

        })
    }

    /**
     * Sends only the row id, the status code, the remark and the language. On success it reloads
     * through getProfile. On failure or a non-success code it only stops the spinner and shows no
     * message.
     */
    fun setStatus(id:String ,status:String ,remark : String){
        binding.swipe.isRefreshing = true
        val params = JsonObject()
        params.addProperty("row_id",id)
        params.addProperty("request_status",status)
        params.addProperty("remark",remark)
        params.addProperty("language", AppUtils.getLang(activity))

        ApiClient.getapiService().setReqStatus(params).enqueue(object : Callback<MessageModel?> {
            override fun onResponse(call: Call<MessageModel?>, response: Response<MessageModel?>) {
                if(response.isSuccessful){
                    if (response.body()!!.code==200 && response.body()!!.status==true){

                        // The spinner is cleared here and getProfile turns it on again at once.
                        binding.swipe.isRefreshing = false
                        getProfile()

                    }else{
                        binding.swipe.isRefreshing = false
                    }

                }else{
                    binding.swipe.isRefreshing = false
                }
            }

            override fun onFailure(call: Call<MessageModel?>, t: Throwable) {
                binding.swipe.isRefreshing = false
            }
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Empties the list and rebinds before reloading, so stale rows disappear while the new
        // request is in flight.
        listApoi.clear()
        setAdapter()
        getProfile()

    }
}
