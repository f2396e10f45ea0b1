package com.zentabex.livelibrary.giflist.bean;

/**
 * One gift of the live gift list, as the gift downloader reports it: its id, name, price and the
 * addresses of its still image, animated image and animation file, with where the downloaded
 * animation was saved.
 */
public class GiftListBean {

    private String giftId;
    private String giftName;
    private String giftCoin;
    private String staticGiftUrl;
    private String dynamicGiftUrl;
    private String zipDownLoadUrl;
    private String giftLocalPath;

    public GiftListBean(String giftId, String giftName, String giftCoin, String staticGiftUrl,
                        String dynamicGiftUrl, String zipDownLoadUrl) {
        this.giftId = giftId;
        this.giftName = giftName;
        this.giftCoin = giftCoin;
        this.staticGiftUrl = staticGiftUrl;
        this.dynamicGiftUrl = dynamicGiftUrl;
        this.zipDownLoadUrl = zipDownLoadUrl;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftCoin() {
        return giftCoin;
    }

    public String getStaticGiftUrl() {
        return staticGiftUrl;
    }

    public String getDynamicGiftUrl() {
        return dynamicGiftUrl;
    }

    public String getZipDownLoadUrl() {
        return zipDownLoadUrl;
    }

    public String getGiftLocalPath() {
        return giftLocalPath;
    }

    public void setGiftLocalPath(String giftLocalPath) {
        this.giftLocalPath = giftLocalPath;
    }
}
