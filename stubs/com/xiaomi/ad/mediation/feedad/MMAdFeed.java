// Stand-in for Xiaomi's ad mediation SDK (an ad service, not rebuilt): a feed slot whose load answers with
// config.adCount new ads.
package com.xiaomi.ad.mediation.feedad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.ArrayList;
import java.util.List;

public class MMAdFeed {
    public interface FeedAdListener {
        void onFeedAdLoaded(List<MMFeedAd> ads);
        void onFeedAdLoadError(MMAdError error);
    }

    public MMAdFeed(Context context, String tagId) {}

    public void onCreate() {}

    public void load(MMAdConfig config, FeedAdListener listener) {
        List<MMFeedAd> ads = new ArrayList<>();
        for (int i = 0; i < config.adCount; i++) {
            ads.add(new MMFeedAd());
        }
        listener.onFeedAdLoaded(ads);
    }
}
