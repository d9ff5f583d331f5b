// Stand-in for Tencent Cloud face verification's status holder
// (com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus): only the Mode enum is used.
package com.tencent.cloud.huiyansdkface.facelight.process;

public class FaceVerifyStatus {
    public enum Mode { GRADE }
}
