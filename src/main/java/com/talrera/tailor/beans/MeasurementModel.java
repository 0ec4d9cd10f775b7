package com.talrera.tailor.beans;

import com.google.gson.annotations.SerializedName;

/**
 * A measurement row. measureType is 0 for typed sizes, 1 for images. measurement is the JSON
 * text {"order_number","scale","measurement":{...}} as the app sent it; amount is text.
 */
public class MeasurementModel {
    @SerializedName("id")
    private Integer id;

    @SerializedName("measure_type")
    private int measureType;

    @SerializedName("title")
    private String title;

    @SerializedName("amount")
    private String amount;

    @SerializedName("cdate")
    private String cdate;

    @SerializedName("order_number")
    private String orderNumber;

    @SerializedName("measurement")
    private String measurement;

    public Integer getId() {
        return id;
    }

    public int getMeasureType() {
        return measureType;
    }

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public String getCdate() {
        return cdate;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getMeasurement() {
        return measurement;
    }
}
