package com.talrera.tailor.adapter

import androidx.fragment.app.FragmentManager

import com.talrera.tailor.beans.TabModel
import com.talrera.tailor.fragments.AboutFragment
import com.talrera.tailor.fragments.GalleryFragment
import com.talrera.tailor.fragments.PricingFragment
import com.talrera.tailor.fragments.ThobeGalleryFragment

/**
 * The shop profile tabs: about, fabric, gallery, pricing, titled in that order from titles.
 */
class TabAdapter(fm: FragmentManager, titles: ArrayList<String>) : ComTabAdapter(
    fm, arrayListOf(
        TabModel(AboutFragment(), titles[0]),
        TabModel(ThobeGalleryFragment(), titles[1]),
        TabModel(GalleryFragment(), titles[2]),
        TabModel(PricingFragment(), titles[3])
    )
)
