/*
 * Keeps a search keyword history, newest first, of at most 20 entries. The list is cached in
 * memory and saved in Hawk under "history"; saveKeyword edits the cached list, then writes it
 * back.
 */
package com.zalritro.order.utils

import android.text.TextUtils
import com.orhanobut.hawk.Hawk

object KeywordUtils {
    private var keyword: ArrayList<String>? = ArrayList()

    fun saveKeyword(keyword: String) {
        if (!TextUtils.isEmpty(keyword)) {
            val keywordList = getKeywordList()
            // A repeated keyword moves to the front instead of appearing twice.
            if (keywordList.contains(keyword)) {
                keywordList.remove(keyword)
            }
            keywordList.add(0, keyword)
            // keep only the 20 most recent keywords
            if (keywordList.size > 20) {
                // Only one entry is added per call, so at most 21 entries exist here; dropping
                // index 20 keeps 20.
                keywordList.removeAt(20)
            }
            Hawk.put("history", keywordList)
        }
    }

    fun getKeywordList(): ArrayList<String> {
        // Reloads from Hawk whenever the cache is empty, including after clear().
        if (keyword != null && keyword!!.size == 0) {
            keyword = Hawk.get("history")
            if (keyword != null) {
                // keep only the 20 most recent keywords
                if (keyword!!.size > 20) {
                    keyword = ArrayList(keyword!!.subList(0, 20))
                }
            }
        }
        if (keyword == null) {
            keyword = ArrayList()
        }
        return keyword!!
    }

    fun clear() {
        if (keyword != null) {
            keyword!!.clear()
        }
        Hawk.delete("history")
    }
}
