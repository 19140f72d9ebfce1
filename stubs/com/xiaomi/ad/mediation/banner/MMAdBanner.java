// Stand-in for Xiaomi's ad mediation SDK (an ad service, not rebuilt): a banner slot whose loadAndShow puts
// one plain placeholder view into the config's banner container.
package com.xiaomi.ad.mediation.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdBanner {
    public interface BannerAdInteractionListener {
        void onError(MMAdError error);
        void onAdShow();
        void onAdClicked();
        void onAdDismissed();
        void onAdLoad();
    }

    private View banner;

    public MMAdBanner(Context context, String tagId) {}

    public void onCreate() {}

    public void loadAndShow(MMAdConfig config, BannerAdInteractionListener listener) {
        ViewGroup container = config.getBannerContainer();
        banner = new View(container.getContext());
        banner.setBackgroundColor(Color.DKGRAY);
        container.addView(banner, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        listener.onAdLoad();
        listener.onAdShow();
    }

    public void destroy() {
        if (banner != null && banner.getParent() != null) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
        banner = null;
    }
}
