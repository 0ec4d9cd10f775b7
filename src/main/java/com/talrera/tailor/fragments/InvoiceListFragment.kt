/*
 * Shows the invoice of the order whose id is in OrderDetailsActivity.ID and lets the user add,
 * open, edit, delete or mark it delivered. getApi fetches the invoice, fills the shared list and
 * calls setAdapter, which rebuilds the adapter and switches the add button and message. Deleting
 * or delivering posts to the server and, on success, reloads through getApi after 600 ms;
 * returning from AddInvoiceActivity also reloads. The first load comes from the local broadcast
 * "custom-event-name", whose receiver lives from onCreateView to onDestroyView. activity is set in
 * onAttach, before onCreateView uses it.
 */
package com.talrera.tailor.fragments

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import cc.cloudist.acplibrary.ACProgressFlower
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.talrera.tailor.R
import com.talrera.tailor.activitys.AddInvoiceActivity
import com.talrera.tailor.activitys.InvoiceDetailsActivity
import com.talrera.tailor.activitys.OrderDetailsActivity
import com.talrera.tailor.adapter.InvoiceAdapter
import com.talrera.tailor.beans.InvoiceDetailsModel
import com.talrera.tailor.beans.MessageModel
import com.talrera.tailor.databinding.FragmentInvoiceListBinding
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppUtils
import com.talrera.tailor.store.Chooser
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InvoiceListFragment : Fragment() {
    private lateinit var binding: FragmentInvoiceListBinding
    /**
     * Set in onAttach, which runs before onCreateView, so initial and the receiver registration
     * can already use it.
     */
    private lateinit var activity: Activity
    /**
     * Created in initial and shared by all three network calls to show and hide the loader.
     */
    private lateinit var dialog: ACProgressFlower
    /**
     * Last "message" extra from the broadcast; false when the extra is absent.
     */
    private var isMesAdded = false
    /**
     * Holds zero or one invoice, since each reply adds at most one model; the adapter and click
     * handlers read it by position.
     */
    val list = ArrayList<InvoiceDetailsModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInvoiceListBinding.inflate(inflater, container, false)
        // Must run before registering, because a broadcast calls getApi, which needs dialog.
        initial()
        // Nothing is loaded here; the list first fills when this broadcast arrives.
        LocalBroadcastManager.getInstance(activity)
                .registerReceiver(mMessageReceiver, IntentFilter("custom-event-name"))

        binding.imgAdd.setOnClickListener {
            // Tapping does nothing unless OrderDetailFragment.isOpen() returns true.
            if (OrderDetailFragment.isOpen()){
                val intent = Intent(activity, AddInvoiceActivity::class.java)
                // onActivityResult reloads whatever comes back, so a saved invoice appears.
                startActivityForResult(intent, 109)
            }
        }
        return binding.root
    }

    private fun initial() {
        dialog = AppUtils.getProcess(activity);
        binding.rcy.layoutManager = LinearLayoutManager(activity)
    }


    /**
     * Sends the order id as request_id and parses the raw body with org.json; the loader is hidden
     * on failure, on a non-2xx reply and after setAdapter.
     */
    private fun getApi(){
        AppUtils.showLoader(activity, dialog)
        val params = JsonObject()
        params.addProperty("request_id", OrderDetailsActivity.ID)
        ApiClient.getapiService().invoiceDetails(params).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                AppUtils.hideLoader(activity, dialog)
                AppUtils.toast(activity, activity.getString(R.string.please_Check_Internet))
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    val obj = JSONObject(response.body()!!.string())
                    // Cleared when the reply lands, not before the request, so overlapping reloads
                    // don't add the invoice twice and a failed one keeps the list it shows.
                    list.clear()
                    if (obj.getInt("code") == 200 && obj.getBoolean("status")) {
                        val result = obj.getJSONObject("result")
                        // An invoice is listed only when total_amount is present and its string is
                        // not exactly "0"; a reply with "0" leaves the list empty, so setAdapter
                        // shows the add button.
                        if (!result.isNull("total_amount") && result.getString("total_amount") != "0") {
                            val gson = Gson()
                            val model = gson.fromJson(obj.getJSONObject("result").toString(), InvoiceDetailsModel::class.java)
                            // The receive_payment array is read separately from the Gson mapping
                            // and attached to the model as the raw JSONArray.
                            val jsonArray = obj.getJSONObject("result").getJSONArray("receive_payment")
                            model.jsonArray = jsonArray
                            list.add(model)
                        }
                    } else {
                        // When code is not 200 or status is false, the server message is shown and
                        // the list stays empty after the clear above.
                        AppUtils.toast(activity, obj.getString("message"))
                    }
                    setAdapter()
                    AppUtils.hideLoader(activity, dialog)
                } else {
                    AppUtils.hideLoader(activity, dialog)
                }
            }

        })
    }

    private fun setAdapter(){
        // A listed invoice hides the add button and message; an emptied list (the invoice deleted)
        // shows the add button again. The message stays as the receiver last set it.
        if (list.size > 0) {
            binding.imgAdd.visibility = View.GONE
            binding.tvMsg.visibility = View.GONE
        } else binding.imgAdd.visibility = View.VISIBLE
        // A new adapter is built over the same list on every reload.
        val adapter = InvoiceAdapter(list, activity)
        binding.rcy.adapter = adapter
        adapter.notifyDataSetChanged()

        adapter.setItemClick(object : InvoiceAdapter.ItemClick{
            override fun onClick(position: Int) {
                if (AppUtils.isNetworkConnected(activity)){
                    val intent = Intent(activity, InvoiceDetailsActivity::class.java)
                    // The invoice id goes as the string extra "id"; nothing opens without a
                    // network connection.
                    intent.putExtra("id",list[position].id.toString())
                    startActivity(intent)
                }
            }

            override fun onEdit(position: Int) {
                // Editing needs both the isOpen check and a connection, and reuses request code
                // 109 so the result reloads the list.
                if (OrderDetailFragment.isOpen()){
                    if (AppUtils.isNetworkConnected(activity)){
                        val intent = Intent(activity, AddInvoiceActivity::class.java)
                        intent.putExtra("id",list[position].id.toString())
                        startActivityForResult(intent, 109)
                    }
                }
            }

            override fun onDelete(position: Int) {
                if (OrderDetailFragment.isOpen()){
                    // Deletion runs only from the onGallery callback; onCamera is empty, so that
                    // choice leaves the invoice.
                    AppUtils.alert(activity,getString(R.string.invoice), getString(R.string.are_you_sure_you_want_to_delete),object : Chooser{
                        override fun onGallery() {
                            deleteApi(list[position].id.toString())
                        }
                        override fun onCamera() {}
                    })
                }
            }

            override fun onDeliver(position: Int) {
                // Unlike add, edit and delete, this confirmation is not gated by
                // OrderDetailFragment.isOpen().
                AppUtils.alert(activity, "", activity.getString(R.string.are_you_sure_want_to_delivered),object : Chooser{
                    override fun onGallery() {
                        sendDeliveryApi()
                    }

                    override fun onCamera() {
                    }

                })
            }

        })

    }

    /**
     * Posts the order row id with request_status "9", an empty remark and the app language to
     * setReqStatus.
     */
    fun sendDeliveryApi(){
        AppUtils.showLoader(activity, dialog)
        val obj = JsonObject()
        obj.addProperty("row_id", OrderDetailsActivity.ID)
        obj.addProperty("request_status", "9")
        obj.addProperty("remark", "")
        obj.addProperty("language", AppUtils.getLang(activity))
        ApiClient.getapiService().setReqStatus(obj).enqueue(object : Callback<MessageModel?>{
            override fun onFailure(call: Call<MessageModel?>, t: Throwable) {
                AppUtils.toast(activity, activity.getString(R.string.please_Check_Internet))
                AppUtils.hideLoader(activity, dialog)
            }

            override fun onResponse(call: Call<MessageModel?>, response: Response<MessageModel?>) {
                if (response.isSuccessful) {
                    val model = response.body()!!
                    val code = model.code
                    if (code!= null){
                        if (code == 200 && model.status == true) {
                            // The toast and loader hide run at once; after 600 ms getApi shows the
                            // loader again and reloads.
                            Handler().postDelayed({ getApi() }, 600)
                        }
                    }
                    // The server message is shown whatever the code, so a refusal is also reported
                    // here.
                    AppUtils.toast( activity, model.message)
                    AppUtils.hideLoader(activity, dialog)
                }else{
                    AppUtils.hideLoader(activity, dialog)
                }
            }

        })

    }

    /**
     * Sends the invoice's own id as request_id, while getApi sends the order id under the same
     * key.
     */
    private fun deleteApi(id: String) {
        val params = JsonObject()
        params.addProperty("request_id", id)
        ApiClient.getapiService().invoiceDelete(params).enqueue(object : Callback<MessageModel?>{
            override fun onFailure(call: Call<MessageModel?>, t: Throwable) {
                AppUtils.hideLoader(activity, dialog)
                AppUtils.toast(activity, activity.getString(R.string.please_Check_Internet))
            }

            override fun onResponse(call: Call<MessageModel?>, response: Response<MessageModel?>) {
                if (response.isSuccessful) {
                    val model = response.body()!!
                    val code = model.code
                    if (code!= null){
                        if (code == 200 && model.status == true){
                            // After the reload the list is empty if the server no longer returns
                            // an invoice, which brings back the add button.
                            Handler().postDelayed({ getApi() }, 600)
                        }
                    }
                    AppUtils.toast(activity, model.message);
                    AppUtils.hideLoader(activity, dialog)

                }else{
                    AppUtils.hideLoader(activity, dialog)
                }
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads after any returning activity, whatever the request or result code, but only
        // while connected.
        if (AppUtils.isNetworkConnected(activity)){
            getApi()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an Activity, or this cast throws ClassCastException.
        activity = context as Activity
    }

    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            isMesAdded = intent.getBooleanExtra("message", false)
            // Read from the host activity's intent, defaulting to 0 when "Types" is missing.
            val ordType = activity.intent.getIntExtra("Types", 0)
            Log.e("receiver", "Got message: $isMesAdded ordType $ordType")

            // For order type 1 the list is reloaded only once an item was added
            if (ordType != 1) {
                getApi()
                // Set at once, before the reply; setAdapter later hides the add button again if an
                // invoice is found.
                binding.tvMsg.visibility = View.GONE
                binding.imgAdd.visibility = View.VISIBLE
            } else {
                if (ordType == 1 && isMesAdded) {
                    getApi()
                    binding.tvMsg.visibility = View.GONE
                    binding.imgAdd.visibility = View.VISIBLE
                } else {
                    // For example, Types 1 with message false shows the message, hides the add
                    // button and sends no request; any other Types always loads.
                    binding.tvMsg.visibility = View.VISIBLE
                    binding.imgAdd.visibility = View.GONE
                }
            }

        }
    }

    override fun onDestroyView() {
        // Pairs with the registration in onCreateView, so a broadcast after the view is gone no
        // longer reaches binding.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(mMessageReceiver)
        super.onDestroyView()

    }

}
