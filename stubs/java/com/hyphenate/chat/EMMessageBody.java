// Stand-in for Easemob's com.hyphenate.chat.EMMessageBody: the typed payload of an EMMessage.
// Each body stores itself as one string in the simulated cloud's message table.
package com.hyphenate.chat;

public abstract class EMMessageBody {
    /** The string kept in the store; the matching type's parser reads it back. */
    abstract String toStored();

    static EMMessageBody fromStored(EMMessage.Type type, String stored) {
        if (type == EMMessage.Type.IMAGE) {
            return new EMImageMessageBody(stored);
        }
        return new EMTextMessageBody(stored);
    }
}
