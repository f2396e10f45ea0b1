// Stand-in for the old CanHub cropper's CropImageView (not served in that API): only its crop
// shape and scale type options, which CropImage's builder takes. There is no crop view.
package com.canhub.cropper;

public final class CropImageView {
    public enum CropShape { RECTANGLE, OVAL }

    public enum ScaleType { FIT_CENTER, CENTER, CENTER_CROP, CENTER_INSIDE }

    private CropImageView() {
    }
}
