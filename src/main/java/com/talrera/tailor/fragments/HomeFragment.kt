/*
 * Runs a tailor's home screen, which shows the name, profile picture and online indicator above
 * four tabs, and lets the user rename, replace the picture, toggle the online status and share a
 * link. onAttach stores the host activity, and onCreateView then inflates the binding, calls
 * initial() to build the loader and tabs, and wires the click handlers. Each server call shows the
 * loader, sends the tailor id from AppPref plus the app language, and hides the loader on each
 * outcome. Only a reply with code 200 and status true changes this screen and the matching views
 * in MainActivity. The binding and status sit in the companion object, so loadData and the
 * callbacks reach them without an instance.
 */
package com.talrera.tailor.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import cc.cloudist.acplibrary.ACProgressFlower

import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.gson.JsonObject
import com.talrera.tailor.MainActivity
import com.talrera.tailor.R
import com.talrera.tailor.adapter.TabAdapter
import com.talrera.tailor.beans.MessageModel
import com.talrera.tailor.databinding.DialogChangeNameBinding
import com.talrera.tailor.databinding.FragmentHomeBinding
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppPref
import com.talrera.tailor.store.AppUtils
import com.talrera.tailor.store.Chooser

import java.io.File
import java.util.ArrayList

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeFragment : Fragment() {


    private val TAG = "HomeFragment "
    /**
     * Set in onAttach, which runs before onCreateView, so every handler and initial() can use it.
     */
    private lateinit var activity: Activity

    companion object {
        /**
         * 0 means offline and any other value means online; the status button reads it to choose
         * the opposite value to send.
         */
        var status = 0
        /**
         * One binding is shared by all instances, and each onCreateView replaces it, so late
         * callbacks write to whichever view it holds when they finish.
         */
        lateinit var binding: FragmentHomeBinding

    }

    /**
     * Built in initial(); every request pairs showLoader with hideLoader on it.
     */
    private lateinit var dialog: ACProgressFlower


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        // Must follow the inflate, because initial() sets the adapter on binding.viewpager.
        initial()

        binding.imgShare.setOnClickListener {
            dynamicLink()
        }

        binding.addimg.setOnClickListener {
            // Gallery and camera use the same picker settings, a compress limit of 1024 and at
            // most 1080 by 1080 pixels, and both send the result to the same upload.
            AppUtils.imageChoose(activity, object : Chooser {
                override fun onGallery() {
                    ImagePicker.with(activity)
                        .galleryOnly()
                        .compress(1024)
                        .maxResultSize(1080, 1080)
                        .start { resultCode, data ->
                            if (resultCode == Activity.RESULT_OK) {
                                // Any other result code, such as a cancel, does nothing.
                                setProfileAPi(data?.data)
                            } else if (resultCode == ImagePicker.RESULT_ERROR) {
                                AppUtils.toast(activity, ImagePicker.getError(data))
                            }
                        }
                }

                override fun onCamera() {
                    ImagePicker.with(activity)
                        .cameraOnly()
                        .compress(1024)
                        .maxResultSize(1080, 1080)
                        .start { resultCode, data ->
                            if (resultCode == Activity.RESULT_OK) {
                                setProfileAPi(data?.data)
                            } else if (resultCode == ImagePicker.RESULT_ERROR) {
                                AppUtils.toast(activity, ImagePicker.getError(data))
                            }
                        }
                }

            })

        }

        binding.editName.setOnClickListener {
            // The rename dialog is built fresh on each tap, so its save handler closes over this
            // alertDialog and dialogBinding.
            val builder = android.app.AlertDialog.Builder(activity)
            val dialogBinding: DialogChangeNameBinding =
                DialogChangeNameBinding.inflate(LayoutInflater.from(activity), null)
            builder.setView(dialogBinding.root)
            val alertDialog = builder.create()
            alertDialog.show()

            // Prefilled with the name now shown, trimmed.
            dialogBinding.etName.setText(binding.tailorName.text.toString().trim())

            dialogBinding.btnsave.setOnClickListener {
                // A name that is empty after trimming, such as three spaces, is rejected with a
                // toast and no request is made.
                if (dialogBinding.etName.text.toString().trim() == "") {
                    AppUtils.toast(activity, getString(R.string.full_name))
                } else {
                    AppUtils.showLoader(activity, dialog)
                    val jsonObject = JsonObject()
                    jsonObject.addProperty(
                        "tailor_id",
                        AppPref.getInstance(activity).userID
                    )
                    jsonObject.addProperty(
                        "contact_name",
                        dialogBinding.etName.text.toString().trim()
                    )
                    jsonObject.addProperty("language", AppUtils.getLang(activity))

                    ApiClient.getapiService().updateName(jsonObject).enqueue(object :
                        Callback<MessageModel> {
                        override fun onResponse(
                            call: Call<MessageModel>,
                            response: Response<MessageModel>
                        ) {
                            if (response.isSuccessful) {
                                val body = response.body()
                                // A null code fails the first test, so the body must report both
                                // code 200 and status true to count as success.
                                if (body.code != null && body.code == 200 && body.status == true) {
                                    alertDialog.cancel()
                                    // The trimmed text is written here and to MainActivity's name
                                    // view, so the two screens match without reloading.
                                    binding.tailorName.text =
                                        dialogBinding.etName.text.toString().trim()
                                    MainActivity.binding.tvName.text =
                                        dialogBinding.etName.text.toString().trim()
                                    AppUtils.hideLoader(activity, dialog)
                                } else {
                                    // On rejection the dialog stays open with the typed name so
                                    // the user can retry.
                                    AppUtils.toast(activity, body.message)
                                }
                                // Reached after either inner branch, so a rejected save also
                                // clears the loader.
                                AppUtils.hideLoader(activity, dialog)
                            } else {
                                AppUtils.hideLoader(activity, dialog)
                            }
                        }

                        override fun onFailure(call: Call<MessageModel>, t: Throwable) {
                            AppUtils.hideLoader(activity, dialog)
                            AppUtils.toast(
                                activity,
                                activity.getString(R.string.please_Check_Internet)
                            )
                        }
                    })
                }


            }
        }

        return binding.root
    }


    /**
     * Shows data fetched elsewhere. The image argument is a path appended to the fixed base URL,
     * and onlineStatus must not be null, because the !! would throw. For example, 0 shows the
     * offline icon and 1 shows the online one.
     */
    fun loadData(image: String, tailorName: String, onlineStatus: Int?) {

        Log.e(TAG, "loadData Call image " + image)

        binding.tailorName.text = tailorName
        Glide.with(activity)
            .load("http://api.tailorshop.example/" + image) // image url
            .into(binding.profileImg); // imageview object
        // Stored in the shared status, so the next tap on the status icon requests the opposite
        // value.
        status = onlineStatus!!
        if (status == 0) {
            binding.imgStatus.setImageResource(R.drawable.ic_offline)
        } else {
            binding.imgStatus.setImageResource(R.drawable.ic_online)
        }

    }

    /**
     * Sends the requested status as a string, so 1 becomes "1". The icon and status change only
     * after the server accepts, so a failed call leaves both as they were and the next tap asks
     * for the same value again.
     */
    private fun setStatusApi(activestatus: Int) {
        AppUtils.showLoader(activity, dialog)
        val jsonObject = JsonObject()
        jsonObject.addProperty(
            "tailor_id",
            AppPref.getInstance(activity).userID
        )

        jsonObject.addProperty("online_status", "" + activestatus)
        jsonObject.addProperty("language", AppUtils.getLang(activity))

        ApiClient.getapiService().setStatus(jsonObject).enqueue(object :
            Callback<MessageModel> {
            override fun onResponse(
                call: Call<MessageModel>,
                response: Response<MessageModel>
            ) {
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body.code != null && body.code == 200 && body.status == true) {
                        AppUtils.toast(activity, body.message)
                        if (activestatus == 0) {
                            binding.imgStatus.setImageResource(R.drawable.ic_offline)
                        } else {
                            binding.imgStatus.setImageResource(R.drawable.ic_online)
                        }
                        // Updated after the icon so the stored value matches what is on screen.
                        status = activestatus

                        AppUtils.hideLoader(activity, dialog)
                    } else {
                        AppUtils.toast(activity, body.message)
                        AppUtils.hideLoader(activity, dialog)
                    }
                } else {
                    AppUtils.hideLoader(activity, dialog)
                }
            }

            override fun onFailure(call: Call<MessageModel>, t: Throwable) {
                AppUtils.toast(
                    activity,
                    activity.getString(R.string.please_Check_Internet)
                )
                AppUtils.hideLoader(activity, dialog)
            }
        })
    }


    /**
     * Builds the share link locally from the tailor id, with no network call, then opens the
     * system share sheet. The Android and iOS parameters name the package a tapping device should
     * open.
     */
    private fun dynamicLink() {
        AppUtils.showLoader(activity, dialog)

        // The tailor id is placed in the link path, so whoever opens the link is taken to this
        // tailor.
        val dynamicLink =
            FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://links.tailorshop.example/tailor=" + AppPref.getInstance(activity).userID))
                .setDomainUriPrefix("https://links.tailorshop.example/")
                .setAndroidParameters(
                    DynamicLink.AndroidParameters.Builder(
                        "com.example.customer"
                    )
                        .build())
                .setIosParameters(
                    DynamicLink.IosParameters.Builder("com.example.customer.ios")
                        .build())
                .buildDynamicLink()

        val dynamicLinkUri: Uri = dynamicLink.uri
        Log.e("dynamicLinkUri", "" + dynamicLinkUri.toString())
        // The share sheet opens only for a non-empty URI; either way the loader shown above is
        // hidden before returning.
        if (dynamicLinkUri.toString() != "") {

            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                activity.getString(R.string.dynamic_share)
                        + " \n " + dynamicLinkUri
            )
            startActivity(Intent.createChooser(shareIntent, "Share"))

            AppUtils.hideLoader(activity, dialog)
        } else {
            AppUtils.hideLoader(activity, dialog)
        }
    }


    /**
     * Uploads a picked image as multipart form data. The Uri's path is read as a local file path,
     * which fits the file Uris the picker returns.
     */
    fun setProfileAPi(fileUri: Uri?) {
        AppUtils.showLoader(activity, dialog)

        val file = File(fileUri?.path)
        val requestBody = RequestBody.create(MediaType.parse("image/*"), file)
        // The server receives the part under the field name "filename", with a generated name
        // rather than the original file name.
        val filePart =
            MultipartBody.Part.createFormData(
                "filename",
                AppUtils.generateImageName(),
                requestBody
            )
        // The id and language go as plain-text parts next to the file part.
        val tailorId = RequestBody.create(
            MediaType.parse("text/plain"),
            AppPref.getInstance(activity).userID
        )
        val language =
            RequestBody.create(MediaType.parse("text/plain"), AppUtils.getLang(activity))
        Log.e(TAG, "img " + filePart)
        ApiClient.getapiService().setProfile(filePart, tailorId, language)
            .enqueue(object : Callback<MessageModel> {
                override fun onResponse(
                    call: Call<MessageModel>,
                    response: Response<MessageModel>
                ) {
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body.code != null && body.code == 200 && body.status == true) {
                            // On success the local file is shown here and in MainActivity.img4, so
                            // nothing is downloaded again.
                            binding.profileImg.setImageURI(fileUri)
                            MainActivity.img4.setImageURI(fileUri)
                            AppUtils.toast(activity, "" + body.message)
                            AppUtils.hideLoader(activity, dialog)

                        } else {
                            AppUtils.toast(activity, "" + body.message)
                            AppUtils.hideLoader(activity, dialog)
                        }
                    } else {
                        AppUtils.hideLoader(activity, dialog)
                    }
                }

                override fun onFailure(call: Call<MessageModel>, t: Throwable) {
                    AppUtils.toast(
                        activity,
                        activity.getString(R.string.please_Check_Internet)
                    )
                    AppUtils.hideLoader(activity, dialog)
                }
            })
    }


    private fun initial() {
        // Created first, because the status handler below and every request use this loader.
        dialog = AppUtils.getProcess(activity)

        // Tab titles, in this order: about, fabric, gallery, pricing.
        val listfrag = ArrayList<String>()
        listfrag.add(getString(R.string.about))
        listfrag.add(getString(R.string.fabric))
        listfrag.add(getString(R.string.gallery))
        listfrag.add(getString(R.string.pricing))

        val adapter = TabAdapter(childFragmentManager, listfrag)
        binding.viewpager.adapter = adapter
        binding.tab.setupWithViewPager(binding.viewpager)
        // With four tabs, keeping three pages on each side of the current one keeps every tab
        // loaded while the user switches.
        binding.viewpager.offscreenPageLimit = 3

        // Toggles the tailor's online status on the server
        binding.imgStatus.setOnClickListener {
            // With no network the tap is ignored, with no message shown.
            if (AppUtils.isNetworkConnected(activity)) {
                // A status of 0 requests 1, and any other value requests 0.
                if (status == 0) {
                    setStatusApi(1)
                } else {
                    setStatusApi(0)
                }
            }
        }

        binding.imgMenu.setOnClickListener {
            // Opens or closes the drawer held by MainActivity.
            AppUtils.toggleDrawer(MainActivity.drawer)
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host context is not an Activity; storing it here gives the later
        // lifecycle calls a ready reference.
        activity = context as Activity
    }

}
