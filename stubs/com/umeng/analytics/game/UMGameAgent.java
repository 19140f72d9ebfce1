// Stand-in for Umeng's game analytics (com.umeng.umsdk:game is not served): each call is logged
// and handed on to the served MobclickAgent, the level calls as events that carry the level.
// It never calls UMConfigure.init, which would start sending to outside servers.
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class UMGameAgent {
    public static final String TAG = "UMGameAgent";
    private static Context context;

    public static void init(Context context) {
        Log.i(TAG, "init");
        UMGameAgent.context = context;
    }

    public static void onResume(Context context) {
        Log.i(TAG, "onResume");
        MobclickAgent.onResume(context);
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause");
        MobclickAgent.onPause(context);
    }

    public static void startLevel(String level) {
        event("startLevel", level);
    }

    public static void finishLevel(String level) {
        event("finishLevel", level);
    }

    public static void failLevel(String level) {
        event("failLevel", level);
    }

    public static void setPlayerLevel(int level) {
        event("setPlayerLevel", level);
    }

    private static void event(String id, Object level) {
        Log.i(TAG, id + " " + level);
        Map<String, Object> map = new HashMap<>();
        map.put("level", level);
        MobclickAgent.onEventObject(context, id, map);
    }
}
