package com.talrera.tailor.beans

/**
 * A side-menu row: id picks the action, image is a drawable resource.
 */
class MenuModel(var id: String, var name: String, var image: Int)
