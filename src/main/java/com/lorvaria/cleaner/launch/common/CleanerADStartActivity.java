/*
 * Splash activity that checks review mode, prepares startup work and then routes the user to
 * HomeActivity or another screen. onCreate sets up the window, counters and one of two startup
 * views, chosen by VIP ticket mode, and registers itself as their FinishCallback; it then starts
 * the review check through startupCallback.request(this). The review result is stored; outside
 * review it runs startup tasks, and outside limited mode it also initializes ads and hides the
 * startup view, before data loading and stats reports. onFinish leads to handleLaunchIntent, which
 * routes once, guarded by exitStarted, and usually ends in jumpToHome. jumpToHome may defer itself
 * to onResume through pendingResume. The wallpaper step returns through onActivityResult with
 * request code 1001 and then shows the splash.
 */
package com.lorvaria.cleaner.launch.common;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.Utils;
import com.dimen.gtsdiscard.R;
import com.lorvaria.base.CommonApp;
import com.lorvaria.base.utils.CleanerSpUtil;
import com.lorvaria.base.utils.LogUtils;
import com.lorvaria.cleaner.application.base.BaseApplication;
import com.lorvaria.cleaner.home.HomeActivity;
import com.lorvaria.cleaner.home.vm.HomeViewModel;
import com.lorvaria.cleaner.launch.view.StartupView;
import com.lorvaria.cleaner.launch.view.VipTicketStartupView;
import com.lorvaria.cleaner.utils.CommonSettingConfig;
import com.lorvaria.cleaner.widget.notification.NotificationActionReceiver;
import com.lorvaria.cleaner.widget.widgetprovider.WidgetClearBoostBattery4X1;
import com.lorvaria.cleaner.widget.widgetprovider.WidgetWeChatClear4X1;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Pair;

import unnamed.ContextUtils;
import unnamed.ActivityLauncher;
import unnamed.PrimaryStartupTask;
import unnamed.GuideStepTracker;
import unnamed.DeferredInitTask;
import unnamed.StringMatcher;
import unnamed.SizeFormatter;
import unnamed.Checks;
import unnamed.StartupModeManager;
import unnamed.StartupTaskRunner;
import unnamed.ReviewCheckCallback;
import unnamed.StartupInitializer;
import unnamed.LaunchTracer;
import unnamed.PropertyTracker;
import unnamed.FinishCallback;
import unnamed.WallpaperHelper;
import unnamed.NewbieTracker;
import unnamed.ScreenStateMonitor;
import unnamed.ReviewStateNotifier;
import unnamed.LaunchCounter;
import unnamed.HomeContentLoader;
import unnamed.AdSdkInitializer;
import unnamed.WidgetHelper;
import unnamed.StatReporter;
import unnamed.JumpBlocker;
import unnamed.ToStringHelper;
import unnamed.StorageInfo;
import unnamed.LaunchIntentHandler;
import unnamed.EventTracker;
import unnamed.LaunchSettings;
import unnamed.EventDispatcher;
import unnamed.SizeConverter;
import unnamed.AppMode;
import unnamed.PrefsStore;
import unnamed.LaunchMonitor;
import unnamed.NotificationClickState;
import unnamed.Logger;
import unnamed.WidgetGuide;
import unnamed.AppStateStore;
import unnamed.SecondaryStartupTask;

/**
 * ARouter navigation to this path opens the activity; the fields below are filled by
 * CleanerADStartActivity$$ARouter$$Autowired.
 */
@Route(path = "/app/CleanerADStartActivity")
public class CleanerADStartActivity extends AppCompatActivity implements FinishCallback {

    /**
     * When non-null, handleLaunchIntent navigates to this route before going home, and it takes
     * priority over path.
     */
    @Autowired(name = "routeUri")
    public Uri routeUri = null;

    /**
     * Used by handleLaunchIntent only when routeUri is null.
     */
    @Autowired(name = "path")
    public String path = null;

