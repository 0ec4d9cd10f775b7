/*
 * Drives the account screens through Robolectric: login by mobile or email, signup with an address
 * picked on the map, OTP entry and resend, the SMS retriever receiver, forgot password, and
 * changing a password from settings. Acct opens each screen through its full lifecycle and then
 * idles its looper. It follows navigation by taking the Intent a screen started and opening the
 * target with that Intent, so each test moves between screens in the order the app does. Tailors
 * are created through TestBackend, and their rows are read back to check what the screens sent.
 * The login session and user id are checked through AppPref.
 */
package com.talrera.tailor

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.view.View
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.talrera.tailor.TestBackend.rows
import com.talrera.tailor.TestBackend.waitUntil
import com.talrera.tailor.activitys.*
import com.talrera.tailor.store.AppPref
import `in`.aabhasjindal.otptextview.OtpTextView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Locale

/** Screen helpers for the account tests. */
internal object Acct {
    /**
     * The activity is created, started and resumed with the optional Intent, and its main looper
     * is then advanced 100 ms so posted work and short delays run before the test touches the
     * views.
     */
    fun <T : Activity> open(cls: Class<T>, i: Intent? = null): T = Robolectric.buildActivity(cls, i).setup().get()
        .also { shadowOf(it.mainLooper).idleFor(Duration.ofMillis(100)) }
    /**
     * The matching Intent is removed from the started-activity queue, so a second call for the
     * same screen only matches a later launch.
     */
    fun started(from: Activity, cls: Class<*>): Intent {
        // The last screen started is the one the reply leads to (a screen started earlier for a result may still be listed).
        waitUntil("${cls.simpleName} started") { shadowOf(from).peekNextStartedActivity()?.component?.className == cls.name }
        return shadowOf(from).nextStartedActivity
    }
    /**
     * The target opens with exactly the Intent the app built, so it receives the app's extras.
     */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T = open(cls, started(from, cls))
    fun type(a: Activity, id: Int, text: String) = a.findViewById<TextView>(id).setText(text)
    fun click(a: Activity, id: Int) { a.findViewById<View>(id).performClick() }
    /** The toast that [act] leads to (waiting for a server reply if needed). */
    fun toast(act: () -> Unit): String {
        // The count is read before act runs, so a toast that was already shown, even one with the
        // same text, cannot satisfy the wait; the latest text is returned once at least one more
        // toast appears.
        val n = ShadowToast.shownToastCount()
        act()
        waitUntil("toast") { ShadowToast.shownToastCount() > n }
        return ShadowToast.getTextOfLatestToast()
    }
    /**
     * first throws NoSuchElementException when no tailor row has this id.
     */
    fun tailor(id: String) = rows("tailors").first { it.get("id").asString == id }
    fun pref() = AppPref.getInstance(RuntimeEnvironment.getApplication())
}

@RunWith(RobolectricTestRunner::class)
class AccountTest : AppTest() {
    private fun otpView(a: Activity) = a.findViewById<OtpTextView>(R.id.otpView)
    /**
     * Counts the receivers registered on the application whose filter handles the SMS retrieved
     * action; the OTP tests use it to check that the screen registers exactly one and removes it
     * again.
     */
    private fun smsReceivers() = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
        .count { it.intentFilter.hasAction(SmsRetriever.SMS_RETRIEVED_ACTION) }

    /**
     * The fields are filled without submitting. A user containing "@" first clicks tvother, which
     * switches to email login and hides the country code spinner.
     */
    private fun login(user: String, pass: String = "secret1"): LoginActivity = Acct.open(LoginActivity::class.java).also {
        if ("@" in user) Acct.click(it, R.id.tvother)
        Acct.type(it, R.id.etFild1, user)
        Acct.type(it, R.id.etpass, pass)
    }

