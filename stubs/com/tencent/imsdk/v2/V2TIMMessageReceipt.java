/*
 * Stand-in for Tencent IM V2TIM: a read receipt of a C2C conversation (a type in the listener's
 * signature; the stand-in does not produce receipts).
 */
package com.tencent.imsdk.v2;

public class V2TIMMessageReceipt {
}
