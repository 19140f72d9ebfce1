// Stand-in for Xiaomi's ad mediation SDK (an ad service, not rebuilt): the request that a slot's load is
// given. The stand-in shows nothing full-screen, so the activities are not kept.
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.view.ViewGroup;

public class MMAdConfig {
    public int imageWidth;
    public int imageHeight;
    public int viewWidth;
    public int viewHeight;
    public int adCount;
    public int rewardCount;
    public String rewardName;
    public String userId;
    public boolean supportDeeplink;
    private ViewGroup bannerContainer;

    public void setBannerContainer(ViewGroup container) {
        bannerContainer = container;
    }

    public ViewGroup getBannerContainer() {
        return bannerContainer;
    }

    public void setBannerActivity(Activity activity) {}

    public void setInsertActivity(Activity activity) {}

    public void setRewardVideoActivity(Activity activity) {}
}
