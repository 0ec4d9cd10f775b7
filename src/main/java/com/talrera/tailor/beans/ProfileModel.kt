package com.talrera.tailor.beans

import com.google.gson.annotations.SerializedName

/**
 * Reply envelope of login and profile, with the tailor in result.
 */
class ProfileModel {
    @SerializedName("code")
    var code: Int? = null

    @SerializedName("status")
    var status: Boolean? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("result")
    var result: Result? = null
}
