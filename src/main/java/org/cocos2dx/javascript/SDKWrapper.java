/*
 * Fans the host activity's lifecycle and result callbacks out to a list of SDKClass services, held
 * by one process-wide instance. init builds the list and gives each service the context and the
 * stored GL view. Every other public method forwards its arguments through each to every service,
 * in list order. Until init runs, the list is empty and every forwarding call does nothing.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import org.cocos2dx.javascript.service.SDKClass;

public class SDKWrapper {
    private static final SDKWrapper instance = new SDKWrapper();
    /**
     * Starts empty so lifecycle calls that arrive before init are no-ops; init replaces it with a
     * fixed-size list, dropping the services of any earlier activity.
     */
    private List<SDKClass> sdkClasses = Collections.emptyList();
    /**
     * Kept so that a service created by a later init still gets a view that was set before it,
     * whichever of the two calls comes first.
     */
    private GLSurfaceView view;

    public static SDKWrapper getInstance() {
        return instance;
    }

    public void init(Context context) {
        // The services are made anew for each activity; the GL view came before them (the engine
        // calls onCreateView inside super.onCreate), so it is handed on here.
        sdkClasses = Arrays.asList(new UMGameStatistics());
        each(sdk -> {
            sdk.init(context);
            sdk.setGLSurfaceView(view);
        });
    }

    public void setGLSurfaceView(GLSurfaceView view, Context context) {
        this.view = view;
        each(sdk -> sdk.setGLSurfaceView(view));
    }

    /**
     * Calls run in list order; an exception thrown by one service stops the services after it from
     * being called.
     */
    private void each(Consumer<SDKClass> call) {
        for (SDKClass sdk : sdkClasses) {
            call.accept(sdk);
        }
    }

    public void onResume() {
        each(SDKClass::onResume);
    }

    public void onPause() {
        each(SDKClass::onPause);
    }

    public void onDestroy() {
        each(SDKClass::onDestroy);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        each(sdk -> sdk.onActivityResult(requestCode, resultCode, data));
    }

    public void onNewIntent(Intent intent) {
        each(sdk -> sdk.onNewIntent(intent));
    }

    public void onRestart() {
        each(SDKClass::onRestart);
    }

    public void onStop() {
        each(SDKClass::onStop);
    }

    public void onBackPressed() {
        each(SDKClass::onBackPressed);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        each(sdk -> sdk.onConfigurationChanged(newConfig));
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        each(sdk -> sdk.onRestoreInstanceState(savedInstanceState));
    }

    public void onSaveInstanceState(Bundle outState) {
        each(sdk -> sdk.onSaveInstanceState(outState));
    }

    public void onStart() {
        each(SDKClass::onStart);
    }
}
