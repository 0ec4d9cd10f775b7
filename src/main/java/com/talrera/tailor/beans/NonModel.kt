/*
 * Pairs a date string with a slot string; both are required and mutable.
 */
package com.talrera.tailor.beans

class NonModel(var date:String,var slot:String) {

    override fun toString(): String {
        return "NonModel{" +
                "date='" + date + '\'' +
                ", slot='" + slot + '\'' +
                '}'
    }
}
