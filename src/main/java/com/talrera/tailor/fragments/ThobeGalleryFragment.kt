/*
 * Shows the logged-in tailor's fabric images in a two-column grid loaded from the server, and
 * reloads the grid when a screen it opened reports back. onAttach stores the host Activity.
 * onCreateView then builds the progress dialog and calls getImage, whose Retrofit callback refills
 * the shared list and then calls setAdapter to bind it. The add button and a tap on a grid item
 * both start an activity with request code 109. onActivityResult fetches again only when that
 * result carries an "id" extra.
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
import androidx.recyclerview.widget.GridLayoutManager

import cc.cloudist.acplibrary.ACProgressFlower

import com.google.gson.JsonObject
import com.talrera.tailor.R
import com.talrera.tailor.activitys.AddFabPhotoActivity
import com.talrera.tailor.activitys.FabricDetailsActivity
import com.talrera.tailor.adapter.TailorFabricAdapter
import com.talrera.tailor.beans.FabImageModel
import com.talrera.tailor.databinding.FragmentThobeGalleryBinding
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppPref
import com.talrera.tailor.store.AppUtils

import java.util.ArrayList

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ThobeGalleryFragment : Fragment() {

    private lateinit var binding: FragmentThobeGalleryBinding
    private lateinit var dialog: ACProgressFlower
    /**
     * Assigned in onAttach, which runs before onCreateView, so it is already set when onCreateView
     * builds the dialog and the click listener.
     */
    private lateinit var activity: Activity


    /**
     * The same list instance is kept across reloads: getImage clears and refills it, the adapter
     * is given it, and the click handler reads items from it by position.
     */
    private val list= ArrayList<FabImageModel>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
         binding = FragmentThobeGalleryBinding.inflate(inflater,container,false)

        dialog = AppUtils.getProcess(activity)

        binding.imgAdd.setOnClickListener{

            val i = Intent(activity, AddFabPhotoActivity::class.java)

            i.putExtra("ID","ID")

            startActivityForResult(i,109)

        }

        getImage()

        return binding.root


    }

    private fun getImage() {
        AppUtils.showLoader(activity,dialog)
        val obj = JsonObject()
        // The request body holds only tailor_id, taken from stored preferences.
        obj.addProperty("tailor_id",AppPref.getInstance(activity).userID)



        Log.e("ThobeGallery "," json $obj")
        ApiClient.getapiService().getTailorFabImage(obj).enqueue(object :
            Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {


                if (response.isSuccessful) {


                    val res=JSONObject(response.body()!!.string())
                    // The list is replaced only when both code is 200 and status is true;
                    // otherwise the grid keeps whatever it showed before.
                    if (res.getInt("code")==200 && res.getBoolean("status")){
                            val result=res.getJSONArray("result")

                        list.clear()

                        for (i in 0 until result.length()){

                            val item=result.getJSONObject(i)

                            val fabImageModel=
                                FabImageModel(item.getString("id"),item.getString("title"),item.getString("images"),item.getString("cost"),item.getString("description"),
                                    item.getString("category_name")
                                )

                            list.add(fabImageModel)


                        }


                        // A new adapter and layout manager are attached on every successful load
                        // rather than notifying the existing adapter.
                        setAdapter()


                    }


                    AppUtils.hideLoader(activity, dialog)
                } else {
                    AppUtils.hideLoader(activity, dialog)
                }
            }
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                AppUtils.hideLoader(activity, dialog)
                AppUtils.toast(activity, activity.getString(R.string.please_Check_Internet))
            }

        })
    }

    private fun setAdapter() {

        binding.rcy.layoutManager=GridLayoutManager(activity,2)

        val adapter=TailorFabricAdapter(list,activity)

        binding.rcy.adapter=adapter

        adapter.setOnclick(object : TailorFabricAdapter.Itemclic{
            override fun onClick(pos: Int) {
                val i=Intent(activity,FabricDetailsActivity::class.java)
                // pos indexes the same list the adapter was built from, so these extras describe
                // the tapped item; category_name is parsed but not passed on.
                i.putExtra("id",list[pos].id)
                i.putExtra("title",list[pos].title)
                i.putExtra("cost",list[pos].cost)
                i.putExtra("des",list[pos].des)
                i.putExtra("img",list[pos].image)
                i.putExtra("Types","Types")

                startActivityForResult(i,109)

                AppUtils.anim(activity)

            }

        })


    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both launches use request code 109, so either one can return here; resultCode is not
        // checked, only whether the returned data has an "id" extra.
        if (requestCode==109){
            if (data!=null){
                if (data.getStringExtra("id")!=null){
                    getImage()
                }
            }

        }

    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast requires the host context to be an Activity; any other Context would throw
        // ClassCastException here.
        this.activity = context as Activity
    }

}
