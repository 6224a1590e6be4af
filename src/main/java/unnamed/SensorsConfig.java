/*
 * Mutable holder for analytics settings, all in public fields: app key, target and ignored
 * classes, session timeout, flags, identifiers, and the production and debug report URLs. Most
 * static helpers take a config and a value, write the value into one field and return it, so a
 * call can be used as an expression. Some helpers ignore the config and return their input or
 * null. The getters each read one field. The nested builder keeps its own, similar set of fields,
 * set through chained with-methods.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 存放配置信息的数据类.
 */
public class SensorsConfig {
    public String appKey;
    @NonNull
    public Class<?> targetClass;
    /**
     * Holds whatever list setIgnoredClasses is given, by reference, so later changes to the
     * caller's list show up here.
     */
    public List<Class<?>> ignoredClasses;
    public String ignoredPage;
    public DataProcessor dataProcessor;
    public DataFilter dataFilter;
    /**
     * Defaults to 0 until setSessionTimeout or a direct write changes it.
     */
    public int sessionTimeout;
    public boolean debugMode;
    /**
     * Unlike activityName and pageTitle, channel has no initializer and starts as null.
     */
    public String channel;
    public String versionName;
    public boolean autoTrackEnabled;
    public boolean enableLog;
    public int maxCacheSize;
    public String appId = "";
    /**
     * Kept as a decimal string, not a number, so readers have to parse it.
     */
    public String flushInterval = "200000";
    public String userId = "";
    public String activityName = "";
    public int pageDepth = 0;
    public String deviceId = "";
    public String pageTitle = "";
    public String packageName = "";
    public String source = "";
    public String referrer = "";
    public String category = "";
    public String lastEvent = "";
    /**
     * Two fixed report endpoints. Nothing in this class chooses between them.
     */
    public String productionUrl = "https://sensors.analytics.example:4006/sa?project=sample_app";
    public String debugUrl = "http://sensorstest.analytics.example/sa?project=sample_app_test";
    public String accountId = "";
    public boolean initialized = false;

    /**
     * Stores the list itself, not a copy, and returns it, so the result and config.ignoredClasses
     * are the same object.
     */
    public static List setIgnoredClasses(SensorsConfig config, List classes) {
        config.ignoredClasses = classes;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return classes;
    }

    /**
     * Neither reads nor changes the config and returns the argument as it is: "abc" gives "abc".
     */
    public static String normalizeAppId(SensorsConfig config, String appId) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return appId;
    }

    /**
     * Writes the category and returns it. A null argument replaces the empty default with null.
     */
    public static String setCategory(SensorsConfig config, String category) {
        config.category = category;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return category;
    }

    /**
     * Writes accountId and returns it, so the call can be used as an expression.
     */
    public static String setAccountId(SensorsConfig config, String accountId) {
        config.accountId = accountId;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return accountId;
    }

    /**
     * Writes the referrer and returns the same value.
     */
    public static String setReferrer(SensorsConfig config, String referrer) {
        config.referrer = referrer;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return referrer;
    }

    /**
     * Writes ignoredPage and returns it.
     */
    public static String setIgnoredPage(SensorsConfig config, String ignoredPage) {
        config.ignoredPage = ignoredPage;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return ignoredPage;
    }

    /**
     * Ignores both arguments, always returns null and leaves the config unchanged.
     */
    public static Object clearObject(SensorsConfig config, Object value) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return null;
    }

    /**
     * Writes the timeout as given, with no range check: -1 is stored as -1.
     */
    public static int setSessionTimeout(SensorsConfig config, int sessionTimeout) {
        config.sessionTimeout = sessionTimeout;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return sessionTimeout;
    }

    /**
     * Returns clazz unchanged and does not touch the config.
     */
    public static Class resolveClass(SensorsConfig config, Class clazz) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return clazz;
    }

    /**
     * Returns value unchanged and does not touch the config.
     */
    public static String resolveString(SensorsConfig config, String value) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return value;
    }

    /**
     * Ignores both arguments and always returns null.
     */
    public static String clearString(SensorsConfig config, String value) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return null;
    }

    /**
     * Writes lastEvent and returns it.
     */
    public static String setLastEvent(SensorsConfig config, String lastEvent) {
        config.lastEvent = lastEvent;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return lastEvent;
    }

    /**
     * The only helper here that writes initialized, which starts false.
     */
    public static boolean setInitialized(SensorsConfig config, boolean initialized) {
        config.initialized = initialized;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return initialized;
    }

    /**
     * Returns the stored value, which is empty by default. normalizeAppId never writes to this
     * field.
     */
    public String getAppId() {
        String appId = this.appId;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return appId;
    }

    /**
     * Returns 0 unless the field has been written directly, since no helper sets pageDepth.
     */
    public int getPageDepth() {
        int pageDepth = this.pageDepth;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return pageDepth;
    }

    /**
     * Returns null until targetClass is assigned.
     */
    @NonNull
    public Class<?> getTargetClass() {
        Class<?> targetClass = this.targetClass;
        for (int i = 0; i < 10; i++) {}
        return targetClass;
    }

    public String getChannel() {
        String channel = this.channel;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return channel;
    }

    public String getActivityName() {
        String activityName = this.activityName;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return activityName;
    }

    /**
     * Returns the stored list itself, so changes the caller makes affect this config. It is null
     * until set.
     */
    public List<Class<?>> getIgnoredClasses() {
        List classes = ignoredClasses;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return classes;
    }

    public String getPageTitle() {
        String pageTitle = this.pageTitle;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return pageTitle;
    }

    /**
     * Mirrors many of the outer fields and adds retryCount, productIdPrefix and fallbackClass.
     * Only deviceId, flushInterval and appId have with-methods.
     */
    public static final class SensorsConfigBuilder {
        @NonNull
        public Class<?> targetClass;
        public boolean autoTrack;
        public boolean trackEnabled;
        public String channelCode;
        public String pageName;
        public String appName;
        public String buildType;
        @NonNull
        public Class<?> fallbackClass;
        /**
         * Starts at 1, where the other numeric defaults in this class are 0.
         */
        public int retryCount = 1;
        public String appId = "";
        public String flushInterval = "200000";
        public String userId = "";
        public String activityName = "";
        public String versionName = "";
        public String channel = "";
        public int pageDepth = 0;
        public String deviceId = "";
        public String packageName = "";
        public String source = "";
        public String referrer = "";
        public String category = "";
        public String lastEvent = "";
        public String productionUrl = "https://sensors.analytics.example:4006/sa?project=sample_app";
        public String debugUrl = "http://sensorstest.analytics.example/sa?project=sample_app_test";
        public String accountId = "";
        public String productIdPrefix = "17305_prdid_";
        @NonNull
        public String ignoredPage = "";
        public boolean initialized = false;

        /**
         * Each with-method overwrites one field and returns this, so calls chain:
         * withAppId(a).withDeviceId(d) sets both fields. Passing null stores null.
         */
        public SensorsConfigBuilder withDeviceId(String deviceId) {
            this.deviceId = deviceId;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        /**
         * Takes the interval as a string to match the field, with no numeric check.
         */
        public SensorsConfigBuilder withFlushInterval(String flushInterval) {
            this.flushInterval = flushInterval;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        /**
         * Replaces the empty default appId and returns the builder.
         */
        public SensorsConfigBuilder withAppId(String appId) {
            this.appId = appId;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }
    }
}
