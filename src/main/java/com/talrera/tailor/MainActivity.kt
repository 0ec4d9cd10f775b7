/*
 * Runs the main screen: a navigation host switched by a four-tab bottom bar, a side drawer menu
 * that opens other screens, and a profile header filled from the server. onCreate applies the
 * language, binds the layout, builds the progress dialog and drawer menu in initial(), and wires
 * the tab clicks and a destination listener that both go through onBottonChange, so the
 * highlighted tab follows navigation. It then acts on a USER_ID intent extra, requests the profile
 * and checks for an app update. The getProfile callback stores the shop name, subscription status
 * and VAT rate in companion fields, and it may close the screen or open an alert screen depending
 * on the account status.
 */
package com.talrera.tailor

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.cloudist.acplibrary.ACProgressConstant
import cc.cloudist.acplibrary.ACProgressFlower
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.talrera.tailor.activitys.AboutUsActivity
import com.talrera.tailor.activitys.AlertActivity
import com.talrera.tailor.activitys.ChangeLangActivity
import com.talrera.tailor.activitys.ContactUSActivity
import com.talrera.tailor.activitys.HistoryActivity
import com.talrera.tailor.activitys.LoginActivity
import com.talrera.tailor.activitys.NotificationActivity
import com.talrera.tailor.activitys.OrdersListFragment
import com.talrera.tailor.activitys.PrivacyPolicyActivity
import com.talrera.tailor.activitys.RequestFragment
import com.talrera.tailor.activitys.ReviewsActivity
import com.talrera.tailor.activitys.SettingActivity
import com.talrera.tailor.activitys.TermConditionActivity
import com.talrera.tailor.adapter.SideMenuAdapter
import com.talrera.tailor.beans.MenuModel
import com.talrera.tailor.beans.ProfileModel
import com.talrera.tailor.databinding.ActivityMainBinding
import com.talrera.tailor.store.ApiClient
import com.talrera.tailor.store.AppPref
import com.talrera.tailor.store.AppUpdate
import com.talrera.tailor.store.AppUtils
import com.squareup.picasso.Picasso
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MainActivity : AppCompatActivity() {
    /**
     * Progress dialog built in initial(). Its only shown dismissal is the success path of
     * getProfile.
     */
    lateinit var dialog : ACProgressFlower
    val activity = this
    private val TAG = "MainActivity "
    /**
     * Bottom-bar views: li1-li4 are the tab containers, img1-img3 are their icons and tv1-tv4 are
     * their labels, all restyled together by onBottonChange.
     */
    private lateinit var li1: LinearLayout
    private lateinit var li2: LinearLayout
    private lateinit var li3: LinearLayout
    private lateinit var li4: LinearLayout
    private lateinit var img1: ImageView
    private lateinit var img2: ImageView
    private lateinit var img3: ImageView

    private lateinit var tv1: TextView
    private lateinit var tv2: TextView
    private lateinit var tv3: TextView
    private lateinit var tv4: TextView
    /**
     * These fields live on the class, not on an instance, so each new MainActivity overwrites them
     * and they can be read without a reference to the activity.
     */
    companion object {
        /**
         * Set from the profile response. It stays 0 until getProfile succeeds.
         */
        var SUBSTATUS = 0
        var SHOPNAME = ""
        /**
         * Whole-number VAT rate taken from the profile. It keeps its previous value when the
         * server sends null or empty text.
         */
        var vatTax = 0
        /**
         * Must be assigned before initial() runs, because initial() reads binding.imgback and
         * binding.rcyMenu.
         */
        lateinit var binding: ActivityMainBinding
        lateinit var drawer: DrawerLayout
        lateinit var img4: ImageView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, before the layout is set and before initial() loads string
        // resources for the menu and dialogs.
        AppUtils.changeLanguage(activity)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_main)
        // Needs the layout set on the line above, because it looks up drawer_layout and the bound
        // views.
        initial()
        li1 = findViewById(R.id.li1)
        li2 = findViewById(R.id.li2)
        li3 = findViewById(R.id.li3)
        li4 = findViewById(R.id.li4)
        img1 = findViewById(R.id.img1)
        img2 = findViewById(R.id.img2)
        img3 = findViewById(R.id.img3)
        img4 = findViewById(R.id.img4)
        tv1 = findViewById(R.id.tv1)
        tv2 = findViewById(R.id.tv2)
        tv3 = findViewById(R.id.tv3)
        tv4 = findViewById(R.id.tv4)
        // Each tab highlights itself and then navigates. The destination listener below also fires
        // for the new destination and applies the same highlight again.
        li1.setOnClickListener {
            onBottonChange("1")
            findNavController(R.id.nav_host_fragment).navigate(R.id.dashboardFragment)
        }
        li2.setOnClickListener {
            onBottonChange("2")
            findNavController(R.id.nav_host_fragment).navigate(R.id.homeVisitFragment)
        }
        li3.setOnClickListener {
            onBottonChange("3")
            findNavController(R.id.nav_host_fragment).navigate(R.id.shopVisitFragment)
        }
        li4.setOnClickListener {
            onBottonChange("4")
            findNavController(R.id.nav_host_fragment).navigate(R.id.homeFragment)
        }
        // Matches on the destination's label text, so the bar also tracks back-stack pops and
        // navigation started elsewhere. A label not listed here leaves the bar as it was.
        findNavController(R.id.nav_host_fragment).addOnDestinationChangedListener { controller, destination, arguments ->
            when(destination.label){
                "DashboardFragment"->{
                    onBottonChange("1")
                }
                "HomeVisit"->{
                    onBottonChange("2")
                }
                "ShopVisit"->{
                    onBottonChange("3")
                }
                "Home"->{
                    onBottonChange("4")
                }

            }

        }
        // A USER_ID extra of "2" or "3" opens the home-visit or shop-visit tab. Any other value,
        // or no extra, keeps the start destination.
        if (intent!=null&&intent.getStringExtra("USER_ID") != null) {
            val userId = intent.getStringExtra("USER_ID")
            // Defaults to false when absent. It is passed to the target fragment under the key
            // "acti".
            val active = intent.getBooleanExtra("active",false)
            when (userId) {
                "2" -> {
                    onBottonChange("2")
                    val args = Bundle()
                    args.putBoolean("acti",active)
                    findNavController(R.id.nav_host_fragment).navigate(R.id.homeVisitFragment, args)
                }
                "3" ->{
                    onBottonChange("3")
                    val args = Bundle()
                    args.putBoolean("acti",active)
                    findNavController(R.id.nav_host_fragment).navigate(R.id.shopVisitFragment, args)
                }
            }
        }
        // Both calls come after the UI is wired, because the profile callback writes into binding
        // views and img4.
        getProfile()
        AppUpdate().checkUpdate(activity)
    }

    private fun initial(){
        dialog = ACProgressFlower.Builder(activity)
            .direction(ACProgressConstant.DIRECT_CLOCKWISE)
            .text(getString(R.string.pleasewait))
            .textSize(20)
            .themeColor(Color.WHITE)
            .fadeColor(Color.GRAY).build()
        // The spinner cannot be dismissed by tapping outside it.
        dialog.setCanceledOnTouchOutside(false)
        Log.e(TAG,"TailorID: ${AppPref.getInstance(activity).userID}")
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        drawer = findViewById(R.id.drawer_layout)
        binding.imgback.setOnClickListener {
            closes()
        }
        // Menu entries carry string ids that are not in display order. The click handler
        // dispatches on the id rather than the position, so entries can be reordered without
        // changing what each one opens.
        val list = ArrayList<MenuModel>()
        list.add(MenuModel("12","${getString(R.string.oder)}", R.drawable.ic_exchange))
        list.add(MenuModel("11","${getString(R.string.calendar)}", R.drawable.ic_appoit))
        list.add(MenuModel("9","${getString(R.string.earring_history)}", R.drawable.ic_history))
        list.add(MenuModel("10","${getString(R.string.notification)}", R.drawable.ic_alarm))
        list.add(MenuModel("13","${getString(R.string.reviews)}", R.drawable.ic_exchange))
        list.add(MenuModel("8","${getString(R.string.change_language)}", R.drawable.ic_change_language))
        list.add(MenuModel("2","${getString(R.string.about_us)}", R.drawable.ic_about))
        list.add(MenuModel("5","${getString(R.string.setting)}", R.drawable.ic_settings))
        list.add(MenuModel("7","${getString(R.string.term_and_conditions)}", R.drawable.ic_term_conditions))
        list.add(MenuModel("3","${getString(R.string.privacy_policy)}", R.drawable.ic_privacy_policy))
        list.add(MenuModel("4","${getString(R.string.contactus)}", R.drawable.ic_help))
        list.add(MenuModel("6","${getString(R.string.logout)}", R.drawable.ic_power_button_off))
        binding.rcyMenu.layoutManager = LinearLayoutManager(activity,RecyclerView.VERTICAL,false)
        val adapter = SideMenuAdapter(list)
        binding.rcyMenu.adapter = adapter
        adapter.setOnclick(object : SideMenuAdapter.Itemclic{
            override fun onClick(pos: Int) {
                Log.e(TAG, "${list[pos].name}")
                // Every branch calls closes() first. A tap can only come from the open drawer, so
                // that call shuts it before the next screen starts.
                when (list[pos].id) {
                    "2" -> {
                        closes()
                        startActivity(Intent(activity, AboutUsActivity::class.java))
                    }
                    "3" -> {
                        closes()
                        startActivity(Intent(activity, PrivacyPolicyActivity::class.java))
                    }
                    "4" -> {
                        closes()
                        startActivity(Intent(activity, ContactUSActivity::class.java))
                    }
                    "5" -> {
                        closes()
                        startActivity(Intent(activity, SettingActivity::class.java))
                    }
                    "6" -> {
                        // Logout only shows a confirmation. Nothing is cleared until the user
                        // picks Yes.
                        closes()
                        logout()
                    }
                    "7" -> {
                        closes()
                        startActivity(Intent(activity, TermConditionActivity::class.java))
                    }
                    "8" -> {
                        closes()
                        startActivity(Intent(activity,ChangeLangActivity::class.java))
                    }
                    "9" -> {
                        closes()
                        startActivity(Intent(activity, HistoryActivity::class.java))
                    }
                    "10" -> {
                        closes()
                        startActivity(Intent(activity, NotificationActivity::class.java))
                    }
                    "13" -> {
                        closes()
                        startActivity(Intent(activity, ReviewsActivity::class.java))
                    }
                    "11" -> {
                        closes()
                        startActivity(Intent(activity, RequestFragment::class.java))
                    }
                    "12" -> {
                        closes()
                        startActivity(Intent(activity, OrdersListFragment::class.java))
                    }
                }

            }
        })
    }

    /**
     * Toggles the drawer rather than only closing it. For example, imgback opens a closed drawer
     * and closes an open one.
     */
    private fun closes(){
        if(drawer.isDrawerOpen(GravityCompat.START)){
            drawer.closeDrawer(GravityCompat.START)
        }else{
            drawer.openDrawer(GravityCompat.START)
        }
    }


    /**
     * Highlights one tab: the chosen container gets bg_red and a visible label, the others get a
     * white background and hidden labels. The chosen icon among img1-img3 is tinted white and the
     * rest _777. An unknown pos changes nothing.
     */
    private fun onBottonChange(pos: String) {
        when (pos) {
            "1" -> {
                tv1.visibility = View.VISIBLE
                tv2.visibility = View.GONE
                tv3.visibility = View.GONE
                tv4.visibility = View.GONE
                li1.setBackgroundResource(R.drawable.bg_red)
                li2.setBackgroundResource(R.color.white)
                li3.setBackgroundResource(R.color.white)
                li4.setBackgroundResource(R.color.white)
                img1.setColorFilter(ContextCompat.getColor(activity, R.color.white))
                img2.setColorFilter(ContextCompat.getColor(activity, R.color._777))
                img3.setColorFilter(ContextCompat.getColor(activity, R.color._777))
            }
            "2" -> {
                tv2.visibility = View.VISIBLE
                tv1.visibility = View.GONE
                tv3.visibility = View.GONE
                tv4.visibility = View.GONE
                li2.setBackgroundResource(R.drawable.bg_red)
                li1.setBackgroundResource(R.color.white)
                li3.setBackgroundResource(R.color.white)
                li4.setBackgroundResource(R.color.white)
                img2.setColorFilter(ContextCompat.getColor(activity, R.color.white))
                img1.setColorFilter(ContextCompat.getColor(activity, R.color._777))
                img3.setColorFilter(ContextCompat.getColor(activity, R.color._777))

            }
            "3" -> {
                tv3.visibility = View.VISIBLE
                tv2.visibility = View.GONE
                tv1.visibility = View.GONE
                tv4.visibility = View.GONE
                li3.setBackgroundResource(R.drawable.bg_red)
                li2.setBackgroundResource(R.color.white)
                li1.setBackgroundResource(R.color.white)
                li4.setBackgroundResource(R.color.white)
                img3.setColorFilter(ContextCompat.getColor(activity, R.color.white))
                img2.setColorFilter(ContextCompat.getColor(activity, R.color._777))
                img1.setColorFilter(ContextCompat.getColor(activity, R.color._777))
            }
            "4" -> {
                tv4.visibility = View.VISIBLE
                tv2.visibility = View.GONE
                tv1.visibility = View.GONE
                tv3.visibility = View.GONE
                li4.setBackgroundResource(R.drawable.bg_red)
                li2.setBackgroundResource(R.color.white)
                li1.setBackgroundResource(R.color.white)
                li3.setBackgroundResource(R.color.white)
                // For tab "4" none of img1-img3 is tinted white. img4 is never tinted here;
                // getProfile loads the profile picture into it.
                img3.setColorFilter(ContextCompat.getColor(activity, R.color._777))
                img2.setColorFilter(ContextCompat.getColor(activity, R.color._777))
                img1.setColorFilter(ContextCompat.getColor(activity, R.color._777))
            }
        }
    }

    /**
     * An open drawer takes the back press first. Only with the drawer closed does back reach the
     * default handling.
     */
    override fun onBackPressed() {
        if(drawer.isDrawerOpen(GravityCompat.START)){
            drawer.closeDrawer(GravityCompat.START)
        }else{
            super.onBackPressed()
        }
    }

    /**
     * The dialog cannot be cancelled, so only Yes or No dismisses it. No does nothing beyond
     * closing the dialog.
     */
    private fun logout(){
        val build = AlertDialog.Builder(activity)
        build.setTitle("${getString(R.string.logout)}?")
        build.setMessage("${getString(R.string.are_you_sure_want_to_logout)}")
        build.setIcon(R.drawable.app_icon)
        build.setPositiveButton("${getString(R.string.yes)}") { dialogInterface: DialogInterface, i: Int ->
            val edit = AppPref.getInstance(activity)
            // Removes the SESSION and USER_ID entries through AppPref and commits them before the
            // login screen starts.
            edit.edit()
            edit.remove("SESSION")
            edit.remove("USER_ID")
            edit.commit()
            startActivity(Intent(activity, LoginActivity::class.java))
            // Finishing keeps the user from returning here with Back once logged out.
            finish()
        }
        build.setNegativeButton("${getString(R.string.no)}") { dialogInterface: DialogInterface, i: Int ->

        }
        val dialog = build.create()
        dialog.setCancelable(false)
        dialog.show()
    }
    private fun getProfile(){
        val jsonObject = JsonObject()
        // The request body is JSON holding the stored user id as tailor_id and the current
        // language code.
        jsonObject.addProperty("tailor_id",AppPref.getInstance(activity).userID)
        jsonObject.addProperty("language",AppUtils.getLang(activity))
        // Retrofit delivers this callback on the main thread, which is what lets the code below
        // touch views directly.
        ApiClient.getapiService().getProfiledata(jsonObject).enqueue(object : Callback<ProfileModel>{
            override fun onResponse(call: Call<ProfileModel>, response: Response<ProfileModel>) {
                if(response.isSuccessful){
                    val model = response.body()!!
                    model.let {
                        // The header is filled only when the HTTP call succeeded and the body
                        // reports code 200 with status true. Any other response shows nothing and
                        // leaves the spinner untouched.
                        if(it.code == 200&&it.status == true){
                            // toString() on a null shop name gives the text "null", so SHOPNAME is
                            // never left as a null.
                            SHOPNAME = it.result?.shopName.toString()
                            val result = it.result!!
                            // 0: account deactivated, 2: show the alert screen
                            when (result.status) {
                                0 -> {
                                    val build = AlertDialog.Builder(activity)
                                    build.setTitle(getString(R.string.app_name))
                                    build.setMessage(getString(R.string.your_account_is_deactivated_by_admin))
                                    build.setIcon(R.drawable.app_icon)
                                    // The OK button closes the main screen. The code after this
                                    // block still runs and fills the header behind the dialog.
                                    build.setPositiveButton(getString(R.string.ok)) { dialogInterface: DialogInterface, i: Int ->
                                        finish()
                                    }
                                    val dialog = build.create()
                                    dialog.setCancelable(false)
                                    dialog.show()
                                }
                                // Opens AlertActivity through AppUtils. Any status other than 0 or
                                // 2 triggers neither branch.
                                2 -> {
                                    AppUtils.intent(activity,AlertActivity::class.java)

                                }
                            }
                            binding.tvName.text = result.contactName.toString()
                            // The image is scaled down to at most 150 by 150 pixels and never
                            // enlarged. The placeholder shows while it loads and the result goes
                            // into the shared img4.
                            Picasso.get().load("http://api.tailorapp.example/" + result.tailorImage).resize(150,150).onlyScaleDown()
                                .placeholder(R.drawable.dammy).into(img4)
                            // The subscription status is copied into the companion field for use
                            // outside this callback.
                            SUBSTATUS = result.subStatus!!
                            binding.tvDetails.text = "${result.contactNum} | ${result.contactEmail}"
                            // Parses only non-empty text. The value must be whole-number text, so
                            // "15" becomes 15.
                            if (result.vatTax != null && "" != result.vatTax){
                                vatTax = result.vatTax!!.toInt()
                            }
                            // Cancels the progress dialog from initial(). This line is reached
                            // only on the fully successful path.
                            dialog.cancel()
                        }
                    }
                }
            }

            // Covers network-level failures only. It logs the throwable and asks the user to check
            // the connection.
            override fun onFailure(call: Call<ProfileModel>, t: Throwable) {
                Log.e(TAG,"onFailure ${t}")
                AppUtils.toast(activity,getString(R.string.please_Check_Internet))
            }

        })
    }
}
