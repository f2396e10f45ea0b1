package com.hn.library.refresh;

/**
 * A {@link PtrHandler} that is also told when the user pulls the list up past its end (modes
 * LOAD_MORE and BOTH): load the next page, then call {@link PtrFrameLayout#refreshComplete()}.
 */
public interface PtrHandler2 extends PtrHandler {
    void onLoadMoreBegin(PtrFrameLayout frame);
}
