/*
 * Holds one listener, set by initOTPListener; onReceive ignores broadcasts until it is set, and
 * also ignores other actions, a missing extras bundle or a missing status. A success whose message
 * has no standalone 4-digit group, and any status other than success or time-out, produce no
 * listener call at all.
 */
package com.talrera.tailor.store;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives SmsRetriever's broadcast and hands the first 4-digit code of the SMS, or the
 * time-out, to the listener.
 */
public class MySMSBroadcastReceiver extends BroadcastReceiver {
    private OTPReceiveListener otpListener;

    public void initOTPListener(OTPReceiveListener otpListener) {
        this.otpListener = otpListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || extras == null
                || otpListener == null) return;
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null) return;
        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                // A missing message becomes an empty string, which finds no match.
                String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE, "");
                // The word boundaries keep the match to a standalone group: "Code 12345" matches
                // nothing, while "Your code 4821." gives "4821".
                Matcher matcher = Pattern.compile("\\b\\d{4}\\b").matcher(message);
                if (matcher.find()) otpListener.onOTPReceived(matcher.group());
                break;
            case CommonStatusCodes.TIMEOUT:
                otpListener.onOTPTimeOut();
                break;
        }
    }

    public interface OTPReceiveListener {
        void onOTPReceived(String otp);

        void onOTPTimeOut();
    }
}
