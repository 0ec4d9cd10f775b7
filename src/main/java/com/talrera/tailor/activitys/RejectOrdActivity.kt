/*
 * Loads one request's details by its id and fills a data-bound layout with them. onCreate reads
 * the "id" extra, wires the back and dial buttons, then calls getDetailApi. getDetailApi shows a
 * loader, posts request_id and language, and in the Retrofit callback parses the JSON body. It
 * then shows, hides and fills views according to order_type, visit_type, request_type and status.
 * The dial button reads the country code and mobile text that a parsed response writes into the
 * layout.
 */
package com.talrera.tailor.activitys

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import cc.cloudist.acplibrary.ACProgressFlower

import com.google.gson.JsonObject
import com.talrera.tailor.MainActivity
import com.talrera.tailor.R
import com.talrera.tailor.databinding.ActivityRejectOrdBinding
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppUtils

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Screen with no input of its own; everything shown comes from the single details request started
 * in onCreate.
 */
class RejectOrdActivity : AppCompatActivity() {
    private val TAG = "RejectOrdAct "
    /**
     * Sent as request_id; overwritten only when the launching intent carries a non-null "id"
     * extra.
     */
    private  var Id = ""
    /**
     * Holds this activity; used as the Context for views, strings, toasts and the loader.
     */
    private var context: RejectOrdActivity = this
    private lateinit var binding: ActivityRejectOrdBinding
    private lateinit var dialog: ACProgressFlower

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(context, R.layout.activity_reject_ord)
        supportActionBar?.hide()
        // The loader must exist before getDetailApi runs, because showLoader and every hideLoader
        // call use this same dialog.
        dialog =  AppUtils.getProcess(context)

