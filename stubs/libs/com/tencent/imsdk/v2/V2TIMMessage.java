// Stand-in for Tencent IM SDK V2 (sign-in and messaging service): one C2C text message as the sender
// or the addressee sees it.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;

    private final String msgID;
    private final String sender;
    private final String userID;
    private final boolean self;
    private final long timestamp;
    private final String nickName;
    private final String faceUrl;
    private final V2TIMTextElem textElem;

    V2TIMMessage(String msgID, String sender, String userID, boolean self, long timestamp,
                 V2TIMUserFullInfo senderInfo, String text) {
        this.msgID = msgID;
        this.sender = sender;
        this.userID = userID;
        this.self = self;
        this.timestamp = timestamp;
        this.nickName = senderInfo == null ? null : senderInfo.getNickname();
        this.faceUrl = senderInfo == null ? null : senderInfo.getFaceUrl();
        this.textElem = new V2TIMTextElem(text);
    }

    public String getMsgID() {
        return msgID;
    }

    /** The user id that sent the message. */
    public String getSender() {
        return sender;
    }

    /** The other party of the C2C conversation. */
    public String getUserID() {
        return userID;
    }

    public boolean isSelf() {
        return self;
    }

    /** Send time in epoch seconds. */
    public long getTimestamp() {
        return timestamp;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getElemType() {
        return V2TIM_ELEM_TYPE_TEXT;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    @Override
    public String toString() {
        return "V2TIMMessage{msgID=" + msgID + ", sender=" + sender + ", userID=" + userID
                + ", text=" + textElem.getText() + "}";
    }
}
