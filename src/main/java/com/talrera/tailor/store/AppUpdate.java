/*
 * Each checkUpdate call queues one request through ApiClient's service; onResponse parses the
 * reply, reads the installed versionName, compares the two with isNewer and number, and only then
 * calls show to build the dialog. ApiClient posts callbacks on the main looper, so show creates
 * and shows the dialog on the UI thread. The activity passed in is held by the callback until the
 * reply or failure arrives.
 */
package com.talrera.tailor.store;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;

import com.talrera.tailor.databinding.DialogAppUpdateBinding;

import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the server for the current app version ({"result":{"version":"x.y.z"}}) and, when it is
 * newer than this build's versionName, offers the store listing. Silent when offline, on any
 * error, or when up to date.
 */
public class AppUpdate {
    private static final String TAG = "AppUpdate ";

    public void checkUpdate(Activity con) {
        ApiClient.getapiService().getAppVersion().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A non-2xx reply ends here without a log entry, and its body is never read.
                    if (!response.isSuccessful()) return;
                    // Any JSON error, missing key or wrong value type throws into the catch below,
                    // so a malformed reply is only logged.
                    JSONObject obj = new JSONObject(response.body().string());
                    if (obj.getInt("code") == 200 && obj.getBoolean("status")) {
                        String server = obj.getJSONObject("result").getString("version");
                        String current = con.getPackageManager()
                                .getPackageInfo(con.getPackageName(), 0).versionName;
                        if (isNewer(server, current)) show(con);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "checkUpdate " + e);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e(TAG, "onFailure " + t);
            }
        });
    }

    /**
     * Compares dot-separated numbers, e.g. "1.10" is newer than "1.9"; missing parts count as 0.
     */
    private static boolean isNewer(String server, String current) {
        // Trace: "1.10" against "1.9" gives 1 equal to 1, then 10 above 9, so newer; "2.0" against
        // "2" pads the missing part to 0, finds no difference and returns false.
        String[] s = server.split("\\."), c = current.split("\\.");
        for (int i = 0; i < Math.max(s.length, c.length); i++) {
            int a = i < s.length ? number(s[i]) : 0, b = i < c.length ? number(c[i]) : 0;
            if (a != b) return a > b;
        }
        return false;
    }

    private static int number(String part) {
        // Non-digit characters are dropped, so "3-beta" counts as 3 and "rc" as 0; a digit run too
        // large for an int makes parseInt throw, which checkUpdate's catch logs.
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private void show(Activity con) {
        // The reply can arrive after the screen has closed; showing a dialog on a destroyed or
        // finishing activity fails, so nothing is shown.
        if (con.isDestroyed() || con.isFinishing()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(con);
        DialogAppUpdateBinding binding = DialogAppUpdateBinding.inflate(LayoutInflater.from(con));
        builder.setView(binding.getRoot());
        AlertDialog dialog = builder.create();
        binding.btnLater.setOnClickListener(v -> dialog.cancel());
        binding.btnUpdate.setOnClickListener(v -> {
            dialog.cancel();
            // The market scheme opens an installed store app; when no app handles it, the web
            // listing is opened instead.
            try {
                con.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + con.getPackageName())));
            } catch (ActivityNotFoundException e) {
                con.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + con.getPackageName())));
            }
        });
        dialog.show();
    }
}
