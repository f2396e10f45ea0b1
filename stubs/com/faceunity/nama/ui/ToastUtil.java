// Stand-in for the FaceUnity demo module's ToastUtil: a short toast.
package com.faceunity.nama.ui;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil {
    private ToastUtil() {
    }

    public static void showNormalToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
