// Stand-in for the old CanHub cropper's CropImageView (not served in that API): only its crop
// shape and scale type options the app gives CropImage's builder. There is no crop view.
package com.canhub.cropper;

public final class CropImageView {
    public enum CropShape { OVAL }

    public enum ScaleType { CENTER_INSIDE }

    private CropImageView() {
    }
}
