// Stand-in for in.aabhasjindal.otptextview (OtpTextView), written from the app's calls: one 4-digit number field.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

public class OtpTextView extends LinearLayout {
    private final EditText field;

    public OtpTextView(Context context) { this(context, null); }

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        field = new EditText(context);
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        // One field capped at 4 digits; the library draws one box per digit, with the count set by
        // its length attribute.
        field.setFilters(new InputFilter[] {new InputFilter.LengthFilter(4)});
        field.setGravity(Gravity.CENTER);
        addView(field, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String getOTP() { return field.getText().toString(); }

    public void setOTP(String otp) { field.setText(otp); }
}
