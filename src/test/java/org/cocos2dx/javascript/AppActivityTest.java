/*
 * Robolectric tests that launch the game activity and check its effects through its views,
 * Robolectric's log buffer and a static mock of MobclickAgent. Each test starts the activity
 * through launch, which keeps the controller so the lifecycle test can step that same activity
 * further. Ads and analytics are driven through the static AppActivity.showAd entry, where the
 * numeric code picks the action. Results are read back as log lines under the "JS" tag, or as
 * scripts logged under the bridge's tag.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.mockito.Mockito;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * Scripts the bridge is expected to log when a reward is granted or denied; they are compared
     * verbatim, so any change to the script text must be copied here.
     */
    private static final String REWARD = "cc.find(\"Canvas/GameController\").getComponent(\"kj_GameController\").RewardVideoAds()";
    private static final String FAIL_REWARD = "cc.find(\"Canvas/GameController\").getComponent(\"kj_GameController\").FailRewardVideoAds()";

    /**
     * Set by launch and used by the lifecycle test to pause, resume and tear down the same
     * activity.
     */
    private ActivityController<? extends Activity> controller;

    /** Starts the activity that the manifest's launcher entry names, as Android does. */
    private AppActivity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Resolves the class from the manifest's launcher entry rather than naming AppActivity; if
        // that entry names another activity, the cast on return throws ClassCastException.
        Class<? extends Activity> main = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives create, start, postCreate, resume and visible, so the activity is fully
        // resumed on return.
        controller = Robolectric.buildActivity(main, intent).setup();
        return (AppActivity) controller.get();
    }

    private static ViewGroup content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    private static ViewGroup bannerContainer(Activity activity) {
        // Depends on layout order: child 0 of content is the GL view and child 1 a wrapper whose
        // first child is the banner container, so reordering the content breaks every test that
        // uses this.
        return (ViewGroup) ((ViewGroup) content(activity).getChildAt(1)).getChildAt(0);
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static boolean logged(String tag, String... inOrder) {
        // True when the given messages appear consecutively and in order among the tag's logs; for
        // example, logs [a, b, c] match (b, c) but not (a, c).
        return Collections.indexOfSubList(logs(tag), Arrays.asList(inOrder)) >= 0;
    }

    private static Map<String, Object> level(Object level) {
        return Collections.singletonMap("level", level);
    }

    @Test
    public void launch_showsGameViewAdOverlayAndInitialisesServices() throws Exception {
        ShadowLog.stream = System.out;
        AppActivity activity = launch();
        assertTrue(content(activity).getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertEquals(0, bannerContainer(activity).getChildCount());
        // assertArrayEquals compares element by element, so the last permission request must ask
        // for exactly these three, in this order.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertSame(activity, UMGameStatistics.appActivity);
    }

    @Test
    public void interstitial_showsLoadedAdAndReloadsWhenNoneIsLoaded() throws Exception {
        launch();
        // The first show, with no ad loaded yet, must log the first expected line but not the
        // second; it also starts a load, so the next show logs the three-line sequence in order.
        AppActivity.showAd(11, "");
        assertTrue(logged("JS", "插屏广告展示失败 重新加载"));
        assertFalse(logged("JS", "插屏广告展示成功"));
        AppActivity.showAd(11, "");
        assertTrue(logged("JS", "插屏广告展示成功", "插屏广告播放完成", "插屏广告关闭"));

        // Relaunches and clears the logs so the check below sees only this round; code 1 loads
        // first, so code 11 must succeed on its first call.
        launch();
        ShadowLog.clear();
        AppActivity.showAd(1, "");
        AppActivity.showAd(11, "");
        assertTrue(logged("JS", "插屏广告展示成功", "插屏广告播放完成", "插屏广告关闭"));
    }

    @Test
    public void banner_keepsOneBannerAndTogglesItsContainer() throws Exception {
        AppActivity activity = launch();
        ViewGroup container = bannerContainer(activity);
        // Two loads still leave one child in the container, so a repeated load must not stack a
        // second banner.
        AppActivity.showAd(2, "");
        AppActivity.showAd(2, "");
        assertEquals(1, container.getChildCount());
        assertTrue(logged("JS", "Banner加载成功", "Banner展示成功"));
        // Codes 22 and 12 toggle the container's own visibility, GONE and then VISIBLE.
        AppActivity.showAd(22, "");
        assertEquals(View.GONE, container.getVisibility());
        AppActivity.showAd(12, "");
        assertEquals(View.VISIBLE, container.getVisibility());
    }

    @Test
    public void rewardVideo_rewardsOncePerWatchedVideoAndFailsWithoutAd() throws Exception {
        launch();
        // Trace: 13 with no video logs FAIL_REWARD; 3 loads; 13 shows and rewards once; then the
        // final 13 rewards again, giving exactly three entries, and a doubled reward would add a
        // fourth.
        AppActivity.showAd(13, "");
        assertEquals(Arrays.asList(FAIL_REWARD), logs(Cocos2dxJavascriptJavaBridge.TAG));
        AppActivity.showAd(3, "");
        AppActivity.showAd(13, "");
        // closing the watched video loaded the next one, so this show needs no code 3
        AppActivity.showAd(13, "");
        assertEquals(Arrays.asList(FAIL_REWARD, REWARD, REWARD), logs(Cocos2dxJavascriptJavaBridge.TAG));
    }

    @Test
    public void feed_loadKeepsFirstAd() throws Exception {
        AppActivity activity = launch();
        activity.loadFeedAd();
        activity.showFeedAd();
        assertTrue(logged("JS", "请求信息流广告成功", "请求信息流广告成功"));
        // Reads the private field by name, so renaming it in AppActivity makes this test throw
        // NoSuchFieldException.
        Field feedAd = AppActivity.class.getDeclaredField("mmFeedAd");
        feedAd.setAccessible(true);
        assertNotNull(feedAd.get(activity));
    }

    @Test
    public void levelAnalytics_reachMobclickAgentThroughShowAd() throws Exception {
        AppActivity activity = launch();
        // The static mock records only calls made inside this try block, so calls made during
        // launch are not checked here.
        try (MockedStatic<MobclickAgent> agent = Mockito.mockStatic(MobclickAgent.class)) {
            AppActivity.showAd(51, "3");
            AppActivity.showAd(52, "3");
            AppActivity.showAd(53, "4");
            // Codes 51 to 53 pass the level string through unchanged, while 54 must turn "7" into
            // Integer 7, because the map is compared with equals; a non-numeric level throws out
            // of showAd.
            AppActivity.showAd(54, "7");
            agent.verify(() -> MobclickAgent.onEventObject(activity, "startLevel", level("3")));
            agent.verify(() -> MobclickAgent.onEventObject(activity, "finishLevel", level("3")));
            agent.verify(() -> MobclickAgent.onEventObject(activity, "failLevel", level("4")));
            agent.verify(() -> MobclickAgent.onEventObject(activity, "setPlayerLevel", level(7)));
            assertThrows(NumberFormatException.class, () -> AppActivity.showAd(54, "seven"));
        }
    }

    @Test
    public void scriptAnalytics_pairKeysWithValuesAndReachMobclickAgent() throws Exception {
        AppActivity activity = launch();
        try (MockedStatic<MobclickAgent> agent = Mockito.mockStatic(MobclickAgent.class)) {
            UMGameStatistics.startLevel("1");
            UMGameStatistics.finishLevel("1");
            UMGameStatistics.failLevel("2");
            UMGameStatistics.setPlayerLevel("5");
            agent.verify(() -> MobclickAgent.onEventObject(activity, "startLevel", level("1")));
            agent.verify(() -> MobclickAgent.onEventObject(activity, "finishLevel", level("1")));
            agent.verify(() -> MobclickAgent.onEventObject(activity, "failLevel", level("2")));
            agent.verify(() -> MobclickAgent.onEventObject(activity, "setPlayerLevel", level(5)));

            // Keys and values are split on '|' and paired by position: "uid|score" with "u7|30"
            // gives uid to "u7" as a String and score to Integer 30, and "high" in that position
            // throws.
            UMGameStatistics.setEvent("game_over", "uid|score", "u7|30");
            Map<String, Object> expected = new HashMap<>();
            expected.put("uid", "u7");
            expected.put("score", 30);
            agent.verify(() -> MobclickAgent.onEventObject(activity, "game_over", expected));
            assertThrows(NumberFormatException.class, () -> UMGameStatistics.setEvent("game_over", "uid|score", "u7|high"));
            assertThrows(NumberFormatException.class, () -> UMGameStatistics.setPlayerLevel("five"));
        }
    }

    @Test
    public void lifecycle_resumeAndPauseReachMobclickAgent() throws Exception {
        AppActivity activity = launch();
        try (MockedStatic<MobclickAgent> agent = Mockito.mockStatic(MobclickAgent.class)) {
            // The pause and resume are stepped through the controller, so the calls come from the
            // activity's real lifecycle path.
            controller.pause();
            agent.verify(() -> MobclickAgent.onPause(activity));
            controller.resume();
            agent.verify(() -> MobclickAgent.onResume(activity));
        }
        // Tears the activity down after the mock is closed, so these lifecycle calls go to the
        // real MobclickAgent.
        controller.pause().stop().destroy();
    }

    @Test
    public void backKeyDown_finishesAndExits_otherKeysGoToDefaultHandling() throws Exception {
        AppActivity activity = launch();
        // A non-back key must fall through to default handling, which returns false, and a back
        // key-up must not finish the activity; only a back key-down acts.
        assertFalse(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());

        // The back handler exits the process, and this manager turns that exit into a
        // SecurityException so the test JVM keeps running. It allows every other permission check
        // so the rest of the run is unaffected.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            assertThrows(SecurityException.class,
                    () -> activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        } finally {
            // Cleared in finally so a failed assertion cannot leave exits blocked for later tests.
            System.setSecurityManager(null);
        }
        // Finishing must be requested before the exit call, because the exception stops the
        // handler at that point.
        assertTrue(activity.isFinishing());
    }
}
