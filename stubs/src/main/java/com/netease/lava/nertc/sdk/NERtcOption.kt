// Stand-in for NetEase NERtc (com.netease.yunxin:nertc, not served by any registry): calls can't connect here.
package com.netease.lava.nertc.sdk

class NERtcOption
