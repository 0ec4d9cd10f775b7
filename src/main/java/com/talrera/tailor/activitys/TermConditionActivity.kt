/*
 * Shows partner terms and conditions in English or Arabic and turns the closing "Refund
 * conditions" phrase into a tappable blue link. The language comes from comparing the value of
 * AppUtils.getLang with "en". onCreate inflates the layout through data binding, sets up the
 * action bar, picks the body string and the matching link phrase, and fixes the text direction. It
 * then attaches a ClickableSpan and a ForegroundColorSpan, both starting at the last occurrence of
 * the phrase and running to the end of the body. The body strings are property initializers, so
 * they exist before onCreate reads them even though they are declared below it.
 */
package com.talrera.tailor.activitys

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.talrera.tailor.R
import com.talrera.tailor.databinding.ActivityTermConditionBinding
import com.talrera.tailor.store.AppUtils

/**
 * Each onCreate rebuilds the text and spans from scratch, and nothing is written to or read from
 * savedInstanceState, so a recreated instance repeats the whole setup.
 */
class TermConditionActivity : AppCompatActivity() {
    /**
     * Generated binding for activity_term_condition. Being lateinit, it is usable only after the
     * setContentView call in onCreate, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityTermConditionBinding
    /**
     * Holds the same object as this, captured when the instance is constructed, and is passed
     * wherever an Activity or Context argument is expected.
     */
    private val activity: Activity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        // The result of this first call is discarded, and the call runs before super.onCreate and
        // before any view is inflated, so any effect it has takes place ahead of layout inflation.
        AppUtils.getLang(activity)
        super.onCreate(savedInstanceState)
        // DataBindingUtil inflates the layout, installs it as the content view and returns the
        // binding. binding.tv is the TextView that receives the terms below.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_term_condition)
        // The action bar may be absent, so the safe call skips both the title and the up-arrow
        // setup in that case instead of throwing.
        supportActionBar?.title = getString(R.string.term_and_conditions)
        // Taps on the up arrow enabled here reach onOptionsItemSelected as android.R.id.home.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val toHighlight : String = if (AppUtils.getLang(activity) == "en") {
            "Refund conditions"
        } else {
            "\u00a0شروط رد الأموال"
        }
        val tv = binding.tv
        // Direction is set explicitly rather than inferred. The Arabic text begins with the Latin
        // word talreRa, so first-strong-character detection would lay it out left to right.
        tv.textDirection =
            if (AppUtils.getLang(activity) == "en") View.TEXT_DIRECTION_LTR else View.TEXT_DIRECTION_RTL

        // newSpannable wraps the chosen String in a new Spannable object. Spans are attached to
        // that object, not to the en or ar strings, so every onCreate starts from plain text.
        val spannable = Spannable.Factory.getInstance().newSpannable(
            if (AppUtils.getLang(activity) == "en") en
            else ar
        )
        // Anonymous ClickableSpan whose onClick runs only because LinkMovementMethod is installed
        // on the TextView further down; without it a tap inside the span range does nothing.
        val clickable = object : ClickableSpan() {
            // If no installed app can handle the VIEW intent, startActivity throws
            // ActivityNotFoundException, and nothing here catches it.
            override fun onClick(view: View) {
                    // ACTION_VIEW with an https Uri: the system
                    // resolves a browser or an app registered for that link.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://docs.google.com/spreadsheets/d/SPREADSHEET_ID/edit#gid=0")
                        )
                    )
            }
        }

        // The refund link runs from the last occurrence of the link text to the end of the terms
        spannable.setSpan(
            clickable,
            spannable.lastIndexOf(toHighlight),
            spannable.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Colors the same range blue. lastIndexOf is evaluated again but returns the same index,
        // because the text has not changed between the two calls. Worked example: the English body
        // ends with the 17 characters "Refund conditions" plus three newlines, so both spans cover
        // 20 characters. The Arabic body ends with one no-break space, the 15-character phrase and
        // three newlines, giving 19. SPAN_INCLUSIVE_EXCLUSIVE only matters if text is later
        // inserted at the span boundaries, which this screen never does.
        spannable.setSpan(
            ForegroundColorSpan(Color.BLUE),
            spannable.lastIndexOf(toHighlight),
            spannable.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The TextView keeps the spans of a Spannable it is given, which is why the spannable
        // itself is assigned rather than its toString().
        binding.tv.text = spannable
        // getInstance returns a shared LinkMovementMethod that dispatches touch events on the text
        // to the ClickableSpan under the finger.
        binding.tv.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Handles only the up arrow enabled in onCreate; every other item id goes straight to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // finish() closes this screen and returns to whatever started it; execution then still
            // falls through to the super call below.
            android.R.id.home -> finish()
        }
        // The superclass result is returned even after home was handled, so true is never returned
        // explicitly from this method.
        return super.onOptionsItemSelected(item)
    }


    private val ar = "talreRa وشركائنا\n" +
            "\n" +
            "\u00a0\n" +
            "يوضح هذا المستند بالتفصيل شروط وأحكام أن تصبح شريكًا في talreRa.\u00a0تم ذكر التوقعات والمسؤوليات والالتزامات في الوثيقة.\u00a0حيثما يتم استخدام كلمة \"شريك\" ، فإنها تشير إلى متاجر الخياط الذين يرغبون في الانضمام إلى منصة talreRa كموردين خارجيين.\n" +
            "\u00a0\n" +
            "\u00a0\n" +
            "مسؤوليات talreRa\n" +
            "\u00a0\n" +
            "1. talreRa بمثابة وسيط بين محلات الخياطة والعميل.\n" +
            "\u00a0\n" +
            "2. يوفر talreRa موقع ويب وتطبيق للهواتف المحمولة وجميع التقنيات التي تقف وراء الخدمة.\n" +
            "\u00a0\n" +
            "3. تقع على عاتق talreRa مسؤولية الحفاظ على هذه التكنولوجيا وتطويرها على النحو الذي تراه مناسبًا.\n" +
            "\u00a0\n" +
            "4. تقع على عاتق talreRa مسؤولية تنفيذ الأنشطة التسويقية نيابة عن جميع الشركاء.\n" +
            "\u00a0\n" +
            "5. يوافق الخياطون على تزويدنا بصفقة واحدة ساخنة / حصرية لمنصة talreRa.\u00a0سنقوم بالترويج لهذا من أجل جذب المزيد من العملاء لك.\n" +
            "6. يوافق الخياطون أيضًا على توفير 3 ثياب مجانية كل شهر سيتم استخدامها لزيادة التسويق وتحقيق المزيد من المبيعات للخياطين.\n" +
            "7. ومع ذلك ، فإن ميزانية التسويق وأنشطة التسويق تخضع لتقدير talreRa وستختلف.\n" +
            "\u00a0\n" +
            "8. قد يشارك الشركاء في الأنشطة التسويقية بموجب أحكام وشروط talreRa.\u00a0قد تشمل هذه العروض الخاصة ، والخصومات ، وما إلى ذلك على مدار العام - سيحتاج شركاؤنا إلى العمل معنا.\u00a0\n" +
            "\u00a0\n" +
            "9. سيوفر talreRa نظام تصنيف شفافًا تمامًا للعملاء ، حتى يتمكنوا من ترك تعليق على تجربتهم.\u00a0\n" +
            "\u00a0\n" +
            "10. سيكون نظام التصنيف هذا غير متحيز وسيعطي فرصة لشركائنا لتقديم خدمة ممتازة وضمان المزيد من المبيعات.\n" +
            "\u00a0\n" +
            "11. عندما تقوم بالتسجيل كشريك معنا ، ستحتاج إلى شراء لفة واحدة على الأقل من كل جودة من خلال بائعنا المعتمد.\n" +
            "\u00a0\n" +
            "12. talreRa لا تتحمل أي مسؤولية عن تسليم البضائع وتكاليف النقل\n" +
            "\u00a0\n" +
            "13. ستوفر talreRa الشعارات والأقمشة ، وسيتعين على شركائنا في الخياطة خياطة الملابس الرسمية وطلب من الخياطين ارتداءها كلما ذهبوا لمقابلة أحد العملاء.\n" +
            "\u00a0\n" +
            "14. يجب ارتداء الزي الرسمي المعتمد من talreRa من قبل الخياطين الذين يزورون العملاء.\u00a0هذا أمر لا بد منه وغير قابل للتفاوض.\u00a0\n" +
            "\u00a0\n" +
            "15. قد يوفر talreRa أيضًا ملصقات نوافذ ومواد تسويقية أخرى ليتم عرضها في متاجرك.\u00a0يجب على شركائنا الالتزام بها.\n" +
            "\u00a0\n" +
            "16. من وقت لآخر ، ستقوم talreRa بإجراء صفقات العطلات وكوبونات وخصومات.\u00a0نتوقع من جميع الشركاء الالتزام بهذه الأمور والتأكد من أننا جميعًا\u00a0نعمل معًا لزيادة المبيعات والحفاظ على تجربة المستخدم المثالية.\u00a0سيكون talreRa مفتوحًا للاقتراحات.\n" +
            "\u00a0\n" +
            "17. في حالة اختيار العميل لطريقة دفع رقمية مثل بطاقة الخصم أو MADA ، ستفرج talreRa عن الدفع خلال 14 يومًا.\n" +
            "\u00a0\n" +
            "18. talreRa غير مسؤولة عن أي أضرار أو خسائر أو مشاكل أو مشاكل تتعلق بالصحة ، وما إلى ذلك بسبب استخدام تطبيق الهاتف المحمول.\n" +
            "\u00a0\n" +
            "19. talreRa له الحق في إلغاء هذه الاتفاقية في أي وقت إذا وجدوا أن الشريك قد انتهك الاتفاقية وخرق أي قاعدة.\u00a0تحتفظ talreRa أيضًا بالحق في إلغاء هذه الاتفاقية دون أي إشعار آخر.\n" +
            "\u00a0\n" +
            "20. إذا كانت متاجر الخياط تريد إلغاء الاتفاقية ، فيجب عليها تقديم طلبها قبل 60 يومًا كفترة إشعار ، وستظل تخدم عميل talreRa وفقًا للمعايير العالية التي نطلبها منهم.\u00a0قد يؤدي انتهاك هذا الإجراء القانوني.\u00a0\n" +
            "\u00a0\n" +
            "21. من وقت لآخر ، ستقوم talreRa بإجراء عمليات تدقيق مفاجئة لشركائنا على شركائنا.\u00a0تكمن الفكرة هنا في الحفاظ على الاختيار للتأكد من أن الشريك يتبع إرشاداتنا ويحافظ على الجودة.\u00a0يجب على شريك talreRa الاستجابة على الفور لمتطلبات ضمان الجودة وتقديم المعلومات اللازمة على الفور.\u00a0هدفنا هو الحفاظ على المنافسة العادلة بين جميع الشركاء والحفاظ على معايير الجودة talreRa.\u00a0الهدف هو بناء سمعة لشركاء talreRa كأفضل شركة في هذا المجال.\n" +
            "\u00a0\n" +
            "22. في حالة انتهاك الشريك لاتفاقيتنا ، مثل تغيير جودة النسيج ، وعدم استخدام علامة talreRa التجارية ، فقد تم العثور على انتهاك للاتفاقية مثل تغيير النسيج الذي حدده المستهلكون ، أو استخدام المواصفات غير المعتمدة ، أو عدم استخدام الأزياء الرسمية التي تحمل علامة talreRa ، فقد تؤدي أي من هذه الانتهاكات لإلغاء الاتفاق.\n" +
            "\u00a0\n" +
            "23. في حالة وجود نزاع قانوني ، يتفق الطرفان على إدارة القضية خارج المحكمة.\u00a0إذا لم يتم حل النزاع ، يتفق الطرفان على استشارة السلطات القانونية المحلية المناسبة.\n" +
            "\u00a0\n" +
            "\u00a0\n" +
            "\u00a0\n" +
            "\u00a0\n" +
            "\u00a0\n" +
            "معايير الأهلية للشريك\n" +
            "\u00a0\n" +
            "1. أن تكون شركة مسجلة\u00a0\n" +
            "\u00a0\n" +
            "2. الالتزام بجميع اللوائح والضرائب الحكومية.\n" +
            "\u00a0\n" +
            "3. يجب أن يكون لها موقع مادي\n" +
            "\u00a0\n" +
            "4. أن يكون في العمل لمدة لا تقل عن 5 سنوات\n" +
            "\u00a0\n" +
            "5. يجب أن يكون لدى جميع العاملين في متجر الشريك جميع الوثائق القانونية للعمل في المملكة العربية السعودية\n" +
            "\u00a0\n" +
            "6. يجب أن يكون لمتجر الخياط وسائل النقل / النقل الخاصة بهم.\u00a0\n" +
            "\u00a0\n" +
            "7. يجب أن توافق محلات الخياط على جميع الشروط والأحكام المنصوص عليها في هذه الوثيقة.\n" +
            "\u00a0\n" +
            "8. يوافق الخياط على أنه يمكن إلغاء عقدهم في أي وقت إذا تم العثور على أنشطة غير أخلاقية أو غير قانونية.\u00a0إذا خالف الشريك هذا العقد ومسؤوليته ، فإننا نحتفظ بالحق في إلغاء العقد.\u00a0نحتفظ أيضًا بالحق في إلغاء العقد بمفردنا دون الحاجة إلى التواصل مع الشريك.\n" +
            "\u00a0\n" +
            "مسؤوليات الشريك\n" +
            "\u00a0\n" +
            "1. ك شريك talreRa، وسوف نتأكد من تقديم منتجات عالية الجودة لدينا العميل ل\u00a0ص\u00a0ق وفقا لمعاييرنا.\n" +
            "\u00a0\n" +
            "2. سوف تتأكد من اتباع جميع إجراءات التشغيل القياسية كما هو محدد من قبل talreRa.\u00a0يتم وضع كل هذه المعايير في وثيقة \"دليل متجر خياط\".\n" +
            "\u00a0\n" +
            "3. ستعمل حصريًا مع talreRa فقط.\u00a0لا يُسمح بالشراكة مع أي تطبيق جوال أو منافسين آخرين خلال فترة العقد.\n" +
            "\u00a0\n" +
            "4. نحن نهدف إلى تقديم تجربة ممتازة للعملاء ، ومن ثم تأكد ؛\n" +
            "(أ) تحية الخياط العميل بشكل صحيح\n" +
            "(ب) يجب أن يرتدي الخياط ملابس جيدة ، وأن يشم رائحة طيبة ، ولا يسيء التصرف أو يستخدم لغة سيئة\n" +
            "(ج) يجب أن يتحدث الخياط باللغة العربية فقط\n" +
            "(د) على قدر استطاعته ، تأكد من أن العميل سعيد في النهاية\n" +
            "\u00a0\n" +
            "\u00a0\n" +
            "5. إذا اختار العميل خيار \"الدفع عند الاستلام\" ، يتحمل الشريك مسؤولية تحصيل النقد ودفع عمولة talreRa أسبوعيًا في حسابنا المصرفي - كل يوم أحد من أيام الأسبوع في موعد لا يتجاوز 1:00 مساءً.\u00a0هذا غير قابل للتفاوض.\u00a0كل يوم سبت ، سيتلقى شركاؤنا فاتورة حول مقدار ما يدينون به لـ talreRa مقابل عمل الأسبوع الماضي.\n" +
            "\u00a0\n" +
            "\u00a0\n" +
            "6. سيضمن الشركاء ارتداء جميع الخياطين قبعاتنا وقمصاننا التي تحمل علامة talreRa\n" +
            "\u00a0\n" +
            "7. سيضمن الشركاء عرض جميع العلامات التجارية talreRa بشكل صحيح في المتجر.\n" +
            "\u00a0\n" +
            "8. سيتعين على شريكنا الاهتمام بالزيارات وتسليمها بأنفسهم.\u00a0\n" +
            "\u00a0\n" +
            "9. يوفر talreRa نظام تصنيف بحيث يمكن لكل عميل ترك ملاحظاته.\u00a0إذا قدمت منتجًا جيدًا وفي الوقت المحدد ، فسيقدم المستخدمون ملاحظات إيجابية ويمكن أن يساعدك ذلك في تحقيق المزيد من المبيعات.\n" +
            "\u00a0\n" +
            "10. ومع ذلك ، فإن أكثر من 3 مراجعات سيئة في غضون شهر ، وسوف يضعك talreRa في قائمة تحذير.\u00a0إذا تلقى الشريك أكثر من 3 مراجعات سيئة على التوالي ، فسيتم إزالته من talreRa لمدة 30 يومًا حتى يتمكن من تحسين خدماته.\n" +
            "11. يوافق الشركاء على تقديم خدمات قياس وخياطة ممتازة.\u00a0\n" +
            "\u00a0\n" +
            "12. إذا كان العميل لا يحب المنتج الذي تم تسليمه ، فيجب على الشريك ، دون أي تكلفة إضافية ، إعادة الثوب حتى يرضي العميل.\n" +
            "\u00a0\n" +
            "13. كجزء من تجربة العميل ، يجب على الخياط زيارة العميل 3 مرات ، واحدة لأخذ القياس والأخرى لاختبار العينة وآخر مرة للتسليم.\u00a0\n" +
            "\u00a0\n" +
            "14. إذا لم يكن الثوب الذي تم تسليمه مناسبًا أو مقبولًا بسبب مشاكل في التركيب ، أو رداءة جودة النسيج ، أو أي مشكلة أخرى معقولة ، فإن متجر الخياطة مسؤول عن إرضاء العميل.\n" +
            "\u00a0\n" +
            "15. في المستقبل ، ستقدم talreRa نظام مكافآت / حوافز من شأنه أن يعطي فوائد لكل شريك يدير تقديم خدمة عالية الجودة لعملائنا.\n" +
            "\u00a0\n" +
            "\u00a0\n" +
            "المدفوعات والمبالغ المستردة\n" +
            "1. تتحمل talreRa تكلفة المعاملة في كل مرة يتم فيها الدفع من خلال المحفظة الإلكترونية أو بطاقات الائتمان\u00a0\n" +
            "2. في الغالب ، يتم دفع هذه التكاليف بواسطة talreRa ، ومع ذلك ، هناك استثناءات\n" +
            "3. إذا قام أحد العملاء بتقديم طلب زيارة منزلية ودفع رسوم زيارة مسبقة ، إلا أنه سيتم إلغاء الحجز قبل زيارتك ، فسوف تحتاج إلى استرداد رسوم الزيارة.\u00a0ومع ذلك ، لن تكون مسؤولاً عن تكاليف المعاملات حيث يتحملها العميل.\n" +
            "4. إذا وافق الخياط على زيارة منزلية ولكن ألغى ذلك لاحقًا لأي سبب من الأسباب ، فلن يتم استرداد المبلغ للخياط.\u00a0\n" +
            "\u00a0\n" +
            "لمزيد من التفاصيل حول سياسات الدفع ورد الأموال ، يرجى التحقق من هنا:\u00a0شروط رد الأموال\n\n\n"

    /**
     * English terms, used when the language value equals "en". The last line ends with "here:
     * Refund conditions" followed by three newlines, and "Refund conditions" occurs only there.
     * The link span therefore starts at that phrase and runs through the trailing newlines.
     * Changing the wording of that line requires the English toHighlight value in onCreate to
     * change with it.
     */
    private val en = "talreRa and our Partners\n" +
            "\n" +
            "This document details the terms and conditions of becoming an talreRa partner. Expectations, responsibility, and liabilities are all mentioned in the document. Wherever the word ‘Partner’ is used, it would refer to tailor shops who want to join talreRa platform as third-party vendors.\n" +
            "\n" +
            "\n" +
            "Responsibilities of talreRa\n" +
            "\n" +
            "1. talreRa acts as an intermediary between the tailor shops and the customer.\n" +
            "\n" +
            "2. talreRa provides a website and mobile application and all technology behind the service.\n" +
            "\n" +
            "3. It is talreRa’s responsibility to maintain and develop this technology as they see fit.\n" +
            "\n" +
            "4. It is talreRa’s responsibility to carry out marketing activities on behalf of all partners.\n" +
            "\n" +
            "5. Tailors agree to provide us with 1 HOT/Exclusive deal for talreRa platform. We will promote this in order to attract more customers to you.\n" +
            "6. Tailors also agree to provide 3 free thobes every month which will be used to increase marketing and generate more sales for tailors.\n" +
            "7. However, the marketing budget and marketing activities are at the discretion of talreRa and will vary.\n" +
            "\n" +
            "8. Partners may be involved in marketing activities under talreRa terms and conditions.\u00a0These might include special offers, discounts, etc. throughout the year - Our partners will need to work with us.\n" +
            "\n" +
            "9. talreRa will provide a completely transparent rating system for customers, so they can leave feedback on their experience.\u00a0\n" +
            "\n" +
            "10. This rating system will be unbiased and will give a chance for our partners to provide excellent service and ensure more sales.\n" +
            "\n" +
            "11. When you sign as a partner with us, you will need to buy at least 1 roll of each quality through our approved vendor.\n" +
            "\n" +
            "12. talreRa does not take any responsibility for the delivery of goods and transport costs\n" +
            "\n" +
            "13. talreRa will provide logos and fabric, our tailor partners will have to stitch uniforms and ask their tailors to wear them whenever they go to meet a customer.\n" +
            "\n" +
            "14. These talreRa approved uniforms must be worn by tailors who visit customers. This is a must and non-negotiable.\u00a0\n" +
            "\n" +
            "15. talreRa might also provide window stickers and other marketing material to be displayed in your shops. Our partners will have to abide by them.\n" +
            "\n" +
            "16. From time-to-time , talreRa will conduct holiday deals, coupons, and discounts. We expect all partners to abide by these and ensure that all of us can work together to increase sales and maintain the perfect user experience. talreRa will be open to suggestions.\n" +
            "\n" +
            "17. If a customer selects a digital payment method e.g. debit card or MADA, talreRa will release the payment within 14 days.\n" +
            "\n" +
            "18. talreRa is not liable for any damages, losses, problems, health-related issues, etc. caused by the use of the mobile app.\n" +
            "\n" +
            "19. talreRa has the right to cancel this agreement any time if they find that the partner has violated the agreement and broken any rule. talreRa also reserves the right to cancel this agreement without any further notice.\n" +
            "\u00a0\n" +
            "20. If the tailor shops want to cancel the agreement, they shall submit their request 60 days in advance as a notice period and they shall remain serving talreRa customer as per the high standards we require of them.\u00a0A violation of this might result in legal action.\n" +
            "\u00a0\n" +
            "21. From time to time, talreRa will conduct sudden audits on our partners on partners. The idea here is to keep a check to ensure the partner is following our guidelines and maintaining quality. talreRa partner should instantly respond to Quality assurance requirements and provide needed information immediately. Our goal is to keep fair competition among all partners and maintain talreRa quality standards. The aim is to build a reputation for talreRa partners as the best in the business.\n" +
            "\n" +
            "22. If the partner has violates our agreement, such as changing fabric quality, not using talreRa branding, found violated the agreement such as changing fabric selected by consumers, using unapproved specs, or not using talreRa branded uniforms, any of these violations may lead to the cancellation of the agreement.\n" +
            "\n" +
            "23. In case of a legal dispute, both parties agree to manage the issue out of court. If a dispute is still not resolved, both parties agree to consult appropriate local legal authorities.\n" +
            "\n" +
            "\n" +
            "\n" +
            "\n" +
            "\n" +
            "Eligibility Criteria of the Partner\n" +
            "\n" +
            "1. Must be a registered company\u00a0\n" +
            "\n" +
            "2. Must comply with all government regulations and taxes.\n" +
            "\n" +
            "3. Must have a physical location\n" +
            "\n" +
            "4. Must be in business for at least 5 years\n" +
            "\n" +
            "5. All employees in the partner’s shop must have all legal documents to work in Saudi Arabia\n" +
            "\n" +
            "6. The tailor shop must have their own transport/conveyance.\u00a0\n" +
            "\n" +
            "7. Tailor shops must agree to all the terms and conditions as set in this document.\n" +
            "\n" +
            "8. The tailor shop agrees that their contract can be revoked at any time if unethical or illegal activities are found. If the partner is in breach of this contract and their responsibility, we reserve the right to cancel the contract. We also reserve the right to cancel the contract on our own accord without the need to communicate with the partner.\n" +
            "\n" +
            "Responsibilities of Partner\n" +
            "\n" +
            "1. As an talreRa partner, you will make sure to deliver quality products to our customers as per our standards.\n" +
            "\n" +
            "2. You will ensure that all Standard Operating Procedures are followed as set by talreRa. All these standards are laid down in the ‘Tailor Shop Manual’ document.\n" +
            "\n" +
            "3. You will work EXCLUSIVELY with talreRa only. Partnership with any other mobile app or competitors is not allowed for the time of the contract.\n" +
            "\n" +
            "4. We aim to provide excellent customer experience, Hence make sure;\n" +
            "(a) The customer is greeted properly by the tailor\n" +
            "(b) The tailor needs to dress well, smell good and do not misbehave or use bad language\n" +
            "(c) The tailor should only speak in Arabic\n" +
            "(d) To the best of their abilities, make sure that the customer is happy at the end\n" +
            "\n" +
            "\n" +
            "5. If a customer selected ‘Cash on Delivery’ option, it is the partner’s responsibility to collect the cash and pay talreRa’s commission on a weekly basis in our bank account - Every Sunday of the week not later than 1:00 PM. This is non-negotiable. Every Saturday, our partners will receive an invoice on how much they owe talreRa for the past week’s work.\n" +
            "\n" +
            "\n" +
            "6. The partners will ensure all tailors wear our talreRa branded caps and T-Shirts\n" +
            "\n" +
            "7. The partners will ensure all talreRa branding is properly displayed in the shop.\n" +
            "\n" +
            "8. Our Partner will have to take care of the visits and delivery themselves.\u00a0\n" +
            "\n" +
            "9. talreRa provides a rating system so that every customer can leave feedback. If you deliver a good product and on time, users will provide positive feedback and this can help you generate more sales.\n" +
            "\n" +
            "10. However, more than 3 bad reviews within a month and talreRa will put you in a warning list. If a partner receives more than 3 bad reviews consecutively, they would be removed from talreRa for 30 days until they can improve their services.\n" +
            "11. Partners agree to provide excellent measurement and stitching services.\u00a0\n" +
            "\n" +
            "12. If a customer does not like their delivered product, the partner must, at no extra cost, redo the Thobe until the customer is satisfied.\n" +
            "\n" +
            "13. As part of customer experience, the tailor must visit the customer 3 times, one is for taking the measurement and one for testing the sample and the last time for the delivery.\u00a0\n" +
            "\n" +
            "14. If the thobe delivered was not proper or accepted due to fitting issues, poor fabric quality, or any other reasonable issue, the tailor shop is responsible for satisfying the customer.\n" +
            "\n" +
            "15. In the future, talreRa will introduce a reward/incentive system that would give benefits to every partner who manages to provide a high quality of service for our customers.\n" +
            "\n" +
            "\n" +
            "Payments and Refunds\n" +
            "1. A transaction cost is borne by talreRa every time a payment is made through an e-wallet or credit cards\u00a0\n" +
            "2. For the most part, these costs are paid by talreRa, however, there are exceptions\n" +
            "3. If a customer has made a home visit request and paid visiting charges in advance BUT cancels before you visit, you will need to refund the visiting charges. However, you will not be liable for transaction costs as these will be borne by the customer.\n" +
            "4. If a tailor accepts a home visit but later cancels it for whatever reason, no refund will be made to the tailor.\u00a0\n" +
            "\n" +
            "For further details on payment and refund policies, please check here: Refund conditions\n\n\n"


}