    /**
     * Passed to HomeActivity as the fromHomeAction extra by jumpToHome.
     */
    @Autowired(name = "from")
    public String from = null;

    /**
     * Forwarded to HomeActivity as the jumpData extra; the injector reads it under the field's own
     * name.
     */
    @Autowired
    public String jumpData = null;

    /**
     * 是否首次启动，决定入口名称用新手流程还是二次进入APP.
     */
    public boolean isFirstStart = true;
    public boolean isFirstResume = true;
    public HomeViewModel homeViewModel;

    public static boolean sStartupInProgress;
    /**
     * Only one of these two views is looked up in onCreate, chosen by VIP ticket mode, and the
     * other stays null, so every access checks the same mode flag first.
     */
    public StartupView startupView;
    public VipTicketStartupView vipTicketStartupView;
    /**
     * Set on the first call of handleLaunchIntent so repeated finish callbacks route only once;
     * nothing in this class resets it.
     */
    public boolean exitStarted;
    /**
     * Receives the result of the review check started at the end of onCreate.
     */
    public ReviewCheckCallback startupCallback = new ReviewCheckCallback() {
        @Override
        public void onReviewResult(boolean reviewResult) {
            // Persists the result under key_review_model before acting on it.
            AppStateStore.putBoolean("key_review_model", reviewResult);
            LaunchTracer.trace("启动页到审核结果返回" );

            // Ads and home content are prepared only when not under review and not in limited
            // mode; otherwise the startup view is not hidden here.
            if (!reviewResult && !AppMode.isLimitedMode()) {
                AdSdkInitializer.init(getApplication());
                hideStartupView();
                HomeContentLoader.preload();
            }

            String reviewState;
            if (reviewResult){
                reviewState = "审核中";
            }else {
                // Startup tasks run whenever review is off, including in limited mode, which the
                // check above excludes.
                StartupTaskRunner.getInstance().run(PrimaryStartupTask.INSTANCE, SecondaryStartupTask.INSTANCE);
                reviewState = "非审核";
            }
            ReviewStateNotifier.getInstance().observe(CleanerADStartActivity::onReviewCallback);
            //审核中
            if (reviewResult) {
                PropertyTracker.track("ScreenLockLoad",
                        "activity_state", "初始化失败",
                        "fail_reason", "审核状态中");
            }
            PropertyTracker.track("ExamineMode",
                    "examine_state", reviewState);
            // Data loading, deferred init and the stats reports below run in both review states.
            homeViewModel.loadData();
            runDeferredInit();
            // Reports total storage, converted and formatted, under id 10328.
            StatReporter.report(10328, SizeFormatter.formatStorage(SizeConverter.convert(StorageInfo.getTotalBytes())));

            // The service is cast to ActivityManager below; a null result throws, which ends the
            // callback before the memory report.
            Object systemService = Utils.getApp().getSystemService(Logger.decode(""));
            if (systemService == null) {
                NullPointerException e = new NullPointerException(Logger.decode(""));
                throw e;
            }
            ActivityManager.MemoryInfo memoryInfo = ToStringHelper.getMemoryInfo((ActivityManager) systemService);
            // 系统总内存与可用内存
            Pair<Long, Long> allMemoryInfo = new Pair<>(memoryInfo.totalMem, memoryInfo.availMem);
            // Reports only the first pair value, total memory, formatted, under id 10329.
            StatReporter.report(10329, SizeFormatter.formatMemory(SizeConverter.convert(allMemoryInfo.getFirst())));
        }

        @Override
        public void loadAd() {
        }
    };

    /**
     * 跳转首页被推迟，待onResume时再跳转
     */
    public boolean pendingResume = false;
    /**
     * 推迟跳转首页时的fromStartPage参数
     */
    public boolean pendingFromStartPage = false;


