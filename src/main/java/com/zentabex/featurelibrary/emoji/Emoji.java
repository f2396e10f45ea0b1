/*
 * A plain holder that pairs an emoji's image resource id with the text token that stands for it in
 * a message. Its accessors read and write the two fields unchanged.
 */
package com.zentabex.featurelibrary.emoji;

/**
 * 一个表情：图片资源 id 与它在文本中的写法（如 "[微笑]"）。
 */
public class Emoji {

    /** 表情图片的资源 id（R.mipmap.f_xxx） */
    private int imageUri;

    /** 文本中的表情符号，如 "[微笑]" */
    private String content;

    public int getImageUri() {
        return imageUri;
    }

    public void setImageUri(int imageUri) {
        this.imageUri = imageUri;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
