package com.talrera.tailor.beans;

import com.google.gson.annotations.SerializedName;

/**
 * The reply envelope. Success is code 200 with status true; message is shown to the user.
 */
public class MessageModel {
    @SerializedName("code")
    private Integer code;

    @SerializedName("status")
    private Boolean status;

    @SerializedName("message")
    private String message;

    public Integer getCode() {
        return code;
    }

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
