// Stand-in for Easemob's com.hyphenate.easeui.provider.EaseUserProfileProvider: the app's lookup
// of the profile (nickname, avatar) shown for an IM user name; null for an unknown user.
package com.hyphenate.easeui.provider;

import com.hyphenate.easeui.domain.EaseUser;

public interface EaseUserProfileProvider {
    EaseUser getUser(String username);
}
