/*
 * Lets the user edit one fabric record whose row id comes from the "id" intent extra. On start it
 * fetches the category list into the spinner and then fetches the record's details to fill the
 * fields and pick the matching category. One loader dialog is shown in getCategory and stays up
 * until getDetail finishes or any request fails. The button checks the inputs and sends an update;
 * a success code returns RESULT_OK and closes the screen. catList and idList are parallel lists
 * filled while loading and read again when saving.
 */
package com.talrera.tailor.activitys

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import cc.cloudist.acplibrary.ACProgressFlower
import com.google.gson.JsonObject
import com.talrera.tailor.R
import com.talrera.tailor.beans.MessageModel
import com.talrera.tailor.databinding.ActivityEditFabricBinding
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppUtils
import com.squareup.picasso.Picasso
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EditFabricActivity : AppCompatActivity() {
    private lateinit var binding: ActivityEditFabricBinding
    private val TAG = "EditFabricAc "
    private val activity: EditFabricActivity = this
    private var catList = ArrayList<String>()
    private var idList = ArrayList<String>()
    /**
     * Row id sent as "row_id" in both the detail and update requests; it stays empty until read
     * from the intent.
     */
    private var ID = ""
    /**
     * Created in onCreate before getCategory runs, because showLoader and hideLoader use it.
     */
    private lateinit var dialog: ACProgressFlower

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_edit_fabric)

        supportActionBar?.hide()
        // The row id is required; when the "id" extra is absent the activity asks to close.
        if (intent != null && intent.getStringExtra("id") != null) {
            ID = intent.getStringExtra("id")
        } else {
            finish()
        }
        dialog = AppUtils.getProcess(activity)
        val back = findViewById<ImageView>(R.id.back)
        back.setOnClickListener { finish() }
        val tvTitle = findViewById<TextView>(R.id.tvtitle)
        tvTitle.text = getString(R.string.edit_fabric)
        getCategory()
        // Cost is checked before description, and each is trimmed first, so a cost of only spaces
        // gives the cost toast. The title is not checked, and setApi runs only when both checked
        // fields are non-blank.
        binding.btn.setOnClickListener {
            if (binding.tvCost.text.toString().trim().isEmpty()) {
                AppUtils.toast(activity, activity.getString(R.string.please_enter_cost))
            } else if (binding.tvDes.text.toString().trim().isEmpty()) {
                AppUtils.toast(activity, activity.getString(R.string.please_enter_descriptions))
            } else {
                setApi()
            }
        }
    }

    private fun getCategory() {
        // Both lists are cleared together so a repeated load neither duplicates entries nor lets
        // the spinner position drift from idList.
        catList.clear()
        idList.clear()
        // This loader is not hidden on the success path here; getDetail hides it after the second
        // request completes.
        AppUtils.showLoader(activity, dialog)
        ApiClient.getapiService().appcategory()
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    AppUtils.hideLoader(activity, dialog)
                    AppUtils.toast(activity, getString(R.string.please_Check_Internet))
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    if (response.isSuccessful) {
                        val root = JSONObject(response.body()!!.string())
                        Log.e(TAG, "res $root")
                        // The spinner is filled only when the body has code 200 and status true;
                        // otherwise it stays empty, but getDetail below still runs.
                        if (root.getInt("code") == 200 && root.getBoolean("status")) {
                            val result = root.getJSONArray("result")
                            for (i in 0 until result.length()) {
                                val jsonObject = result.getJSONObject(i)
                                catList.add(jsonObject.getString("category_name"))
                                idList.add(jsonObject.getString("id"))
                            }
                            val adapter = ArrayAdapter(
                                activity,
                                android.R.layout.simple_list_item_1,
                                catList
                            )
                            binding.spCat.adapter = adapter
                        }

                        // Details are loaded after categories so the spinner selection can be applied
                        getDetail()
                    } else {
                        AppUtils.hideLoader(activity, dialog)
                    }
                }
            })
    }

    private fun setApi() {
        AppUtils.showLoader(activity, dialog)
        val params = JsonObject()
        params.addProperty("row_id", ID)
        // The title is sent as displayed, trimmed, and the description and cost are read from
        // their fields at the moment of saving.
        params.addProperty("title", binding.tvTitle.text.toString().trim())
        // The spinner's position indexes idList because catList and idList are filled in the same
        // loop, so both lists keep the same order and length; with no categories loaded it is "".
        params.addProperty("cat_id", idList.getOrElse(binding.spCat.selectedItemPosition) { "" })
        params.addProperty("description", binding.tvDes.text.toString().trim())
        params.addProperty("cost", binding.tvCost.text.toString().trim())

        ApiClient.getapiService().tailorFabUpdate(params)
            .enqueue(object : Callback<MessageModel> {
                override fun onFailure(call: Call<MessageModel>, t: Throwable) {
                    Log.e(TAG, "onFailure $t")
                    AppUtils.hideLoader(activity, dialog)
                    AppUtils.toast(activity, getString(R.string.please_Check_Internet))
                }

                override fun onResponse(
                    call: Call<MessageModel>,
                    response: Response<MessageModel>
                ) {
                    if (response.isSuccessful) {
                        val model = response.body()
                        // Success needs a non-null code equal to 200 and status exactly true.
                        // Otherwise the server message is only toasted and the screen stays open
                        // for another try.
                        if (model!!.code != null && model.code == 200 && model.status == true) {
                            val returnIntent = Intent()
                            returnIntent.putExtra("id", "id")
                            // The caller receives RESULT_OK with an "id" extra; the toast and
                            // hideLoader below still run after finish.
                            setResult(Activity.RESULT_OK, returnIntent)
                            finish()
                        }
                        AppUtils.toast(activity, model.message)
                        AppUtils.hideLoader(activity, dialog)
                    } else {
                        AppUtils.hideLoader(activity, dialog)
                    }
                }
            })
    }

    /**
     * Called only from getCategory's successful response, so idList is already filled when cat_id
     * is matched. It shows no loader of its own and relies on the one getCategory opened.
     */
    private fun getDetail() {
        val params = JsonObject()
        params.addProperty("row_id", ID)

        ApiClient.getapiService().tailorFabDetail(params)
            .enqueue(object : Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    AppUtils.hideLoader(activity, dialog)
                    AppUtils.toast(activity, getString(R.string.please_Check_Internet))
                }

                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    if (response.isSuccessful) {
                        val root = JSONObject(response.body()!!.string())
                        if (root.getInt("code") == 200 && root.getBoolean("status")) {
                            val result = root.getJSONObject("result")
                            binding.tvTitle.text = result.getString("title")
                            binding.tvCost.setText(result.getString("cost"))
                            binding.tvDes.setText(result.getString("description"))
                            // The stored cat_id is matched against idList. For example, with
                            // idList ["3", "7"] and cat_id "7", position 1 is selected; an unknown
                            // id leaves the spinner at its default position.
                            if (idList.contains(result.getString("cat_id"))) {
                                binding.spCat.setSelection(idList.indexOf(result.getString("cat_id")))
                            }
                            // The images field holds a relative path that is joined to a fixed
                            // base address before Picasso loads it into imgAdd.
                            Picasso.get()
                                .load("http://api.example/" + result.getString("images"))
                                .into(binding.imgAdd)
                        } else {
                            // When the code or status shows failure, the server's own message is
                            // shown and the fields keep their current contents.
                            AppUtils.toast(activity, root.getString("message"))
                        }
                        AppUtils.hideLoader(activity, dialog)
                    } else {
                        AppUtils.hideLoader(activity, dialog)
                    }
                }
            })
    }
}
