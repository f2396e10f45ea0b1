/*
 * Shows the follow-list screen, filled with the current user's fans instead of the users they
 * follow. It overrides only the title, the empty text and load(). load() posts the inherited page
 * parameters to /user/follow/fans and maps each Fans entry to an adapter row. The result goes back
 * through the base class's onPage or onPageFail, so paging, refresh, error states and the follow
 * button all behave as in HnMyFollowActivity.
 */
package com.zentabex.live.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.zentabex.generation.entity.Fans;
import com.zentabex.live.adapter.HnFollowUserAdapter;
import com.zentabex.live.model.HnMyFansModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的粉丝：the users who follow the current user ({@code /user/follow/fans}), with the button to
 * follow them back; otherwise as {@link HnMyFollowActivity}.
 */
@Route(path = "/app/HnMyFansActivity")
public class HnMyFansActivity extends HnMyFollowActivity {

    @Override
    protected String getScreenTitle() {
        return "我的粉丝";
    }

    @Override
    protected String getEmptyText() {
        return "还没有粉丝";
    }

    @Override
    protected void load() {
        // The page is captured before the request, so the reply is filed under the page it asked
        // for even if mPage changes meanwhile.
        final int page = mPage;
        HnHttpUtils.postRequest("/user/follow/fans", pageParams(), "/user/follow/fans",
                new HnResponseHandler<HnMyFansModel>(HnMyFansModel.class) {
                    @Override
                    public void hnSuccess(String responseString) {
                        List<HnFollowUserAdapter.Row> rows = new ArrayList<>();
                        // A missing d or data list yields an empty row list, which onPage still
                        // receives; on page 1 that shows the empty text.
                        if (model.getD() != null && model.getD().getData() != null) {
                            for (Fans f : model.getD().getData()) {
                                // Each row takes its follow state from the server, so the button
                                // shows whether this fan is already followed back.
                                rows.add(new HnFollowUserAdapter.Row(String.valueOf(f.getUser_id()), f.getUser_nickname(),
                                        f.getUser_avatar(), f.getUser_level(), f.getUser_fans_total(), f.is_follow()));
                            }
                        }
                        onPage(page, rows);
                    }

                    @Override
                    public void hnErr(int errCode, String errMsg) {
                        onPageFail(page, errCode, errMsg);
                    }
                });
    }
}
