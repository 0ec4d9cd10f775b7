/*
 * Shows the settings layout under a titled action bar; tapping the change-password text opens
 * NewPasswordActivity through AppUtils.intent, and Up closes the screen.
 */
package com.talrera.tailor.activitys

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.talrera.tailor.R
import com.talrera.tailor.databinding.ActivitySettingBinding
import com.talrera.tailor.store.AppUtils

/**
 * The drawer's Settings screen: the way to change the password.
 */
class SettingActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySettingBinding
    /**
     * Context passed to layout inflation and to AppUtils.intent.
     */
    private val activity: SettingActivity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_setting)
        supportActionBar?.title = getString(R.string.setting)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Set once in onCreate; this screen keeps no other state.
        binding.tvChangePass.setOnClickListener {
            AppUtils.intent(activity, NewPasswordActivity::class.java)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home is the action-bar Up arrow; finishing returns to the screen that started this one.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
