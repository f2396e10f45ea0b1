// Stand-in for the FaceUnity demo module's FaceUnityView: the beauty control panel. A bottom panel
// with a skin tab and a face-shape tab, one slider per beauty setting (id R.id.beauty_box_*) that
// reads and writes its value through BeautyConfigDelegate, and a reset button per tab; a tap on
// the view outside the panel goes to the OutClickListener. The renderer is kept as given.
package com.faceunity.nama.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.faceunity.nama.FURenderer;
import com.faceunity.nama.R;
import com.faceunity.nama.kt.BeautyConfigDelegate;
import com.faceunity.nama.kt.OutClickListener;

import java.util.ArrayList;
import java.util.List;

public class FaceUnityView extends FrameLayout {
    private static final int[] SKIN_IDS = {
            R.id.beauty_box_blur_level, R.id.beauty_box_color_level, R.id.beauty_box_red_level,
            R.id.beauty_box_pouch, R.id.beauty_box_nasolabial, R.id.beauty_box_eye_bright,
            R.id.beauty_box_tooth_whiten};
    private static final String[] SKIN_NAMES = {"磨皮", "美白", "红润", "去黑眼圈", "去法令纹", "亮眼", "美牙"};
    private static final int[] SHAPE_IDS = {
            R.id.beauty_box_eye_enlarge, R.id.beauty_box_cheek_thinning, R.id.beauty_box_cheek_v,
            R.id.beauty_box_cheek_narrow, R.id.beauty_box_cheek_small, R.id.beauty_box_intensity_chin,
            R.id.beauty_box_intensity_forehead, R.id.beauty_box_intensity_nose,
            R.id.beauty_box_intensity_mouth, R.id.beauty_box_canthus, R.id.beauty_box_eye_space,
            R.id.beauty_box_eye_rotate, R.id.beauty_box_long_nose, R.id.beauty_box_philtrum,
            R.id.beauty_box_smile};
    private static final String[] SHAPE_NAMES = {"大眼", "瘦脸", "V脸", "窄脸", "小脸", "下巴", "额头", "瘦鼻",
            "嘴型", "开眼角", "眼距", "眼睛角度", "长鼻", "人中", "微笑嘴角"};

    private final LinearLayout skinGroup;
    private final LinearLayout shapeGroup;
    private final Button resetButton;
    private final List<SeekBar> sliders = new ArrayList<>();
    private FURenderer moduleManager;
    private OutClickListener outClickListener;
    private boolean showingSkin = true;

    public FaceUnityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(0xCC000000);
        panel.setClickable(true);
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout tabs = new LinearLayout(context);
        Button skinTab = button(context, "美肤");
        Button shapeTab = button(context, "美型");
        resetButton = button(context, "恢复");
        tabs.addView(skinTab);
        tabs.addView(shapeTab);
        tabs.addView(resetButton);
        panel.addView(tabs);

        skinGroup = group(context, SKIN_IDS, SKIN_NAMES);
        shapeGroup = group(context, SHAPE_IDS, SHAPE_NAMES);
        panel.addView(skinGroup);
        panel.addView(shapeGroup);

        skinTab.setOnClickListener(v -> showGroup(true));
        shapeTab.setOnClickListener(v -> showGroup(false));
        resetButton.setOnClickListener(v -> {
            if (showingSkin) BeautyConfigDelegate.INSTANCE.recoverFaceSkinToDefValue();
            else BeautyConfigDelegate.INSTANCE.recoverFaceShapeToDefValue();
            refresh();
        });
        setOnClickListener(v -> {
            if (outClickListener != null) outClickListener.onOutClick();
        });
        showGroup(true);
    }

    private static Button button(Context context, String text) {
        Button b = new Button(context);
        b.setText(text);
        return b;
    }

    private LinearLayout group(Context context, int[] ids, String[] names) {
        LinearLayout group = new LinearLayout(context);
        group.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < ids.length; i++) {
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            TextView label = new TextView(context);
            label.setTextColor(Color.WHITE);
            label.setText(names[i]);
            SeekBar slider = new SeekBar(context);
            slider.setId(ids[i]);
            slider.setMax(100);
            slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (!fromUser) return;
                    BeautyConfigDelegate.INSTANCE.setValue(seekBar.getId(), progress / 100f);
                    updateReset();
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            sliders.add(slider);
            row.addView(label, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            row.addView(slider, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            group.addView(row);
        }
        return group;
    }

    private void showGroup(boolean skin) {
        showingSkin = skin;
        skinGroup.setVisibility(skin ? View.VISIBLE : View.GONE);
        shapeGroup.setVisibility(skin ? View.GONE : View.VISIBLE);
        if (isAttachedToWindow()) updateReset();
    }

    /** Sliders show the values the beauty config holds now. */
    private void refresh() {
        for (SeekBar slider : sliders) {
            slider.setProgress(Math.round(BeautyConfigDelegate.INSTANCE.getValue(slider.getId()) * 100));
        }
        updateReset();
    }

    private void updateReset() {
        resetButton.setEnabled(showingSkin ? BeautyConfigDelegate.INSTANCE.checkIfFaceSkinChanged()
                : BeautyConfigDelegate.INSTANCE.checkIfFaceShapeChanged());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        refresh();
    }

    public void setModuleManager(FURenderer moduleManager) {
        this.moduleManager = moduleManager;
    }

    public void setOutClickListener(OutClickListener listener) {
        this.outClickListener = listener;
    }
}