    /**
     * OTPActivity opens with the same extras LoginActivity sends: the +966 code, the tailor's
     * contact number as ID, its id as USER_ID, and Types, which is empty unless given.
     */
    private fun otpScreen(t: com.google.gson.JsonObject, types: String = "") = Acct.open(OTPActivity::class.java,
        Intent().putExtra("code", "+966").putExtra("ID", t.get("contact_num").asString)
            .putExtra("USER_ID", t.get("id").asString).putExtra("Types", types))

    @Test
    fun logInByMobileLandsOnMain() {
        val t = TestBackend.newTailor("510000001")
        val login = login("510000001")
        // For a verified account with the right password, submitting starts MainActivity, stores
        // the session and user id, and finishes the login screen.
        Acct.click(login, R.id.imgNext)
        Acct.started(login, MainActivity::class.java)
        assertTrue(Acct.pref().userSesson)
        assertEquals(t.get("id").asString, Acct.pref().userID)
        assertTrue(login.isFinishing)
    }

    @Test
    fun loginChecksItsInputAndSendsAnUnverifiedAccountToOtp() {
        val t = TestBackend.newTailor("510000002", verified = false)
        // The eight-digit number is rejected as an invalid mobile.
        val login = login("51000000", "secret1")
        val s = { id: Int -> login.getString(R.string.enter_valid) + login.getString(id) }
        assertEquals(s(R.string.mobile), Acct.toast { Acct.click(login, R.id.imgNext) })
        // With the second country code selected, even the nine-digit number is rejected, so the
        // accepted length depends on the selected code.
        login.findViewById<Spinner>(R.id.spcode).setSelection(1)
        Acct.type(login, R.id.etFild1, "510000002")
        assertEquals(s(R.string.mobile), Acct.toast { Acct.click(login, R.id.imgNext) })
        login.findViewById<Spinner>(R.id.spcode).setSelection(0)
        // A five-character password fails the six-character minimum.
        Acct.type(login, R.id.etpass, "12345")
        assertEquals(login.getString(R.string.min_6_password), Acct.toast { Acct.click(login, R.id.imgNext) })
        // wrong1 passes the local checks, so this message comes from the server reply.
        Acct.type(login, R.id.etpass, "wrong1")
        assertEquals("Invalid username or password", Acct.toast { Acct.click(login, R.id.imgNext) })
        Acct.click(login, R.id.tvother)
        assertEquals(View.GONE, login.findViewById<View>(R.id.spcode).visibility)
        // An email without a domain suffix is rejected.
        Acct.type(login, R.id.etFild1, "510000002@shop")
        Acct.type(login, R.id.etpass, "secret1")
        assertEquals(s(R.string.email), Acct.toast { Acct.click(login, R.id.imgNext) })
        Acct.type(login, R.id.etFild1, "510000002@shop.test")
        // The account is unverified, so login leads to OTPActivity instead of main. The mobile
        // number is passed as ID even though login used the email, and no session is stored.
        Acct.click(login, R.id.imgNext)
        val otp = Acct.started(login, OTPActivity::class.java)
        assertEquals(listOf("+966", "510000002", t.get("id").asString, ""),
            listOf("code", "ID", "USER_ID", "Types").map { otp.getStringExtra(it) })
        assertFalse(Acct.pref().userSesson)
    }