    public ServiceConnection hiServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };

    public static void onReviewCallback(Boolean result) {
    }

    /**
     * Clearing pendingResume after finishing keeps onResume from starting HomeActivity again for
     * an activity that is already closing.
     */
    @Override
    public void finish() {
        super.finish();
        pendingResume = false;
    }

    /**
     * Hides whichever view onCreate set up; the VIP ticket mode must read the same as it did in
     * onCreate, since the other view is null.
     */
    public final void hideStartupView() {
        if (StartupModeManager.getInstance().getConfig().isVipTicketMode()) {
            vipTicketStartupView.hide();
        } else {
            startupView.hide();
        }
    }

    /**
     * Starts HomeActivity in a new task and finishes this activity. In limited mode while
     * JumpBlocker is blocking, it only records the request: jumpToHome(true) then sets
     * pendingResume and pendingFromStartPage to true, and the next onResume calls
     * jumpToHome(true).
     */
    public final void jumpToHome(boolean isFromStartPage) {
        if (AppMode.isLimitedMode()  && JumpBlocker.getInstance().isBlocking()){
            pendingResume = true;
            pendingFromStartPage = isFromStartPage;
            return;
        }

        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.putExtra("fromStartPage", isFromStartPage);

        intent.putExtra("fromHomeAction", from);

        intent.putExtra("jumpData", jumpData);

        // The launch extras are copied after the explicit ones, so a launch extra with the same
        // key, such as jumpData or fromStartPage, replaces the value set above.
        intent.putExtras(getIntent());
        startActivity(intent);
        finish();
    }

    /**
     * Sets the entry name, then either shows the splash at once or, while the wallpaper flag is
     * unset, opens wallpaper settings and adds the desktop widget.
     */
    public final void setupDesktopWidget() {
        ActivityLauncher.startEntryName = isFirstStart ? "首次启动" : "二次进入APP";

        // On this ROM the wallpaper and widget steps are skipped entirely.
        if (RomUtils.isXiaomi()) {
            showStartupScreen();
            return;
        }
        if (!LaunchSettings.hasWallpaperFlagSet()) {
            LogUtils.i("APP_START_LOG", "调用设置壁纸");
            PropertyTracker.track("FirstStart", "activity_state", "");
            String brand = Build.BRAND;
            if (brand.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            // Case-insensitive brand match; on that brand the splash is shown directly instead of
            // wallpaper settings, but the widget is still added and marked.
            boolean isHonor = StringMatcher.equalsText("HONOR", brand, true);

            if (isHonor) {
                showStartupScreen();
            } else {
                // Request code 1001 is matched in onActivityResult, which shows the splash once
                // the user returns.
                WallpaperHelper.openWallpaperSetting(this, 1001);
            }
            EventTracker.track("app_activity", "activity_name", "设定widget", "activity_state", "");
            WidgetHelper.INSTANCE.addWidget(this);
            CommonSettingConfig.getInstance().markWidgetAdded();
        } else {
            showStartupScreen();
        }
    }

    /**
     * This activity is registered as the startup view's FinishCallback in onCreate, and this
     * callback only routes through handleLaunchIntent.
     */
    @Override
    public void onFinish() {
        handleLaunchIntent();
    }

    /**
     * Sets a static boolean on a helper class found by name through reflection, then shows the
     * splash on the active startup view. Each reflection failure is only printed, so the splash
     * still shows when the class or method is absent.
     */
    public final void showStartupScreen() {
        try {
            Class<?> clazz = Class.forName("com.xmiles.tool.hi.utils.HiUtils");
            Method method = clazz.getDeclaredMethod("setsIsGetResult", boolean.class);
            //设置这个为true，使私有方法可以被访问
            method.setAccessible(true);
            //静态方法，第一个参数传null
            method.invoke(null, true);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        LaunchTracer.trace("启动页到去show开屏");
        if (StartupModeManager.getInstance().getConfig().isVipTicketMode()) {
            vipTicketStartupView.showSplash();
        } else {
            startupView.showSplash();
        }
        // The pin request runs only from the second launch on, for example when the count is 2,
        // and not on this ROM.
        if (LaunchCounter.getLaunchCount() > 1 && !RomUtils.isVivo()) {
            WidgetWeChatClear4X1.INSTANCE.requestPin(this);
        }
    }

    /**
     * Goes home only when ContextUtils reports a running activity; otherwise this activity stays
     * open.
     */
    public final void jumpToHomeIfReady() {
        if (ContextUtils.getRunningActivity(getApplicationContext()) != null) {
            jumpToHome(false);
        }
    }

    /**
     * Routes at most once per activity: a notification click (CLICK_TYPE set) goes by
     * CLICK_TARGET, otherwise a JUMP_TO extra decides, otherwise routeUri or path is navigated
     * before going home.
     */
    public final void handleLaunchIntent() {
        LogUtils.i("appStartLog", "exit()");
        if (exitStarted) {
            return;
        }
        exitStarted = true;
        LaunchTracer.trace("启动页到首页");
        GuideStepTracker.track("开始新手流程", true);

        NewbieTracker.trackStep("新埋点——开始新手流程");
        LaunchSettings.setFirstLaunchPending(false);
        LaunchSettings.setColdStart(true);
        String clickType = getIntent().getStringExtra("CLICK_TYPE");
        String clickTarget = getIntent().getStringExtra("CLICK_TARGET");
        LaunchIntentHandler.handle(getIntent());
        // A non-empty CLICK_TYPE marks a notification click; an empty or missing CLICK_TARGET then
        // falls back to jumpToHome(true).
        if (!TextUtils.isEmpty(clickType)) {
            NotificationClickState.clicked = true;
            if (!TextUtils.isEmpty(clickTarget)) {
                // Targets match case-sensitively, so any other spelling, for example "clean",
                // reaches the default and goes home.
                switch (clickTarget) {
                    case "CLEAN":
                        ARouter.getInstance()
                                .build("/boost/JunkCleanActivity")
                                .navigation(this);
                        finish();
                        break;
                    case "BOOT":
                        ARouter.getInstance()
                                .build("/boost/BoostActivity")
                                .navigation(this);
                        finish();
                        break;
                    case "POWER_SAVING":
                        ARouter.getInstance().build("/boost/PowerSaveActivity").navigation(this);
                        finish();
                        break;
                    // This target starts HomeActivity without the new-task flag and forwards only
                    // the two click extras, not the other launch extras.
                    case "WiFI":
                        Intent intent = new Intent(this, HomeActivity.class);
                        intent.putExtra("CLICK_TYPE", clickType);
                        intent.putExtra("CLICK_TARGET", clickTarget);
                        startActivity(intent);
                        finish();
                        break;
                    case "UNDETERMINED":
                        String jumpPath = getIntent().getStringExtra("JUMP_PATH");
                        // Without a JUMP_PATH the home route is used.
                        if (TextUtils.isEmpty(jumpPath)) {
                            ARouter.getInstance()
                                    .build("/app/HomeActivity")
                                    .navigation(this);
                        } else {
                            if (jumpPath.equals("/wx/WxCleanMiniActivity")) {
                                EventTracker.track("app_activity", "activity_name", "push推送", "activity_state", "");
                            }
                            ARouter.getInstance().build(jumpPath).navigation(this);
                        }
                        finish();
                        break;
                    default:
                        jumpToHome(true);
                        break;
                }
            } else {
                jumpToHome(true);
            }
            return;
        }
        // JUMP_TO is only compared with -1; its value is not used further here.
        if (getIntent().getIntExtra("JUMP_TO", -1) != -1) {
            LogUtils.i("appStartLog", "jumpTo != -1");
            // This local hides the from field; JUMP_FROM 1 goes home only if an activity is
            // already running, and any other value goes home directly.
            int from = getIntent().getIntExtra("JUMP_FROM", -1);
            if (from == 1) {
                jumpToHomeIfReady();
            } else {
                jumpToHome(true);
            }
        } else {
            // greenChannel skips ARouter interceptors for these routes; jumpToHome runs afterwards
            // in every case, so both the routed screen and HomeActivity are started.
            if (routeUri != null) {
                LogUtils.i("appStartLog", "routeUri:" + routeUri.toString());
                ARouter.getInstance()
                        .build(routeUri)
                        .greenChannel()
                        .navigation();
            } else if (path != null) {
                LogUtils.i("appStartLog", "path:" + path);
                ARouter.getInstance()
                        .build(path)
                        .greenChannel()
                        .navigation();
            }
            jumpToHome(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("appStartLog", ToStringHelper.concat("onActivityResult requestCode", requestCode, ",resultCode", resultCode));
        // Matches the request code used for wallpaper settings in setupDesktopWidget.
        if (requestCode == 1001) {
            // On this ROM a widget guide is shown if the clear-boost-battery widget is not on the
            // desktop.
            if (RomUtils.isVivo()) {
                if (!WidgetHelper.hasWidget(this, WidgetClearBoostBattery4X1.class)) {
                    WidgetGuide.INSTANCE.showGuide(this);
                }
            }
            LogUtils.d("");
            //延迟20秒后，重置返回壁纸页的标志
            BaseApplication.returningFromWallpaper = true;
            // 2000 * 10 = 20000 ms.
            ActivityLauncher.runDelayed(new Runnable() {
                @Override
                public void run() {
                    BaseApplication.returningFromWallpaper = false;
                }
            }, 2000 * 10);
            NewbieTracker.trackEntry("返回app", isFirstStart ? "新手流程" : "二次进入APP");
            // Success is judged by WallpaperHelper.isWallpaperSet, not by resultCode, and only
            // success sets the LaunchSettings wallpaper flag.
            final boolean isWidgetOpened = WallpaperHelper.isWallpaperSet(this);
            if (isWidgetOpened) {
                EventTracker.track("app_activity",
                        "activity_name", "壁纸设置",
                        "activity_state", "设置成功");
                LaunchSettings.setWallpaperFlag(true);
                LogUtils.i("appStartLog", "onActivityResult 壁纸设置成功");
                NewbieTracker.trackEntry("设置成功", !isFirstStart ? "二次进入APP" : "新手流程");
                NewbieTracker.trackStep("");
            } else {
                NewbieTracker.trackStep("");
                NewbieTracker.trackStep("壁纸-点击返回");
            }
            GuideStepTracker.track("设置壁纸", isWidgetOpened);
            NewbieTracker.trackStep("新埋点——壁纸结束去开屏");
            // Both outcomes continue to the splash.
            showStartupScreen();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Order matters: the startup view and its finish callback are set up before
     * startupCallback.request(this) at the end, because the review result may hide that view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(-1, -1);
        // Lets the splash draw under a transparent status bar and a translucent navigation bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        setContentView(R.layout.cx);
        LogUtils.i("appStartLog", "CleanerADStartActivity onCreate" + toString());
        AppStateStore.setLaunchTime(System.currentTimeMillis());
        ScreenStateMonitor.get(this).refresh();
        AppStateStore.updateState(getApplicationContext(), false);
        StartupInitializer.init();
        LaunchMonitor.attach(this);

        // Created directly so the review callback can call loadData on it.
        homeViewModel = new HomeViewModel(CommonApp.getInstance().getApplication());
        CleanerSpUtil.INSTANCE.init();
        boolean is30MinStart = getIntent().getBooleanExtra("30minStart", false);
        LogUtils.i("appStartLog", "is30MinStart >> " + is30MinStart);
        if (is30MinStart) {
            NewbieTracker.trackThirtyMinStart("成功");
        }
        // The mode read here must match later reads in hideStartupView and showStartupScreen; the
        // chosen view gets this activity as its FinishCallback.
        if (StartupModeManager.getInstance().getConfig().isVipTicketMode()) {
            vipTicketStartupView = findViewById(R.id.jlf9);
            vipTicketStartupView.setVisibility(View.VISIBLE);
            vipTicketStartupView.setFinishCallback(this);
        } else {
            startupView = findViewById(R.id.uinj4y);
            startupView.setVisibility(View.VISIBLE);
            startupView.setFinishCallback(this);
        }

        // Shared with NewbieTracker so its labels agree with the entry names used here.
        isFirstStart = AppStateStore.isFirstStart(getApplication());
        NewbieTracker.isFirstStart = isFirstStart;

        StatReporter.start();

        //如果是通知栏点击跳转进来的，不重置为首次打开状态
        if (NotificationActionReceiver.fromNotification) {
            // The notification flag is consumed once, so the next launch resets the cold-start
            // state as usual.
            NotificationActionReceiver.fromNotification = false;
        } else {
            LaunchSettings.setColdStart(true);
        }
        StartupModeManager.getInstance().getConfig().handleIntent(getIntent());
        // Reads, increments and stores the start counter; when it becomes 1, as on a fresh install
        // going from 0 to 1, the time is saved once under the _2 key, and later launches skip it.
        PrefsStore.putInt("THE_APP_START_TIMES", PrefsStore.getInt("THE_APP_START_TIMES", 0) + 1);
        if (PrefsStore.getInt("THE_APP_START_TIMES", 0) == 1) {
            PrefsStore.putLong("THE_APP_START_TIMES_2", System.currentTimeMillis());
        }
        LaunchIntentHandler.reset();
        Intent intent = getIntent();
        // Events are tracked only when both extras are non-empty and the first equals an expected
        // value; the four matches on the second extra are checked independently, so more than one
        // event can be sent.
        if (intent != null) {
            String uuid = intent.getStringExtra(Logger.decode(""));
            String sourceApp = intent.getStringExtra(Logger.decode(""));
            intent.getStringExtra(Logger.decode(""));
            if (!TextUtils.isEmpty(uuid) && !TextUtils.isEmpty(sourceApp) && Checks.areEqual(uuid, Logger.decode(""))) {
                if (StringMatcher.matchText(sourceApp, Logger.decode(""), false, 2)) {
                    EventTracker.track(Logger.decode(""), Logger.decode(""), Logger.decode(""),
                            Logger.decode(""), Logger.decode(""));
                }
                if (StringMatcher.matchText(sourceApp, Logger.decode(""), false, 2)) {
                    EventTracker.track(Logger.decode(""), Logger.decode(""), Logger.decode(""),
                            Logger.decode(""), Logger.decode(""));
                }
                if (StringMatcher.matchText(sourceApp, Logger.decode(""), false, 2)) {
                    EventTracker.track(Logger.decode(""), Logger.decode(""), Logger.decode(""),
                            Logger.decode(""), Logger.decode(""));
                }
                if (StringMatcher.matchText(sourceApp, Logger.decode(""), false, 2)) {
                    EventTracker.track(Logger.decode(""), Logger.decode(""), Logger.decode(""),
                            Logger.decode(""), Logger.decode(""));
                }
            }
        }
        // Starts the review check last; its result arrives in startupCallback.onReviewResult.
        startupCallback.request(this);
        WidgetGuide.INSTANCE.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventDispatcher.getDefault().unregister(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls, including those in handleLaunchIntent, see the
        // new intent; the routed fields are not refreshed here.
        setIntent(intent);
        StartupModeManager.getInstance().getConfig().handleIntent(getIntent());
    }

    @Override
    public void onPause() {
        super.onPause();
        AppStateStore.setForeground(ContextUtils.getAppContext(), false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstResume) {
            isFirstResume = false;
        }
        LaunchSettings.onAppResume();
        // Replays a home jump deferred by jumpToHome; if it is still blocked, it is deferred
        // again.
        if (pendingResume) {
            jumpToHome(pendingFromStartPage);
        }
    }

    /**
     * Runs DeferredInitTask for this activity through ActivityLauncher.runAsync instead of inline
     * in the review callback.
     */
    public final void runDeferredInit() {
        ActivityLauncher.runAsync(new DeferredInitTask(this));
    }
}
