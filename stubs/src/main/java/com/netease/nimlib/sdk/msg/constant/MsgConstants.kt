// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served by any registry): only what this app calls.
package com.netease.nimlib.sdk.msg.constant

enum class SessionTypeEnum(val value: Int) { P2P(0), Team(1), System(10001) }

enum class MsgTypeEnum { text, custom }

enum class SystemMessageType { AddFriend }

/** Same order as SystemMessageInfoStatus. */
enum class SystemMessageStatus { `init`, passed, declined, ignored, expired }
