/*
 * Gathers static helpers used by the app's screens: a connectivity check that toasts when offline,
 * language selection from the LANGUAGETYPE preference, and dialogs that report choices through
 * Chooser callbacks. It also handles date conversions between yyyy-MM-dd and dd-MMM-yyyy, status
 * badges, amount formatting and loader show and hide. changeLanguage and getLang both call
 * AppPref.getInstance(Context), so either one also creates the preference singleton, and both map
 * the stored value to "ar" or "en" by the same rule. The amount formatters pass their output
 * through arabToDec so digits come out in ASCII whatever the device locale.
 */
package com.talrera.tailor.store;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import cc.cloudist.acplibrary.ACProgressConstant;
import cc.cloudist.acplibrary.ACProgressFlower;

import com.talrera.tailor.R;
import com.talrera.tailor.databinding.DialogChoosBinding;
import com.talrera.tailor.databinding.DialogPaymentSuccessBinding;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class AppUtils {


    /*
     * Connection checking
     * */
    public static boolean isNetworkConnected(Context mContext) {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which the first
        // check turns into false.
        boolean isConnected = cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
        // notify user you are not online
        if (!isConnected) {
            // Every offline check shows this toast, so callers need not tell the user themselves.
            toast(mContext, mContext.getString(R.string.please_Check_Internet));
        }
        return isConnected;
    }

    public static void toast(Context con, String data) {
        Toast.makeText(con, data, Toast.LENGTH_SHORT).show();
    }


    /**************** language change *******************/
    public static void changeLanguage(Activity con) {
        String langF = "en";
        // An unset language defaults to ARABIC, so a fresh install runs in Arabic; any other
        // stored value means English.
        String lang1 = AppPref.getInstance(con).getString(AppPref.Key.LANGUAGETYPE, AppPref.Key.ARABIC);
        if (lang1 != null && lang1.equalsIgnoreCase(AppPref.Key.ARABIC)) {
            langF = "ar";
        } else langF = "en";

        Locale locale;
        Resources resources = con.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        // Below API 17 the locale is not set and the unchanged configuration is pushed back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            locale = new Locale(langF);
            config.setLocale(locale);
        }
        // updateConfiguration changes this Activity's resources, so strings resolved afterwards,
        // such as the one logged next, use the new language.
        resources.updateConfiguration(config, dm);
        Log.d("AppUtils ", "changeLanguage: " + con.getString(R.string.myprofile) + " : " + langF);
    }

    public static void imageChoose(Context con, Chooser chooser) {
        AlertDialog.Builder builder = new AlertDialog.Builder(con);
        DialogChoosBinding binding = DialogChoosBinding.inflate(LayoutInflater.from(con), null);
        builder.setView(binding.getRoot());
        AlertDialog dialog = builder.create();
        dialog.show();

        // Cancel only closes; camera closes before its callback, while gallery calls back before
        // closing.
        binding.tvcancel.setOnClickListener(v -> {
            dialog.cancel();
        });
        binding.licamera.setOnClickListener(v -> {
            dialog.cancel();
            chooser.onCamera();
        });
        binding.ligallery.setOnClickListener(v -> {
            chooser.onGallery();
            dialog.cancel();
        });

    }


    public static String getLang(Context con) {
        String lang1 = AppPref.getInstance(con).getString(AppPref.Key.LANGUAGETYPE, AppPref.Key.ARABIC);
        // Same mapping as changeLanguage; MyFirebaseMessagingService uses the result to pick
        // Arabic or English notification fields.
        if (lang1 != null && lang1.equalsIgnoreCase(AppPref.Key.ARABIC)) {
            lang1 = "ar";
        } else lang1 = "en";
        return lang1;
    }


    /**************** Drawer *******************/
    public static void toggleDrawer(DrawerLayout drawerLayout) {
        if (drawerLayout.isDrawerOpen(Gravity.START))
            drawerLayout.closeDrawer(Gravity.START);
        else drawerLayout.openDrawer(Gravity.START);
    }

    public static void intent(Activity activity, Class target) {
        Intent i = new Intent(activity, target);
        activity.startActivity(i);
        // The fade is applied right after startActivity, which is when overridePendingTransition
        // takes effect.
        anim(activity);
    }

    public static void anim(Activity con) {
        con.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static String getCurrentDate() {
        Date dt = new Date();
        // Formats in the device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return format.format(dt);
    }

    public static String dateFormat(String dateTime) {
        Date date = null;
        // Locale.ENGLISH keeps the digits ASCII and the month abbreviation English whatever
        // language the app uses. Converts yyyy-MM-dd to dd-MMM-yyyy; other text comes back as it is.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            date = inputFormat.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return dateTime;
        }
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
        return outputFormat.format(date);
    }

    /**
     * Reverse of dateFormat: dd-MMM-yyyy with an English month abbreviation becomes yyyy-MM-dd,
     * and text that does not parse is returned unchanged.
     */
    public static String dateUnFormat(String dateTime) {
        Date date = null;
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
        try {
            date = inputFormat.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return dateTime;
        }
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return outputFormat.format(date);
    }

    public static void showStatus(CardView cardView_status, TextView tv_status, int status, Context con) {

        // Codes 0 to 12 each set a label and a card color; any other value leaves both views as
        // they were.
        if (status == 0) {
            tv_status.setText(con.getString(R.string.request));
            cardView_status.setCardBackgroundColor(con.getResources().getColor(R.color.aaa));
        } else if (status == 1) {
            tv_status.setText(con.getString(R.string.accepted));
            cardView_status.setCardBackgroundColor(con.getResources().getColor(R.color.green));
        } else if (status == 2) {
            tv_status.setText(con.getString(R.string.reject));
            cardView_status.setCardBackgroundColor(Color.RED);
        } else if (status == 3) {
            tv_status.setText(con.getString(R.string.on_hold));
            cardView_status.setCardBackgroundColor(Color.BLUE);
        } else if (status == 4) {
            tv_status.setText(con.getString(R.string.status_4));
            cardView_status.setCardBackgroundColor(Color.RED);
        } else if (status == 5) {
            tv_status.setText(con.getString(R.string.status_5));
            cardView_status.setCardBackgroundColor(con.getResources().getColor(R.color.aaa));
        } else if (status == 6) {
            cardView_status.setCardBackgroundColor(con.getResources().getColor(R.color.yellow));
            tv_status.setText(con.getString(R.string.status_6));
        } else if (status == 7) {
            cardView_status.setCardBackgroundColor(con.getResources().getColor(R.color.green));
            tv_status.setText(con.getString(R.string.status_7));
        } else if (status == 8) {
            cardView_status.setCardBackgroundColor(Color.RED);
            tv_status.setText(con.getString(R.string.status_8));
        }  else if (status == 9) {
            cardView_status.setCardBackgroundColor(Color.RED);
            tv_status.setText(con.getString(R.string.status_9));
        } else if (status == 10) {
            cardView_status.setCardBackgroundColor(Color.BLUE);
            tv_status.setText(con.getString(R.string.status_10));
        } else if (status == 11) {
            cardView_status.setCardBackgroundColor(Color.RED);
            tv_status.setText(con.getString(R.string.status_11));
        } else if (status == 12) {
            cardView_status.setCardBackgroundColor(con.getResources().getColor(android.R.color.holo_blue_bright));
            // Status 12 passes the resource id straight to setText, which resolves the same string
            // getString would.
            tv_status.setText(R.string.status_12);
        }
    }

    public static String encodeEmoji(String message) {
        try {
            // URL form encoding turns spaces into '+' and each non-ASCII character, emoji
            // included, into %XX escapes of its UTF-8 bytes; decodeEmoji reverses it. Every Java
            // runtime must support UTF-8, so the catch only satisfies the checked exception.
            return URLEncoder.encode(message, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return message;
        }
    }

    public static String decodeEmoji(String message) {
        try {
            return URLDecoder.decode(message, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return message;
        }
    }

    /**************** ALERT BOX *******************/
    public static void alert(Activity conn, String title, String msg, Chooser chooser) {
        AlertDialog.Builder alert_box = new AlertDialog.Builder(conn);
        // Back presses and outside touches do not dismiss it, so only Yes or No closes the dialog.
        alert_box.setCancelable(false);

        // title must not be null; an empty title falls back to the platform's alert title.
        if (title.equals("")) alert_box.setTitle(conn.getString(android.R.string.dialog_alert_title));
        else alert_box.setTitle(title);
        alert_box.setIcon(R.drawable.app_icon).setMessage(msg);

        alert_box.setPositiveButton(conn.getString(R.string.yes), (dialog, id) -> {
            dialog.cancel();
            // Yes is reported through onGallery, so callers put their confirm action there;
            // onCamera is never called by this dialog.
            chooser.onGallery();
        }).setNegativeButton(conn.getString(R.string.no), (dialog, id) -> {
            dialog.cancel();
        });

        AlertDialog alert = alert_box.create();
        alert.show();
    }

    public static String decimal(Float amount) {
        DecimalFormat currencyFormat = new DecimalFormat("#");
        // Pattern "#" allows no fraction digits, and raising the minimum to 2 raises the maximum
        // too, so the amount is rounded to exactly two decimals with no grouping separators.
        currencyFormat.setMinimumFractionDigits(2);

        // In an Arabic locale DecimalFormat emits Arabic-Indic digits and the Arabic decimal
        // separator; arabToDec turns them into ASCII digits and '.', so the split below finds the
        // point.
        String temp = arabToDec(currencyFormat.format(amount));
        String s = temp.trim();
        String[] tempArray = s.split("\\.");
        Log.d("appUtils ", "decimal: " + tempArray.length + " temp " + temp);

        // A zero fraction is dropped, otherwise both decimals stay: 12.0 formats as "12.00" and
        // returns "12", while 12.5 formats as "12.50" and is returned as it is.
        if (tempArray.length > 1) {
            if (tempArray[1].trim().equalsIgnoreCase("00") || tempArray[1].trim().equalsIgnoreCase("0")) {
                return tempArray[0];
            } else {
                return temp;
            }
        } else {
            return temp;
        }
    }

    public static String decimal2(Float amount) {
        DecimalFormat currencyFormat = new DecimalFormat("#");
        currencyFormat.setMinimumFractionDigits(2);

        String temp = arabToDec(currencyFormat.format(amount));
        String s = temp.trim();
        String[] tempArray = s.split("\\.");
        Log.d("appUtils ", "decimal2: " + tempArray.length + " temp " + temp);


        // Unlike decimal, a zero fraction is kept as ".00", e.g. 12.0 returns "12.00"; text
        // without a '.' gets ".00" appended.
        if (tempArray.length > 1) {
            if (tempArray[1].trim().equalsIgnoreCase("00") || tempArray[1].trim().equalsIgnoreCase("0")) {
                return tempArray[0] + ".00";
            } else {
                return temp;
            }
        } else {
            return temp + ".00";
        }
    }

    public static String after7Day(String dateTime) {
        Date date = null;
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            date = inputFormat.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
            // Unlike dateFormat, unparseable input yields an empty string here.
            return "";
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar rolls over month and year ends when adding the seven days.
        cal.add(Calendar.DAY_OF_YEAR, 7);

        date = cal.getTime();
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
        return outputFormat.format(date);
    }

    public static void paymentSuccessDialog(Activity con, String title, String msg, Chooser chooser) {
        AlertDialog.Builder builder = new AlertDialog.Builder(con);
        DialogPaymentSuccessBinding binding = DialogPaymentSuccessBinding.inflate(LayoutInflater.from(con), null);
        builder.setView(binding.getRoot());
        // Not cancellable, so only the OK button closes it, and that button always calls
        // onGallery.
        builder.setCancelable(false);

        binding.img.setImageResource(R.drawable.ic_right);
        // An empty title falls back to the payment_success string.
        if (!title.equalsIgnoreCase(""))
            binding.tvTitle.setText(title);
        else
            binding.tvTitle.setText(con.getString(R.string.payment_success));

        binding.tvMsg.setText(msg);

        AlertDialog dialog = builder.create();
        binding.btnOk.setOnClickListener(v -> {
            dialog.cancel();
            chooser.onGallery();
        });

        dialog.show();
    }

    /**
     * Each call builds a new loader; callers keep the instance so showLoader and hideLoader act on
     * the same one.
     */
    public static ACProgressFlower getProcess(Context context) {
        ACProgressFlower acProgressFlower = new ACProgressFlower.Builder(context)
                .direction(ACProgressConstant.DIRECT_CLOCKWISE)
                .text(context.getString(R.string.pleasewait))
                .textSize(20)
                .themeColor(Color.WHITE)
                .fadeColor(Color.GRAY).build();

        acProgressFlower.setCanceledOnTouchOutside(false);
        return acProgressFlower;
    }

    public static void showLoader(Activity conn, ACProgressFlower acProgressFlower) {
        // Nothing happens once the Activity is finishing or destroyed. If no loader is passed, a
        // new one is built and shown, and the caller gets no reference to it.
        if (conn.isDestroyed() || conn.isFinishing()) return;
        if (acProgressFlower == null) getProcess(conn).show();
        else if (!acProgressFlower.isShowing()) acProgressFlower.show();
    }

    public static void hideLoader(Activity conn, ACProgressFlower acProgressFlower) {
        if (conn.isDestroyed() || conn.isFinishing()) return;
        // Only a loader that exists and is showing is dismissed, so a second call does nothing.
        if (acProgressFlower != null && acProgressFlower.isShowing()) {
            acProgressFlower.dismiss();
        }
    }

    public static String generateImageName() {
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("ssmmhhddMM", Locale.ENGLISH);
        // The name is "IMG_", a random number from 0 to 49, ten digits of seconds, minutes,
        // 12-hour hour, day and month, then ".png"; hh repeats for morning and afternoon.
        return "IMG_" + new Random().nextInt(50) + dateFormat.format(date) + ".png";

    }

    //Function to convert Arabic-Indic digits to ASCII digits
    public static String arabToDec(String data) {
        char[] temp = new char[data.length()];
        for (int i = 0; i < data.length(); i++) {
            char ch = data.charAt(i);
            // Subtracting 0x0660 - '0' maps U+0660..U+0669 onto '0'..'9', e.g. U+0663 becomes '3';
            // the next branch does the same for U+06F0..U+06F9. Other characters are copied
            // unchanged.
            if (ch >= 0x0660 && ch <= 0x0669)
                ch -= 0x0660 - '0';
            else if (ch >= 0x06f0 && ch <= 0x06F9)
                ch -= 0x06f0 - '0';
            temp[i] = ch;
        }
        String result = new String(temp);
        // U+066B, the Arabic decimal separator, becomes '.', matching the split in decimal and
        // decimal2.
        result = result.replace("\u066b", ".");
        return result;
    }


}
