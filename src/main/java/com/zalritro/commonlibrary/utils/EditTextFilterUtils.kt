/*
 * Appends an InputFilter that deletes every match of the given regex from each piece of typed or
 * pasted text.
 */
package com.zalritro.commonlibrary.utils

import android.text.InputFilter
import android.widget.EditText

/**
 * 输入过滤：删除输入中匹配正则的字符，例如"[^0-9]"只留下数字
 */
object EditTextFilterUtils {

    fun filterText(editText: EditText, regex: String) {
        val pattern = Regex(regex)
        val filter = InputFilter { source, start, end, _, _, _ ->
            val text = source.subSequence(start, end).toString()
            val kept = text.replace(pattern, "")
            // null keeps the input as typed.
            if (kept == text) null else kept
        }
        // Adds to the existing filters rather than replacing them, so a length limit stays.
        editText.filters = editText.filters + filter
    }
}
