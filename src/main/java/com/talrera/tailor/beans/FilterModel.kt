package com.talrera.tailor.beans

/**
 * isCheck is mutable so an entry can be toggled in place.
 */
class FilterModel(var title: String, var isCheck:Boolean) {
    @set:JvmName("setCheck0") var check get() = isCheck; set(value) { isCheck = value }
    override fun toString(): String {
        return "FilterModel(title='$title', isCheck=$isCheck)"
    }
}
