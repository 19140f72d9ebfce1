/*
 * Hosts the cocos2d-x game and bridges its JavaScript side to native ad placements and game
 * analytics. onCreate stores the instance in a static field, asks for permissions, sets the ad SDK
 * flags and calls initAd, which builds the banner container views and creates one placement object
 * per ad kind. The static showAd entry point takes a numeric code and a string, then loads an ad,
 * shows or hides one, or forwards a level event to UMGameAgent. Loaded ads wait in fields until a
 * show call uses them, and reward results go back to the script through evalString on the GL
 * thread. Activity lifecycle events are forwarded to SDKWrapper.
 */
package org.cocos2dx.javascript;

import android.Manifest;
import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.banner.MMAdBanner;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.ad.mediation.template.MMAdTemplate;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AppActivity extends Cocos2dxActivity {
    private static final String TAG = "JS";
    /**
     * Static handle to the running activity, null until onCreate sets it; the static showAd and
     * the ad callbacks reach instance state only through it, so they must not run before onCreate.
     */
    public static AppActivity mGameMainActivity = null;

    private MutableLiveData<MMFeedAd> mutableLiveData;
    private MMRewardVideoAd mmRewardVideoAd;//激励视频广告加载成功后生成的对象
    private MMFullScreenInterstitialAd mmFullScreenInterstitialAd;//插屏广告加载成功后生成的对象
    private MMFeedAd mmFeedAd;//信息流广告加载成功后生成对象
    private MMAdBanner mmAdBanner;//banner广告位
    private MMAdRewardVideo mmAdRewardVideo;//激励视频广告位
    private MMAdFullScreenInterstitial mmAdFullScreenInterstitial;//插屏广告位
    private MMAdFeed mmAdFeed;//信息流广告位
    private MMAdTemplate mmAdTemplate;//模板广告位
    /**
     * Full-screen layer that initAd adds over the game view; its only child is bannerLayout.
     */
    private LinearLayout overlayLayout;
    /**
     * Container the banner SDK renders into; loadBanner empties it before each load and
     * setBannerShow toggles its visibility.
     */
    private LinearLayout bannerLayout;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Runs before initAd, whose addContentView layers the ad overlay on top of the content the
        // base class sets up.
        super.onCreate(savedInstanceState);

        SDKWrapper.getInstance().init(this);

        // Set before initAd and before the script can reach showAd, since every ad path goes
        // through this field.
        mGameMainActivity = this;

        // The permission dialog is asynchronous, so the SDK setup and ad placements below are
        // created whether or not the user grants anything.
        requestPermission();

        //Sdk设置相关
        MiMoNewSdk.setDebugLog(true);//测试模式，debug模式
        MiMoNewSdk.setStaging(false);//false：向线上请求

        UMConfigure.setLogEnabled(true);
        UMGameAgent.init(this);
        // Placements are created only after the SDK flags and analytics init above have run.
        initAd();
    }


    /**
     * 请求权限
     */
    private void requestPermission() {
        // Any exception from the permission calls is printed and swallowed so that onCreate always
        // continues to the ad setup.
        try {
            // The ad SDK's own helper runs first and decides for itself whether to prompt.
            TTAdSdk.getAdManager().requestPermissionIfNecessary(this);
            // The storage check runs only on API 23 and above. The location and phone-state checks
            // below run on every version. The missing permissions are asked for in one request, as
            // Android handles only one at a time.
            List<String> missing = new ArrayList<>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                missing.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                missing.add(Manifest.permission.READ_PHONE_STATE);
            }
            // When every permission is already granted no dialog is shown; request code 100 tags
            // the result if a callback is added.
            if (!missing.isEmpty()) {
                ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), 100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建广告位
     */
    public void initAd() {
        // Each block is guarded by a null check, so calling initAd again creates no second
        // placement or overlay.
        if (mmAdBanner == null) {
            // Sizes are physical pixels read at call time, so the overlay matches the screen in
            // its orientation at startup.
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            int width = metrics.widthPixels;
            int height = metrics.heightPixels;

            overlayLayout = new LinearLayout(getContext());
            LinearLayout.LayoutParams overlayLayoutParams = new LinearLayout.LayoutParams(width, height);
            // addContentView puts the overlay on top of the existing game content instead of
            // replacing it.
            this.addContentView(overlayLayout, overlayLayoutParams);

            bannerLayout = new LinearLayout(getContext());
            // Full width and 250 pixels tall; with bottom gravity inside the overlay the banner
            // strip sits at the bottom edge of the screen.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 250);
            layoutParams.bottomMargin = 0;
            layoutParams.gravity = Gravity.BOTTOM;
            bannerLayout.setLayoutParams(layoutParams);
            overlayLayout.addView(bannerLayout);

            mmAdBanner = new MMAdBanner(getContext(), "YOUR_BANNER_AD_ID");
            // Each placement gets onCreate right after construction, before any load call uses it.
            mmAdBanner.onCreate();
            Log.i(TAG, "Banner广告位创建");
        }
        if (mmAdFullScreenInterstitial == null) {
            // The non-banner placements are built with the application context, while the banner
            // above uses the activity context because it draws into this activity's views.
            mmAdFullScreenInterstitial = new MMAdFullScreenInterstitial(getApplication(), "YOUR_INTERSTITIAL_AD_ID");
            mmAdFullScreenInterstitial.onCreate();
            Log.i(TAG, "插屏广告位创建");
        }
        if (mmAdRewardVideo == null) {
            mmAdRewardVideo = new MMAdRewardVideo(getApplication(), "YOUR_REWARD_VIDEO_AD_ID");
            mmAdRewardVideo.onCreate();
            Log.i(TAG, "激励视频广告位创建");
        }
        if (mmAdFeed == null) {
            mmAdFeed = new MMAdFeed(getApplication(), "YOUR_FEED_AD_ID");
            mmAdFeed.onCreate();
            Log.i(TAG, "信息流广告位创建");
        }

        if (mmAdTemplate == null) {
            mmAdTemplate = new MMAdTemplate(getApplication(), "YOUR_TEMPLATE_AD_ID");
            mmAdTemplate.onCreate();
            Log.i(TAG, "模板广告位创建");
        }
    }

    /**
     * 加载信息流广告  请求广告不一定展示
     */
    public void loadFeedAd() {
        // Asks for one feed ad with 240 by 240 dp images.
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.imageWidth = 240;//dp单位，gif,png,jpeg
        adConfig.imageHeight = 240;//dp单位，gif,png,jpeg
        adConfig.adCount = 1;

        mmAdFeed.load(adConfig, new MMAdFeed.FeedAdListener() {
            @Override
            public void onFeedAdLoaded(List<MMFeedAd> list) {
                Log.i(TAG, "请求信息流广告成功");
                // An empty list leaves the previously stored mmFeedAd unchanged; otherwise only
                // the first ad is kept, matching adCount of 1.
                if (list.size() == 0) {
                    Log.i(TAG, "list长度为0");
                } else {
                    mmFeedAd = list.get(0);
                }
            }

            @Override
            public void onFeedAdLoadError(MMAdError mmAdError) {
                Log.i(TAG, "请求信息流广告失败" + mmAdError);
            }
        });
    }

    /**
     * 请求信息流广告
     */
    public void showFeedAd() {
        // Sends the same request as loadFeedAd with the same 240 by 240 dp, one-ad config and only
        // stores the result in mmFeedAd.
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.imageWidth = 240;//dp单位，gif,png,jpeg
        adConfig.imageHeight = 240;//dp单位，gif,png,jpeg
        adConfig.adCount = 1;

        mmAdFeed.load(adConfig, new MMAdFeed.FeedAdListener() {
            @Override
            public void onFeedAdLoaded(List<MMFeedAd> list) {
                Log.i(TAG, "请求信息流广告成功");
                if (list.size() == 0) {
                    Log.i(TAG, "list长度为0");
                } else {
                    mmFeedAd = list.get(0);
                }
            }

            @Override
            public void onFeedAdLoadError(MMAdError mmAdError) {
                Log.i(TAG, "请求信息流广告失败" + mmAdError);
            }
        });
    }

    /**
     * 激励视频广告加载
     */
    public void loadRewardVideoAd() {
        // Reward request: 1080 by 1920 images and a reward of 5 "金币" for the given user id.
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.imageWidth = 1080;//gif,png,jpeg
        adConfig.imageHeight = 1920;//gif,png,jpeg
        adConfig.rewardCount = 5;//激励个数
        adConfig.rewardName = "金币";//激励物名字
        adConfig.userId = "test1234";//用户userid

        // Gives the SDK the activity it presents the video in.
        adConfig.setRewardVideoActivity(mGameMainActivity);
        mmAdRewardVideo.load(adConfig, new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
                Log.i(TAG, "请求激励视频广告成功");
                // Overwrites any unused earlier ad; showRewardVideoAd reads this field to decide
                // between showing and reloading.
                AppActivity.this.mmRewardVideoAd = mmRewardVideoAd;
            }

            @Override
            public void onRewardVideoAdLoadError(MMAdError mmAdError) {
                Log.i(TAG, "请求激励视频广告失败" + mmAdError);
            }
        });
    }

    public void showRewardVideoAd() {
        // Posted to the UI thread because showing an ad presents views, while the script may call
        // in from the GL thread.
        mGameMainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Null means no ad has loaded yet or the last one was already shown.
                if (mmRewardVideoAd != null) {
                    mmRewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
                        @Override
                        public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
                            // Clearing the field as soon as the ad appears means a second show
                            // request reloads instead of reusing the same ad object.
                            AppActivity.this.mmRewardVideoAd = null;
                            Log.i(TAG, "激励视频展示成功");
                        }

                        @Override
                        public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {
                            Log.i(TAG, "激励视频被点击");
                        }

                        @Override
                        public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
                            Log.i(TAG, "激励视频曝光失败");
                            // A failed display triggers a fresh load so the next show request has
                            // an ad ready.
                            loadRewardVideoAd();
                        }

                        @Override
                        public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
                            Log.i(TAG, "激励视频播放完成");
                            // evalString is run on the GL thread, where the script engine lives;
                            // the game's reward handler is called when the video finishes, not
                            // from onAdReward.
                            mGameMainActivity.runOnGLThread(new Runnable() {
                                @Override
                                public void run() {
                                    Cocos2dxJavascriptJavaBridge.evalString("cc.find(\"Canvas/GameController\").getComponent(\"kj_GameController\").RewardVideoAds()");
                                    Log.e(TAG, "激励视频发放奖励");
                                }
                            });
                        }

                        @Override
                        public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
                            Log.i(TAG, "激励视频关闭");
                            // Closing the video starts loading the next one, so rewards can be
                            // offered back to back.
                            loadRewardVideoAd();
                        }

                        @Override
                        public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                            // Only logs; the in-game reward is sent from onAdVideoComplete above.
                            Log.i(TAG, "激励视频onAdReward");
                        }

                        @Override
                        public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
                            Log.i(TAG, "激励视频跳过");
                        }
                    });
                    mmRewardVideoAd.showAd(mGameMainActivity);
                } else {
                    // With no ad ready, a load is started for the next attempt and the script is
                    // told at once through FailRewardVideoAds that this attempt failed.
                    loadRewardVideoAd();
                    mGameMainActivity.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("cc.find(\"Canvas/GameController\").getComponent(\"kj_GameController\").FailRewardVideoAds()" );
                            Log.e(TAG, "激励视频展示失败 重新加载" );
                        }
                    });
                }
            }
        });
    }

    /**
     * 插屏广告加载
     */
    public void loadInterstitialAd() {
        // Interstitial request with deeplinks enabled, 1080 by 1920 images, presented in this
        // activity.
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;//是否支持深度链接
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.setInsertActivity(mGameMainActivity);
        mmAdFullScreenInterstitial.load(adConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {

            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                Log.i(TAG, "请求插屏广告成功");
                // A null ad is only logged and the field keeps its previous value.
                if (mmFullScreenInterstitialAd == null) {
                    Log.i(TAG, "插屏广告 ad = null");
                } else {
                    AppActivity.this.mmFullScreenInterstitialAd = mmFullScreenInterstitialAd;
                }
            }

            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
                Log.i(TAG, "请求插屏广告失败" + mmAdError);
            }

        });
    }

    /**
     * 插屏广告展示
     */
    public void showInterstitialAd() {
        Log.e(TAG, "插屏广告showInterstitialAd");
        mGameMainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shows the stored ad when one has loaded; unlike the reward path, the script gets
                // no callback from any branch here.
                if (mmFullScreenInterstitialAd != null) {
                    mmFullScreenInterstitialAd.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
                        @Override
                        public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                            Log.i(TAG, "插屏广告展示成功");
                        }

                        @Override
                        public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                            Log.i(TAG, "插屏广告被点击");
                        }

                        @Override
                        public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                            Log.i(TAG, "插屏广告播放完成");
                        }

                        @Override
                        public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                            Log.i(TAG, "插屏广告关闭");
                        }

                        @Override
                        public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                            Log.i(TAG, "插屏广告跳过");
                        }

                        @Override
                        public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int i, String s) {
                            Log.i(TAG, "插屏广告渲染失败");
                        }
                    });
                    mmFullScreenInterstitialAd.showAd(mGameMainActivity);
                } else {
                    // With no ad ready, a load is started so a later show request can succeed.
                    loadInterstitialAd();
                    Log.e(TAG, "插屏广告展示失败 重新加载" );
                }
            }
        });
    }


    /**
     * banner广告展示
     */
    public void loadBanner() {
        // Runs on the UI thread because it destroys, clears and refills views inside bannerLayout.
        mGameMainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Destroying the previous banner and clearing the container before loading keeps
                // only one banner view in bannerLayout after repeated calls.
                mmAdBanner.destroy();
                bannerLayout.removeAllViews();
                // Requests 640 by 320 images rendered into a 600 by 90 banner view inside
                // bannerLayout; initAd must have run first so mmAdBanner and bannerLayout exist.
                MMAdConfig adConfig = new MMAdConfig();
                adConfig.supportDeeplink = true;
                adConfig.imageWidth = 640;//gif, png, jpeg
                adConfig.imageHeight = 320;//gif , png, jpeg
                adConfig.viewWidth = 600;
                adConfig.viewHeight = 90;
                adConfig.setBannerContainer(bannerLayout);
                adConfig.setBannerActivity(mGameMainActivity);
                // loadAndShow loads and displays in one call; its callbacks only log, so the
                // script learns nothing of the banner's outcome.
                mmAdBanner.loadAndShow(adConfig, new MMAdBanner.BannerAdInteractionListener() {
                    @Override
                    public void onError(MMAdError mmAdError) {
                        Log.i(TAG, "Banner展示失败" + mmAdError);
                    }

                    @Override
                    public void onAdShow() {
                        Log.i(TAG, "Banner展示成功");
                    }

                    @Override
                    public void onAdClicked() {
                        Log.i(TAG, "Banner点击");
                    }

                    @Override
                    public void onAdDismissed() {
                        Log.i(TAG, "Banner关闭");
                    }

                    @Override
                    public void onAdLoad() {
                        Log.i(TAG, "Banner加载成功");
                    }
                });
            }
        });
    }

    /**
     * 设置banner广告的显示
     *
     * @param visible boolean Visibility
     */
    public void setBannerShow(final boolean visible) {
        Log.i(TAG, "设置banner广告Visibility：" + visible);
        // Both branches post to the UI thread since view visibility must change there; GONE also
        // frees the strip's layout space, and the loaded banner stays in the container for the
        // next VISIBLE.
        if (visible) {
            mGameMainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bannerLayout.setVisibility(View.VISIBLE);
                }
            });
        } else {
            mGameMainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bannerLayout.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * 设置信息流广告的显示
     * @param visible 显示隐藏开关
     */
    public static void setFeedShow(boolean visible) {
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down of the back key is intercepted; the key-up and all other keys go to
        // the base class.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            Log.i(TAG, "调用退出接口---->");
            // Finishes the activity and then kills the whole process, so a back press leaves the
            // game immediately.
            super.finish();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Static so it can be reached without an instance; codes 1 to 3 load an ad, 11 to 13 show one,
     * 22 hides the banner and 51 to 54 send analytics events that use param; codes without a
     * matching case fall to default and do nothing.
     */
    public static void showAd(int type, String param) {
        Log.e(TAG, "开始调用" + type);
        switch (type) {
            case 1:
                Log.e(TAG, "" + type + "初始化插屏");
                // 加载插屏广告
                mGameMainActivity.loadInterstitialAd();
                break;
            case 2:
                // Code 2 both loads and displays the banner; code 12 later only makes the
                // container visible, so a banner appears only after code 2 has run.
                Log.e(TAG, "" + type + "初始化Banner");
                //banner广告展示
                mGameMainActivity.loadBanner();
                break;
            case 3:
                Log.e(TAG, "" + type + "初始化激励视屏");
                //激励视频广告加载
                mGameMainActivity.loadRewardVideoAd();
                break;
            case 4:
                Log.e(TAG, "" + type + "初始化信息流");
                break;
            case 5:
                Log.e(TAG, "" + type + "初始化全屏视频");
                break;
            case 11:
                Log.e(TAG, "" + type + "显示插屏");
                // 显示插屏广告
                mGameMainActivity.showInterstitialAd();
                break;
            case 12:
                Log.e(TAG, "" + type + "显示Banner");
                //banner广告显示
                mGameMainActivity.setBannerShow(true);
                break;
            case 13:
                Log.e(TAG, "" + type + "显示激励视屏");
                //激励视屏广告展示
                mGameMainActivity.showRewardVideoAd();
                break;
            case 14:
                Log.e(TAG, "" + type + "显示信息流");
                break;
            case 15:
                Log.e(TAG, "" + type + "显示全屏视频");
                break;
            case 22:
                Log.e(TAG, "" + type + "隐藏Banner");
                //banner广告隐藏
                mGameMainActivity.setBannerShow(false);
                break;
            case 24:
                Log.e(TAG, "" + type + "隐藏信息流");
                break;
            case 51:
                Log.e(TAG, "startLevel = " + param);
                // Level events pass param as the level name, for example showAd(51, "level_3")
                // starts a level named "level_3".
                UMGameAgent.startLevel(param);
                break;
            case 52:
                Log.e(TAG, "finishLevel = " + param);
                UMGameAgent.finishLevel(param);
                break;
            case 53:
                Log.e(TAG, "failLevel = " + param);
                UMGameAgent.failLevel(param);
                break;
            case 54:
                Log.e(TAG, "setPlayerLevel = " + param);
                // param must be a decimal integer: showAd(54, "7") sets level 7, while a
                // non-numeric or null param throws NumberFormatException out of showAd.
                UMGameAgent.setPlayerLevel(Integer.parseInt(param));
                break;
            case 55:
                Log.e(TAG, "MobclickAgent key = " + param);
                break;
            case 100:
                Log.e(TAG, "热云注册 = " + param);
                break;
            case 101:
                Log.e(TAG, "热云登录 = " + param);
                break;
            case 200:
                Log.e(TAG, "开始跳转游戏");
                break;
            case 201:
                Log.e(TAG, "可以退出");
                break;
            case 202:
                Log.e(TAG, "不可以退出");
                break;
            default:
                break;
        }
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Chooses an RGB565 surface with no alpha channel, a 16-bit depth buffer and an 8-bit
        // stencil buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        // SDKWrapper receives the GL view and activity before the view is returned to the base
        // class.
        SDKWrapper.getInstance().setGLSurfaceView(glSurfaceView, this);
        return glSurfaceView;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This and the following overrides forward each lifecycle event to SDKWrapper; in
        // onResume, onPause, onDestroy, onActivityResult, onNewIntent, onRestart and onStop the
        // base class runs first.
        SDKWrapper.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKWrapper.getInstance().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SDKWrapper.getInstance().onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SDKWrapper.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKWrapper.getInstance().onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKWrapper.getInstance().onStop();
    }

    @Override
    public void onBackPressed() {
        // From here on the order is reversed: SDKWrapper is called before the base class handles
        // the event.
        SDKWrapper.getInstance().onBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The wrapper sees the new configuration before the base class applies it.
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // The wrapper reads the saved bundle before the base class restores its state.
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The wrapper is handed outState before the base class saves its own state into it.
        SDKWrapper.getInstance().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        // The wrapper's onStart runs before the base class's, the reverse of onStop above.
        SDKWrapper.getInstance().onStart();
        super.onStart();
    }
}
