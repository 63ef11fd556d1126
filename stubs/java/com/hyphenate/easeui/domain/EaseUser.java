// Stand-in for Easemob's com.hyphenate.easeui.domain.EaseUser: the profile the UI kit shows for an
// IM user (name, nickname, avatar). Plain fields, so the app can keep it in Hawk (Gson).
package com.hyphenate.easeui.domain;

public class EaseUser {
    private String username;
    private String nickname;
    private String avatar;
    private String phone;

    public EaseUser() {
    }

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
