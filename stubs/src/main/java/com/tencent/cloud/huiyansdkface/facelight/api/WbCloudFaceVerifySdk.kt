// Stand-in for the Tencent cloud face-verify SDK (WbCloudFaceLiveSdk), which no registry serves: only what this app calls.
package com.tencent.cloud.huiyansdkface.facelight.api

import android.content.Context
import android.os.Bundle
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus
import java.io.Serializable

/** Face verification needs Tencent's servers and a camera: every request is refused. */
class WbCloudFaceVerifySdk private constructor() {
    private val notHere = WbFaceError("-1", "face verification is not available here")

    /**
     * The data bundle is never read here; the Tencent SDK takes its input data and settings from
     * it and checks them with its servers first.
     */
    fun initSdk(context: Context, data: Bundle?, listener: WbCloudFaceVerifyLoginListener) {
        listener.onLoginFailed(notHere)
    }

    fun startWbFaceVerifySdk(context: Context, listener: WbCloudFaceVerifyResultListener) {
        listener.onFinish(WbFaceVerifyResult(false, notHere))
    }

    fun release() {}

    class InputData(
        val faceId: String?, val agreementNo: String?, val openApiAppId: String?,
        val openApiAppVersion: String?, val openApiNonce: String?, val openApiUserId: String?,
        val openApiSign: String?, val verifyMode: FaceVerifyStatus.Mode, val keyLicence: String?
    ) : Serializable

    companion object {
        private val instance = WbCloudFaceVerifySdk()

        fun getInstance() = instance
    }
}
