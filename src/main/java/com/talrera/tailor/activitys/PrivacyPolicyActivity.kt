/*
 * Shows the activity_privacy_policy layout under an action bar titled from a string resource, with
 * an Up arrow that closes the screen.
 */
package com.talrera.tailor.activitys

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.talrera.tailor.R
import com.talrera.tailor.databinding.ActivityPrivacyPolicyBinding

/**
 * Read-only privacy policy; the text is in the layout, from a string resource.
 */
class PrivacyPolicyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is not kept, since nothing on this screen changes after inflation.
        DataBindingUtil.setContentView<ActivityPrivacyPolicyBinding>(this, R.layout.activity_privacy_policy)
        supportActionBar?.title = getString(R.string.privacy_policy)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up finishes the activity, and the item still goes to super afterwards.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
