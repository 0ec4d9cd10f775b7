/*
 * Carries a tailor's profile as one Gson-parsed object: shop and contact details, location ids and
 * names, costs and status flags. All properties are public vars that start as null, so callers can
 * read parsed values or set one before passing the object on.
 */
package com.talrera.tailor.beans

import com.google.gson.annotations.SerializedName

 class Result {
    /**
     * Typed Any? so Gson picks the type from the JSON value: a string stays String, a number
     * becomes Double, an object becomes a map, and null stays null.
     */
    @SerializedName("address")
  var address: Any? = null

    @SerializedName("cdate")
    var cdate: String? = null

    /**
     * city, states and country hold numeric ids, while cityname, stateName and countryName hold
     * the matching display text.
     */
    @SerializedName("city")
    var city: Int? = null

    @SerializedName("cityname")
    var cityname: String? = null

    @SerializedName("contact_email")
   var contactEmail: String? = null

    @SerializedName("contact_name")
    var contactName: String? = null

    @SerializedName("contact_num")
    var contactNum: String? = null

    @SerializedName("country")
   var country: Int? = null

    @SerializedName("country_code")
    var countryCode: String? = null

    @SerializedName("country_name")
    var countryName: String? = null

    @SerializedName("description")
   var description: String? = null

    @SerializedName("fabric_cost")
   var fabricCost: String? = null

    @SerializedName("id")
    var id: Int? = null

    /**
     * Same Any? typing as address, so a numeric latitude such as 12.97 arrives as a Double while a
     * quoted "12.97" arrives as a String; check the type before casting.
     */
    @SerializedName("latitude")
   var latitude: Any? = null

    @SerializedName("license_number")
   var licenseNumber: String? = null

    @SerializedName("longitude")
   var longitude: Any? = null

    @SerializedName("online_status")
   var onlineStatus: Int? = null

    @SerializedName("otp")
   var otp: String? = null

    @SerializedName("otp_status")
    var otpStatus: Int? = null

    @SerializedName("password")
    var password: String? = null

    @SerializedName("shop_name")
   var shopName: String? = null

    @SerializedName("state_name")
    var stateName: String? = null

    @SerializedName("states")
    var states: Int? = null

    @SerializedName("status")
   var status: Int? = null

    @SerializedName("stitching_cost")
    var stitchingCost: String? = null

    /**
     * The Kotlin name differs from the JSON key subscription_status, so search by that key when
     * tracing where this value comes from.
     */
    @SerializedName("subscription_status")
   var subStatus: Int? = null

    @SerializedName("tailor_image")
   var tailorImage: String? = null

    @SerializedName("unique_id")
   var uniqueId: String? = null

    @SerializedName("vat_tax")
   var vatTax: String? = null

    @SerializedName("visiting_cost")
    var visitingCost: String? = null

    @SerializedName("zipcode")
   var zipcode: String? = null


    /**
     * Fields are joined by hand in a fixed order with id first; subStatus, vatTax and visitingCost
     * are not included.
     */
    override fun toString(): String {
        return "Result(" +
                "id=$id, " +
                "uniqueId=$uniqueId" +
                ",Shop NAme $shopName"+
                " password=$password, " +
                "country=$country, " +
                "states=$states, " +
                "city=$city, " +
                "countryCode=$countryCode, " +
                "contactName=$contactName, " +
                "contactNum=$contactNum, " +
                "contactEmail=$contactEmail, " +
                "address=$address, " +
                "zipcode=$zipcode, " +
                "tailorImage=$tailorImage, " +
                "description=$description, " +
                "licenseNumber=$licenseNumber, " +
                "stitchingCost=$stitchingCost, " +
                "fabricCost=$fabricCost, " +
                "latitude=$latitude, " +
                "longitude=$longitude, " +
                "cdate=$cdate, " +
                "onlineStatus=$onlineStatus, " +
                "otpStatus=$otpStatus, " +
                "otp=$otp, " +
                "status=$status, " +
                "countryName=$countryName, " +
                "stateName=$stateName, " +
                "cityname=$cityname" +
                ")"
    }
}
