// Stand-in for the Tencent cloud face-verify SDK (WbCloudFaceLiveSdk), which no registry serves: only what this app calls.
package com.tencent.cloud.huiyansdkface.facelight.api.result

class WbFaceError(val code: String, val reason: String)
