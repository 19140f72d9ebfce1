// Stand-in for ByteDance's ad SDK (an ad service, not rebuilt): its permission request asks
// for nothing.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    public static class AdManager {
        public void requestPermissionIfNecessary(Context context) {}
    }

    private static final AdManager adManager = new AdManager();

    public static AdManager getAdManager() {
        return adManager;
    }
}
