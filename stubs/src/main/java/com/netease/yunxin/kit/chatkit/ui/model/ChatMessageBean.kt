// Stand-in for the NetEase IM chat UI kit (com.netease.yunxin.kit:chatkit-ui, not served by any registry): only what this app calls.
package com.netease.yunxin.kit.chatkit.ui.model

import com.netease.yunxin.kit.chatkit.model.IMMessageInfo

class ChatMessageBean(val messageData: IMMessageInfo)
