// Stand-in for yzq zxing's ZxingConfig (com.github.yuzhiqiang1993:zxing), which no registry serves: only what this app calls.
package com.yzq.zxinglibrary.bean

import java.io.Serializable

class ZxingConfig : Serializable {
    var isShowAlbum = true
}
