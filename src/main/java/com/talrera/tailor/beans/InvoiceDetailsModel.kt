/*
 * Invoice record filled by Gson from JSON, with each property bound to a snake_case key through
 * @SerializedName and left at its default when that key is absent. Money, tax and count values are
 * kept as strings, and only discountAmount starts at "0" instead of null. jsonArray is lateinit,
 * so reading it before it is assigned throws UninitializedPropertyAccessException. toString checks
 * ::jsonArray.isInitialized before touching it.
 */
package com.talrera.tailor.beans

import com.google.gson.annotations.SerializedName

import org.json.JSONArray

class InvoiceDetailsModel {
    @SerializedName("id")
     val id: Int? = null

    @SerializedName("unique_id")
     val uniqueId: String? = null

    @SerializedName("order_id")
     val orderId: String? = null

    @SerializedName("total_amount")
     val totalAmount: String? = null

    @SerializedName("paid_amount")
     val paidAmount: String? = null

    @SerializedName("total_thobe")
     val totalThobe: String? = null

    @SerializedName("advance_payment")
     val advancePayment: String? = null

    @SerializedName("delivery_date")
     val deliveryDate: String? = null

    @SerializedName("delivery_time")
     val deliveryTime: String? = null

    /**
     * request_status and draft_status are Int?; a quoted number like "1" is still read, but a
     * non-numeric string makes the parse fail.
     */
    @SerializedName("request_status")
     val requestStatus: Int? = null

    @SerializedName("draft_status")
     val draftStatus: Int? = null

    @SerializedName("vat_tax")
     val vatTax: String? = null

    /**
     * A missing discount_amount key leaves "0" here, so in that case code that parses the discount
     * gets zero without a null check.
     */
    @SerializedName("discount_amount")
     val discountAmount: String = "0"

    @SerializedName("invoice_date")
     val invoiceDate: String? = null

    @SerializedName("invoice_detail")
     val invoiceDetail: String? = null

    @SerializedName("invoice_text")
     val invoiceText: String? = null

    @SerializedName("full_name")
     val fullName: String? = null

    @SerializedName("country_code")
     val countryCode: String? = null

    @SerializedName("mobile")
     val mobile: String? = null

    @SerializedName("tailor_shop_name")
     val tailorShopName: String? = null

    @SerializedName("order_type")
     val orderType: Int? = null

    @SerializedName("visit_type")
    val visitType: String? = null

    @SerializedName("offer_code")
     val offerCode: String? = null

    /**
     * This has no SerializedName, so Gson looks for the key "jsonArray". toString prints null for
     * it while it is unset.
     */
    lateinit var jsonArray: JSONArray

    @SerializedName("license_number")
     val licenseNumber: String? = null

    /**
     * The isInitialized guard lets an invoice be logged before jsonArray has been assigned.
     */
    override fun toString(): String {
        return "InvoiceDetailsModel(id=$id, uniqueId=$uniqueId, orderId=$orderId," +
                " totalAmount=$totalAmount, paidAmount=$paidAmount," +
                " totalThobe=$totalThobe, advancePayment=$advancePayment," +
                " deliveryDate=$deliveryDate, deliveryTime=$deliveryTime," +
                " requestStatus=$requestStatus, draftStatus=$draftStatus," +
                " vatTax=$vatTax, invoiceDate=$invoiceDate, invoiceDetail=$invoiceDetail," +
                " invoiceText=$invoiceText, fullName=$fullName, countryCode=$countryCode," +
                " mobile=$mobile, tailorShopName=$tailorShopName, jsonArray=${if (::jsonArray.isInitialized) jsonArray else null}, licenseNumber=$licenseNumber)"
    }

}
