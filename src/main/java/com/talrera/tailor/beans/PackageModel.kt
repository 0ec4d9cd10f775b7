/*
 * Describes one package offered by a tailor, filled by Gson from JSON and read-only to other
 * Kotlin code through private setters.
 */
package com.talrera.tailor.beans

import com.google.gson.annotations.SerializedName

import java.io.Serializable

 /**
  * Implementing Serializable lets a whole instance go where java.io.Serializable is required, such
  * as a Bundle extra; String and Int properties are serializable as well.
  */
 class PackageModel : Serializable {
    @SerializedName("created_at")
   var createdAt: String? = null
        private set

    @SerializedName("delete_status")
    var deleteStatus: Int? = null
        private set

    @SerializedName("id")
   var id: Int? = null
        private set

    /**
     * Cost is kept as the text that was sent, so "25.50" stays "25.50"; parse it before doing
     * arithmetic.
     */
    @SerializedName("package_cost")
    var packageCost: String? = null
        private set

    @SerializedName("package_description")
    var packageDescription: String? = null
        private set

    @SerializedName("package_name")
   var packageName: String? = null
        private set

    @SerializedName("package_status")
    var packageStatus: Int? = null
        private set

    @SerializedName("tailor_id")
    var tailorId: Int? = null
        private set

    override fun toString(): String {
        return "PackageModel{" +
                "id=" + id +
                ", tailorId=" + tailorId +
                ", packageName='" + packageName + '\'' +
                ", packageDescription='" + packageDescription + '\'' +
                ", packageCost='" + packageCost + '\'' +
                ", packageStatus=" + packageStatus +
                ", deleteStatus=" + deleteStatus +
                ", createdAt='" + createdAt + '\'' +
                '}'
    }
}
