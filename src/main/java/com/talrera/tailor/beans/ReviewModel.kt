/*
 * Holds one review left on a request, with rating, remark and reviewer name, filled by Gson and
 * read-only outside the class through private setters.
 */
package com.talrera.tailor.beans

import com.google.gson.annotations.SerializedName

 class ReviewModel {
    @SerializedName("cdate")
   var cdate: String? = null
        private set

    @SerializedName("full_name")
    var fullName: String? = null
        private set

    @SerializedName("id")
   var id: Int? = null
        private set

    /**
     * rating arrives as text such as "4.5"; convert it, for example with toFloatOrNull, before
     * comparing or averaging.
     */
    @SerializedName("rating")
    var rating: String? = null
        private set

    @SerializedName("remark")
    var remark: String? = null
        private set

    @SerializedName("request_id")
   var requestId: Int? = null
        private set

    @SerializedName("status")
   var status: Int? = null
        private set

    @SerializedName("tailor_id")
    var tailorId: Int? = null
        private set

    @SerializedName("user_id")
   var userId: Int? = null
        private set

    override fun toString(): String {
        return "ReviewModel(id=$id, requestId=$requestId, tailorId=$tailorId, userId=$userId, remark=$remark, rating=$rating, cdate=$cdate, status=$status, fullName=$fullName)"
    }
}