        if (intent != null && intent.getStringExtra("id") != null) {
            Id = intent.getStringExtra("id")!!
        }
        binding.imgBack.setOnClickListener {
            finish()
        }
        binding.liCall.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            // Joins the country code and number with no separator into a tel: URI; until the
            // response arrives these views still show their layout text.
            intent.data = Uri.parse("tel:" + binding.code.text.toString().trim() + binding.mob.text.toString().trim())
            startActivity(intent)
        }
        // Runs on every onCreate, so a recreated activity fetches the details again.
        getDetailApi()
    }


    private fun getDetailApi() {
        AppUtils.showLoader(context,dialog)
        val params = JsonObject()
        params.addProperty("request_id", Id)
        params.addProperty("language", AppUtils.getLang(context))
        Log.e(TAG, "getDetailApi jso $params")
        // Enqueued asynchronously; the callbacks below update binding views and hide the loader.
        val call = ApiClient.getapiService().getReqDetails(params)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    // The body is read once as a string; the code assumes a successful response
                    // always has a body.
                    val jsonObject = JSONObject(response.body()!!.string())
                    // Both code 200 and status true are needed to fill the screen; any other
                    // combination shows the server's message instead.
                    if (jsonObject.getInt("code") == 200 && jsonObject.getBoolean("status")) {
                        val result: JSONObject = jsonObject.getJSONObject("result")
                        // Stays "0" unless order_type is 1; it is used only in the non-shop-visit
                        // total text.
                        var visitingCost = "0"
                        binding.tvtitle.text = result.getString("full_name")
                        if (!result.isNull("description") &&
                            result.getString("description")!="") {
                            binding.addisDes.text = AppUtils.decodeEmoji(
                                result.getString("description"))
                        }else{
                            binding.liAdditionalNote.visibility = View.GONE
                        }
                        // Order type 1 reveals the fabric request and charges rows and shows the
                        // visiting cost; a JSON null cost is shown as "0 SAR".
                        if (result.getInt("order_type") == 1) {
                            binding.tvFabReqTitle.visibility = View.VISIBLE
                            binding.fab.visibility = View.VISIBLE
                            binding.liCharges.visibility = View.VISIBLE
                            visitingCost = if (!result.isNull("visiting_cost")) {
                                result.getString("visiting_cost")
                            } else {
                                "0"
                            }
                            binding.change.text ="${visitingCost} SAR"
                        }
                        // Shop visits show the thobe count, delivery date and a plain total
                        var isService = false
                        // isService marks a shop visit and later selects the shorter total format
                        // without visiting charges.
                        if (result.getString("visit_type") == "Shop Visit") {
                            isService = true
                            binding.li.visibility = View.GONE
                            binding.liNumThobe.visibility = View.VISIBLE
                            binding.liTran.visibility = View.VISIBLE
                            binding.liTotal.visibility = View.VISIBLE
                            binding.tvNumThobe.text = result.getString("total_thobe")
                            // The delivery date is derived from request_date by
                            // AppUtils.after7Day.
                            binding.tvDeliDate.text =
                                AppUtils.after7Day(result.getString("request_date"))
                            binding.liDeliDate.visibility = View.VISIBLE
                        }
                        if (!result.isNull("req_trans_id")) {
                            binding.tvTrans.text = result.getString("req_trans_id")
                        }
                        if (!result.isNull("total_amount")) {
                            var vatTax = ""
                            // With a VAT rate of 0 the suffix stays empty, so shop visit totals
                            // show no VAT note.
                            if (MainActivity.vatTax!=0){
                                vatTax = ("( Including " + MainActivity.vatTax
                                        + "% VAT )")
                            }
                            // A discount is shown only when discount_amount is non-null, non-empty
                            // and not "0".
                            if (!result.isNull("discount_amount") &&
                                result.getString("discount_amount")!="" &&
                                result.getString("discount_amount")!="0") {
                                binding.liDisCount.visibility = View.VISIBLE
                                binding.tvDisCount.text ="${result.getString("discount_amount")} SAR"
                                // The discount is added back onto total_amount, e.g. 90 and 10
                                // give 100.0. A shop visit formats this through AppUtils.decimal;
                                // other visits print the raw Float, as in "100.0".
                                var total = result.getString("total_amount").toFloat() +
                                        result.getString("discount_amount").toFloat()
                                if (isService) {
                                    binding.tvTotal.text ="${AppUtils.decimal(total)} SAR $vatTax"
                                }else{
                                    binding.tvTotal.text = ("$total SAR ( Including " + MainActivity.vatTax
                                            + "% VAT and " + visitingCost + " SAR visiting charges paid )")
                                }
                            }else {
                                if (isService) {
                                    binding.tvTotal.text ="${result.getString("total_amount")} SAR $vatTax"
                                } else {
                                    binding.tvTotal.text = (result.getString("total_amount")
                                            + " SAR ( Including " + MainActivity.vatTax
                                            + "% VAT and " + visitingCost + " SAR visiting charges paid )")
                                }
                            }
                        }
                        // For a home visit the total row is hidden even if text was set above, and
                        // the transaction row is shown.
                        if (result.getString("visit_type") == "Home Visit") {
                            binding.liTran.visibility = View.VISIBLE
                            binding.liTotal.visibility = View.GONE
                        }
                        // Compared case-insensitively, so "YES" or "yes" both show the yes label.
                        if (result.getString("request_type")
                                .equals("yes", ignoreCase = true)
                        ) {
                            binding.fab.text = context.getString(R.string.yes)
                        } else {
                            binding.fab.text = context.getString(R.string.no)
                        }
                        // When total_thobe is present and non-empty it overwrites number_thobe in
                        // the same view.
                        if (!result.isNull("number_thobe")) {
                            binding.no.text = result.getString("number_thobe")
                        }
                        if (!result.isNull("total_thobe") && result.getString("total_thobe") != "") {
                            binding.no.text = result.getString("total_thobe")
                        }
                        binding.slot.text = result.getString("time_slot")
                        binding.code.text = result.getString("country_code")
                        binding.mob.text = result.getString("mobile")
                        // The fabric type row appears only for requests marked yes.
                        if (result.getString("request_type")
                                .equals("Yes", ignoreCase = true)
                        ) {
                            binding.lifab.visibility = View.VISIBLE
                            binding.typefab.visibility = View.VISIBLE
                            binding.typefab.text = result.getString("fabric_type")
                        }
                        // Compared with the text "null" as well as empty, covering a JSON null
                        // read through getString.
                        if (result.getString("remark") != "null" &&
                            result.getString("remark") != ""
                        ) {
                            binding.re.visibility = View.VISIBLE
                            binding.etRemark.visibility = View.VISIBLE
                            binding.etRemark.text = result.getString("remark")
                        }
                        // Order types 4 and 5 take precedence over package_name; the package
                        // branch runs only for other types with a non-empty name.
                        if (result.getInt("order_type") == 4) {
                            binding.lipkg.visibility = View.VISIBLE
                            binding.tvPkgTitle.text = context.getString(R.string.fabric_selected)
                            binding.pkg.text = result.getString("fabric_name")
                        } else if (result.getInt("order_type") == 5) {
                            binding.lipkg.visibility = View.VISIBLE
                            binding.tvPkgTitle.text = context.getString(R.string.gallery_selected)
                            binding.pkg.text = result.getString("gallery_name")
                        } else if (result.getString("package_name") != "null" &&
                            result.getString("package_name") != "") {
                            binding.lipkg.visibility = View.VISIBLE
                            binding.pkg.text = result.getString("package_name")
                        }
                        // Only a last_measurment value of 2 shows the last-measurement label.
                        if (result.getInt("last_measurment") == 2) {
                            binding.tvLastMeasure.visibility = View.VISIBLE
                        }
                        // Status 1 marks the request cancelled: red card and no call button.
                        // Otherwise AppUtils.showStatus styles the card from request_status.
                        if (result.getInt("status") == 1) {
                            binding.status.text = getString(R.string.cancelled)
                            binding.card.setCardBackgroundColor(Color.RED)
                            binding.liCall.visibility = View.GONE
                        } else {
                            val requestStatus = result.getInt("request_status")
                            // A home visit whose request_status is 0 also hides the call button.
                            if (requestStatus==0 && result.getString("visit_type")=="Home Visit") {
                                binding.liCall.visibility = View.GONE
                            }
                            AppUtils.showStatus(
                                binding.card,
                                binding.status,
                                requestStatus,
                                context
                            )
                        }


                    } else {
                        // The server's message is shown when the code or status check fails.
                        AppUtils.toast(context, jsonObject.getString("message"))
                    }
                    // Runs after both the filled and the message branch, so the loader closes once
                    // parsing completes.
                    AppUtils.hideLoader(context, dialog)
                } else {
                    AppUtils.hideLoader(context, dialog)
                }
            }

            // Network or conversion failures only close the loader; the layout keeps its initial
            // content.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                AppUtils.hideLoader(context, dialog)
            }
        })
    }

}