    @Test
    fun signUpWithAddressFromTheMapLeadsToOtp() {
        val login = Acct.open(LoginActivity::class.java)
        Acct.click(login, R.id.btnsignup)
        val signup = Acct.next(login, SignupActivity::class.java)
        // Tapping the address field starts MapsActivity for a result; that request is kept so the
        // result can be fed back with it.
        Acct.click(signup, R.id.etaddress)
        val pick = shadowOf(signup).nextStartedActivityForResult
        val maps = Acct.open(MapsActivity::class.java, pick.intent)
        // The shadow geocoder is given this single Address as its lookup result, which supplies
        // the line and coordinates the signup row later holds.
        shadowOf(maps.geocoder).setFromLocation(listOf(Address(Locale.US).apply {
            setAddressLine(0, "Olaya, Riyadh"); latitude = 24.7; longitude = 46.6 }))
        Acct.type(maps, R.id.etPlace, "Olaya")
        Acct.click(maps, R.id.btnSearch)
        // Confirm is enabled only once a place has been found.
        waitUntil("place found") { maps.findViewById<View>(R.id.btnConfirm).isEnabled }
        Acct.click(maps, R.id.btnConfirm)
        assertTrue(maps.isFinishing)
        // Separately built activities do not pass results to each other under Robolectric, so the
        // map's result code and Intent are delivered to signup by hand.
        shadowOf(signup).receiveResult(pick.intent, shadowOf(maps).resultCode, shadowOf(maps).resultIntent)
        assertEquals("Olaya, Riyadh", signup.findViewById<TextView>(R.id.etaddress).text.toString())
        for ((id, v) in listOf(R.id.etshopName to "Olaya Tailors", R.id.etName to "Sami", R.id.etemail to "sami@shop.test",
            R.id.etmobile to "511000001", R.id.etlicence to "L-9", R.id.etVisiting to "40", R.id.pass to "secret1",
            R.id.confirmPass to "secret1")) Acct.type(signup, id, v)
        // Choosing VAT yes is stored as vat_tax 15; the next test stores 0 for rbNo.
        signup.findViewById<RadioButton>(R.id.rbYes).isChecked = true
        Acct.click(signup, R.id.chBox)
        Acct.click(signup, R.id.imgNext)
        val otp = Acct.started(signup, OTPActivity::class.java)
        // The new tailor is taken as the last row, and otp_status stays 0 until the OTP is
        // verified.
        val t = rows("tailors").last()
        assertEquals(t.get("id").asString, otp.getStringExtra("USER_ID"))
        assertEquals("+966 511000001", otp.let { it.getStringExtra("code") + " " + it.getStringExtra("ID") })
        assertEquals(listOf("Olaya Tailors", "Olaya, Riyadh", "24.7", "46.6", "15", "0"),
            "shop_name,address,latitude,longitude,vat_tax,otp_status".split(",").map { t.get(it).asString })
    }

    @Test
    fun signUpNamesTheFirstMissingField() {
        val signup = Acct.open(SignupActivity::class.java)
        // Each expected message joins two strings; a null second part adds nothing.
        val g = { a: Int, b: Int? -> signup.getString(a) + (b?.let { signup.getString(it) } ?: "") }
        val mobile = g(R.string.enter_valid, R.string.mobile)
        // Each pair holds the toast expected in the current state and the field to fill next, in
        // the order the form checks them. The mobile number appears twice because the eight-digit
        // value is still invalid and only nine digits pass.
        val steps = listOf(
            g(R.string.shop_name, R.string.cant_empty) to (R.id.etshopName to "S"),
            g(R.string.full_name, R.string.cant_empty) to (R.id.etName to "N"),
            g(R.string.enter_valid, R.string.email) to (R.id.etemail to "n@shop.test"),
            mobile to (R.id.etmobile to "51100000"),
            mobile to (R.id.etmobile to "511000002"),
            g(R.string.address, R.string.cant_empty) to (R.id.etaddress to "Riyadh"),
            g(R.string.licenceno, R.string.cant_empty) to (R.id.etlicence to "L"),
            g(R.string.visiting_charges_cant_be_empty, null) to (R.id.etVisiting to "40"),
            g(R.string.please_select_vat, null) to (R.id.rbNo to ""),
            g(R.string.min_6_password, null) to (R.id.pass to "secret1"),
            g(R.string.please_enter_same_confirm_password, null) to (R.id.confirmPass to "secret1"),
            g(R.string.term_and_conditions, null) to (R.id.chBox to ""))
        for ((msg, fill) in steps) {
            assertEquals(msg, Acct.toast { Acct.click(signup, R.id.imgNext) })
            // An empty value means the view is clicked, such as the radio button or the terms
            // checkbox, instead of having text typed into it.
            if (fill.second == "") Acct.click(signup, fill.first) else Acct.type(signup, fill.first, fill.second)
        }
        Acct.click(signup, R.id.imgNext)
        Acct.started(signup, OTPActivity::class.java)
        assertEquals("0", rows("tailors").last().get("vat_tax").asString)
    }

