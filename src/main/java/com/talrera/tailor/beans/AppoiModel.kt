/*
 * Holds one appointment record read from JSON by Gson, with each property bound to a snake_case
 * key through @SerializedName. Gson builds it with the implicit no-arg constructor and then writes
 * the fields directly, so the val fields still take their values from the response. A key that is
 * absent keeps the default: null for the nullable fields and 0 for the two measurement counters.
 * Nothing here validates or converts values, so callers handle nulls and parsing themselves.
 */
package com.talrera.tailor.beans

import com.google.gson.annotations.SerializedName

class AppoiModel {
    @SerializedName("id")
     val id: Int? = null

    @SerializedName("unique_id")
     val uniqueId: String? = null

    @SerializedName("address")
     val address: String? = null

    /**
     * Coordinates stay as text, so any map or distance use has to parse them and deal with null
     * first.
     */
    @SerializedName("latitude")
     val latitude: String? = null

    @SerializedName("longitude")
     val longitude: String? = null

    @SerializedName("request_type")
     val requestType: String? = null

    @SerializedName("fabric_type")
     val fabricType: String? = null

    @SerializedName("number_thobe")
     val numberThobe: String? = null

    @SerializedName("request_date")
     val requestDate: String? = null

    @SerializedName("time_slot")
     val timeSlot: String? = null

    /**
     * request_status, status and order_type are bound as Int?; Gson reads a quoted number such as
     * "2", but a non-numeric string fails the whole parse.
     */
    @SerializedName("request_status")
     val requestStatus: Int?= null

    @SerializedName("cdate")
     val cdate: String? = null

    @SerializedName("status")
     val status: Int? = null

    @SerializedName("full_name")
     val fullName: String?= null

    @SerializedName("country_code")
     val countryCode: String?= null

    @SerializedName("visit_type")
     val visitType: String?= null

    @SerializedName("mobile")
     val mobile: String? = null

    @SerializedName("package_name")
     val packageName: String? = null

    /**
     * Amounts are kept as strings, and a JSON number such as 150.5 is still read, arriving as
     * "150.5".
     */
    @SerializedName("total_amount")
     val totalAmount: String?= null

    @SerializedName("discount_amount")
     val discountAmount: String?= null

    @SerializedName("order_type")
     val orderType: Int?= null

    @SerializedName("fabric_name")
     val fabricName: String? = null

    @SerializedName("gallery_name")
     val  galleryName: String? = null

    /**
     * Unlike the other properties these are non-null vars defaulting to 0, so a missing key or a
     * JSON null leaves 0, and callers may change them after parsing.
     */
    @SerializedName("view_measurment")
    var viewMeasurement: Int = 0

    @SerializedName("last_measurment")
     var lastMeasurement: Int = 0

    override fun toString(): String {
        return "AppoiModel(id=$id, uniqueId=$uniqueId, address=$address, latitude=$latitude," +
                " longitude=$longitude, requestType=$requestType, fabricType=$fabricType," +
                " numberThobe=$numberThobe, requestDate=$requestDate, timeSlot=$timeSlot," +
                " requestStatus=$requestStatus, cdate=$cdate, status=$status, fullName=$fullName, " +
                "countryCode=$countryCode, visitType=$visitType, mobile=$mobile, packageName=$packageName," +
                " totalAmount=$totalAmount, discountAmount=$discountAmount, orderType=$orderType," +
                " fabricName=$fabricName, galleryName=$galleryName, lastMeasurement=$lastMeasurement)"
    }


}
