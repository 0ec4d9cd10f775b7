// Stand-in for cc.cloudist.acplibrary (ACProgressFlower), written from the app's calls: a spinner-and-text loading dialog.
package cc.cloudist.acplibrary;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ACProgressFlower extends Dialog {

    private ACProgressFlower(Builder b) {
        super(b.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                b.context.getResources().getDisplayMetrics());
        LinearLayout box = new LinearLayout(b.context);
        box.setGravity(Gravity.CENTER_VERTICAL);
        box.setPadding(pad, pad, pad, pad);
        box.setBackgroundColor(b.fadeColor);
        // A platform indeterminate ProgressBar stands in for the library's drawn rotating petals;
        // any direction other than clockwise only mirrors it horizontally.
        ProgressBar spinner = new ProgressBar(b.context);
        spinner.setIndeterminateTintList(ColorStateList.valueOf(b.themeColor));
        if (b.direction != ACProgressConstant.DIRECT_CLOCKWISE) spinner.setScaleX(-1);
        TextView label = new TextView(b.context);
        label.setText(b.text);
        label.setTextColor(b.themeColor);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, b.textSize);
        label.setPadding(pad, 0, 0, 0);
        box.addView(spinner);
        box.addView(label);
        setContentView(box);
    }

    public static class Builder {
        private final Context context;
        private int direction, textSize, themeColor, fadeColor;
        private String text;

        public Builder(Context context) { this.context = context; }

        public Builder direction(int direction) { this.direction = direction; return this; }

        public Builder text(String text) { this.text = text; return this; }

        public Builder textSize(int textSize) { this.textSize = textSize; return this; }

        public Builder themeColor(int themeColor) { this.themeColor = themeColor; return this; }

        public Builder fadeColor(int fadeColor) { this.fadeColor = fadeColor; return this; }

        public ACProgressFlower build() { return new ACProgressFlower(this); }
    }
}
