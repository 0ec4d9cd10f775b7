/*
 * Invoice line holding a title, qua, an amount and realAmount, all mutable.
 */
package com.talrera.tailor.beans

class InvoiceModel(var title: String, var qua:Int, var amount: Int,var realAmount: Int) {
    override fun toString(): String {
        return "InvoiceModel(title='$title', qua=$qua, amount=$amount, realAmount=$realAmount)"
    }
}