    @Test
    fun otpVerifiesAfterAResendAndLogsIn() {
        val t = TestBackend.newTailor("512000001", verified = false)
        val otp = otpScreen(t)
        val resend = otp.findViewById<TextView>(R.id.tvResend)
        // Resend stays disabled while its countdown runs.
        assertFalse(resend.isEnabled)
        assertEquals(otp.getString(R.string.enter_valid_otp), Acct.toast { Acct.click(otp, R.id.btnverify) })
        // This picks a code guaranteed to differ from the tailor's stored OTP, so the server
        // rejects it.
        otpView(otp).setOTP(if (t.get("otp").asString == "0000") "1111" else "0000")
        assertEquals("Invalid OTP", Acct.toast { Acct.click(otp, R.id.btnverify) })
        // Advancing 61 seconds runs out the countdown, which enables resend and sets its text to
        // resend_otp.
        shadowOf(otp.mainLooper).idleFor(Duration.ofSeconds(61))
        assertTrue(resend.isEnabled)
        assertEquals(otp.getString(R.string.resend_otp), resend.text.toString())
        assertEquals("An OTP was sent to your mobile", Acct.toast { resend.performClick() })
        // A successful resend disables the link again.
        assertFalse(resend.isEnabled)
        // t is the backend's live row, so it holds the code the resend stored and afterwards shows
        // otp_status set to 1.
        otpView(otp).setOTP(t.get("otp").asString)
        Acct.click(otp, R.id.btnverify)
        Acct.started(otp, MainActivity::class.java)
        assertEquals(1, t.get("otp_status").asInt)
        assertEquals(t.get("id").asString, Acct.pref().userID)
        assertTrue(Acct.pref().userSesson && otp.isFinishing)
    }

    @Test
    fun retrievedSmsFillsTheCodeAndTheReceiverIsRemoved() {
        val t = TestBackend.newTailor("512000002", verified = false)
        val otp = otpScreen(t)
        // Opening the OTP screen registers one SMS receiver, and a resend does not add a second
        // one.
        assertEquals(1, smsReceivers())
        shadowOf(otp.mainLooper).idleFor(Duration.ofSeconds(61))
        Acct.toast { Acct.click(otp, R.id.tvResend) }
        assertEquals(1, smsReceivers())
        // The broadcast carries a success status and the message the way the SMS retriever
        // delivers it; the screen takes the four-digit code from the text.
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> 4821 is your verification code"))
        shadowOf(otp.mainLooper).idle()
        assertEquals("4821", otpView(otp).otp)
        // Once the code arrives, resend is hidden and the receiver is unregistered.
        assertEquals(View.GONE, otp.findViewById<View>(R.id.tvResend).visibility)
        assertEquals(0, smsReceivers())
        // A second screen built from the same Intent registers its own receiver.
        val again = Robolectric.buildActivity(OTPActivity::class.java, otp.intent).setup()
        assertEquals(1, smsReceivers())
        // The 61 seconds pass while this screen is stopped, and resend is enabled once it is
        // restarted and resumed.
        again.pause().stop()
        shadowOf(otp.mainLooper).idleFor(Duration.ofSeconds(61))
        again.restart().resume()
        assertTrue(again.get().findViewById<View>(R.id.tvResend).isEnabled)
        // Destroying the screen leaves no receiver registered.
        again.pause().stop().destroy()
        assertEquals(0, smsReceivers())
    }

