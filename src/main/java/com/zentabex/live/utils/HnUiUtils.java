package com.zentabex.live.utils;

import com.hn.library.HnBaseApplication;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrFrameLayout;

/**
 * UI helpers of the old live screens.
 */
public final class HnUiUtils {

    private HnUiUtils() {
    }

    public static String getString(int resId) {
        return HnBaseApplication.getContext().getString(resId);
    }

    /**
     * A phone number with its middle four digits hidden, e.g. 138****5678; shorter text is kept.
     */
    public static String hidePhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone == null ? "" : phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * After a page of a list loaded: pulling up loads more only while the list holds every row of
     * the pages so far (a short page means the list is complete). Pulling down always reloads.
     *
     * @param page     the 1-based page just loaded
     * @param pageSize rows a page
     * @param size     rows now in the list
     */
    public static void setRefreshMode(PtrClassicFrameLayout refreshLayout, int page, int pageSize, int size) {
        if (refreshLayout == null) {
            return;
        }
        if (size >= page * pageSize) {
            refreshLayout.setMode(PtrFrameLayout.Mode.BOTH);
        } else {
            refreshLayout.setMode(PtrFrameLayout.Mode.REFRESH);
        }
    }
}
