/*
 * Sets up process-wide services when the Android application starts: logging, the emoji kit's
 * Glide-backed image loader, ARouter with its route tables registered by reflection, the default
 * empty-state look of loading layouts, and an activity lifecycle callback. It keeps the
 * application Context in a static field for code without a Context of its own; that field is null
 * until onCreate runs.
 */
package com.zentabex.live;

import android.content.Context;
import android.widget.ImageView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.utils.HnLogUtils;
import com.lqr.emoji.IImageLoader;
import com.lqr.emoji.LQREmotionKit;
import com.zentabex.generation.base.MyApplication;
import com.zentabex.live.push.AppLifecycleHandler;

import java.lang.reflect.Method;

import dagger.hilt.android.HiltAndroidApp;

@HiltAndroidApp(MyApplication.class)
public class HnApplication extends Hilt_HnApplication {

    public static Context mContext;

    @Override
    public void onCreate() {
        // Must stay first, because the Hilt base class performs injection in its onCreate and
        // later steps depend on a ready application.
        super.onCreate();
        mContext = getApplicationContext();
        HnLogUtils.init(BuildConfig.LOG_DEBUG, "Hn");

        // DATA disk caching keeps the fetched original bytes, so the centre crop is redone from
        // cache for each target view size.
        LQREmotionKit.init(this, new IImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView);
            }
        });

        if (HnLogUtils.LOG_DEBUG) {           // 这两行必须写在init之前，否则这些配置在init过程中将无效
            ARouter.openLog();     // 打印日志
            ARouter.openDebug();   // 开启调试模式
        }
        registerRoutes();
        ARouter.init(this);
        initLoadingLayout();
        // Reads mContext, so the assignment above must stay earlier in onCreate.
        registerActivityLifecycleCallbacks(new AppLifecycleHandler(mContext));
    }

    /**
     * ARouter finds the route tables arouter-compiler generates by scanning the APK's dex files; a host
     * without them (the JVM) finds none. Its own plugin hook takes them by name instead, before init.
     */
    private static void registerRoutes() {
        // Any reflective failure, including an exception thrown inside register, stops startup
        // with IllegalStateException instead of leaving routing silently empty.
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : new String[]{"Root$$arouterapi", "Providers$$arouterapi", "Root$$app", "Providers$$app"}) {
                register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$" + table);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ARouter route registration failed", e);
        }
    }

    private void initLoadingLayout() {
        HnLoadingLayout.getConfig()
                //这里可以设置全局的加载样式
                .setEmptyText(getString(R.string.no_data))
                .setEmptyImage(R.drawable.empty_com);
    }

    public static Context getContext() {
        return mContext;
    }

}
