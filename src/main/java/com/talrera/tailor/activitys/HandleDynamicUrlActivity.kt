/*
 * Only sets its layout as the content view and holds no further logic.
 */
package com.talrera.tailor.activitys

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talrera.tailor.R

class HandleDynamicUrlActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_handle_dynamic_url)
    }
}
