// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served by any registry): a message in the in-process store.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.NimStore;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;
import java.util.UUID;

/**
 * A concrete class here, with public constructors and copyFor; NIM's IMMessage is an interface
 * whose instances come from MessageBuilder and the SDK itself.
 */
public class IMMessage implements Serializable {
    private final String uuid;
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final MsgTypeEnum msgType;
    private final String content;
    private final long time;
    private transient MsgAttachment attachment;
    private String attachStr;
    private String fromAccount = "";
    private String fromNick = "";

    public IMMessage(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, String content, MsgAttachment attachment) {
        this(sessionId, sessionType, msgType, content, attachment, System.currentTimeMillis());
    }

    public IMMessage(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, String content, MsgAttachment attachment, long time) {
        this(UUID.randomUUID().toString(), sessionId, sessionType, msgType, content, time);
        this.attachment = attachment;
    }

    private IMMessage(String uuid, String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, String content, long time) {
        this.uuid = uuid;
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
        this.content = content == null ? "" : content;
        this.time = time;
    }

    /** The receiver's copy, seen from its own session; its attachment is parsed again from the JSON. */
    public IMMessage copyFor(String sessionId) {
        IMMessage copy = new IMMessage(uuid, sessionId, sessionType, msgType, content, time);
        copy.attachStr = getAttachStr();
        copy.fromAccount = fromAccount;
        copy.fromNick = fromNick;
        return copy;
    }

    public void setFrom(String account, String nick) {
        fromAccount = account;
        fromNick = nick;
    }

    public String getSessionId() {
        return sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getFromNick() {
        return fromNick;
    }

    public String getAttachStr() {
        return attachment != null ? attachment.toJson(false) : attachStr;
    }

    public MsgAttachment getAttachment() {
        if (attachment == null && attachStr != null) attachment = NimStore.parse(attachStr);
        return attachment;
    }

    /** Read receipts are not kept here. */
    public void setMsgAck() {
    }
}
