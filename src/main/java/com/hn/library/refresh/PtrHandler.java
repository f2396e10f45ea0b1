package com.hn.library.refresh;

/**
 * Told when the user pulls a {@link PtrFrameLayout} down far enough and lets go: reload, then
 * call {@link PtrFrameLayout#refreshComplete()}.
 */
public interface PtrHandler {
    void onRefreshBegin(PtrFrameLayout frame);
}
