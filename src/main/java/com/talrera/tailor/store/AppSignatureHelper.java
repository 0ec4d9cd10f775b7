package com.talrera.tailor.store;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * SMS Retriever app hashes: the first 11 base64 characters of SHA-256 over
 * "packageName signature", one per signing certificate.
 */
public class AppSignatureHelper {
    private static final String TAG = "AppSignatureHelper ";
    private final Context context;

    public AppSignatureHelper(Context context) {
        this.context = context;
    }

    /**
     * Never throws: on any error the list is returned as far as it got, possibly empty.
     */
    public ArrayList<String> getAppSignatures() {
        ArrayList<String> codes = new ArrayList<>();
        try {
            String pkg = context.getPackageName();
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(pkg, PackageManager.GET_SIGNATURES).signatures;
            for (Signature signature : signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                md.update((pkg + " " + signature.toCharsString()).getBytes(StandardCharsets.UTF_8));
                byte[] hash = Arrays.copyOfRange(md.digest(), 0, 9);
                codes.add(Base64.encodeToString(hash, Base64.NO_PADDING | Base64.NO_WRAP).substring(0, 11));
            }
        } catch (Exception e) {
            Log.e(TAG, "getAppSignatures " + e);
        }
        return codes;
    }
}
