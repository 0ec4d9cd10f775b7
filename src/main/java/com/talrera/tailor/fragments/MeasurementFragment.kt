/*
 * Loads the measurement list for the order whose id is in OrderDetailsActivity.ID, shows it in a
 * RecyclerView, and reloads it whenever a launched screen returns. onAttach stores the host
 * Activity first, onCreateView builds the loader and language-specific menu and starts the first
 * request, and getMeasAPi fills mesList on the network callback before handing it to setAdapter.
 * setAdapter also sends a local broadcast telling listeners whether any measurement exists. Menu
 * items and row clicks open add, image or detail screens with request code 200.
 */
package com.talrera.tailor.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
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
import com.talrera.tailor.activitys.AddMeasurActivity
import com.talrera.tailor.activitys.ImageMeasurActivity
import com.talrera.tailor.activitys.MeasurDetailActivity
import com.talrera.tailor.activitys.OrderDetailsActivity
import com.talrera.tailor.adapter.MeasurementAdapter
import com.talrera.tailor.beans.MeasurementModel
import com.talrera.tailor.databinding.FragmentMeasurementBinding
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppUtils
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MeasurementFragment : Fragment() {
    private lateinit var binding: FragmentMeasurementBinding
    /**
     * Assigned in onAttach, which the fragment lifecycle runs before onCreateView, so every later
     * use finds it set.
     */
    private lateinit var activity: Activity
    /**
     * The same list instance is filled by getMeasAPi, wrapped by each new MeasurementAdapter and
     * read by position in the row click handler.
     */
    private val mesList = ArrayList<MeasurementModel>()
    private lateinit var dialog: ACProgressFlower

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMeasurementBinding.inflate(inflater, container, false)
        // Built before the first request because showLoader and hideLoader both need this dialog.
        dialog = AppUtils.getProcess(activity)

        // With no network no request is made, so no adapter is attached and no broadcast is sent
        // until a later activity result triggers a reload.
        if (AppUtils.isNetworkConnected(activity)) {
            getMeasAPi()
        }

        // Two copies of the floating menu exist; "ar" shows menuAR and any other language value
        // shows menu, so only one is ever visible.
        if (AppUtils.getLang(activity).equals("ar")) {
            binding.menuAR.visibility = View.VISIBLE
            binding.menu.visibility = View.GONE
        } else {
            binding.menuAR.visibility = View.GONE
            binding.menu.visibility = View.VISIBLE
        }

        binding.menuAdd.setOnClickListener {
            // The item only works while OrderDetailFragment.isOpen() is true; otherwise the click
            // does nothing and the menu stays open.
            if (OrderDetailFragment.isOpen()) {
                binding.menu.close(true)
                startActivityForResult(Intent(activity, ImageMeasurActivity::class.java), 200)
            }
        }
        binding.menuNormal.setOnClickListener {
            if (OrderDetailFragment.isOpen()) {
                binding.menu.close(true)
                startActivityForResult(Intent(activity, AddMeasurActivity::class.java),  200)
            }
        }
        binding.menuAddAR.setOnClickListener {
            if (OrderDetailFragment.isOpen()) {
                binding.menuAR.close(true)
                startActivityForResult(Intent(activity, ImageMeasurActivity::class.java), 200)
            }
        }
        binding.menuNormalAR.setOnClickListener {
            if (OrderDetailFragment.isOpen()) {
                binding.menuAR.close(true)
                startActivityForResult(Intent(activity, AddMeasurActivity::class.java),  200)
            }
        }



        return binding.root
    }

    private fun getMeasAPi() {
        AppUtils.showLoader(activity,dialog)
        var obj = JsonObject()
        obj.addProperty("request_id", OrderDetailsActivity.ID)
        obj.addProperty("language",AppUtils.getLang(activity) )
        ApiClient.getapiService().getMeasList(obj).enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                if (response.isSuccessful) {
                    var jsonObject = JSONObject(response.body()!!.string())
                    // The list is cleared when the reply lands, just before setAdapter rebinds it,
                    // so repeated reloads do not append duplicate rows.
                    mesList.clear()
                    // Rows are added only when code is 200 and status is true; otherwise the
                    // server message is toasted, and setAdapter still runs on the cleared list, so
                    // the rows empty and a false broadcast goes out.
                    if (jsonObject.getInt("code") == 200 && jsonObject.getBoolean("status")) {
                        var array = jsonObject.getJSONArray("result")
                        // The range runs to length - 1, so a 3-item array gives indices 0, 1 and
                        // 2, and an empty array gives the empty range 0..-1.
                        for (i in 0..array.length() - 1) {
                            mesList.add(Gson().fromJson(array.getJSONObject(i).toString(),MeasurementModel::class.java))
                        }
                    } else {
                        AppUtils.toast(activity, jsonObject.getString("message"))
                    }
                    setAdapter()
                    AppUtils.hideLoader(activity,dialog)
                } else{
                    // A non-2xx reply leaves mesList and the adapter as they were and sends no
                    // broadcast.
                    AppUtils.hideLoader(activity,dialog)
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                AppUtils.hideLoader(activity,dialog)
                AppUtils.toast(activity, activity.getString(R.string.please_Check_Internet))
            }
        })
    }

    /**
     * Listeners get "custom-event-name" with boolean extra "message": true if at least one row
     * loaded, false for none. A fresh layout manager and adapter are attached on every call.
     */
    private fun setAdapter() {
        if(mesList.size > 0){
            val intent = Intent("custom-event-name")
            intent.putExtra("message", true)
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
        }else{
            val intent = Intent("custom-event-name")
            intent.putExtra("message", false)
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
        }
        var rcy = binding.rcy
        rcy.layoutManager = LinearLayoutManager(activity)
        var adapter = MeasurementAdapter(mesList,activity)
        rcy.adapter = adapter
        adapter.setItemClick(object : MeasurementAdapter.ItemClick{
            override fun onClick(position: Int) {
                val intent = Intent(activity,MeasurDetailActivity::class.java)
                // The id is passed as a String, along with measureType under "type", to the detail
                // screen.
                intent.putExtra("id",mesList.get(position).id.toString())
                intent.putExtra("type",mesList.get(position).measureType)
                startActivityForResult(intent, 200)
                AppUtils.anim(activity)

            }
        })
        adapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads after every returning screen, whatever the request or result code, so even a
        // cancelled add screen triggers a new request, and this call does not check the network.
        getMeasAPi()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as Activity

    }
}
