package com.zentabex.livelibrary.giflist.bean;

/**
 * One gift of the live gift list, as the gift downloader reports it to its listener
 * ({@code HnDonwloadGiftStateListener}); nothing reads its parts.
 */
public class GiftListBean {
}
