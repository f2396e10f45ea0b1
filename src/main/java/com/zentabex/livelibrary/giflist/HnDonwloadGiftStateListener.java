/*
 * Callback through which a gift download reports success with its data, or failure with a code,
 * message and the gift.
 */
package com.zentabex.livelibrary.giflist;

import com.zentabex.livelibrary.giflist.bean.GiftListBean;

public interface HnDonwloadGiftStateListener {

    void downloadGiftSuccess(boolean isDownloadLuxSvg_gift,GiftListBean giftListBean,Object  data);

    void downloadGiftFail(int code, String error,GiftListBean giftListBean);
}
