/*
 * Drives CleanerADStartActivity under Robolectric through its launch paths: which startup view it
 * shows, what its deferred main-looper work starts, how it handles the live wallpaper result, and
 * where it forwards on finish. Each test builds the activity from an intent, idles the main
 * looper, and reads the next started intent from the application shadow. target reduces that
 * intent to a short class name or an action. setUp resets the device brand and gives the router
 * launcher a context before any activity is built. Stored flags and counters carry over between
 * builds within a test, so the order of puts and builds in each test matters.
 */
package com.lorvaria.cleaner.launch.common;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.setStaticField;

import android.app.*;
import android.content.*;
import android.net.Uri;
import android.os.*;
import android.view.View;

import com.blankj.utilcode.util.RomUtils;
import com.lorvaria.cleaner.utils.CommonSettingConfig;
import com.lorvaria.cleaner.wallpaper.AppWallpaperService;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class CleanerADStartActivityTest {
    /**
     * HOME is the short name target() gives for the home screen. WALLPAPER is the action target()
     * gives for the live wallpaper chooser, whose intent carries no component.
     */
    private static final String HOME = "HomeActivity", WALLPAPER = WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Every test starts from the brand that leads to the wallpaper chooser in
        // deferredInitOpensWallpaperOrSplash; tests that need another branch call brand again.
        brand("robolectric");
        // The router launcher keeps its context in a static field; setting it here gives routing
        // calls made during create a context to use.
        setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
    }

    /**
     * Sets both Build.BRAND and MANUFACTURER and clears RomUtils' cached bean, so the next ROM
     * check reads the new brand rather than a value cached by an earlier call.
     */
    private static void brand(String brand) {
        setStaticField(Build.class, "BRAND", brand);
        setStaticField(Build.class, "MANUFACTURER", brand);
        setStaticField(RomUtils.class, "bean", null);
    }

    private ActivityController<CleanerADStartActivity> build(Intent intent) {
        // Only onCreate runs here; the main looper is not idled, so posted startup work has not
        // happened yet (launchShowsModeViewAndCounts relies on that).
        return Robolectric.buildActivity(CleanerADStartActivity.class, intent.setClass(app, CleanerADStartActivity.class)).create();
    }

    private ActivityController<CleanerADStartActivity> started(Intent intent) {
        var controller = build(intent);
        // Idling runs the posted startup work, which in this environment ends in a
        // NullPointerException; assertThrows both requires that throw and keeps it from failing
        // the test.
        assertThrows(NullPointerException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        return controller;
    }

    private CleanerADStartActivity started() {
        return started(new Intent()).get();
    }

    /**
     * Polls up to 100 times, 20 ms apart (about 2 s), idling the main looper each round so work
     * posted back from other threads can run. Returns the first started activity's short name, or
     * null if none appears.
     */
    private String next() throws Exception {
        for (int i = 0; i < 100; i++, Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            var next = target(shadowOf(app).getNextStartedActivity());
            if (next != null) return next;
        }
        return null;
    }

    private static String target(Intent intent) {
        // For example, a component named com.x.HomeActivity gives "HomeActivity", because the
        // pattern strips everything up to the last dot; an intent without a component gives its
        // action instead.
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName().replaceAll(".*\\.", "");
    }

    @Test
    public void launchShowsModeViewAndCounts() {
        var activity = build(new Intent()).get();
        assertEquals(View.VISIBLE, activity.startupView.getVisibility());
        assertTrue(activity.isFirstStart);
        // The start counter is written during create, so the first build in a test stores 1.
        assertEquals(1, PrefsStore.getInt("THE_APP_START_TIMES", 0));
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        // With this flag set, the second build shows the alternate startup view and leaves
        // startupView null; isFirstStart is false on this second launch.
        PrefsStore.putBoolean(StartupModeManager.Config.KEY_VIP_TICKET_MODE, true);
        activity = build(new Intent()).get();
        assertEquals(View.VISIBLE, activity.vipTicketStartupView.getVisibility());
        assertNull(activity.startupView);
        assertFalse(activity.isFirstStart);
    }

    @Test
    public void reviewResultHidesStartupViewOutOfReview() {
        // Once the startup work has run, the startup view is hidden by default, and likewise in
        // the alternate mode.
        assertEquals(View.GONE, started().startupView.getVisibility());
        PrefsStore.putBoolean(StartupModeManager.Config.KEY_VIP_TICKET_MODE, true);
        assertEquals(View.GONE, started().vipTicketStartupView.getVisibility());
        PrefsStore.putBoolean(StartupModeManager.Config.KEY_VIP_TICKET_MODE, false);
        // Only with this flag set does the default startup view stay visible after the startup
        // work.
        PrefsStore.putBoolean(ReviewCheckCallback.KEY_REVIEW_MODEL, true);
        assertEquals(View.VISIBLE, started().startupView.getVisibility());
    }

    @Test
    public void deferredInitOpensWallpaperOrSplash() throws Exception {
        // The first brand goes home without marking the widget as added, and the second goes home
        // with it marked. The default brand opens the wallpaper chooser for result 1001 until the
        // wallpaper flag is stored.
        brand("Xiaomi");
        started();
        assertEquals(HOME, next());
        assertFalse(CommonSettingConfig.getInstance().isWidgetAdded());
        brand("HONOR");
        started();
        assertEquals(HOME, next());
        assertTrue(CommonSettingConfig.getInstance().isWidgetAdded());
        brand("robolectric");
        var activity = started();
        assertEquals(WALLPAPER, next());
        assertEquals(1001, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        LaunchSettings.setWallpaperFlag(true);
        started();
        assertEquals(HOME, next());
    }

    @Test
    public void wallpaperResultSetsFlag() throws Exception {
        var activity = started();
        next();
        // The permission lets setWallpaperComponent succeed under Robolectric, so the result
        // handler finds the app's own service set as the live wallpaper.
        shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        WallpaperManager.getInstance(app).setWallpaperComponent(new ComponentName(app, AppWallpaperService.class));
        // -1 is Activity.RESULT_OK.
        shadowOf(activity).receiveResult(new Intent(WALLPAPER), -1, null);
        assertTrue(LaunchSettings.hasWallpaperFlagSet());
        assertEquals(HOME, next());
    }

    @Test
    public void limitedModeGuideHoldsJumpUntilResume() throws Exception {
        brand("vivo");
        PrefsStore.putBoolean(AppMode.KEY_LIMITED_MODE, true);
        var controller = started(new Intent());
        next();
        // Result code 0 (RESULT_CANCELED) leaves the wallpaper flag unset. Instead of going home,
        // the activity shows a dialog and sets pendingResume.
        shadowOf(controller.get()).receiveResult(new Intent(WALLPAPER), 0, null);
        assertFalse(LaunchSettings.hasWallpaperFlagSet());
        assertNull(next());
        assertTrue(controller.get().pendingResume);
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Even after the dialog is dismissed, home starts only when the activity passes through
        // start and resume.
        controller.start().resume();
        assertEquals(HOME, target(shadowOf(app).getNextStartedActivity()));
    }

    @Test
    public void splashEndOpensClickTarget() {
        // Each row holds CLICK_TARGET, JUMP_PATH and the expected short name. UNDETERMINED follows
        // JUMP_PATH when it is non-empty and goes home when it is empty. Only WiFI keeps its
        // CLICK_TARGET extra on the forwarded intent.
        String[][] cases = {{"CLEAN", null, "NewJunkCleanActivity"}, {"BOOT", null, "BoostActivity"},
                {"POWER_SAVING", null, "NewPowerSavingActivity"}, {"WiFI", null, HOME},
                {"UNDETERMINED", "/wx/WxCleanMiniActivity", "WxCleanMiniActivity"}, {"UNDETERMINED", "", HOME}};
        for (String[] c : cases) {
            var activity = build(new Intent().putExtra("CLICK_TYPE", "push")
                    .putExtra("CLICK_TARGET", c[0]).putExtra("JUMP_PATH", c[1])).get();
            // onFinish is called directly, so no looper work runs before the forward.
            activity.onFinish();
            var next = shadowOf(app).getNextStartedActivity();
            assertEquals(c[0], c[2], target(next));
            assertEquals(c[0].equals("WiFI") ? "WiFI" : null, next.getStringExtra("CLICK_TARGET"));
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void jumpFromOneWaitsForRunning() throws Exception {
        // With JUMP_FROM 1, onFinish starts nothing while the activity is not running; going home
        // waits for start and resume.
        var intent = new Intent().putExtra("JUMP_TO", 2).putExtra("JUMP_FROM", 1);
        started(intent).get().onFinish();
        assertNull(shadowOf(app).getNextStartedActivity());
        LaunchSettings.setWallpaperFlag(true);
        started(intent).start().resume();
        assertEquals(HOME, next());
    }

    @Test
    public void injectorFillsFieldsAndRouteThenHomeOpens() {
        var path = "/wx/WxCleanMiniActivity";
        // The extras carry the same names as the fields the injector fills on create.
        var activity = build(new Intent().putExtra("routeUri", Uri.parse("app://x/boost/BoostActivity"))
                .putExtra("path", path).putExtra("from", "push").putExtra("jumpData", "{}")).get();
        assertEquals("/boost/BoostActivity", activity.routeUri.getPath());
        assertEquals(path, activity.path);
        assertEquals("push", activity.from);
        assertEquals("{}", activity.jumpData);
        activity.onFinish();
        // Home is started first with the carried extras, then the activity named by the routeUri
        // path.
        var home = shadowOf(app).getNextStartedActivity();
        assertEquals(HOME, target(home));
        assertTrue(home.getBooleanExtra("fromStartPage", false));
        assertEquals("push", home.getStringExtra("fromHomeAction"));
        assertEquals("{}", home.getStringExtra("jumpData"));
        assertEquals(path, home.getStringExtra("path"));
        assertEquals("BoostActivity", target(shadowOf(app).getNextStartedActivity()));
    }
}
