/*
 * Holds one image entry tied to a package and tailor, parsed by Gson; its id is typed String, so a
 * numeric JSON id like 7 becomes "7".
 */
package com.talrera.tailor.beans

import com.google.gson.annotations.SerializedName

 class PkImageModel {

    @SerializedName("cdate")
   var cdate: String? = null

    @SerializedName("id")
   var id: String? = null

    @SerializedName("pack_image")
    var packImage: String? = null

    @SerializedName("package_id")
   var packageId: Int? = null

    @SerializedName("tailor_id")
   var tailorId: Int? = null

    override fun toString(): String {
        return "PkImageModel{" +
                "id='" + id + '\'' +
                ", tailorId=" + tailorId +
                ", packageId=" + packageId +
                ", packImage='" + packImage + '\'' +
                ", cdate='" + cdate + '\'' +
                '}'
    }
}
