/*
 * Drives click handlers on several screens under Robolectric and checks what each click leads to.
 * A click may finish the screen, start a view intent and log an event, open a system setting and
 * then a delayed guide screen, or pass rows to a modular adapter's callback. Started intents are
 * read from the shadows of the activity or the application, and logs from ShadowLog.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dimen.gtsdiscard.R;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean.NewJunkCleanActivity;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving.NewPowerSavingActivity;
import com.lorvaria.cleaner.module.home.permission.activity.GuideOpenActivity;
import com.lorvaria.cleaner.module.home.permission.activity.PermissionListActivity;
import com.xmiles.toolmodularui.adapter.ModularUiAdapter;
import com.xmiles.toolmodularui.bean.ModularInner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClickListenersTest {
    @Test
    public void junkCleanBackClickClosesTheScreen() {
        NewJunkCleanActivity activity = Robolectric.buildActivity(NewJunkCleanActivity.class).setup().get();
        // performClick returns true only when a click listener ran, so this also proves the back
        // icon has one.
        assertTrue(activity.findViewById(R.id.iv_junk_clean_back).performClick());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void customerServiceClickOpensTheSetPageAndTracks() {
        NewPowerSavingActivity activity = Robolectric.buildActivity(NewPowerSavingActivity.class).setup().get();
        activity.findViewById(R.id.iv_power_saving_service).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(AppConfig.customerServiceUrl, page.getDataString());
        // The event must be the first line logged under the EventTracker tag in this test, and it
        // must contain the escaped label.
        assertTrue(ShadowLog.getLogsForTag("EventTracker").get(0).msg.contains("\u8054\u7cfb\u5ba2\u670d"));
    }

    @Test
    public void permissionRowOpensItsSettingThenTheGuide() {
        PermissionListActivity activity = Robolectric.buildActivity(PermissionListActivity.class).setup().get();
        activity.findViewById(R.id.tv_permission_usage).performClick();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // The guide starts later through the main looper, so its clock is moved ahead up to one
        // second before the intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent guide = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GuideOpenActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, guide.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertEquals(activity.getString(R.string.permission_usage_access), guide.getStringExtra("flag"));
    }

    @Test
    public void modularRowClickHandsOnlyModularInnerRowsToTheCallback() {
        ModularInner inner = new ModularInner();
        // Row 0 holds a plain string and row 1 a ModularInner, so only row 1 may reach the
        // callback.
        ModularUiAdapter adapter = new ModularUiAdapter(Arrays.asList("header", inner));
        RecyclerView list = new RecyclerView(Robolectric.buildActivity(Activity.class).setup().get());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        // The list has to be measured and laid out before getChildAt returns any row views.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // A click made before any callback is set must pass without throwing.
        list.getChildAt(1).performClick();
        List<Object> got = new ArrayList<>();
        adapter.itemClickCallback = (item, position) -> {
            got.add(item);
            got.add(position);
            return null;
        };
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        assertEquals(Arrays.asList(inner, 1), got);
    }
}
