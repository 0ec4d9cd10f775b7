/*
 * Pairs a filter label with a mutable checked flag for toggling.
 */
package com.talrera.tailor.beans

class FilterModel(var title: String, var isCheck:Boolean) {
    override fun toString(): String {
        return "FilterModel(title='$title', isCheck=$isCheck)"
    }
}
