// Stand-in for Easemob's com.hyphenate.chat.EMTranslationManager: message translation. The
// simulated cloud offers no translation, so the manager holds no per-user state and its logout
// has nothing to clear.
package com.hyphenate.chat;

public class EMTranslationManager {
    public void logout() {
    }
}
