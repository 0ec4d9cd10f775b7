/*
 * Pairs a fragment with the title shown for its tab.
 */
package com.talrera.tailor.beans

import androidx.fragment.app.Fragment

 class TabModel(var fragment: Fragment, var title: String) {
    override fun toString(): String {
        return "TabModel(fragment=$fragment, title='$title')"
    }
}
