package com.zentabex.live.model;

import com.hn.library.http.BaseResponseModel;
import com.zentabex.generation.entity.UnionEx;

/**
 * The reply of {@code /union/index}: the guilds an anchor can join.
 */
public class HnUnionListModel extends BaseResponseModel {

    private UnionEx d;

    public UnionEx getD() {
        return d;
    }
}
