/*
 * Serves a fixed list of TabModel pages to a FragmentPagerAdapter; with
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown page is resumed.
 */
package com.talrera.tailor.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.talrera.tailor.beans.TabModel

/**
 * Pages of a ViewPager with their tab titles, one TabModel each.
 */
open class ComTabAdapter(fm: FragmentManager, var list: List<TabModel>) :
    FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        // Returns the fragment stored in the list rather than a new one; position must be below
        // list.size.
        return list[position].fragment
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return list[position].title
    }
}
