// Stand-in for Easemob's com.hyphenate.chat.EMOptions: the SDK settings handed to init. The
// simulated cloud has no servers (getImServer/getRestServer stay null) and no friend, group or
// chat-room features, so those switches are only kept; autoTransferMessageAttachments decides
// whether a sent picture is copied into the cloud (else the receiver gets the sender's uri).
// Getters are named get* so that Kotlin reads each pair as one property.
package com.hyphenate.chat;

public class EMOptions {
    private boolean acceptInvitationAlways = true;
    private boolean requireAck = true;
    private boolean requireDeliveryAck = false;
    private boolean fpaEnable = false;
    private boolean chatroomOwnerLeaveAllowed = true;
    private boolean deleteMessagesAsExitGroup = true;
    private boolean autoAcceptGroupInvitation = true;
    private boolean autoTransferMessageAttachments = true;
    private boolean autoDownloadThumbnail = true;

    public boolean getAcceptInvitationAlways() {
        return acceptInvitationAlways;
    }

    public void setAcceptInvitationAlways(boolean value) {
        acceptInvitationAlways = value;
    }

    public boolean getRequireAck() {
        return requireAck;
    }

    public void setRequireAck(boolean value) {
        requireAck = value;
    }

    public boolean getRequireDeliveryAck() {
        return requireDeliveryAck;
    }

    public void setRequireDeliveryAck(boolean value) {
        requireDeliveryAck = value;
    }

    public boolean getFpaEnable() {
        return fpaEnable;
    }

    public void setFpaEnable(boolean value) {
        fpaEnable = value;
    }

    /** No server address is configured: the cloud runs in-process. */
    public String getImServer() {
        return null;
    }

    public String getRestServer() {
        return null;
    }

    public void allowChatroomOwnerLeave(boolean value) {
        chatroomOwnerLeaveAllowed = value;
    }

    public boolean getDeleteMessagesAsExitGroup() {
        return deleteMessagesAsExitGroup;
    }

    public void setDeleteMessagesAsExitGroup(boolean value) {
        deleteMessagesAsExitGroup = value;
    }

    public boolean getAutoAcceptGroupInvitation() {
        return autoAcceptGroupInvitation;
    }

    public void setAutoAcceptGroupInvitation(boolean value) {
        autoAcceptGroupInvitation = value;
    }

    public boolean getAutoTransferMessageAttachments() {
        return autoTransferMessageAttachments;
    }

    public void setAutoTransferMessageAttachments(boolean value) {
        autoTransferMessageAttachments = value;
    }

    public boolean getAutoDownloadThumbnail() {
        return autoDownloadThumbnail;
    }

    public void setAutoDownloadThumbnail(boolean value) {
        autoDownloadThumbnail = value;
    }
}