    @Test
    fun forgotPasswordSetsANewOneAndLogsIn() {
        val t = TestBackend.newTailor("513000001")
        val login = login("513000001")
        Acct.click(login, R.id.tvforget)
        // The forgot-password launch carries the tailor's current OTP in Types, not an empty
        // string.
        val otp = Acct.started(login, OTPActivity::class.java)
        assertEquals(t.get("otp").asString, otp.getStringExtra("Types"))
        val screen = Acct.open(OTPActivity::class.java, otp)
        shadowOf(screen.mainLooper).idleFor(Duration.ofSeconds(61))
        Acct.click(screen, R.id.tvResend)
        // The link turns disabled again once the resend reply arrives, so the code read from t
        // afterwards is the new one.
        waitUntil("new otp") { !screen.findViewById<View>(R.id.tvResend).isEnabled }
        otpView(screen).setOTP(t.get("otp").asString)
        Acct.click(screen, R.id.btnverify)
        // In this flow verification leads to ChangePassActivity instead of main, and the used OTP
        // is cleared to an empty string.
        val change = Acct.next(screen, ChangePassActivity::class.java)
        assertEquals("", t.get("otp").asString)
        // The spaces are trimmed before the length check, so this counts as five characters and is
        // rejected.
        Acct.type(change, R.id.etpass, " 12345 ")
        assertEquals(change.getString(R.string.please_enter_6_digit_password), Acct.toast { Acct.click(change, R.id.btndone) })
        Acct.type(change, R.id.etpass, "newpass1")
        Acct.click(change, R.id.btndone)
        Acct.started(change, MainActivity::class.java)
        // The password is stored as typed, with no hashing, in the backend row.
        assertEquals("newpass1", t.get("password").asString)
        assertEquals(t.get("id").asString, Acct.pref().userID)
        assertTrue(Acct.pref().userSesson)
    }

    @Test
    fun forgotPasswordNeedsARegisteredMobile() {
        // Seven digits fail the mobile check before any lookup.
        val login = login("5130000")
        val s = login.getString(R.string.enter_valid) + login.getString(R.string.mobile)
        assertEquals(s, Acct.toast { Acct.click(login, R.id.tvforget) })
        Acct.type(login, R.id.etFild1, "513999999")
        // A well-formed but unknown number gets the server's message, and no screen is started.
        assertEquals("This mobile number is not registered", Acct.toast { Acct.click(login, R.id.tvforget) })
        assertNull(shadowOf(login).nextStartedActivity)
        Acct.click(login, R.id.tvother)
        // In email mode, forgot password asks the user to log in by mobile.
        assertEquals(login.getString(R.string.login_from_mobile), Acct.toast { Acct.click(login, R.id.tvforget) })
    }

    @Test
    fun changePasswordFromTheDrawerSettings() {
        val t = TestBackend.newTailor("514000001")
        // The session is stored directly, so main opens already logged in.
        TestBackend.logIn(RuntimeEnvironment.getApplication(), t)
        val main = Acct.open(MainActivity::class.java)
        MainScreenTest.drawerRow(main, R.string.setting)
        val settings = Acct.next(main, SettingActivity::class.java)
        Acct.click(settings, R.id.tvChangePass)
        val pw = Acct.next(settings, NewPasswordActivity::class.java)
        // With the trailing space trimmed only five characters remain, so the length message is
        // shown.
        Acct.type(pw, R.id.tvnewpass, "abc12 ")
        assertEquals(pw.getString(R.string.enter_6_digit_password), Acct.toast { Acct.click(pw, R.id.btn) })
        Acct.type(pw, R.id.tvnewpass, "abc123")
        Acct.type(pw, R.id.tvconpass, "abc124")
        assertEquals(pw.getString(R.string.please_enter_same_confirm_password), Acct.toast { Acct.click(pw, R.id.btn) })
        // The leading space is trimmed before the fields are compared, so this matches abc123.
        Acct.type(pw, R.id.tvconpass, " abc123")
        // Waiting for the reply toast ensures the server has stored the new password before the
        // check.
        Acct.toast { Acct.click(pw, R.id.btn) }
        assertEquals("abc123", t.get("password").asString)
        assertTrue(pw.isFinishing)
    }
}
