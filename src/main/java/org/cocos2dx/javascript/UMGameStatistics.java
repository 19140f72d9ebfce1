/*
 * Forwards game analytics from the Cocos JavaScript side to Umeng's game agent. init stores the
 * activity in a static field, the lifecycle callbacks report resume and pause with it, and the
 * static level and event methods log each call before passing it on. init must run before
 * onResume, onPause or setEvent, because they read that field.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.service.SDKClass;

public class UMGameStatistics extends SDKClass{

    static final String TAG = "gamedev  友盟";
    static AppActivity appActivity;
    @Override
    public void init(Context context) {
        super.init(context);
        // The cast throws ClassCastException if the context is not an AppActivity.
        appActivity = (AppActivity)context;
    }

    @Override
    public void onResume() {
        super.onResume();
        UMGameAgent.onResume(appActivity);
    }

    @Override
    public void onPause() {
        super.onPause();
        UMGameAgent.onPause(appActivity);
    }

    public static void startLevel(String level){
        Log.i(TAG,"startLevel: "+level);
        UMGameAgent.startLevel(level);
    }

    public static void finishLevel(String level) {
        Log.i(TAG,"finishLevel: "+level);
        UMGameAgent.finishLevel(level);
    }

    public static void failLevel(String level) {
        Log.i(TAG,"failLevel: "+level);
        UMGameAgent.failLevel(level);
    }

    public static void setPlayerLevel(String level) {
        Log.i(TAG,"setPlayerLevel: "+level);
        // The level must be numeric text, such as "12" giving 12, or parseInt throws
        // NumberFormatException.
        UMGameAgent.setPlayerLevel(Integer.parseInt(level));
    }
    // keys and values are '|'-separated lists; "uid" is kept as text, all others are parsed as integers
    public static void setEvent(String event_id,String key, String value) {
        Map<String, Object> map = new HashMap<>();
        // The pipe is escaped because split takes a regex. The values need at least as many
        // entries as the keys, or vs[i] throws. For example, "uid|score" with "abc|30" gives
        // {uid="abc", score=30}.
        String[] ks = key.split("\\|");
        String[] vs = value.split("\\|");
        if(ks.length>0) {
            for (int i = 0; i < ks.length; i++) {
                Log.i(TAG,"" + ks[i] +"setEvent: "+ vs[i]);
                if("uid".equals(ks[i])){
                    map.put(ks[i],vs[i]);
                }else{
                    map.put(ks[i],Integer.parseInt(vs[i]));
                }
            }
        }
        MobclickAgent.onEventObject(appActivity,event_id,map);
    }
}
