/*
 * Stand-in for Tencent COS v4: client settings. The app sets only the region (end point), which
 * the stand-in ignores: every upload goes to the replacement server.
 */
package com.tencent.cos;

import com.tencent.cos.common.COSEndPoint;

public class COSConfig {
    public void setEndPoint(COSEndPoint endPoint) {
    }
}
