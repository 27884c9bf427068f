// Stand-in for the Tencent cloud face-verify SDK (WbCloudFaceLiveSdk), which no registry serves: only what this app calls.
package com.tencent.cloud.huiyansdkface.facelight.process

class FaceVerifyStatus {
    enum class Mode {
        GRADE
    }
}
