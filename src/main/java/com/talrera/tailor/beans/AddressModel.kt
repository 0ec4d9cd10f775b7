package com.talrera.tailor.beans

import com.google.gson.annotations.SerializedName

/**
 * A saved shop address. Rows added locally have no id until the list is reloaded.
 */
class AddressModel {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("address")
    var address: String? = null

    @SerializedName("latitude")
    var latitude: String? = null

    @SerializedName("longitude")
    var longitude: String? = null
}
