/*
 * Displays one fabric's details and, for a tailor's own fabric, lets the user edit or delete it.
 * initial() reads the launch extras. When "Types" is present it shows the delete and edit controls
 * and calls getCategory(), which fills catList/idList and then chains into getDetail() to load the
 * fabric from the server. Otherwise the title, cost, description and category are taken directly
 * from the extras. An edit result or a successful delete sets anyChange, and onBack() reports that
 * to the caller as RESULT_OK.
 */
package com.talrera.tailor.activitys

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import cc.cloudist.acplibrary.ACProgressFlower

import com.google.gson.JsonObject
import com.talrera.tailor.R
import com.talrera.tailor.beans.MessageModel
import com.talrera.tailor.databinding.ActivityFabricDetailsBinding
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppUtils
import com.talrera.tailor.store.Chooser
import com.squareup.picasso.Picasso

import java.util.ArrayList

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FabricDetailsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFabricDetailsBinding
    val activity: FabricDetailsActivity = this@FabricDetailsActivity
    lateinit var dialog: ACProgressFlower
    private val TAG = "FabricDetailsA "
    /**
     * Set after a successful delete or after any edit result. onBack() turns it into RESULT_OK so
     * the caller knows its data is stale.
     */
    var anyChange = false
    /**
     * Image path from the "img" extra. It is appended to the API host for Picasso and is also
     * handed to FullImageActivity.
     */
    private var img = ""
    var fabId = ""
    /**
     * True only when the "Types" extra is present. It selects the tailor delete endpoint and the
     * server-backed detail load.
     */
    var isTailorFabric = false
    /**
     * Kept in step with idList: catList[i] is the name of the category whose id is idList[i].
     */
    private val catList: MutableList<String> = ArrayList()
    private val idList: MutableList<String> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before initial(), because initial() writes to binding views.
        binding = DataBindingUtil.setContentView(this@FabricDetailsActivity, R.layout.activity_fabric_details)
        supportActionBar?.hide()
        initial()
        findViewById<ImageView>(R.id.imgOption).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Request code 101 is matched in onActivityResult, where any result carrying data
                // triggers a reload.
                startActivityForResult(Intent(activity, EditFabricActivity::class.java).putExtra("id", fabId), 101)
            }

        })

        // Reused across taps. It is cleared each time so it holds exactly the current image, and
        // it opens at page 0.
        val images: ArrayList<String> = ArrayList()
        binding.imgAdd.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                images.clear()
                images.add(img)
                startActivity(Intent(activity, FullImageActivity::class.java).putStringArrayListExtra("ID", images).putExtra("code", 0))
            }
        })
        // img is already set by initial() here. For tailor fabrics, getDetail() later replaces
        // this picture with the server's "images" path.
        Picasso.get().load("http://api.tailorshop.example/" + img).into(binding.imgAdd)
        binding.btnDelete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The delete request runs from onGallery. onCamera is empty, so that choice
                // triggers no request.
                AppUtils.alert(activity, activity.getString(R.string.delete), getString(R.string.are_you_sure_want_to_Delete), object : Chooser {
                    override fun onGallery() {
                        AppUtils.showLoader(activity, dialog)
                        val params = JsonObject()
                        params.addProperty("row_id", fabId)
                        // The isTailorFabric flag selects the tailor delete endpoint over the plain one.
                        val call = if (isTailorFabric) {
                            ApiClient.getapiService().tailorDeleteFabric(params)
                        } else {
                            ApiClient.getapiService().deleteFabric(params)
                        }
                        Log.e("FabricDetails", " url " + call.request().url() + " \n jso " + params)
                        call.enqueue(object : Callback<MessageModel> {
                            override fun onFailure(call: Call<MessageModel>, t: Throwable) {
                                AppUtils.hideLoader(activity, dialog)
                                AppUtils.toast(activity, getString(R.string.please_Check_Internet))

                            }

                            override fun onResponse(call: Call<MessageModel>, response: Response<MessageModel>) {
                                if (response.isSuccessful) {
                                    val model = response.body()!!
                                    // The delete counts only on an HTTP success whose body has
                                    // code 200 and status true. Otherwise the server's message is
                                    // shown and the screen stays open.
                                    if (model.code == 200 && model.status == true) {
                                        anyChange = true
                                        onBack()
                                    } else {
                                        AppUtils.toast(activity, model.message)
                                    }
                                    // hideLoader still runs after onBack() has called finish().
                                    AppUtils.hideLoader(activity, dialog)
                                } else {
                                    // A non-2xx response only dismisses the loader and shows no
                                    // message.
                                    AppUtils.hideLoader(activity, dialog)
                                }
                            }
                        })
                    }

                    override fun onCamera() {
                    }

                })
            }
        })
    }

    override fun onBackPressed() {
        onBack()
    }

    /**
     * When something changed, finishes with RESULT_OK and a constant "id" extra. Otherwise
     * finishes without setting a result, so the caller receives RESULT_CANCELED.
     */
    fun onBack() {
        if (anyChange) {
            val intent = Intent()
            intent.putExtra("id", "id")
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            finish()
        }
    }

    private fun initial() {
        findViewById<ImageView>(R.id.back).setOnClickListener({ view: View? ->
            onBack()
        })
        findViewById<TextView>(R.id.tvtitle).setText(getString(R.string.fabric_details))
        dialog = AppUtils.getProcess(activity)
        // Without an "id" extra the screen closes immediately. Callers that pass "id" must also
        // pass "img".
        if (intent != null && intent.getStringExtra("id") != null) {
            fabId = intent.getStringExtra("id")!!
            Log.e(TAG, "IDD " + fabId)
            img = intent.getStringExtra("img")!!
            // Only the presence of "Types" matters, not its value.
            if (intent.getStringExtra("Types") != null) {
                isTailorFabric = true
                binding.btnDelete.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.imgOption).visibility = View.VISIBLE
                getCategory()
            } else {
                binding.tvTitle.text = intent.getStringExtra("title")
                binding.tvCost.text = intent.getStringExtra("cost")
                binding.tvDes.text = intent.getStringExtra("des")
                binding.li.visibility = View.VISIBLE
                binding.tvcat.text = intent.getStringExtra("cat")
            }
        } else {
            finish()
        }
    }

    private fun getCategory() {
        // Both lists are cleared so that a reload after an edit does not append duplicate
        // categories.
        catList.clear()
        idList.clear()
        // This loader stays up through getDetail() and is dismissed there, or here on failure.
        AppUtils.showLoader(activity, dialog)
        ApiClient.getapiService().appcategory().enqueue(object : Callback<ResponseBody?> {
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                AppUtils.hideLoader(activity, dialog)
                AppUtils.toast(activity, getString(R.string.please_Check_Internet))
            }

            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                if (response.isSuccessful) {
                    val json = JSONObject(response.body()!!.string())
                    Log.e(TAG, "res " + json)
                    // Even when the body reports failure, getDetail() still runs. The category row
                    // then simply stays hidden.
                    if (json.getInt("code") == 200 && json.getBoolean("status")) {
                        val array = json.getJSONArray("result")
                        for (i in 0 until array.length()) {
                            val category = array.getJSONObject(i)
                            catList.add(category.getString("category_name"))
                            idList.add(category.getString("id"))
                        }
                    }
                    // Details are requested only after the categories arrive, so that cat_id can
                    // be resolved to a name.
                    getDetail()
                } else {
                    AppUtils.hideLoader(activity, dialog)
                }
            }
        })
    }

    private fun getDetail() {
        val params = JsonObject()
        params.addProperty("row_id", fabId)
        ApiClient.getapiService().tailorFabDetail(params).enqueue(object : Callback<ResponseBody?> {
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                AppUtils.hideLoader(activity, dialog)
                AppUtils.toast(activity, getString(R.string.please_Check_Internet))
            }

            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                if (response.isSuccessful) {
                    val json = JSONObject(response.body()!!.string())
                    if (json.getInt("code") == 200 && json.getBoolean("status")) {
                        val result = json.getJSONObject("result")
                        binding.tvTitle.text = result.getString("title")
                        binding.tvCost.text = result.getString("cost")
                        binding.tvDes.text = result.getString("description")
                        // For example, with idList ["3","7"], catList ["Cotton","Silk"] and cat_id
                        // "7", the index is 1, so "Silk" is shown. An unknown cat_id leaves the
                        // category row unchanged.
                        if (idList.contains(result.getString("cat_id"))) {
                            binding.li.visibility = View.VISIBLE
                            binding.tvcat.text = catList[idList.indexOf(result.getString("cat_id"))]
                        }
                        // Only the view changes here. The img field keeps the launch path, which
                        // is what a full-screen tap opens.
                        Picasso.get().load("http://api.tailorshop.example/" + result.getString("images")).into(binding.imgAdd)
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result that carries data counts, whatever its resultCode.
        if (requestCode == 101 && data != null) {
            anyChange = true
            // Reloads categories and details so the screen shows the edited values.
            getCategory()
        }
    }


}
