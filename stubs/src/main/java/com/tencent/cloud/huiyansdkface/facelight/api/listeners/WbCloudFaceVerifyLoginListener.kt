// Stand-in for the Tencent cloud face-verify SDK (WbCloudFaceLiveSdk), which no registry serves: only what this app calls.
package com.tencent.cloud.huiyansdkface.facelight.api.listeners

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError

interface WbCloudFaceVerifyLoginListener {
    fun onLoginSuccess()

    fun onLoginFailed(error: WbFaceError?)
}
