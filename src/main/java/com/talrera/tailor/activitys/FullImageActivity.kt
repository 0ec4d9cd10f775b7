/*
 * Shows a list of image paths full screen in a horizontal ViewPager2 with a page indicator. It
 * opens at the page index passed as "code", and the cancel button closes the screen.
 */
package com.talrera.tailor.activitys

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2

import com.talrera.tailor.R
import com.talrera.tailor.adapter.ViewpageAdapter
import com.talrera.tailor.databinding.ActivityFullImageBinding

import java.util.ArrayList

class FullImageActivity : AppCompatActivity() {
    private val TAG = "FullImage "
    private lateinit var binding: ActivityFullImageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_full_image)
        binding.imgCancle.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }

        })
        // The "ID" list extra is required. FabricDetailsActivity passes a list with one item.
        val list: ArrayList<String>? = intent.getStringArrayListExtra("ID")
        // Starting page index, defaulting to 0.
        val code: Int = intent.getIntExtra("code", 0)
        Log.e(TAG, "list " + list)
        val adapter = ViewpageAdapter(list!!)
        binding.ViewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        // on below line we are setting
        // adapter to our view pager.
        binding.ViewPager2.adapter = adapter


        // Passing false skips the scroll animation, so the pager opens directly on the requested
        // page.
        binding.ViewPager2.setCurrentItem(code, false)

        // The indicator is attached after the adapter is set, so it follows the pager's pages.
        binding.inditater.setViewPager(binding.ViewPager2);
    }
}
