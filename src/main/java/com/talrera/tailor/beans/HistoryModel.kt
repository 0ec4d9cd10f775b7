/*
 * Payment history entry filled by Gson from JSON, one property per snake_case key through
 * @SerializedName, with null left for any key the response omits. Each record combines payment
 * data with customer details and order details. The payment data covers amount, transaction id,
 * mode and status flags. The customer details are name, phone and image, and the order details are
 * the package, fabric and gallery names. The class holds no logic beyond toString.
 */
package com.talrera.tailor.beans

import com.google.gson.annotations.SerializedName

class HistoryModel {
    @SerializedName("id")
     val id: Int? = null

    @SerializedName("request_id")
     val requestId: Int? = null

    @SerializedName("tailor_id")
     val tailorId: Int? = null

    @SerializedName("user_id")
     val userId: Int? = null

    /**
     * payment_type and receive_status are Int? while pay_status is a String?, so these status-like
     * values have to be compared in different ways.
     */
    @SerializedName("payment_type")
     val paymentType: Int? = null

    @SerializedName("amount")
     val amount: String? = null

    @SerializedName("trans_id")
     val transId: String?= null

    @SerializedName("payment_mode")
     val paymentMode: String?= null

    @SerializedName("pay_status")
     val payStatus: String?= null

    @SerializedName("receive_status")
     val receiveStatus: Int?= null

    @SerializedName("cdate")
     val cdate: String?= null

    @SerializedName("status")
     val status: Int? = null

    @SerializedName("full_name")
     val fullName: String? = null

    @SerializedName("country_code")
     val countryCode: String?= null

    @SerializedName("mobile")
     val mobile: String?= null

    @SerializedName("cust_image")
     val custImage: String?= null

    @SerializedName("package_name")
     val packageName: String?=null

    /**
     * user_bear and tailor_bear arrive as strings, so any arithmetic with them or with amount
     * needs explicit parsing.
     */
    @SerializedName("user_bear")
     val userBear: String?=null

    @SerializedName("tailor_bear")
     val tailorBear: String?=null

    @SerializedName("order_id")
     val orderId: String?=null

    @SerializedName("fabric_name")
     val fabricName: String?=null

    @SerializedName("gallery_name")
     val galleryName: String?=null
    @SerializedName("discount_amount")
     val discountAmount: String?=null

    override fun toString(): String {
        return "HistoryModel(id=$id, requestId=$requestId, tailorId=$tailorId, userId=$userId," +
                " paymentType=$paymentType, amount=$amount, transId=$transId, paymentMode=$paymentMode," +
                " payStatus=$payStatus, receiveStatus=$receiveStatus, cdate=$cdate, status=$status," +
                " fullName=$fullName, countryCode=$countryCode, mobile=$mobile, custImage=$custImage, packageName=$packageName)"
    }


}
