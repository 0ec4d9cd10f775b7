/*
 * Fetches the logged-in tailor's package list and shows it in a RecyclerView, with buttons to add
 * a package or open one. onAttach stores the host Activity, onCreateView calls initial, which
 * builds the loader, wires the add button and starts getApi if the network is up. getApi fills
 * list on the Retrofit callback and calls setAdapter. Add and detail screens use request code
 * 1010, and onActivityResult reloads only when one of them reports a result with an "ID" extra.
 */
package com.talrera.tailor.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cc.cloudist.acplibrary.ACProgressFlower
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.talrera.tailor.R
import com.talrera.tailor.activitys.AddPackageActivity
import com.talrera.tailor.activitys.PkDetailActivity
import com.talrera.tailor.adapter.PkAdapter
import com.talrera.tailor.beans.PackageModel
import com.talrera.tailor.databinding.FragmentPricingBinding
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppPref
import com.talrera.tailor.store.AppUtils
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PricingFragment : Fragment() {
    /**
     * Tag for the Log.e line written when a package row is clicked.
     */
    private val TAG = "PriceingFrag "
    private lateinit var activity: Activity
    private lateinit var binding : FragmentPricingBinding
    private lateinit var dialog: ACProgressFlower

    /**
     * One list instance is cleared and refilled by getApi, and each new PkAdapter and its click
     * handler read it.
     */
    private var list = ArrayList<PackageModel>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPricingBinding.inflate(inflater, container, false)
        initial()


        return binding.root
    }

    private fun initial() {
        dialog = AppUtils.getProcess(activity)
        binding.imgAdd.setOnClickListener {
            // The add screen shares request code 1010 with the detail screen, so both return
            // through the same reload check.
            startActivityForResult(Intent(activity,AddPackageActivity::class.java),1010)


        }
        if (AppUtils.isNetworkConnected(activity)) {
            getApi()

        }
    }

    private fun getApi() {
        AppUtils.showLoader(activity,dialog)
        var obj= JsonObject()
        obj.addProperty("tailor_id",AppPref.getInstance(activity).userID)
        obj.addProperty("language",AppUtils.getLang(activity))

        ApiClient.getapiService().getPackageList(obj).enqueue(object : Callback<ResponseBody?>{
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                if (response.isSuccessful){
                    var jsonObject= JSONObject(response.body()!!.string())
                    // The list is cleared when the reply lands, so a reload replaces the entries
                    // rather than appending to them; both branches below rebind it.
                    list.clear()
                    // getString converts a numeric code to text, so a code sent as 200 or as "200"
                    // both pass, provided status is true.
                    if (jsonObject.getString("code")=="200" && jsonObject.getBoolean("status")){
                        var jsonArray= jsonObject.getJSONArray("result")
                        for (i in 0..jsonArray.length()-1){
                            val model=Gson().fromJson(jsonArray.getJSONObject(i).toString(),PackageModel::class.java)
                            list.add(model)
                        }
                        setAdapter()
                        AppUtils.hideLoader(activity,dialog)


                    }else{
                        // On an error code or false status setAdapter runs on the just-cleared
                        // list, showing no rows, and no message is toasted.
                        setAdapter()

                        AppUtils.hideLoader(activity,dialog)



                    }

                }else {
                    // For a non-2xx response only the loader is hidden; the list and its adapter
                    // keep the rows shown.
                    AppUtils.hideLoader(activity,dialog)

                }

            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                AppUtils.toast(activity,activity.getString(R.string.please_Check_Internet))

                AppUtils.hideLoader(activity,dialog)


            }

        })

    }

    private fun setAdapter() {

        // A new adapter is attached on each load; no layout manager is set in this code.
        var adapter= PkAdapter(list)
        binding.rcy.adapter=adapter
        adapter.setOnclick(object :PkAdapter.Itemclic{
            override fun onClick(pos: Int) {
                Log.e(TAG, "ids "+list[pos].id )
                // The whole PackageModel at the clicked position goes to the detail screen under
                // the extra key "status".
                startActivityForResult(Intent(activity,PkDetailActivity::class.java).putExtra("status",list[pos]),1010)



            }

        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reload needs all of code 1010, RESULT_OK, a non-null "ID" extra and a network
        // connection. For example, leaving the detail screen with back gives RESULT_CANCELED, so
        // nothing reloads.
        if (requestCode==1010 && resultCode== Activity.RESULT_OK ){
            if (data?.getStringExtra("ID")!=null) {


                if (AppUtils.isNetworkConnected(activity)) {
                    getApi()
                }
            }

        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails with a ClassCastException if the host context is not an Activity.
        activity=context as Activity
    }


}
