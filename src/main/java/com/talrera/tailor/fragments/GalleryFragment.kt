/*
 * Shows a tailor's gallery images in a two-column grid, loaded by a server call keyed by the
 * stored user ID and current language. One shared list, imageList, is refilled by the load call
 * and shrunk by the delete call, and each change rebuilds the adapter through setAdapter. Adding
 * an item or opening one launches another screen with request code 109; when that screen returns
 * data carrying an "id" extra, the list is fetched again. onAttach must run before onCreateView,
 * because every later step uses the activity reference and the loader dialog made from it.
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

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.talrera.tailor.R
import com.talrera.tailor.activitys.AddGalleryActivity
import com.talrera.tailor.activitys.GalleryDetailsActivity
import com.talrera.tailor.adapter.GalleryAdapter
import com.talrera.tailor.beans.GalleryModel
import com.talrera.tailor.beans.MessageModel
import com.talrera.tailor.databinding.FragmentGalleryBinding
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppPref
import com.talrera.tailor.store.AppUtils
import com.talrera.tailor.store.Chooser

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import okhttp3.ResponseBody

class GalleryFragment : Fragment() {
    private lateinit var binding: FragmentGalleryBinding
    /**
     * Set in onAttach, which the fragment lifecycle calls before onCreateView, so it is ready when
     * initial and the network calls use it.
     */
    private lateinit var activity: Activity
    private val TAG = "GalleryFrag "
    private lateinit var dialog: ACProgressFlower
    /**
     * Shared by the load, delete and click handlers; a row's position in the grid is its index in
     * this list.
     */
    var imageList: ArrayList<GalleryModel> = ArrayList()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentGalleryBinding.inflate(inflater, container, false)
        // Must run before getImagesAPI, because the loader shown there is the dialog created in
        // initial.
        initial()

        // With no network no request is sent, and the grid is left with no adapter.
        if (AppUtils.isNetworkConnected(activity)) {
            getImagesAPI()
        }

        binding.btnAdd.setOnClickListener {
            val i = Intent(activity, AddGalleryActivity::class.java)
            // The same code 109 is used when opening an item's details, so onActivityResult
            // handles both screens alike.
            startActivityForResult(i, 109)
        }

        return binding.root
    }

    private fun getImagesAPI() {
        AppUtils.showLoader(activity, dialog)

        val obj = JsonObject()
        obj.addProperty("tailor_id", AppPref.getInstance(activity).getUserID())
        obj.addProperty("language", AppUtils.getLang(activity))
        ApiClient.getapiService().getGallery(obj)
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    AppUtils.toast(activity, activity.getString(R.string.please_Check_Internet))
                    AppUtils.hideLoader(activity, dialog)
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    if (response.isSuccessful) {

                        // The call returns a raw ResponseBody, so the body is read once as a
                        // string and parsed by hand.
                        val jsonObject = JSONObject(response.body()!!.string())
                        // Cleared when the reply lands, so a reload after returning from another
                        // screen replaces entries instead of appending duplicates, and a failed
                        // reload keeps the rows shown.
                        imageList.clear()
                        // Items are added only when both code is 200 and status is true; any other
                        // reply hides the loader and shows the list empty.
                        if (jsonObject.getInt("code") == 200 && jsonObject.getBoolean("status")) {
                            val resultArray = jsonObject.getJSONArray("result")
                            for (i in 0 until resultArray.length()) {
                                val img = resultArray.getJSONObject(i)

                                // Each result element is turned back into text and mapped onto
                                // GalleryModel by Gson, so a result array of three objects gives
                                // three entries in server order.
                                val model = Gson().fromJson(
                                    img.toString(),
                                    GalleryModel::class.java
                                )
                                imageList.add(model)
                            }

                            setAdapter()
                            AppUtils.hideLoader(activity, dialog)
                        } else {
                            setAdapter()
                            AppUtils.hideLoader(activity, dialog)
                        }
                    } else {
                        // An HTTP error status leaves the list and the adapter as they were.
                        AppUtils.hideLoader(activity, dialog)
                    }
                }
            })
    }

    private fun setAdapter() {
        // A new adapter is built on every call around the same imageList, so the grid shows the
        // list's current contents.
        val imageAdapter = GalleryAdapter(activity, imageList)
        binding.rcyGallery.adapter = imageAdapter
        imageAdapter.notifyDataSetChanged()

        imageAdapter.setOnclick(object : GalleryAdapter.Itemclic {
            override fun onClick(pos: Int) {
                val i = Intent(activity, GalleryDetailsActivity::class.java)
                // The item's id is passed as text under the "USER_ID" key.
                i.putExtra("USER_ID", imageList[pos].id.toString())
                startActivityForResult(i, 109)
                AppUtils.anim(activity)
            }

            override fun onCancelClick(pos: Int) {
                // Deletion starts only from the onGallery callback of the confirm dialog; onCamera
                // is left empty.
                AppUtils.alert(activity, activity.getString(R.string.delete),
                    activity.getString(R.string.are_you_sure_want_to_Delete),
                    object : Chooser {
                        override fun onCamera() {}
                        override fun onGallery() {
                            if (AppUtils.isNetworkConnected(activity)) {
                                deleteApi(pos)
                            }
                        }

                    })
            }
        })
    }

    /**
     * pos is the clicked row's index; the server receives that row's model id, not the index.
     */
    fun deleteApi(pos: Int) {
        AppUtils.showLoader(activity, dialog)
        val obj = JsonObject()
        obj.addProperty("row_id", imageList[pos].id.toString())
        obj.addProperty("language", AppUtils.getLang(activity))
        Log.e(TAG, "deleteApi obj $obj")

        ApiClient.getapiService().deletetailorgallery(obj).enqueue(object : Callback<MessageModel?> {
            override fun onFailure(call: Call<MessageModel?>, t: Throwable) {
                AppUtils.toast(activity, activity.getString(R.string.please_Check_Internet))
                AppUtils.hideLoader(activity, dialog)
            }

            override fun onResponse(call: Call<MessageModel?>, response: Response<MessageModel?>) {
                if (response.isSuccessful) {
                    val bean: MessageModel = response.body()!!
                    if (bean.code == 200 && bean.status == true) {
                        AppUtils.hideLoader(activity, dialog)
                        // The row is removed locally by the same index only after the server
                        // reports code 200 and status true, so the grid updates without a reload.
                        imageList.removeAt(pos)
                        setAdapter()
                    } else {
                        AppUtils.hideLoader(activity, dialog)
                    }
                    // The server's message is shown whether the delete succeeded or not.
                    AppUtils.toast(activity, bean.message)
                } else {
                    AppUtils.hideLoader(activity, dialog)
                }
            }
        })
    }

    private fun initial() {

        // Two columns, so for example five images fill three rows.
        binding.rcyGallery.layoutManager = GridLayoutManager(activity, 2)
        dialog = AppUtils.getProcess(activity)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 109) {
            if (data != null) {
                // Only a returned intent carrying "id" triggers a reload; a return with no data or
                // without that extra leaves the grid as it is.
                if (data.getStringExtra("id") != null) {
                    getImagesAPI()
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context is cast directly, so the host must be an Activity.
        activity = context as Activity
    }
}
