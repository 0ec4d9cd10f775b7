/*
 * Geocodes a typed place and returns one match to the caller. Each search clears the shown address
 * and disables Confirm, then asks for one result, either through the listener API or on a worker
 * thread. Both paths end in onFound on the UI thread, which stores the match in place and enables
 * Confirm.
 */
package com.talrera.tailor.activitys

import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.talrera.tailor.R
import com.talrera.tailor.databinding.ActivityMapsBinding
import com.talrera.tailor.store.AppPref
import com.talrera.tailor.store.AppUtils

/**
 * Picks a place: the typed text is resolved by the platform Geocoder, and Confirm returns
 * RESULT_OK with "ID" (address text), "Latitude" and "Longitude" as strings.
 */
class MapsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMapsBinding
    private val activity: MapsActivity = this
    /**
     * Last match; null until a search succeeds, and reset by every search.
     */
    private var place: Address? = null
    /**
     * Lazy, so the Geocoder is created only when the first search needs it.
     */
    val geocoder by lazy { Geocoder(activity) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_maps)
        supportActionBar?.title = getString(R.string.location)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.btnSearch.setOnClickListener {
            val text = binding.etPlace.text.toString().trim()
            // Reset first so a stale match cannot be confirmed while a lookup is pending or after
            // it fails; blank text stops here with nothing looked up.
            place = null
            binding.tvAddress.text = ""
            binding.btnConfirm.isEnabled = false
            // The listener overload of getFromLocationName exists from API 33; older devices use
            // the blocking call below.
            if (text.isNotEmpty() && Build.VERSION.SDK_INT >= 33) {
                geocoder.getFromLocationName(text, 1, object : Geocoder.GeocodeListener {
                    // Callbacks may arrive off the main thread; an empty list gives null, which
                    // onFound treats as not found.
                    override fun onGeocode(list: MutableList<Address>) { runOnUiThread { onFound(list.firstOrNull(), text) } }
                    override fun onError(message: String?) { runOnUiThread { onFound(null, text) } }
                })
            } else if (text.isNotEmpty()) {
                // The lookup may go to the network, so it runs off the main thread.
                Thread {
                    val found = try {
                        geocoder.getFromLocationName(text, 1)?.firstOrNull()
                    } catch (e: Exception) {
                        null
                    }
                    runOnUiThread { onFound(found, text) }
                }.start()
            }
        }

        binding.btnConfirm.setOnClickListener {
            place?.let {
                val intent = Intent()
                // ID carries the shown text: the first address line, or the typed text if the
                // match has none.
                intent.putExtra(AppPref.Key.ID, binding.tvAddress.text.toString())
                intent.putExtra(AppPref.Key.LAT, "${it.latitude}")
                intent.putExtra(AppPref.Key.LONG, "${it.longitude}")
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    private fun onFound(found: Address?, text: String) {
        if (found == null) {
            AppUtils.toast(activity, getString(R.string.lbl_mc_place_not_found))
            return
        }
        place = found
        binding.tvAddress.text = found.getAddressLine(0) ?: text
        binding.btnConfirm.isEnabled = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
