// Stand-in for Easemob's com.hyphenate.chat.EMTextMessageBody: the text of a TXT message (also of
// big-expression messages, which carry the emojicon's name as text).
package com.hyphenate.chat;

public class EMTextMessageBody extends EMMessageBody {
    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message == null ? "" : message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    String toStored() {
        return message;
    }

    @Override
    public String toString() {
        return "txt:\"" + message + "\"";
    }
}
