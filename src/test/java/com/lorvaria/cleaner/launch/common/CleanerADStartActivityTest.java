package com.lorvaria.cleaner.launch.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.RomUtils;
import com.lorvaria.cleaner.home.HomeActivity;
import com.lorvaria.cleaner.module.boost.BoostActivity;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean.NewJunkCleanActivity;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving.NewPowerSavingActivity;
import com.lorvaria.cleaner.module.wx.WxCleanMiniActivity;
import com.lorvaria.cleaner.utils.CommonSettingConfig;
import com.lorvaria.cleaner.wallpaper.AppWallpaperService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AppMode;
import unnamed.LaunchSettings;
import unnamed.PrefsStore;
import unnamed.ReviewCheckCallback;
import unnamed.StartupModeManager;

@RunWith(RobolectricTestRunner.class)
public class CleanerADStartActivityTest {
    private static final String HOME = HomeActivity.class.getName();
    private static final String WALLPAPER = WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws ClassNotFoundException {
        brand("robolectric");
        // ARouter keeps the first test's Application; a device has one.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
    }

    private static void brand(String brand) {
        ReflectionHelpers.setStaticField(Build.class, "BRAND", brand);
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", brand);
        ReflectionHelpers.setStaticField(RomUtils.class, "bean", null);
    }

    private ActivityController<CleanerADStartActivity> build(Intent intent) {
        return Robolectric.buildActivity(CleanerADStartActivity.class, intent.setClass(app, CleanerADStartActivity.class)).create();
    }

    /** Delivers the review result, which ends in the file's own hidden-string throw. */
    private static void reviewResult() {
        assertThrows(NullPointerException.class, () -> shadowOf(Looper.getMainLooper()).idle());
    }

    private CleanerADStartActivity started(Intent intent) {
        CleanerADStartActivity activity = build(intent).get();
        reviewResult();
        return activity;
    }

