/*
 * Lets the user choose Arabic or English, saves the choice under LANGUAGETYPE and restarts into
 * another screen. Whether a USER_ID extra arrived decides two things: the restart target
 * (LoginActivity or MainActivity) and whether an up arrow appears. AppUtils.changeLanguage runs
 * before super.onCreate and before the layout is inflated.
 */
package com.talrera.tailor.activitys

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.talrera.tailor.MainActivity
import com.talrera.tailor.R
import com.talrera.tailor.databinding.ActivityChangeLangBinding
import com.talrera.tailor.store.AppPref
import com.talrera.tailor.store.AppUtils

class ChangeLangActivity : AppCompatActivity() {

    private val activity = this
    private lateinit var binding : ActivityChangeLangBinding
    /**
     * This flag is set once in onCreate and read by both language buttons to choose their
     * destination.
     */
    var  fromLogin = false
    override fun onCreate(savedInstanceState: Bundle?) {


        AppUtils.changeLanguage(activity)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(activity,R.layout.activity_change_lang)
        supportActionBar?.title = getString(R.string.change_language)
        // Any non-null USER_ID, even an empty string, counts as coming from login and hides the up
        // arrow.
        if (intent.getStringExtra("USER_ID") != null) {
            fromLogin = true
        }else{
            supportActionBar?.setDisplayHomeAsUpEnabled(true)

        }

        // When nothing is stored the default is "ARAbIC", so a first visit highlights the Arabic
        // button. The comparison ignores case, so any other stored value, such as "ENGlISH",
        // highlights English instead.
        var langEn = AppPref.getInstance(activity).getString("LANGUAGETYPE", "ARAbIC")
        if (langEn.equals("ARAbIC", true)) {
            binding.btnArab.setBackgroundResource(R.drawable.bg_circle_red)
            binding.btnArab.setTextColor(Color.WHITE)
        } else {
            binding.btnEng.setBackgroundResource(R.drawable.bg_circle_red)
            binding.btnEng.setTextColor(Color.WHITE)
        }

        binding.btnArab.setOnClickListener {
            val sharedPref = AppPref.getInstance(activity)
            sharedPref.edit()
            // This exact spelling matches the default read in onCreate, so the highlight check
            // recognises it.
            sharedPref.put("LANGUAGETYPE", "ARAbIC")
            sharedPref.commit()


            if (fromLogin == true) {
                startActivity(Intent(activity, LoginActivity::class.java))

            } else {
                startActivity(Intent(activity, MainActivity::class.java))

            }

            // Finishing the task removes every existing activity, so only the newly started screen
            // remains on the back stack.
            finishAffinity()
            AppUtils.anim(activity)

        }

        binding.btnEng.setOnClickListener {
            val sharedPref = AppPref.getInstance(activity)
            sharedPref.edit()
            sharedPref.put("LANGUAGETYPE", "ENGlISH")
            sharedPref.commit()
            if (fromLogin == true) {
                startActivity(Intent(activity, LoginActivity::class.java))

            } else {
                startActivity(Intent(activity, MainActivity::class.java))

            }

            finishAffinity()

            AppUtils.anim(activity)
        }





    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow appears only when fromLogin is false, and in that case it simply closes
            // this screen. The item is still passed to super afterwards.
            android.R.id.home ->{
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
