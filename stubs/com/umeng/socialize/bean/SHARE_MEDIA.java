// Stand-in for Umeng share's SHARE_MEDIA (com.umeng.socialize share-* is not served): the WeChat
// targets the app uses.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
