/*
 * Holds one offline payment record parsed from JSON by Gson. Each property maps to the snake_case
 * key in its @SerializedName and starts as null, so any key missing from the payload stays null.
 */
package com.talrera.tailor.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

 class OfflinePayModel {
    @Expose
    @SerializedName("amount")
   var amount: String? = null

    @Expose
    @SerializedName("cdate")
   var cdate: String? = null

    @Expose
    @SerializedName("id")
   var id: Int? = null

    @Expose
    @SerializedName("pay_status")
   var payStatus: String? = null

    @Expose
    @SerializedName("payment_mode")
   var paymentMode: String? = null

    @Expose
    @SerializedName("payment_type")
   var paymentType: Int? = null

    @Expose
    @SerializedName("receive_status")
   var receiveStatus: Int? = null

    @Expose
    @SerializedName("request_id")
   var requestId: Int? = null

    @Expose
    @SerializedName("status")
   var status: Int? = null

    /**
     * The private setter blocks assignment from other Kotlin code, but Gson writes the backing
     * field by reflection, so parsing still fills it.
     */
    @Expose
    @SerializedName("tailor_bear")
  var tailorBear: String? = null
     private set

    @Expose
    @SerializedName("tailor_id")
   var tailorId: Int? = null

    @Expose
    @SerializedName("trans_id")
   var transId: String? = null

    @Expose
    @SerializedName("user_bear")
    var userBear: String? = null
        private set

    @Expose
    @SerializedName("user_id")
   var userId: Int? = null

    override fun toString(): String {
        return "OfflinePayModel(id=$id, requestId=$requestId, tailorId=$tailorId, userId=$userId, paymentType=$paymentType, amount=$amount, transId=$transId, paymentMode=$paymentMode, payStatus=$payStatus, receiveStatus=$receiveStatus, cdate=$cdate, status=$status, userBear=$userBear, tailorBear=$tailorBear)"
    }
}
