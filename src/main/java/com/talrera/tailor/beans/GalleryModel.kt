/*
 * Gallery item filled by Gson from JSON, with each property tied to its key through
 * @SerializedName; any key the response omits leaves that field null.
 */
package com.talrera.tailor.beans

import com.google.gson.annotations.SerializedName

class GalleryModel {
    @SerializedName("id")
     val id: Int? = null

    @SerializedName("tailor_id")
     val tailorId: Int? =null

    @SerializedName("title")
     val title: String? =null

    @SerializedName("description")
     val description: String? =null

    @SerializedName("category_id")
     val categoryId: Int? =  null

    @SerializedName("category_name")
     val categoryName: String? =  null

    /**
     * cost is text while the id fields are Int?, so a JSON number for cost arrives in its string
     * form, with 25 becoming "25".
     */
    @SerializedName("cost")
     val cost: String? = null

    @SerializedName("gallery_image")
     val galleryImage: String? = null

    @SerializedName("cdate")
     val cdate: String? =null

    @SerializedName("status")
     val status: Int? = null

    override fun toString(): String {
        return "GalleryModel(id=$id, tailorId=$tailorId, title=$title, description=$description," +
                " categoryId=$categoryId, cost=$cost, galleryImage=$galleryImage, cdate=$cdate," +
                " status=$status)"
    }


}
