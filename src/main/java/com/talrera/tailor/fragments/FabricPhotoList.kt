/*
 * Shows the fabric photos for the current request in a two-column grid, and reloads them when a
 * screen it launched returns an id. getImage posts the request id from OrderDetailsActivity,
 * rebuilds the shared list from the JSON reply and passes it to setAdapter, which installs an
 * adapter whose item clicks open FabricDetailsActivity. The add button and item clicks both use
 * request code 109, so onActivityResult treats their results alike. onAttach must run before
 * onCreateView, because the loader dialog and every call here use the stored activity.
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
import androidx.recyclerview.widget.GridLayoutManager
import cc.cloudist.acplibrary.ACProgressFlower
import com.google.gson.JsonObject
import com.talrera.tailor.R
import com.talrera.tailor.activitys.AddFabPhotoActivity
import com.talrera.tailor.activitys.FabricDetailsActivity
import com.talrera.tailor.activitys.OrderDetailsActivity
import com.talrera.tailor.adapter.FabGalleryAdapter
import com.talrera.tailor.beans.FabImageModel
import com.talrera.tailor.databinding.FragmentFabricPhotoListBinding
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppUtils
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FabricPhotoList : Fragment() {
    /**
     * The network callback and the click handler share this list; it is cleared and refilled on
     * each successful load, so adapter positions index into the latest data.
     */
    private val list = ArrayList<FabImageModel>()
    private lateinit var binding: FragmentFabricPhotoListBinding
    private lateinit var activity: Activity
    private lateinit var dialog: ACProgressFlower
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFabricPhotoListBinding.inflate(inflater, container, false)
        // Needs activity, which onAttach sets before the view is created.
        dialog = AppUtils.getProcess(activity)
        getImage()

        binding.imgAdd.setOnClickListener {
            // The add screen opens only while OrderDetailFragment.isOpen() returns true; otherwise
            // the tap does nothing.
            if (OrderDetailFragment.isOpen()) {
                startActivityForResult(Intent(activity, AddFabPhotoActivity::class.java), 109)
            }
        }
        return binding.root
    }

    private fun getImage() {
        AppUtils.showLoader(activity, dialog)
        val obj = JsonObject()
        obj.addProperty("request_id", OrderDetailsActivity.ID)
        ApiClient.getapiService().getFabImage(obj).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                // The loader is hidden on every path into onResponse, including replies whose code
                // is not 200 or whose status is false; in those cases the list and grid stay as
                // they were.
                if (response.isSuccessful) {
                    val mainobj = JSONObject(response.body()!!.string())
                    if (mainobj.getInt("code") == 200) {
                        if (mainobj.getBoolean("status")) {
                            val ary = mainobj.getJSONArray("result")
                            // Cleared only after a successful reply with status true, so a failed
                            // load keeps the previous photos on screen.
                            list.clear()
                            for (i in 0 until ary.length()) {
                                val obj = ary.getJSONObject(i)
                                val id = obj.getString("id")
                                val title = obj.getString("title")
                                val image = obj.getString("images")
                                val cost = obj.getString("cost")
                                val des = obj.getString("description")
                                val catName = obj.getString("category_name")
                                val model = FabImageModel(id, title, image, cost, des, catName)
                                list.add(model)

                            }
                            // A new adapter and layout manager are set on every load instead of
                            // notifying the old adapter.
                            setAdapter()
                        }
                    }
                    AppUtils.hideLoader(activity, dialog)
                } else
                    AppUtils.hideLoader(activity, dialog)
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                AppUtils.hideLoader(activity, dialog)
                AppUtils.toast(activity, activity.getString(R.string.please_Check_Internet))
            }

        })
    }

    private fun setAdapter() {
        binding.rcy.layoutManager = GridLayoutManager(activity, 2)
        val adapter = FabGalleryAdapter(list)
        binding.rcy.adapter = adapter
        adapter.setOnclick(object : FabGalleryAdapter.Itemclic {
            // pos is read against list at click time, so it reflects the most recent load.
            override fun onClick(pos: Int) {
                val intent = Intent(activity, FabricDetailsActivity::class.java)
                intent.putExtra("id", list[pos].id)
                intent.putExtra("title", list[pos].title)
                intent.putExtra("cost", list[pos].cost)
                intent.putExtra("des", list[pos].des)
                intent.putExtra("img", list[pos].image)
                intent.putExtra("cat", list[pos].catId)
                // Same request code as the add button, so a result from either screen can trigger
                // a reload.
                startActivityForResult(intent, 109)
                AppUtils.anim(activity)
            }


        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 109) {
            if (data != null) {
                // A reload happens only when the returned intent carries an id extra; a cancelled
                // or empty result leaves the grid unchanged.
                if (data.getStringExtra("id") != null) {
                    getImage()
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Assumes the host context is an Activity; the cast fails otherwise.
        activity = context as Activity
    }


}
