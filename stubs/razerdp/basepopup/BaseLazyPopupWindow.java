// Stand-in for BasePopup 2.x's BaseLazyPopupWindow (removed in 3.x; 2.x is not served), a shim over
// the BasePopup 3.1.0 on the class path: the subclass's onCreateContentView() is called and set as
// the content view lazily, right before the popup is first shown.
package razerdp.basepopup;

import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class BaseLazyPopupWindow extends BasePopupWindow {
    private boolean contentCreated;

    public BaseLazyPopupWindow(Fragment fragment) {
        super(fragment);
    }

    public abstract View onCreateContentView();

    private void ensureContentView() {
        if (contentCreated) return;
        contentCreated = true;
        setContentView(onCreateContentView());
    }

    @Override
    public void showPopupWindow() {
        ensureContentView();
        super.showPopupWindow();
    }

    @Override
    public void showPopupWindow(int anchorViewResid) {
        ensureContentView();
        super.showPopupWindow(anchorViewResid);
    }

    @Override
    public void showPopupWindow(View anchorView) {
        ensureContentView();
        super.showPopupWindow(anchorView);
    }

    @Override
    public void showPopupWindow(int x, int y) {
        ensureContentView();
        super.showPopupWindow(x, y);
    }
}
