/*
 * Stand-in for Tencent COS v4: the outcome of a request. code 0 is success; msg says what went
 * wrong otherwise; access_url is where the uploaded object can be fetched.
 */
package com.tencent.cos.model;

public class COSResult {
    public int code;
    public String msg;
    public String access_url;
    public String resource_path;
}
