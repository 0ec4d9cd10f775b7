/*
 * Loads one tailoring request's details from the server and lays them out in this fragment. It
 * also publishes a few flags that other classes can read. Creating the view builds a progress
 * dialog and fires the detail request. That request's callback fills the fields, shows or hides
 * rows by visit type and order type, and may fire a second request that marks the measurement as
 * viewed. The companion object holds the customer's user id and the open and last-measure flags,
 * which each successful load overwrites, so they describe only the most recently loaded request. A
 * claim dialog collects a reason and posts it with that stored user id, so it depends on the
 * details having loaded first.
 */
package com.talrera.tailor.fragments

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import cc.cloudist.acplibrary.ACProgressFlower

import com.google.gson.JsonObject
import com.talrera.tailor.MainActivity
import com.talrera.tailor.R
import com.talrera.tailor.activitys.OrderDetailsActivity
import com.talrera.tailor.beans.MessageModel
import com.talrera.tailor.databinding.FragmentOrderDetailBinding
import com.talrera.tailor.databinding.ItemClaimBinding
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppPref
import com.talrera.tailor.store.AppUtils
import com.talrera.tailor.store.Chooser

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OrderDetailFragment : Fragment() {
    private val TAG = "OrderDetailFrg "
    private lateinit var binding: FragmentOrderDetailBinding
    private lateinit var dialog: ACProgressFlower
    /**
     * Set in onAttach and used as the context for toasts, strings, preferences and dialogs;
     * reading it before onAttach runs throws an uninitialized-property error.
     */
    private lateinit var activity: Activity

    /**
     * Coordinates are copied as strings from the response and stay empty until a load succeeds.
     */
    private var lat = ""
    private var lon = ""

    companion object {
        /**
         * Shared by every instance; filled from the response's user_id and sent as user_id in the
         * claim request.
         */
        var USERID = ""
        /**
         * True only when visit_type is Shop Visit and last_measurment is above zero; recomputed on
         * every successful load.
         */
        var isLastMeasure: Boolean = false
        /**
         * Reset to true whenever a view is created, then cleared when the request is cancelled,
         * has request_status 0 on a home visit, or has request_status 9 or higher.
         */
        var isOpen: Boolean = true
        /**
         * The JvmName annotations give Java callers distinct method names, so these functions do
         * not clash with the accessors Kotlin creates for the properties of the same names.
         */
        @JvmName("isOpenNow") fun isOpen() = isOpen
        @JvmName("isLastMeasureNow") fun isLastMeasure() = isLastMeasure
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentOrderDetailBinding.inflate(inflater, container, false)
        // Because the flag is shared, other readers see true from here until the response decides
        // otherwise.
        isOpen = true

        // initial needs the cached activity, which onAttach has already set before the view is
        // created.
        initial()

        binding.liCall.setOnClickListener {
            val callIntent = Intent(Intent.ACTION_DIAL)
            // Joins the displayed country code and mobile number, e.g. code 966 and mobile
            // 500000000 give tel:966500000000; ACTION_DIAL only opens the dialer with the number
            // filled in and does not place the call.
            callIntent.data = Uri.parse("tel:" + binding.code.text.toString().trim() + binding.mob.text.toString().trim())

            startActivity(callIntent)
        }
        return binding.root
    }



    private fun initial() {
        // The progress dialog is built once here and reused by the detail callbacks and the claim
        // request.
        dialog = AppUtils.getProcess(activity)
        getDetailApi()
    }

    private fun getDetailApi() {
        val jso = JsonObject()
        // The request id is read from a static on OrderDetailsActivity, so it must be set before
        // this fragment loads.
        jso.addProperty("request_id", OrderDetailsActivity.ID)
        jso.addProperty("language", AppUtils.getLang(activity))
        Log.e(TAG, "getDetailApi $jso")
        // enqueue runs the call asynchronously, and Retrofit delivers the callbacks on the Android
        // main thread, which lets them update views directly.
        ApiClient.getapiService().getReqDetails(jso).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                AppUtils.toast(activity, activity.getString(R.string.please_Check_Internet))
                AppUtils.hideLoader(activity, dialog)
            }

            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    // The success check above covers only the HTTP status; the body is read once
                    // as a string, and the app-level fields are checked next.
                    val obj = JSONObject(response.body()!!.string())
                    // Both code 200 and a true status are needed; otherwise the server's message
                    // is toasted and no field is filled.
                    if (obj.getInt("code") == 200 && obj.getBoolean("status")) {
                        val result = obj.getJSONObject("result")
                        // Stays 0 unless order type 1 supplies a visiting cost; it is later
                        // written into the total text for requests that are not shop visits.
                        var visitingCharge: String = "0"
                        binding.tvtitle.text = result.getString("full_name")
                        // A null or empty description hides the whole note row rather than showing
                        // empty text.
                        if (!(result.isNull("description") || result.getString("description") == ""))
                            binding.addisDes.text = AppUtils.decodeEmoji(result.getString("description"))
                        else
                            binding.liAdditionalNote.visibility = View.GONE

                        isLastMeasure = result.getString("visit_type") == "Shop Visit" && result.getInt("last_measurment") > 0

                        // Only order type 1 shows the fabric request and charge rows; a null
                        // visiting_cost displays as 0 SAR.
                        if (result.getInt("order_type") == 1) {
                            binding.tvFabReqTitle.visibility = View.VISIBLE
                            binding.fab.visibility = View.VISIBLE
                            binding.liCharges.visibility = View.VISIBLE
                            visitingCharge = if (result.isNull("visiting_cost")) "0" else result.getString("visiting_cost")
                            binding.change.text = "$visitingCharge SAR"
                        }

                        // Set only for shop visits, which use the short total format built below.
                        var showTotal = false
                        if (result.getString("visit_type") == "Shop Visit") {
                            binding.li.visibility = View.GONE
                            binding.liNumThobe.visibility = View.VISIBLE
                            binding.liTran.visibility = View.VISIBLE
                            binding.liTotal.visibility = View.VISIBLE
                            binding.tvNumThobe.text = result.getString("total_thobe")
                            // The delivery date is derived from request_date by
                            // AppUtils.after7Day.
                            binding.tvDeliDate.text = AppUtils.after7Day(result.getString("request_date"))
                            binding.liDeliDate.visibility = View.VISIBLE
                            showTotal = true
                        }
                        if (!result.isNull("req_trans_id"))
                            binding.tvTrans.text = result.getString("req_trans_id")

                        if (!result.isNull("total_amount")) {
                            var vatF = ""
                            // A VAT rate of zero leaves vatF empty, so a shop-visit total shows
                            // just the amount and the SAR suffix.
                            if (MainActivity.vatTax != 0)
                                vatF = "( Including " + MainActivity.vatTax + "% VAT )"

                            // A discount counts only when it is present, non-empty and not the
                            // exact text 0; a value such as 0.00 still counts.
                            if (!(result.isNull("discount_amount") || result.getString("discount_amount") == "" || result.getString("discount_amount") == "0")) {
                                binding.liDisCount.visibility = View.VISIBLE
                                binding.tvDisCount.text = result.getString("discount_amount") + " SAR"
                                // The displayed total is total_amount plus the discount, e.g.
                                // total 90 with discount 10 displays 100; a value that is not
                                // numeric throws NumberFormatException here.
                                val total = result.getString("total_amount").toFloat() + result.getString("discount_amount").toFloat()
                                if (showTotal)
                                    // Shop visits format the sum with AppUtils.decimal, while the
                                    // other branch prints the raw Float, e.g. 100.0.
                                    binding.tvTotal.text = AppUtils.decimal(total) + " SAR " + vatF
                                else
                                    binding.tvTotal.text = total.toString() + " SAR ( Including " + MainActivity.vatTax.toString() + "% VAT and " + visitingCharge + " SAR visiting charges paid )"
                            } else {
                                if (showTotal)
                                    binding.tvTotal.text = result.getString("total_amount") + " SAR " + vatF
                                else
                                    binding.tvTotal.text = result.getString("total_amount") + " SAR ( Including " + MainActivity.vatTax.toString() + "% VAT and " + visitingCharge + " SAR visiting charges paid )"
                            }
                        }


                        // For home visits this runs after the price block and overrides it: the
                        // transaction row is shown and the total row is hidden.
                        if (result.getString("visit_type") == "Home Visit") {
                            /* Home Visit*/
                            binding.liTran.visibility = View.VISIBLE
                            binding.liTotal.visibility = View.GONE
                        }

                        // request_type is compared case-insensitively, so yes, Yes and YES all
                        // show the yes label.
                        if (result.getString("request_type").equals("yes", true))
                            binding.fab.text = activity.getString(R.string.yes)
                        else
                            binding.fab.text = activity.getString(R.string.no)

                        // When total_thobe is non-null and non-empty it overwrites number_thobe,
                        // so total_thobe wins when both are present.
                        if (!result.isNull("number_thobe"))
                            binding.no.text = result.getString("number_thobe")

                        if (!result.isNull("total_thobe")) {
                            if (result.getString("total_thobe") != "")
                                binding.no.text = result.getString("total_thobe")
                        }

                        binding.slot.text = result.getString("time_slot")
                        binding.code.text = result.getString("country_code")
                        binding.mob.text = result.getString("mobile")
                        // Stored statically so that getClaimApi can send it.
                        USERID = result.getString("user_id")
                        lat = result.getString("latitude")
                        lon = result.getString("longitude")


                        if (result.getString("request_type").equals("Yes", true)) {
                            binding.lifab.visibility = View.VISIBLE
                            binding.typefab.visibility = View.VISIBLE
                            binding.typefab.text = result.getString("fabric_type")
                        }

                        // getString turns a JSON null into the text null, so both that text and an
                        // empty value keep the remark hidden.
                        if (result.getString("remark") != "null" && result.getString("remark") != "") {
                            binding.re.visibility = View.VISIBLE
                            binding.etRemark.visibility = View.VISIBLE
                            binding.etRemark.text = result.getString("remark")
                        }


                        // Order type 4 shows the fabric name and order type 5 the gallery name
                        // under their own titles; any other type shows package_name only when it
                        // has a value.
                        if (result.getInt("order_type") == 4) {
                            binding.lipkg.visibility = View.VISIBLE
                            binding.tvPkgTitle.text = activity.getString(R.string.fabric_selected)
                            binding.pkg.text = result.getString("fabric_name")
                        } else if (result.getInt("order_type") == 5) {
                            binding.lipkg.visibility = View.VISIBLE
                            binding.tvPkgTitle.text = activity.getString(R.string.gallery_selected)
                            binding.pkg.text = result.getString("gallery_name")
                        } else if (result.getString("package_name") != "null" && result.getString("package_name") != "") {
                            /*Package*/
                            binding.lipkg.visibility = View.VISIBLE
                            binding.pkg.text = result.getString("package_name")
                        }

                        // The last-measure label appears only when last_measurment is exactly 2,
                        // while isLastMeasure accepts any value above zero.
                        if (result.getInt("last_measurment") == 2)
                            binding.tvLastMeasure.visibility = View.VISIBLE


                        /*Report the measurement status when it has not been viewed yet*/
                        if (result.getInt("view_measurment") == 0)
                            // Fired only while view_measurment is 0; its response is ignored, and
                            // only a network failure is reported to the user.
                            setMeasurement()

                        // Status 1 marks the request cancelled: the card turns red, the call row
                        // is hidden, and the request is closed.
                        if (result.getInt("status") == 1) {
                            /*Cancelled*/
                            binding.status.text = activity.getString(R.string.cancelled)
                            isOpen = false
                            binding.card.setCardBackgroundColor(Color.RED)
                            binding.liCall.visibility = View.GONE
                        } else {
                            // For a request that is not cancelled, request_status decides the open
                            // flag, and AppUtils.showStatus sets the card's text and colour.
                            val status = result.getInt("request_status")

                            // Status 0 hides the call row for any visit type but closes the
                            // request only for a home visit.
                            if (status == 0) {
                                if (result.getString("visit_type") == "Home Visit")
                                    isOpen = false

                                binding.liCall.visibility = View.GONE
                            } else if (status >= 9) {
                                isOpen = false
                            }

                            AppUtils.showStatus(binding.card, binding.status, status, activity)
                        }
                    } else
                        AppUtils.toast(activity, obj.getString("message"))

                    // The loader is hidden on every response path, whether the app-level check
                    // passed or not.
                    AppUtils.hideLoader(activity, dialog)
                } else
                    AppUtils.hideLoader(activity, dialog)
            }

        })
    }

    private fun setMeasurement() {
        val jso = JsonObject()
        jso.addProperty("request_id", OrderDetailsActivity.ID)
        jso.addProperty("language", AppUtils.getLang(activity))
        Log.e(TAG, "setMeasurement jso" + jso)
        ApiClient.getapiService().statusMeasurement(jso).enqueue(object : Callback<MessageModel> {
            override fun onFailure(call: Call<MessageModel>, t: Throwable) {
                AppUtils.toast(activity, activity.getString(R.string.please_Check_Internet))
            }

            override fun onResponse(call: Call<MessageModel>, response: Response<MessageModel>) {
            }
        })
    }

    private fun onClaim() {
        // Builds a cancelable claim dialog whose choices are read only when OK is pressed.
        val builder = AlertDialog.Builder(activity)
        builder.setCancelable(true)
        val diaBinding: ItemClaimBinding = ItemClaimBinding.inflate(LayoutInflater.from(activity), null)
        builder.setView(diaBinding.root)

        val mDialog = builder.create()
        mDialog.show()

        diaBinding.btnCancel.setOnClickListener { mDialog.cancel() }

        // The free-text field is shown only while rb4 is selected.
        diaBinding.rg.setOnCheckedChangeListener { radioGroup, i ->
            if (i == diaBinding.rb4.id) {
                diaBinding.liOther.visibility = View.VISIBLE
            } else {
                diaBinding.liOther.visibility = View.GONE
            }
        }

        diaBinding.btnOk.setOnClickListener {
            // The preset reasons rb1, rb2, rb3 and rb5 send their own label text; rb4, or no
            // selection at all, falls through to the free-text details, which must not be blank.
            if (diaBinding.rb1.isChecked) {
                getClaimApi(diaBinding.rb1.text.toString().trim(), mDialog)
            } else if (diaBinding.rb2.isChecked) {
                getClaimApi(diaBinding.rb2.text.toString().trim(), mDialog)
            } else if (diaBinding.rb3.isChecked) {
                getClaimApi(diaBinding.rb3.text.toString().trim(), mDialog)
            } else if (diaBinding.rb5.isChecked) {
                getClaimApi(diaBinding.rb5.text.toString().trim(), mDialog)
            } else if (diaBinding.rb4.isChecked && diaBinding.etDetails.text.toString() == "") {
                AppUtils.toast(activity, activity.getString(R.string.please_enter_details))

            } else if (diaBinding.etDetails.text.toString().trim() == "") {
                AppUtils.toast(activity, activity.getString(R.string.please_enter_details))
            } else {
                getClaimApi(diaBinding.etDetails.text.toString().trim(), mDialog)
            }
        }
    }

    private fun getClaimApi(message: String, mDialog: AlertDialog) {
        // The loader stays up until a callback hides it, on failure or on any response.
        AppUtils.showLoader(activity, dialog)
        val jso = JsonObject()
        jso.addProperty("user_id", USERID)
        // The tailor id comes from the stored preferences, and the customer id comes from the last
        // detail load.
        jso.addProperty("tailor_id", AppPref.getInstance(activity).userID)
        jso.addProperty("request_id", OrderDetailsActivity.ID)
        jso.addProperty("remark", message)
        ApiClient.getapiService().refundRequest(jso).enqueue(object : Callback<MessageModel> {
            override fun onFailure(call: Call<MessageModel>, t: Throwable) {
                AppUtils.hideLoader(activity, dialog)
                AppUtils.toast(activity, activity.getString(R.string.please_Check_Internet))
            }

            override fun onResponse(call: Call<MessageModel>, response: Response<MessageModel>) {
                if (response.isSuccessful) {
                    val item = response.body()!!
                    Log.e(TAG, "msg ${item.message}")
                    // Comparing status with true also treats a null status as failure.
                    if (item.code == 200 && item.status == true) {
                        val title = activity.getString(R.string.thank_you_for_contacting_support)
                        // The title is removed from the server message so the dialog does not
                        // repeat it; both chooser callbacks are empty, so closing the dialog
                        // triggers nothing more.
                        AppUtils.paymentSuccessDialog(activity, title, item.message?.replace(title, ""), object : Chooser {
                            override fun onCamera() {

                            }

                            override fun onGallery() {

                            }
                        })
                    } else
                        AppUtils.toast(activity, item.message)
                    // The claim dialog closes after any successful HTTP response, accepted or
                    // rejected, but stays open on an HTTP error or a network failure.
                    mDialog.cancel()
                    AppUtils.hideLoader(activity, dialog)
                } else
                    AppUtils.hideLoader(activity, dialog)
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast assumes the host context is an Activity; any other context throws
        // ClassCastException.
        activity = context as Activity
    }


}
