/*
 * Shows a fixed partner terms text, written as inline HTML, on a data-bound screen whose action
 * bar offers an up arrow that closes it. onCreate inflates the layout through DataBindingUtil,
 * which fills the binding field that every later view access reads. It then sets the action-bar
 * title and up arrow, and parses the HTML string into the tv view. A tap on the up arrow reaches
 * onOptionsItemSelected, which finishes the activity.
 */
package com.talrera.tailor.activitys

import android.os.Bundle
import android.text.Html
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.talrera.tailor.R
import com.talrera.tailor.databinding.ActivityAboutUsBinding

class AboutUsActivity : AppCompatActivity() {
    /**
     * lateinit, so any read before the assignment in onCreate throws
     * UninitializedPropertyAccessException rather than returning null.
     */
    private lateinit var binding: ActivityAboutUsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This call both sets the content view and returns the generated binding, so it has to run
        // before the binding.tv assignment below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us)
        // The safe call means that if the activity's theme provides no action bar, the title and
        // up arrow are skipped without error.
        supportActionBar?.title = getString(R.string.about_us)
        // Showing the up arrow is what makes taps arrive as android.R.id.home in
        // onOptionsItemSelected; without this line that branch is never reached.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)



        // The b tags become bold spans and each br becomes a line break. Runs of plain whitespace,
        // including the leading spaces in some pieces, collapse as in HTML, so paragraph gaps come
        // only from the br pairs. The concatenated literals are joined with nothing between them,
        // so any space needed between two pieces must sit inside one of the literals.
        binding.tv.text = Html.fromHtml(
            "  <b>Seamwise and our Partners</b> <br/><br/>" +
                    " This document details the terms and conditions of becoming an Seamwise partner. Expectations, responsibility and liabilities are all " +
                    "mentioned in the document. Wherever the word ‘Partner’ is used, it would refer to tailor shops who want to join Seamwise platform as third-party vendors." +


                    "<br/><br/><b> Responsibilities of Seamwise </b><br/><br/>" +
                    " 1. Seamwise acts as an intermediary between the tailor shops and the customer.<br/><br/>" +
                    "2. Seamwise provides a website and mobile application and all technology behind the service.<br/><br/>" +
                    "3. It is Seamwise’s responsibility to maintain and develop this technology as they see fit.<br/><br/>" +
                    "4. It is Seamwise’s responsibility to carry out marketing activities on behalf of all partners.<br/><br/>" +
                    "5. However, the marketing budget and marketing activities are at the discretion of Seamwise and will vary.<br/><br/>" +
                    "6.  Partners may be involved in marketing activities under Seamwise terms and conditions. These might include special offers, discounts etc. throughout the year - Our partners will need to work with us.<br/><br/>" +
                    "7. Seamwise will provide a completely transparent rating system for customers, so they can leave a feedback on their experience.<br/><br/>" +
                    "8. This rating system will be unbiased and will give a chance for our partners to provide excellent service and ensure more sales.<br/><br/>" +
                    "9. In order to maintain quality, Seamwise will provide its own fabric that must be used on all orders received through the app.A violation of this will lead to immediate termination of the contract or legal action.<br/><br/>" +
                    "10. There are 3 fabric options to choose from, Expert, Elegant and Stylish. <br/><br/>" +
                    "11. When you sign as a partner with us, you will need to buy at least 1 roll of each quality through our approved vendor." +
                    "<br/><br/>12. Seamwise does not take any responsibility for delivery of goods and transport costs<br/><br/>" +
                    "13. Seamwise will provide logos and fabric, our tailor partners will have to stitch uniforms and ask their tailors to wear them whenever they go to meet a customer.<br/><br/>" +
                    "14. These seamwise approved uniforms must be worn by tailors who visit customers. This is a must and non-negotiable.<br/><br/>" +
                    "15. Seamwise might also provide window stickers and other marketing material to be displayed in your shops. Our partners will " +
                    "have to abide by them.<br/><br/>" +
                    "16. If from time-to-time , Seamwise will conduct holiday deals, coupons and discounts. We expect all partners to abide by these and ensure that all of us can work together to increase sales and maintain the perfect user experience.<br/><br/>" +
                    "17. If a customer selects a digital payment method e.g. debit card, Seamwise will release the payment within 14 days.<br/><br/>" +
                    "18. Seamwise is not liable for any damages, losses, problems, health related issues etc. caused by the use of the mobile app .<br/><br/>" +
                    "19. Seamwise has the right to cancel this agreement any time, if they find that the partner has violated the agreement and broken any rule. Seamwise also reserves the right to cancel this agreement without any further notice.<br/><br/>" +
                    "20. If the tailor shops want to cancel the agreement, they shall submit their request 60 days in advance as notice period and " +
                    "they shall remain serving Seamwise customer as per the high standards we require of them.A violation of this might result in legal action.<br/><br/>" +
                    "21. From time to time, Seamwise will conduct sudden audits on our partners on partners. The idea here is to keep a check to ensure the partner is following our guidelines and maintaining quality. Seamwise partner should instantly respond to Quality assurance requirements and provide needed information immediately. Our Goal is to keep fair competition among all partners and maintain Seamwise quality standards. The aim is to build a reputation for Seamwise partners as the best in the business.<br/><br/>" +
                    "22. If the partner has violates " +
                    "our agreement, such as changing fabric quality, not using Seamwise branding, found violated the agreement such as changing fabric selected by consumer,using unapproved specs or not using Seamwise branded uniforms ,any of these violations may lead to the cancellation of the agreement." +
                    "<br/><br/>23. In case of a legal dispute, both parties agree to manage the issue out of court. If a dispute is still not resolved, both parties agree to consult appropriate local legal authorities."
        )


    }

    /**
     * Only the up arrow gets its own handling here; every other menu item goes straight to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the platform id the action bar gives its up arrow, not an id from
        // this app's resources.
        if (item.getItemId() == android.R.id.home) {
            // finish only schedules the activity to close. It does not return early, so control
            // still falls through to the super call.
            finish()
        }
        // The superclass result is returned for the up arrow as well as for other items, so this
        // method never reports the up tap as handled by returning true itself.
        return super.onOptionsItemSelected(item)
    }
}
