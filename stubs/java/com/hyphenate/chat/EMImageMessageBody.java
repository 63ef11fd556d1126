// Stand-in for Easemob's com.hyphenate.chat.EMImageMessageBody: a picture message. The picture
// stays a local uri string (file:// once the simulated cloud has copied it, see
// EMOptions.setAutoTransferMessageAttachments).
package com.hyphenate.chat;

import android.net.Uri;

public class EMImageMessageBody extends EMMessageBody {
    private String localUrl;

    EMImageMessageBody(String localUrl) {
        this.localUrl = localUrl == null ? "" : localUrl;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public Uri getLocalUri() {
        return Uri.parse(localUrl);
    }

    void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    @Override
    String toStored() {
        return localUrl;
    }

    @Override
    public String toString() {
        return "image:" + localUrl;
    }
}