    /** Runs the main looper until a screen starts (deferred init runs on a background thread). */
    private String next() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String next = target(shadowOf(app).getNextStartedActivity());
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    private static String target(Intent intent) {
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    @Test
    public void launchShowsStartupViewAndCountsStart() {
        CleanerADStartActivity activity = build(new Intent().putExtra("30minStart", true)).get();
        assertEquals(View.VISIBLE, activity.startupView.getVisibility());
        assertTrue(activity.isFirstStart);
        assertEquals(1, PrefsStore.getInt("THE_APP_START_TIMES", 0));
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void vipTicketModeShowsItsView() {
        PrefsStore.putBoolean(StartupModeManager.Config.KEY_VIP_TICKET_MODE, true);
        PrefsStore.putInt("THE_APP_START_TIMES", 1);
        CleanerADStartActivity activity = build(new Intent()).get();
        assertEquals(View.VISIBLE, activity.vipTicketStartupView.getVisibility());
        assertNull(activity.startupView);
        assertFalse(activity.isFirstStart);
    }

    @Test
    public void reviewResultHidesStartupViewOutOfReviewOnly() {
        assertEquals(View.GONE, started(new Intent()).startupView.getVisibility());
        PrefsStore.putBoolean(ReviewCheckCallback.KEY_REVIEW_MODEL, true);
        assertEquals(View.VISIBLE, started(new Intent()).startupView.getVisibility());
    }

    @Test
    public void deferredInitOpensWallpaperSettingAndAddsWidget() throws InterruptedException {
        CleanerADStartActivity activity = started(new Intent());
        assertEquals(WALLPAPER, next());
        assertEquals(1001, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        assertTrue(CommonSettingConfig.getInstance().isWidgetAdded());
    }

    @Test
    public void deferredInitGoesToSplashOnXiaomiHonorOrWithFlag() throws InterruptedException {
        brand("Xiaomi");
        started(new Intent());
        assertEquals(HOME, next());
        assertFalse(CommonSettingConfig.getInstance().isWidgetAdded());
        brand("HONOR");
        started(new Intent());
        assertEquals(HOME, next());
        assertTrue(CommonSettingConfig.getInstance().isWidgetAdded());
        brand("robolectric");
        LaunchSettings.setWallpaperFlag(true);
        started(new Intent());
        assertEquals(HOME, next());
    }

    @Test
    public void wallpaperResultSetsFlagWhenAppWallpaperIsCurrent() throws Exception {
        CleanerADStartActivity activity = started(new Intent());
        next();
        shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        WallpaperManager.getInstance(app).setWallpaperComponent(new ComponentName(app, AppWallpaperService.class));
        shadowOf(activity).receiveResult(new Intent(WALLPAPER), -1, null);
        assertTrue(LaunchSettings.hasWallpaperFlagSet());
        assertEquals(HOME, next());
    }

    @Test
    public void vivoGuideInLimitedModeHoldsJumpUntilResume() throws InterruptedException {
        brand("vivo");
        PrefsStore.putBoolean(AppMode.KEY_LIMITED_MODE, true);
        ActivityController<CleanerADStartActivity> controller = build(new Intent());
        reviewResult();
        next();
        shadowOf(controller.get()).receiveResult(new Intent(WALLPAPER), 0, null);
        assertFalse(LaunchSettings.hasWallpaperFlagSet());
        assertNull(next());
        assertTrue(controller.get().pendingResume);
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        controller.start().resume();
        assertEquals(HOME, target(shadowOf(app).getNextStartedActivity()));
    }

    @Test
    public void splashEndOpensClickTarget() {
        String[][] cases = {{"CLEAN", null, NewJunkCleanActivity.class.getName()}, {"BOOT", null, BoostActivity.class.getName()},
                {"POWER_SAVING", null, NewPowerSavingActivity.class.getName()}, {"WiFI", null, HOME},
                {"UNDETERMINED", "/wx/WxCleanMiniActivity", WxCleanMiniActivity.class.getName()}, {"UNDETERMINED", "", HOME}};
        for (String[] c : cases) {
            CleanerADStartActivity activity = build(new Intent().putExtra("CLICK_TYPE", "push")
                    .putExtra("CLICK_TARGET", c[0]).putExtra("JUMP_PATH", c[1])).get();
            activity.onFinish();
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(c[0], c[2], target(next));
            assertEquals(c[0].equals("WiFI") ? "WiFI" : null, next.getStringExtra("CLICK_TARGET"));
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void jumpFromOneWaitsForRunningActivity() throws InterruptedException {
        Intent intent = new Intent().putExtra("JUMP_TO", 2).putExtra("JUMP_FROM", 1);
        build(intent).get().onFinish();
        assertNull(shadowOf(app).getNextStartedActivity());
        reviewResult();
        LaunchSettings.setWallpaperFlag(true);
        ActivityController<CleanerADStartActivity> running = build(intent);
        reviewResult();
        running.start().resume();
        assertEquals(HOME, next());
    }

    @Test
    public void injectorFillsRouteFieldsAndSplashEndNavigatesThenOpensHome() {
        CleanerADStartActivity activity = build(new Intent().putExtra("routeUri", Uri.parse("app://x/boost/BoostActivity"))
                .putExtra("path", "/wx/WxCleanMiniActivity").putExtra("from", "push").putExtra("jumpData", "{}")).get();
        assertEquals("/boost/BoostActivity", activity.routeUri.getPath());
        assertEquals("/wx/WxCleanMiniActivity", activity.path);
        assertEquals("push", activity.from);
        assertEquals("{}", activity.jumpData);
        activity.onFinish();
        Intent home = shadowOf(app).getNextStartedActivity(); // latest first
        assertEquals(HOME, target(home));
        assertTrue(home.getBooleanExtra("fromStartPage", false));
        assertEquals("push", home.getStringExtra("fromHomeAction"));
        assertEquals("{}", home.getStringExtra("jumpData"));
        assertEquals("/wx/WxCleanMiniActivity", home.getStringExtra("path"));
        assertEquals(BoostActivity.class.getName(), target(shadowOf(app).getNextStartedActivity()));
    }
}
