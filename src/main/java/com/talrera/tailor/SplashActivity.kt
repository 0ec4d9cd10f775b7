package com.talrera.tailor

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.talrera.tailor.activitys.LoginActivity
import com.talrera.tailor.store.AppPref
import com.talrera.tailor.store.AppSignatureHelper
import com.talrera.tailor.store.AppUtils

class SplashActivity : AppCompatActivity() {
    private val activity: SplashActivity = this
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
    }

    /**
     * Routing is posted here rather than in onCreate, so each return to the foreground schedules a
     * fresh 1500 ms check; onPause drops the one still pending. While offline, this is the only
     * retry.
     */
    override fun onResume() {
        super.onResume()

        val signatureHelper = AppSignatureHelper(activity)
        Log.e("Splash ", "hash  : " + signatureHelper.appSignatures)
        AppPref.getInstance(activity).getString("LANGUAGETYPE", "")

        // Stay on the splash screen while offline; otherwise route by session state
        handler.postDelayed({
            if (AppUtils.isNetworkConnected(activity)) {
                if (AppPref.getInstance(activity).getUserSesson()) {
                    startActivity(Intent(activity, MainActivity::class.java))
                } else {
                    startActivity(Intent(activity, LoginActivity::class.java))
                }
                // Finishing takes the splash off the back stack, so Back from the next screen does
                // not return here.
                finish()
            }
        }, 1500)

    }

    override fun onPause() {
        handler.removeCallbacksAndMessages(null)
        super.onPause()
    }


}
