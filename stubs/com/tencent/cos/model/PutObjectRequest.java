/*
 * Stand-in for Tencent COS v4: an upload of one object, from a local file (srcPath) or from a
 * stream (dataInputStream, which takes precedence when set).
 */
package com.tencent.cos.model;

import java.io.InputStream;

public class PutObjectRequest extends COSRequest {
    private String srcPath;
    private InputStream dataInputStream;

    public String getSrcPath() {
        return srcPath;
    }

    public void setSrcPath(String srcPath) {
        this.srcPath = srcPath;
    }

    public InputStream getDataInputStream() {
        return dataInputStream;
    }

    public void setDataInputStream(InputStream dataInputStream) {
        this.dataInputStream = dataInputStream;
    }
}
