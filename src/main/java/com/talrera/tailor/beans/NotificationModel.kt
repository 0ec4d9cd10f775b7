/*
 * Notification record read by Gson, with every field marked @Expose and bound to its key. Because
 * of this it maps the same whether or not Gson is set to skip unexposed fields. The English and
 * Arabic titles and descriptions are kept side by side, so the caller chooses which language to
 * show.
 */
package com.talrera.tailor.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationModel {
    @Expose
    @SerializedName("id")
     val id: Int? = null

    @Expose
    @SerializedName("noti_type")
     val notiType: String? = null

    @Expose
    @SerializedName("user_id")
     val userId: Int? = null

    @Expose
    @SerializedName("user_type")
     val userType: Int? = null

    @Expose
    @SerializedName("eng_title")
     val engTitle: String? = null

    @Expose
    @SerializedName("arabic_title")
     val arabicTitle: String? = null

    @Expose
    @SerializedName("description")
     val description: String? = null

    @Expose
    @SerializedName("arabic_description")
     val arabicDescription: String? = null

    @Expose
    @SerializedName("request_id")
     val requestId: Int? = null

    @Expose
    @SerializedName("status")
     val status: Int? = null

    /**
     * Typed Any?, so Gson chooses the runtime type: a JSON string stays a String and a JSON number
     * becomes a Double.
     */
    @Expose
    @SerializedName("created_at")
     val createdAt: Any? = null

    override fun toString(): String {
        return "NotificationModel(id=$id, notiType=$notiType, userId=$userId, userType=$userType," +
                " engTitle=$engTitle, arabicTitle=$arabicTitle, description=$description," +
                " arabicDescription=$arabicDescription, requestId=$requestId, status=$status," +
                " createdAt=$createdAt)"
    }


}
