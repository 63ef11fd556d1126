// Stand-in for Umeng's page statistics (com.umeng.analytics.MobclickAgent): pages are counted in
// memory; nothing is reported.
package com.umeng.analytics;

import java.util.HashMap;
import java.util.Map;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    private static PageMode pageMode = PageMode.AUTO;
    private static final Map<String, Integer> pageStarts = new HashMap<>();

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onPageStart(String page) {
        pageStarts.merge(page, 1, Integer::sum);
    }

    public static void onPageEnd(String page) {
    }
}
