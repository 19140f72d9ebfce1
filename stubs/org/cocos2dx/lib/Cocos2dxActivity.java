// Stand-in for the Cocos2d-x engine's activity (the engine is not rebuilt here): it makes the
// view of onCreateView the content, as the engine does, and has no GL thread of its own.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(onCreateView());
    }

    public Cocos2dxGLSurfaceView onCreateView() {
        return new Cocos2dxGLSurfaceView(this);
    }

    public Context getContext() {
        return this;
    }

    public void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
