// Stand-in for Easemob's com.hyphenate.chat.EMMessage: one chat message with its typed body and
// its extension attributes (the app sends "nickName" and "avatar" with every message). Messages
// are made with the create*SendMessage factories and sent with EMChatManager.sendMessage.
package com.hyphenate.chat;

import android.net.Uri;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class EMMessage {
    public enum Type { TXT, IMAGE, CUSTOM }

    /** Only one-to-one chat is simulated. */
    public enum ChatType { Chat }

    public enum Direct { SEND, RECEIVE }

    String msgId;
    String from;
    String to;
    Type type;
    ChatType chatType = ChatType.Chat;
    Direct direct = Direct.SEND;
    EMMessageBody body;
    long msgTime;
    boolean unread;
    final Map<String, Object> attributes = new LinkedHashMap<>();
    EMCallBack statusCallback;

    EMMessage(Type type) {
        this.type = type;
        this.msgId = UUID.randomUUID().toString();
        this.msgTime = System.currentTimeMillis();
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        EMMessage message = new EMMessage(Type.TXT);
        message.to = to;
        message.body = new EMTextMessageBody(content);
        return message;
    }

    /** The uri is any readable picture; sending may copy it into the simulated cloud. */
    public static EMMessage createImageSendMessage(Uri imageUri, String to) {
        EMMessage message = new EMMessage(Type.IMAGE);
        message.to = to;
        message.body = new EMImageMessageBody(imageUri == null ? "" : imageUri.toString());
        return message;
    }

    /** Hears the result of EMChatManager.sendMessage for this message. */
    public void setMessageStatusCallback(EMCallBack callback) {
        this.statusCallback = callback;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public Type getType() {
        return type;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public Direct direct() {
        return direct;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public boolean isUnread() {
        return unread;
    }

    /** The other party: the receiver of a sent message, the sender of a received one. */
    public String conversationId() {
        return direct == Direct.SEND ? to : from;
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, boolean value) {
        attributes.put(key, value);
    }

    /** Throws when the message has no such attribute, as the SDK does. */
    public String getStringAttribute(String key) throws HyphenateException {
        if (!attributes.containsKey(key)) {
            throw new HyphenateException("attribute " + key + " not found");
        }
        return getStringAttribute(key, null);
    }

    public String getStringAttribute(String key, String defaultValue) {
        Object value = attributes.get(key);
        return value == null ? defaultValue : String.valueOf(value);
    }

    public boolean getBooleanAttribute(String key, boolean defaultValue) {
        Object value = attributes.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value == null ? defaultValue : Boolean.parseBoolean(String.valueOf(value));
    }

    String attributesToJson() {
        return new JSONObject(attributes).toString();
    }

    void attributesFromJson(String json) {
        attributes.clear();
        if (json == null || json.isEmpty()) {
            return;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = object.get(key);
                attributes.put(key, value == JSONObject.NULL ? null : value);
            }
        } catch (JSONException e) {
            // A damaged row keeps its body and loses only its attributes.
        }
    }

    @Override
    public String toString() {
        return "EMMessage{" + msgId + " " + from + "->" + to + " " + type + " " + body + "}";
    }
}
