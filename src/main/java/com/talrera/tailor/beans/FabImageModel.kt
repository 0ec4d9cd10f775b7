/*
 * Plain holder for one fabric image entry, created only through its six-argument constructor with
 * every field non-null and reassignable afterwards; it has no Gson key mapping.
 */
package com.talrera.tailor.beans

class FabImageModel {
    var id: String
    var title: String

    var image: String
    var cost: String
    var des: String
    var catId: String

    constructor(id: String, title: String, image: String, cost: String, des: String, catId: String) {
        this.id = id
        this.title = title
        this.image = image
        this.cost = cost
        this.des = des
        this.catId = catId
    }

    override fun toString(): String {
        return "FabImageModel(id='$id', title='$title', image='$image', cost='$cost', des='$des')"
    }
}
