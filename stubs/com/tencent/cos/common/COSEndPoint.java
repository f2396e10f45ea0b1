/*
 * Stand-in for Tencent COS v4: the storage regions. The stand-in ignores the region; every upload
 * goes to the replacement server whatever it is.
 */
package com.tencent.cos.common;

public enum COSEndPoint {
    COS_GZ, COS_SH, COS_TJ, COS_SGP
}
