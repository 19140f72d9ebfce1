// Stand-in for Xiaomi's ad mediation SDK (an ad service, not rebuilt): a template ad slot.
package com.xiaomi.ad.mediation.template;

import android.content.Context;

public class MMAdTemplate {
    public MMAdTemplate(Context context, String tagId) {}

    public void onCreate() {}
}
