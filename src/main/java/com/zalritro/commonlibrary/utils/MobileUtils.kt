/*
 * Masks a phone number for display, keeping its first three and last four characters.
 */
package com.zalritro.commonlibrary.utils

import android.text.TextUtils

object MobileUtils {

    fun getPrivatePhone(phone: String): String {
        if (TextUtils.isEmpty(phone)) {
            return ""
        }
        // Shorter numbers come back unmasked, while "12345678901" becomes "123****8901".
        if (phone.length < 8) {
            return phone
        }
        val startLenght = 3
        val endLenght = 4
        val startPhone = phone.substring(0, startLenght)
        val endPhone = phone.substring(phone.length - endLenght)
        return "$startPhone****$endPhone"
    }
    
}
