package com.zentabex.livelibrary.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.hn.library.HnBaseApplication;
import com.hn.library.utils.HnToastUtils;
import com.zentabex.livelibrary.model.HnLiveListModel;
import com.zentabex.livelibrary.ui.audience.activity.HnAudienceActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens an anchor's live room from the old live lists. The room itself asks the server to let
 * the viewer in, which is where a paid or VIP room is refused.
 */
public final class HnLiveSwitchDataUitl {

    private HnLiveSwitchDataUitl() {
    }

    /**
     * @param anchorCategoryId     the room's live category
     * @param livePay              the room's pay type ("0" free, "1" VIP, "2"/"3" paid)
     * @param anchorUserId         the anchor
     * @param anchorGameCategoryId the room's game category, if any
     */
    public static void joinRoom(String anchorCategoryId, String livePay, String anchorUserId,
                                String anchorGameCategoryId) {
        if (TextUtils.isEmpty(anchorUserId)) {
            HnToastUtils.showToastShort("主播信息有误");
            return;
        }
        List<HnLiveListModel.LiveListBean> list = new ArrayList<>();
        list.add(new HnLiveListModel.LiveListBean(anchorCategoryId, anchorUserId, ""));
        HnLiveListModel model = new HnLiveListModel();
        model.setPos(0);
        model.setList(list);

        Context context = HnBaseApplication.getContext();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", model);
        context.startActivity(new Intent(context, HnAudienceActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtras(bundle));
    }
}
