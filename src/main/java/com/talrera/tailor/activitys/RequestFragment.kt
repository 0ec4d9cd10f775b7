/*
 * Lets a tailor mark time slots as unavailable for a chosen day, on a calendar limited to the next
 * 14 days. On start, `initial` sets up the calendar. When `MainActivity.SUBSTATUS` is above zero,
 * `getNonApi` loads every stored date and slot list into `nonList`, sets `curDate` to today and
 * unchecks today's slots through `setAdapter`. Picking a date rewrites `curDate`, rechecks all
 * nine boxes with `reset`, then unchecks that date's saved slots. The Done button joins the
 * unchecked labels with commas and `setNonApi` sends them for `curDate`, then mirrors the saved
 * entry into `nonList` so later date changes show it without reloading.
 */
package com.talrera.tailor.activitys

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import cc.cloudist.acplibrary.ACProgressFlower
import com.google.gson.JsonObject
import com.talrera.tailor.MainActivity
import com.talrera.tailor.R
import com.talrera.tailor.beans.MessageModel
import com.talrera.tailor.beans.NonModel
import com.talrera.tailor.databinding.FragmentRequestBinding
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppPref
import com.talrera.tailor.store.AppUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RequestFragment : AppCompatActivity() {
    private lateinit var binding: FragmentRequestBinding
    private lateinit var dialog: ACProgressFlower
    private val TAG = "RequestFrag "
    /**
     * Kept as a named reference so the anonymous Retrofit callbacks can pass the activity as
     * context, where `this` would be the callback object.
     */
    private val activity: RequestFragment = this
    /**
     * One `NonModel` per date, holding its comma-joined unavailable labels. `getNonApi` replaces
     * the whole list and `setNonApi` edits or appends one entry.
     */
    private var nonList = ArrayList<NonModel>()
    /**
     * Filled and emptied by the cb1 to cb5 click listeners and cleared on every date change.
     */
    private val uncheckList = ArrayList<String>()
    /**
     * Date in yyyy-MM-dd form, used both as the date sent to the server and as the key compared
     * with `NonModel.date`.
     */
    private var curDate = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(activity, R.layout.fragment_request)
        initial()
        binding.btnDone.setOnClickListener {
            // Unchecked slots are sent as the non-available times
            var buff = ""

            if (!binding.cb1.isChecked) {
                // The empty check keeps a leading comma out: if only cb2 and cb5 are unchecked,
                // with labels A and B, `buff` ends as "A,B". If every box is checked, `buff` stays
                // empty and is sent as such.
                buff = if (buff == "") {
                    "$buff${binding.cb1.text.toString().trim()}"
                } else {
                    "$buff,${binding.cb1.text.toString().trim()}"
                }
            }
            if (!binding.cb2.isChecked) {
                buff = if (buff == "") {
                    "$buff${binding.cb2.text.toString().trim()}"
                } else {
                    "$buff,${binding.cb2.text.toString().trim()}"
                }
            }
            if (!binding.cb3.isChecked) {
                buff = if (buff == "") {
                    "$buff${binding.cb3.text.toString().trim()}"
                } else {
                    "$buff,${binding.cb3.text.toString().trim()}"
                }
            }
            if (!binding.cb4.isChecked) {
                buff = if (buff == "") {
                    "$buff${binding.cb4.text.toString().trim()}"
                } else {
                    "$buff,${binding.cb4.text.toString().trim()}"
                }
            }
            if (!binding.cb5.isChecked) {
                buff = if (buff == "") {
                    "$buff${binding.cb5.text.toString().trim()}"
                } else {
                    "$buff,${binding.cb5.text.toString().trim()}"
                }
            }
            if (!binding.cb6.isChecked) {
                buff = if (buff == "") {
                    "$buff${binding.cb6.text.toString().trim()}"
                } else {
                    "$buff,${binding.cb6.text.toString().trim()}"
                }
            }
            if (!binding.cb7.isChecked) {
                buff = if (buff == "") {
                    "$buff${binding.cb7.text.toString().trim()}"
                } else {
                    "$buff,${binding.cb7.text.toString().trim()}"
                }
            }
            if (!binding.cb8.isChecked) {
                buff = if (buff == "") {
                    "$buff${binding.cb8.text.toString().trim()}"
                } else {
                    "$buff,${binding.cb8.text.toString().trim()}"
                }
            }
            if (!binding.cb9.isChecked) {
                buff = if (buff == "") {
                    "$buff${binding.cb9.text.toString().trim()}"
                } else {
                    "$buff,${binding.cb9.text.toString().trim()}"
                }
            }
            Log.e(TAG, "buff $buff  date $curDate")
            // When offline, nothing is sent and no message is shown.
            if (AppUtils.isNetworkConnected(activity))
                setNonApi(buff)
        }
    }

    private fun setNonApi(buff: String) {
        // Each callback path below hides this loader again, so the dialog never stays up after a
        // reply or failure.
        AppUtils.showLoader(activity, dialog)
        val params = JsonObject()
        params.addProperty("tailor_id", AppPref.getInstance(activity).userID)
        params.addProperty("non_available_date", curDate)
        // The property name is sent exactly as written, and `getNonApi` reads the same spelling
        // back from the list reply.
        params.addProperty("non_availabe_time", buff)
        params.addProperty("language", AppUtils.getLang(activity))
        ApiClient.getapiService().setNonData(params).enqueue(object : Callback<MessageModel> {
            override fun onFailure(call: Call<MessageModel>, t: Throwable) {
                AppUtils.hideLoader(activity, dialog)
                AppUtils.toast(activity, getString(R.string.please_Check_Internet))
            }

            override fun onResponse(call: Call<MessageModel>, response: Response<MessageModel>) {
                if (response.isSuccessful) {
                    val body = response.body()
                    // Only a reply with code 200 and status true changes `nonList`, so rejected
                    // saves leave the local copy as it was.
                    if (body?.code == 200 && body.status == true) {
                        var latest = false
                        // The loop does not stop at the first hit: every entry whose date matches
                        // `curDate`, ignoring case, gets the new slot string. If none matches, a
                        // new entry is appended instead.
                        for (i in 0 until nonList.size) {
                            if (nonList[i].date.equals(curDate, true)) {
                                latest = true
                                nonList[i].slot = buff
                            }
                        }
                        if (!latest) {
                            nonList.add(NonModel(curDate, buff))
                        }
                    }
                    // Shown for any HTTP-successful reply, including ones the server rejected by
                    // code or status, so the user sees the server's own message.
                    AppUtils.toast(activity, body?.message)
                    AppUtils.hideLoader(activity, dialog)
                } else {
                    // An HTTP error status only hides the loader, with no message to the user.
                    AppUtils.hideLoader(activity, dialog)
                }
            }
        })
    }

    private fun getNonApi() {
        AppUtils.showLoader(activity, dialog)
        val params = JsonObject()
        params.addProperty("tailor_id", AppPref.getInstance(activity).userID)
        params.addProperty("language", AppUtils.getLang(activity))
        ApiClient.getapiService().getNonList(params).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                AppUtils.hideLoader(activity, dialog)
                AppUtils.toast(activity, t.toString())
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                if (response.isSuccessful) {
                    val mainResponse = response.body()?.string()
                    // The body is read once as a string and parsed with org.json. `getInt`,
                    // `getBoolean` and `getJSONArray` throw `JSONException` when a key is missing
                    // or has the wrong type.
                    val json = JSONObject(mainResponse!!)
                    if (json.getInt("code") == 200 && json.getBoolean("status")) {
                        val result = json.getJSONArray("result")
                        // Cleared first so a reload replaces the list rather than adding
                        // duplicates of dates already held.
                        nonList.clear()
                        for (i in 0 until result.length()) {
                            val item = result.getJSONObject(i)
                            nonList.add(
                                NonModel(
                                    item.getString("non_available_date"),
                                    item.getString("non_availabe_time")
                                )
                            )
                        }
                        // `Locale.ENGLISH` keeps the digits ASCII, so today's string has the same
                        // form as the strings built in the date listener and compares equal with
                        // stored dates.
                        curDate =
                            SimpleDateFormat(
                                "yyyy-MM-dd",
                                Locale.ENGLISH
                            ).format(Date())
                        // `setAdapter` only unchecks boxes, so today's slots show correctly only
                        // if the boxes start out checked.
                        setAdapter()
                    } else {
                        AppUtils.toast(activity, json.getString("message"))
                    }
                    AppUtils.hideLoader(activity, dialog)
                } else {
                    AppUtils.hideLoader(activity, dialog)
                }
            }
        })
    }

    private fun setAdapter() {
        // Every entry for `curDate` is applied. For example, a saved slot "A,B" calls
        // `uncheckSlot("A")` and then `uncheckSlot("B")`.
        for (i in 0 until nonList.size) {
            if (nonList[i].date.equals(curDate, true)) {
                // Splits on the same "," used to build buff. Each part must equal an uncheckSlot label
                // exactly, or it is ignored.
                val stringArray = nonList[i].slot.split(",")
                for (i1 in stringArray.indices) {
                    uncheckSlot(stringArray[i1])
                }
            }
        }
    }

    private fun initial() {
        supportActionBar?.hide()
        // Must run before `getNonApi` further down, because the loader calls use this lateinit
        // dialog.
        dialog = AppUtils.getProcess(activity)
        val instance = Calendar.getInstance()
        // The calendar opens at the current moment, so earlier days cannot be picked.
        binding.calendar.minDate = instance.timeInMillis
        // `add` changes the same `Calendar` object, so `maxDate` falls exactly 14 days after
        // `minDate`.
        instance.add(Calendar.DATE, 14)
        binding.calendar.maxDate = instance.timeInMillis
        binding.root.findViewById<ImageView>(R.id.back)
            .setOnClickListener {
                finish()
            }
        binding.root.findViewById<TextView>(R.id.tvtitle).text = getString(R.string.calendar)
        binding.calendar.setOnDateChangeListener { view, year, monthOfYear, dayOfMonth ->
            val day: String = if (dayOfMonth < 10) "0$dayOfMonth" else "$dayOfMonth"
            // `monthOfYear` counts from zero, so 0 becomes "01" and 11 becomes "12".
            val month: String = if (monthOfYear + 1 < 10) "0${monthOfYear + 1}" else "${monthOfYear + 1}"
            curDate = "$year-$month-$day"
            Log.e(TAG, "dateChange $curDate")
            // The boxes are rechecked by `reset` before `setAdapter` unchecks the new date's
            // slots, so unchecks from the previously shown date do not carry over.
            uncheckList.clear()
            reset()
            setAdapter()
        }

        // With `SUBSTATUS` above zero, the slot panel is shown and saved data is fetched.
        // Otherwise only the `fak` view is shown, in its Arabic or English variant chosen by the
        // app language, and nothing is loaded.
        if (MainActivity.SUBSTATUS > 0) {
            binding.fak.visibility = View.GONE
            binding.linear.visibility = View.VISIBLE
            getNonApi()
        } else {
            if (AppUtils.getLang(activity).equals("ar")) {
                binding.fakAR.visibility = View.VISIBLE
                binding.fakEn.visibility = View.GONE
            } else {
                binding.fakEn.visibility = View.VISIBLE
                binding.fakAR.visibility = View.GONE
            }
            binding.fak.visibility = View.VISIBLE
        }
        // Checking a box removes its label from `uncheckList` and unchecking adds it. `remove`
        // drops only the first matching copy.
        binding.cb1.setOnClickListener {
            if (binding.cb1.isChecked)
                uncheckList.remove(binding.cb1.text.toString().trim())
            else
                uncheckList.add(binding.cb1.text.toString().trim())
        }
        binding.cb2.setOnClickListener {
            if (binding.cb2.isChecked)
                uncheckList.remove(binding.cb2.text.toString().trim())
            else
                uncheckList.add(binding.cb2.text.toString().trim())
        }
        binding.cb3.setOnClickListener {
            if (binding.cb3.isChecked)
                uncheckList.remove(binding.cb3.text.toString().trim())
            else
                uncheckList.add(binding.cb3.text.toString().trim())
        }
        binding.cb4.setOnClickListener {
            if (binding.cb4.isChecked)
                uncheckList.remove(binding.cb4.text.toString().trim())
            else
                uncheckList.add(binding.cb4.text.toString().trim())
        }
        binding.cb5.setOnClickListener {
            if (binding.cb5.isChecked)
                uncheckList.remove(binding.cb5.text.toString().trim())
            else
                uncheckList.add(binding.cb5.text.toString().trim())
        }
    }

    /**
     * Labels must match these strings exactly. Any other text matches no branch and changes
     * nothing. The method only unchecks boxes, never checks them.
     */
    private fun uncheckSlot(slot: String) {
        when (slot) {
            "08:00 AM - 10:00 AM" -> binding.cb1.isChecked = false
            "10:00 AM - 12:00 PM" -> binding.cb2.isChecked = false
            "12:00 PM - 02:00 PM" -> binding.cb3.isChecked = false
            "02:00 PM - 04:00 PM" -> binding.cb4.isChecked = false
            "04:00 PM - 06:00 PM" -> binding.cb5.isChecked = false
            "06:00 PM - 08:00 PM" -> binding.cb6.isChecked = false
            "08:00 PM - 10:00 PM" -> binding.cb7.isChecked = false
            "10:00 PM - 12:00 AM" -> binding.cb8.isChecked = false
            "12:00 AM - 02:00 AM" -> binding.cb9.isChecked = false
        }
    }

    /**
     * Makes all nine boxes visible and checked, the starting state that `setAdapter` then narrows
     * down for the chosen date.
     */
    private fun reset() {
        binding.cb1.visibility = View.VISIBLE
        binding.cb1.isChecked = true

        binding.cb2.visibility = View.VISIBLE
        binding.cb2.isChecked = true

        binding.cb3.visibility = View.VISIBLE
        binding.cb3.isChecked = true

        binding.cb4.visibility = View.VISIBLE
        binding.cb4.isChecked = true

        binding.cb5.visibility = View.VISIBLE
        binding.cb5.isChecked = true

        binding.cb6.visibility = View.VISIBLE
        binding.cb6.isChecked = true

        binding.cb7.visibility = View.VISIBLE
        binding.cb7.isChecked = true

        binding.cb8.visibility = View.VISIBLE
        binding.cb8.isChecked = true

        binding.cb9.visibility = View.VISIBLE
        binding.cb9.isChecked = true

    }
}
