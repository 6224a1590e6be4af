package com.lorvaria.cleaner.launch.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

import org.junit.After;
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
import unnamed.JumpBlocker;
import unnamed.LaunchSettings;
import unnamed.PrefsStore;
import unnamed.ReviewCheckCallback;
import unnamed.StartupModeManager;

@RunWith(RobolectricTestRunner.class)
public class CleanerADStartActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws ClassNotFoundException {
        brand("robolectric");
        // ARouter keeps the Application of the first test in this JVM; a device has one.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
    }

    @After
    public void tearDown() {
        JumpBlocker.getInstance().setBlocking(false);
    }

    private static void brand(String brand) {
        ReflectionHelpers.setStaticField(Build.class, "BRAND", brand);
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", brand);
        ReflectionHelpers.setStaticField(RomUtils.class, "bean", null);
    }

    private CleanerADStartActivity create(Intent intent) {
        return Robolectric.buildActivity(CleanerADStartActivity.class, intent.setClass(app, CleanerADStartActivity.class)).create().get();
    }

    /** Delivers the review result, which ends in the file's own hidden-string throw. */
    private static void reviewResult() {
        assertThrows(NullPointerException.class, () -> shadowOf(Looper.getMainLooper()).idle());
    }

    /** Runs the main looper until the app starts a screen (deferred init runs on a background thread). */
    private Intent nextStarted() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    private String splashEnds(Intent intent) throws InterruptedException {
        LaunchSettings.setWallpaperFlag(true);
        create(intent);
        reviewResult();
        return target(nextStarted());
    }

    private static String target(Intent intent) {
        return intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    @Test
    public void launchShowsStartupViewCountsStartAndAsksReview() {
        CleanerADStartActivity activity = create(new Intent().putExtra("30minStart", true));
        assertEquals(View.VISIBLE, activity.startupView.getVisibility());
        assertNull(activity.vipTicketStartupView);
        assertTrue(activity.isFirstStart);
        assertEquals(1, PrefsStore.getInt("THE_APP_START_TIMES", 0));
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void vipTicketModeShowsItsViewAndSecondStartIsNotFirst() {
        PrefsStore.putBoolean(StartupModeManager.Config.KEY_VIP_TICKET_MODE, true);
        PrefsStore.putInt("THE_APP_START_TIMES", 1);
        CleanerADStartActivity activity = create(new Intent());
        assertEquals(View.VISIBLE, activity.vipTicketStartupView.getVisibility());
        assertNull(activity.startupView);
        assertFalse(activity.isFirstStart);
    }

    @Test
    public void reviewResultOutOfReviewHidesStartupViewAndRunsDeferredInit() throws InterruptedException {
        CleanerADStartActivity activity = create(new Intent());
        reviewResult();
        assertEquals(View.GONE, activity.startupView.getVisibility());
        assertFalse(PrefsStore.getBoolean(ReviewCheckCallback.KEY_REVIEW_MODEL, true));
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, target(nextStarted()));
    }

    @Test
    public void reviewResultInReviewKeepsStartupView() throws InterruptedException {
        PrefsStore.putBoolean(ReviewCheckCallback.KEY_REVIEW_MODEL, true);
        CleanerADStartActivity activity = create(new Intent());
        reviewResult();
        assertEquals(View.VISIBLE, activity.startupView.getVisibility());
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, target(nextStarted()));
    }

    @Test
    public void deferredInitWithoutWallpaperFlagOpensWallpaperSettingAndAddsWidget() throws InterruptedException {
        CleanerADStartActivity activity = create(new Intent());
        reviewResult();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, target(nextStarted()));
        assertEquals(1001, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        assertTrue(CommonSettingConfig.getInstance().isWidgetAdded());
    }

    @Test
    public void deferredInitGoesToSplashOnXiaomiHonorOrWithFlag() throws InterruptedException {
        brand("Xiaomi");
        create(new Intent());
        reviewResult();
        assertEquals(HomeActivity.class.getName(), target(nextStarted()));
        assertFalse(CommonSettingConfig.getInstance().isWidgetAdded());
        brand("HONOR");
        create(new Intent());
        reviewResult();
        assertEquals(HomeActivity.class.getName(), target(nextStarted()));
        assertTrue(CommonSettingConfig.getInstance().isWidgetAdded());
        brand("robolectric");
        assertEquals(HomeActivity.class.getName(), splashEnds(new Intent()));
    }

    @Test
    public void wallpaperResultSetsFlagWhenAppWallpaperIsCurrent() throws Exception {
        CleanerADStartActivity activity = create(new Intent());
        reviewResult();
        Intent wallpaper = nextStarted();
        shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        WallpaperManager.getInstance(app).setWallpaperComponent(new ComponentName(app, AppWallpaperService.class));
        shadowOf(activity).receiveResult(wallpaper, Activity.RESULT_OK, null);
        assertTrue(LaunchSettings.hasWallpaperFlagSet());
        assertEquals(HomeActivity.class.getName(), target(nextStarted()));
    }

    @Test
    public void wallpaperResultOnVivoWithoutWidgetShowsGuideThatBlocksJump() throws InterruptedException {
        brand("vivo");
        PrefsStore.putBoolean(AppMode.KEY_LIMITED_MODE, true);
        ActivityController<CleanerADStartActivity> controller = Robolectric.buildActivity(CleanerADStartActivity.class,
                new Intent(app, CleanerADStartActivity.class)).create();
        reviewResult();
        Intent wallpaper = nextStarted();
        shadowOf(controller.get()).receiveResult(wallpaper, Activity.RESULT_CANCELED, null);
        assertFalse(LaunchSettings.hasWallpaperFlagSet());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(nextStarted());
        assertTrue(controller.get().pendingResume);
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        controller.start().resume();
        assertEquals(HomeActivity.class.getName(), target(shadowOf(app).getNextStartedActivity()));
    }

    @Test
    public void splashEndOpensClickTarget() throws InterruptedException {
        String[][] cases = {{"CLEAN", null, NewJunkCleanActivity.class.getName()},
                {"BOOT", null, BoostActivity.class.getName()},
                {"POWER_SAVING", null, NewPowerSavingActivity.class.getName()},
                {"UNDETERMINED", "/wx/WxCleanMiniActivity", WxCleanMiniActivity.class.getName()},
                {"UNDETERMINED", "", HomeActivity.class.getName()}};
        for (String[] c : cases) {
            CleanerADStartActivity activity = create(new Intent().putExtra("CLICK_TYPE", "push")
                    .putExtra("CLICK_TARGET", c[0]).putExtra("JUMP_PATH", c[1]));
            activity.onFinish();
            assertEquals(c[0], c[2], target(shadowOf(app).getNextStartedActivity()));
            assertTrue(activity.isFinishing());
        }
        create(new Intent().putExtra("CLICK_TYPE", "push").putExtra("CLICK_TARGET", "WiFI")).onFinish();
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), target(home));
        assertEquals("WiFI", home.getStringExtra("CLICK_TARGET"));
    }

    @Test
    public void jumpFromOneWaitsForRunningActivity() throws InterruptedException {
        Intent intent = new Intent().putExtra("JUMP_TO", 2).putExtra("JUMP_FROM", 1);
        create(intent).onFinish();
        assertNull(shadowOf(app).getNextStartedActivity());
        reviewResult();
        LaunchSettings.setWallpaperFlag(true);
        ActivityController<CleanerADStartActivity> running = Robolectric.buildActivity(CleanerADStartActivity.class, intent).create();
        reviewResult();
        running.start().resume();
        assertEquals(HomeActivity.class.getName(), target(nextStarted()));
    }

    @Test
    public void injectorFillsRouteFieldsAndSplashEndNavigatesThenOpensHome() {
        CleanerADStartActivity activity = create(new Intent().putExtra("routeUri", Uri.parse("app://x/boost/BoostActivity"))
                .putExtra("path", "/wx/WxCleanMiniActivity").putExtra("from", "push").putExtra("jumpData", "{}"));
        assertEquals("/boost/BoostActivity", activity.routeUri.getPath());
        assertEquals("/wx/WxCleanMiniActivity", activity.path);
        assertEquals("push", activity.from);
        assertEquals("{}", activity.jumpData);
        activity.onFinish();
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), target(home));
        assertEquals(BoostActivity.class.getName(), target(shadowOf(app).getNextStartedActivity()));
        assertTrue(home.getBooleanExtra("fromStartPage", false));
        assertEquals("push", home.getStringExtra("fromHomeAction"));
        assertEquals("{}", home.getStringExtra("jumpData"));
        assertEquals("/wx/WxCleanMiniActivity", home.getStringExtra("path"));
    }
}
