/*
 * Shows the tailor's profile details (description, shop name, stitching and visiting cost) and the
 * tailor's saved addresses, and lets the user edit the details, add an address picked in
 * MapsActivity, and delete one. onAttach stores the host in `activity`, onCreateView builds the
 * loader and edit handler through initial(), then getApiCall loads the profile and the address
 * list. A map result arrives in onActivityResult, which posts it through setAddresAPi, and that
 * reloads the list with getAddresAPI. Deletion starts from the adapter callback built in
 * setAdapter. The profile reply also writes into views held by HomeFragment and MainActivity.
 */
package com.talrera.tailor.fragments

import android.app.Activity
import android.app.AlertDialog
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
import com.talrera.tailor.MainActivity
import com.talrera.tailor.R
import com.talrera.tailor.activitys.MapsActivity
import com.talrera.tailor.adapter.AddressAdapter
import com.talrera.tailor.beans.AddressModel
import com.talrera.tailor.beans.MessageModel
import com.talrera.tailor.beans.ProfileModel
import com.talrera.tailor.databinding.DialogUpdateDetailsBinding
import com.talrera.tailor.databinding.FragmentAboutBinding
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppPref
import com.talrera.tailor.store.AppUtils
import com.talrera.tailor.store.Chooser
import com.squareup.picasso.Picasso
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AboutFragment : Fragment() {
    /**
     * Assigned in onCreateView; every network callback writes into it when its reply arrives.
     */
    private lateinit var binding: FragmentAboutBinding
    /**
     * One loader shared by the profile load, the profile update and address add and delete; it is
     * created in initial(), so it exists before any request shows it.
     */
    private lateinit var dialog: ACProgressFlower
    val TAG = "AboutFrag "
    /**
     * Request code for the MapsActivity launch; onActivityResult only acts on results carrying
     * this code.
     */
    private val PLACE_ID = 120
    /**
     * Inside this class this field shadows the Fragment's own activity property; onAttach fills it
     * and every toast, context and preference lookup goes through it.
     */
    private lateinit var activity: Activity
    /**
     * One list shared by the adapter and the delete handler: a position reported by the adapter
     * indexes straight into it.
     */
    private var addressList: ArrayList<AddressModel> = ArrayList()
    private var licence: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAboutBinding.inflate(inflater, container, false)
        // Must come before getApiCall, because getApiCall shows `dialog` and reading a lateinit
        // property before it is set throws.
        initial()
        // When offline nothing is fetched, so the fields keep their layout values and `licence`
        // stays null.
        if (AppUtils.isNetworkConnected(activity)) {
            getApiCall()
        }
        binding.addLocation.setOnClickListener {
            startActivityForResult(
                Intent(activity, MapsActivity::class.java),
                PLACE_ID
            )
        }
        return binding.root
    }

    private fun initial() {
        dialog = AppUtils.getProcess(activity)
        // The edit dialog cannot be dismissed by tapping outside; it closes only through cancel or
        // a confirmed update.
        binding.tvEdit.setOnClickListener {
            val builder = AlertDialog.Builder(activity)
            val diaBindig = DialogUpdateDetailsBinding.inflate(LayoutInflater.from(activity), null)
            builder.setView(diaBindig.root)
            builder.setCancelable(false)
            val alertDialog = builder.create()
            alertDialog.show()
            // The dialog is prefilled with the values now on screen, so an untouched field is sent
            // back unchanged.
            diaBindig.etdes.setText(binding.etDisc.text.toString().trim())
            diaBindig.etamount.setText(binding.etCost.text.toString().trim())
            diaBindig.etshop.setText(binding.etshop.text.toString().trim())
            diaBindig.etVisiting.setText(binding.etVisiting.text.toString().trim())

            diaBindig.btncancel.setOnClickListener {
                alertDialog.cancel()
            }
            diaBindig.btnupdate.setOnClickListener {
                // When offline the update button does nothing and shows no message.
                if (AppUtils.isNetworkConnected(activity)) {
                    // Fields are checked in this order and only the first empty one is reported;
                    // with both description and shop empty, only the description message appears.
                    if (diaBindig.etdes.text.toString().trim() == "") {
                        AppUtils.toast(activity, activity.getString(R.string.des_cant_be_empty))
                    } else if (diaBindig.etshop.text.toString().trim() == "") {
                        AppUtils.toast(activity, activity.getString(R.string.shop_cant_be_empty))
                    } else if (diaBindig.etamount.text.toString().trim() == "") {
                        AppUtils.toast(activity, activity.getString(R.string.cost_cant_be_empty))
                    } else if (diaBindig.etVisiting.text.toString().trim() == "") {
                        AppUtils.toast(activity, activity.getString(R.string.visitingCost_can_not_be_empty))
                    } else {
                        val obj = JsonObject()
                        obj.addProperty("tailor_id", AppPref.getInstance(activity).userID)
                        // The contact name is read from HomeFragment's name view, which getApiCall
                        // fills from the profile reply.
                        obj.addProperty("contact_name", HomeFragment.binding.tailorName.text.toString().trim())
                        obj.addProperty("visiting_cost", diaBindig.etVisiting.text.toString().trim())
                        obj.addProperty("license_number", licence)
                        // Fabric cost is always sent as "0"; only stitching cost comes from the
                        // dialog.
                        obj.addProperty("fabric_cost","0")
                        obj.addProperty("stitching_cost", diaBindig.etamount.text.toString().trim())
                        obj.addProperty("shop_name", diaBindig.etshop.text.toString().trim())
                        obj.addProperty("description", diaBindig.etdes.text.toString().trim())
                        obj.addProperty("language", AppUtils.getLang(activity))
                        Log.e(TAG, "updateProfile obj $obj")
                        // Each callback branch below hides this loader again.
                        AppUtils.showLoader(activity, dialog)
                        ApiClient.getapiService().updateProfile(obj).enqueue(object : Callback<MessageModel> {
                            override fun onFailure(call: Call<MessageModel>, t: Throwable) {
                                AppUtils.toast(activity, activity.getString(R.string.please_Check_Internet))
                                AppUtils.hideLoader(activity, dialog)
                            }

                            override fun onResponse(call: Call<MessageModel>, response: Response<MessageModel>) {
                                if (response.isSuccessful) {
                                    val model = response.body()
                                    // Success needs both code 200 and status true. On any other
                                    // reply the dialog stays open, so the user can retry with the
                                    // same entries.
                                    if (model?.code == 200 && model.status == true) {
                                        AppUtils.toast(activity, model.message)
                                        alertDialog.cancel()
                                        // Screen fields are overwritten from the dialog only after
                                        // the server confirms, so a failed update leaves the old
                                        // values shown.
                                        binding.etDisc.setText(diaBindig.etdes.text.toString().trim())
                                        binding.etCost.setText(diaBindig.etamount.text.toString().trim())
                                        binding.etVisiting.setText(diaBindig.etVisiting.text.toString().trim())
                                        binding.etshop.setText(diaBindig.etshop.text.toString().trim())
                                        AppUtils.hideLoader(activity, dialog)
                                    } else {
                                        AppUtils.toast(activity, model?.message)
                                        AppUtils.hideLoader(activity, dialog)
                                    }
                                } else {
                                    // A non-2xx reply hides the loader but shows no message and
                                    // leaves the dialog open.
                                    AppUtils.hideLoader(activity, dialog)
                                }
                            }

                        })
                    }
                }
            }
        }
    }
    private fun getApiCall() {
        val obj = JsonObject()
        obj.addProperty("tailor_id", AppPref.getInstance(activity).userID)
        obj.addProperty("language", AppUtils.getLang(activity))
        // The loader is shown once for both requests, and only the profile reply hides it; the
        // address request runs without touching it.
        AppUtils.showLoader(activity, dialog)
        if (AppUtils.isNetworkConnected(activity)) {
            getAddresAPI(obj)
        }
        // The profile request is sent right after the address request without waiting for it, so
        // the two replies may arrive in either order.
        ApiClient.getapiService().getProfiledata(obj).enqueue(object : Callback<ProfileModel> {
            override fun onFailure(call: Call<ProfileModel>, t: Throwable) {
                AppUtils.toast(activity, activity.getString(R.string.please_Check_Internet))
                AppUtils.hideLoader(activity, dialog)
            }

            override fun onResponse(call: Call<ProfileModel>, response: Response<ProfileModel>) {
                if (response.isSuccessful) {
                    val model = response.body()
                    // An empty body gives a null model, so `code != 200` is true and this error
                    // branch runs with a null message.
                    if (model?.code != 200 || model.status != true) {
                        AppUtils.toast(activity, model?.message)
                        AppUtils.hideLoader(activity, dialog)
                    } else {
                        val result = model.result
                        // Kotlin's toString on a null value gives the text "null", so a missing
                        // contact name shows as "null".
                        HomeFragment.binding.tailorName.text = result?.contactName.toString()
                        MainActivity.binding.tvName.text = result?.contactName.toString()
                        Picasso.get().load("http://api.sample.example/" + result?.tailorImage).into(HomeFragment.binding.profileImg)

                        // Stored in HomeFragment.status; 0 shows the offline icon and any other
                        // value the online icon.
                        HomeFragment.status = result?.onlineStatus!!
                        if (HomeFragment.status == 0) {
                            HomeFragment.binding.imgStatus.setImageResource(R.drawable.ic_offline)
                        } else {
                            HomeFragment.binding.imgStatus.setImageResource(R.drawable.ic_online)
                        }
                        // Shows the number and email joined by " | ", for example "12345 |
                        // name@mail".
                        MainActivity.binding.tvDetails.text =
                            result.contactNum.toString() + " | " + result.contactEmail
                        // Kept so a later profile update can send the licence number back
                        // unchanged; while unloaded it is null and left out of the update.
                        licence = result.licenseNumber.toString()

                        // Because a null description becomes the text "null", this check skips
                        // both a missing value and a literal "null", leaving the current text in
                        // place. The shop name check below works the same way.
                        if (result.description.toString().trim() != ("null")) {
                            binding.etDisc.setText(result.description.toString())
                        }
                        if (result.shopName.toString().trim() != ("null")) {
                            binding.etshop.setText(result.shopName.toString())
                        }

                        // Visiting cost is set as returned, while stitching cost is turned into
                        // text first.
                        binding.etVisiting.setText(result.visitingCost)
                        binding.etCost.setText(result.stitchingCost.toString())
                        AppUtils.hideLoader(activity, dialog)
                    }
                } else {
                    AppUtils.toast(activity, "")
                    AppUtils.hideLoader(activity, dialog)
                }
            }
        })
    }
    /**
     * Parses the raw body with org.json and maps each array element to AddressModel with Gson. A
     * failed call is only logged, and no branch here shows a message or touches the loader.
     */
    private fun getAddresAPI(obj: JsonObject) {
        ApiClient.getapiService().getAddressList(obj).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.e(TAG, "getAddressAPI :Fail $t")
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    val jsonObject = JSONObject(response.body()!!.string())
                    if (jsonObject.getInt("code") == 200 && jsonObject.getBoolean("status")) {
                        val result = jsonObject.getJSONArray("result")
                        // Clearing first makes a reload replace the list instead of appending to
                        // it.
                        addressList.clear()
                        for (i in 0 until result.length()) {
                            val gson = Gson()
                            val jModel = gson.fromJson(
                                result.getJSONObject(i).toString(),
                                AddressModel::class.java
                            )
                            addressList.add(jModel)
                            // Runs once per added row, so after the loop the adapter is built over
                            // the full list.
                            setAdapter()
                        }
                    }
                }
            }
        })
    }
    /**
     * Builds a fresh adapter over the shared addressList each time. A tap on a row does nothing,
     * and a delete first asks for confirmation through AppUtils.alert.
     */
    private fun setAdapter() {
        val adapter = AddressAdapter(addressList)
        binding.rcyAddress.adapter = adapter
        adapter.setOnclick(object : AddressAdapter.Itemclic {
            override fun onClick(pos: Int) {}
            override fun onDelete(pos: Int) {
                Log.e(TAG, "pos $pos")
                AppUtils.alert(activity, activity.getString(R.string.location), activity.getString(R.string.are_you_sure_want_to_Delete),
                        object : Chooser {
                            // The delete request is sent only when AppUtils.alert calls back
                            // onGallery; onCamera does nothing.
                            override fun onGallery() {
                                AppUtils.showLoader(activity, dialog)
                                val job = JsonObject()
                                // The id is taken from the entry at the reported position, so
                                // addressList must still match what the adapter shows.
                                job.addProperty("row_id", "${addressList[pos].id}")
                                job.addProperty("language", AppUtils.getLang(activity))
                                ApiClient.getapiService().deleteAddress(job)
                                    .enqueue(object : Callback<MessageModel> {
                                    override fun onFailure(call: Call<MessageModel>, t: Throwable) {
                                        Log.e(TAG, "onFailure $t")
                                        AppUtils.hideLoader(activity, dialog)
                                    }

                                    override fun onResponse(
                                        call: Call<MessageModel>,
                                        response: Response<MessageModel>
                                    ) {
                                        if (response.isSuccessful) {
                                            val model = response.body()
                                            Log.e(TAG, " setAddresAPi Result $model")
                                            if (model?.code == 200 && model.status == true) {
                                                // The local row is removed only after the server
                                                // confirms with code 200 and status true. The
                                                // adapter is rebuilt so later rows get their new positions.
                                                addressList.removeAt(pos)
                                                setAdapter()
                                                AppUtils.hideLoader(activity, dialog)
                                            } else {
                                                AppUtils.hideLoader(activity, dialog)
                                            }
                                            // After any 2xx reply the server's message is shown,
                                            // whether the delete succeeded or not.
                                            AppUtils.toast(activity, model?.message)
                                        } else {
                                            AppUtils.hideLoader(activity, dialog)
                                        }
                                    }
                                })
                            }

                            override fun onCamera() {}
                        })
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK reply to the PLACE_ID request is handled; anything else is ignored.
        if (requestCode == PLACE_ID && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The address text comes from the "ID" extra. If it is missing, or the device is
                // offline, the picked place is dropped without a message.
                data.getStringExtra("ID")?.let {
                    if (AppUtils.isNetworkConnected(activity)) {
                        // Latitude and longitude are passed on as strings and may be null if
                        // MapsActivity left them out.
                        setAddresAPi(it, data.getStringExtra("Latitude"), data.getStringExtra("Longitude"))
                    }
                }
            }
        }
    }
    private fun setAddresAPi(address: String?, lat: String?, longg: String?) {
        AppUtils.showLoader(activity, dialog)
        // This object is later reused for getAddresAPI, since it also carries the tailor_id and
        // language the list request needs.
        val jobj = JsonObject()
        jobj.addProperty("tailor_id", AppPref.getInstance(activity).userID)
        jobj.addProperty("ins_address", address)
        jobj.addProperty("latitude", lat)
        jobj.addProperty("longitude", longg)
        jobj.addProperty("language", AppUtils.getLang(activity))
        Log.e(TAG, "jobj $jobj")
        ApiClient.getapiService().setAddress(jobj).enqueue(object : Callback<MessageModel> {
            override fun onFailure(call: Call<MessageModel>, t: Throwable) {
                Log.e(TAG, "onFailure $t")
                AppUtils.hideLoader(activity, dialog)
            }

            override fun onResponse(call: Call<MessageModel>, response: Response<MessageModel>) {
                if (response.isSuccessful) {
                    val model = response.body()
                    Log.e(TAG, " setAddresAPi Result $model")
                    if (model?.code == 200 && model.status == true) {
                        // The reply carries no id, so the list is fetched again to get it.
                        getAddresAPI(jobj)
                        AppUtils.toast(activity, model.message)
                        // The loader is hidden as soon as the reload starts, because getAddresAPI
                        // never touches it.
                        AppUtils.hideLoader(activity, dialog)
                    } else {
                        AppUtils.toast(activity, model?.message)
                        AppUtils.hideLoader(activity, dialog)
                    }
                } else {
                    Log.e(TAG, " !isSuccessful ")
                    AppUtils.hideLoader(activity, dialog)
                }
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateView, so the field is set before any use. The cast throws
        // ClassCastException if the context is not an Activity.
        this.activity = context as Activity
    }

}
