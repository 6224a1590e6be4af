/*
 * Shows one category's contents in a single CategoryFragment, chosen by the category id and module
 * type in the launching intent. onCreate gets the CategoryManager for the module and looks the
 * category up by id. It then styles the title bar, using the video title for module 0 and the
 * picture title otherwise. Finally it adds the fragment, passing the intent values on as
 * arguments. The activity finishes immediately when the module type is absent or the category is
 * not found. onDestroy releases the manager only if one was obtained.
 */
package com.qihoo360.mobilesafe.opti.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import cleanwx.BaseSingleActivity;
import cleanwx.CategoryFragment;
import cleanwx.CategoryManager;
import cleanwx.CategoryTitleUtils;
import cleanwx.DialogUtils;
import cleanwx.IntentUtils;
import cleanwx.ResourceUtils;
import cleanwx.SizeFormatter;
import cleanwx.ThemeUtils;

import com.luoli.clean_wx.R;
import com.qihoo.cleandroid.cleanwx.sdk.model.CategoryInfo;
import com.qihoo360.mobilesafe.common.ui.titlebar.CommonTitleBar2;

public class DetailSingleActivity extends BaseSingleActivity {
    private CategoryManager categoryManager;

    /**
     * The category is set directly on the fragment instance, not in its arguments Bundle.
     */
    public static CategoryFragment createFragment(CategoryInfo info) {
        CategoryFragment fragment = new CategoryFragment();
        fragment.categoryInfo = info;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogUtils.setTheme(this, R.attr.RippleFrameLayout_bottomLeftRadius);
        getWindow().setBackgroundDrawable(null);
        SizeFormatter.setStatusBarColor(this, ThemeUtils.applyAlpha(this, 100,
                getResources().getColor(ResourceUtils.resolveResId(this, com.dimen.gtsdiscard.R.anim.hr))), !ThemeUtils.isDarkTheme());
        Intent intent = getIntent();
        // Each extra defaults to -1 when it is absent.
        int maskId = IntentUtils.getInt(intent, "extra_category_id", -1);
        int moduleType = IntentUtils.getInt(intent, "extra_module_type", -1);
        int clickType = IntentUtils.getInt(intent, "extra_click_type", -1);
        // A missing module type skips the lookup and ends at finish below.
        if (moduleType != -1) {
            categoryManager = CategoryManager.getInstance(moduleType);
            CategoryInfo categoryInfo = categoryManager.getCategory(maskId);
            if (categoryInfo != null) {
                CommonTitleBar2 titleBar = (CommonTitleBar2) DialogUtils.findView(this, R.id.detail_title_bar);
                titleBar.setTitle(moduleType == 0 ? CategoryTitleUtils.getVideoTitle(categoryInfo, this) :
                        CategoryTitleUtils.getPictureTitle(categoryInfo, this));
                titleBar.setBackIconDrawable(ThemeUtils.isDarkTheme() ? SizeFormatter.tintDrawable(getResources().getDrawable(ResourceUtils
                        .resolveResId(this, com.luoli.clean_wx.R.anim.ttlive_slide_out_bottom)), Color.WHITE) : getResources().getDrawable(ResourceUtils
                        .resolveResId(this, com.luoli.clean_wx.R.anim.ttlive_slide_out_bottom)));
                titleBar.setTitleColor(ThemeUtils.isDarkTheme() ? Color.WHITE : getResources().getColor(ResourceUtils
                        .resolveResId(this, com.luoli.clean_wx.R.anim.sceneadsdk_gift_anim_bg)));
                titleBar.setBackgroundColor(ThemeUtils.applyAlpha(this, 100, getResources().getColor(ResourceUtils.resolveResId(this, com.dimen.gtsdiscard.R.anim.hr))));
                CategoryFragment fragment = createFragment(categoryInfo);
                // Repeats the three intent values as fragment arguments, including the click type,
                // which the activity itself does not use.
                Bundle args = new Bundle();
                args.putInt("extra_click_type", clickType);
                args.putInt("extra_module_type", moduleType);
                args.putInt("extra_category_id", maskId);
                fragment.setArguments(args);
                getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();
                // Returning here skips the finish call below.
                return;
            }
        }
        // Reached when the module type is -1 or no category matches the id.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // categoryManager stays null when the module type was missing, so the check avoids calling
        // release on null.
        if (categoryManager != null) {
            categoryManager.release();
        }
    }

}
