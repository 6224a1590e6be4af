/*
 * Shows AI clean-up scan results for one module as a checkable tree on a four-column grid.
 * Category 0 shows one video folder and category 1 shows one folder per image label, and the user
 * can export or delete the selected items. onCreate reads the module and category from the intent,
 * creates the presenter, styles the title bar and bottom buttons, builds the tree and then
 * registers the presenter listener. onDestroy unregisters that listener and releases the
 * presenter. Folder check states are kept in a map so rebuilds restore them. Static methods take
 * the activity as a parameter so code outside the class can reach its private state and run the
 * export, tip and delete flows.
 */
package com.qihoo360.mobilesafe.opti.view;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import cleanwx.AiClearDeleteCallback;
import cleanwx.AiClearDeleteTask;
import cleanwx.AiClearManager;
import cleanwx.AiClearPresenter;
import cleanwx.AiClearPresenterCallback;
import cleanwx.AiClearTracker;
import cleanwx.AiClearVideoManager;
import cleanwx.AlertDialogBuilder;
import cleanwx.BaseCleanActivity;
import cleanwx.CleanWxFile;
import cleanwx.ConfirmDialog;
import cleanwx.DialogStyle;
import cleanwx.DialogUtils;
import cleanwx.ExportChecker;
import cleanwx.ExportClickSpan;
import cleanwx.ExportConfirmListener;
import cleanwx.ExportDialogCancelListener;
import cleanwx.ExportDialogLeftListener;
import cleanwx.ExportHelper;
import cleanwx.FileOpenUtils;
import cleanwx.IntentUtils;
import cleanwx.LoadingDialog;
import cleanwx.ResourceUtils;
import cleanwx.SizeFormatter;
import cleanwx.StatsReporter;
import cleanwx.ThemeChecker;
import cleanwx.ThemeUtils;
import cleanwx.ThreadRunner;
import cleanwx.TreeNode;
import cleanwx.TreeViewHelper;
import cleanwx.VideoUtils;

import com.kwad.sdk.R;
import com.qihoo.cleandroid.sdk.i.aiclear.AiClearCategory;
import com.qihoo.cleandroid.sdk.i.aiclear.AiClearInfo;
import com.qihoo.cleandroid.sdk.imageclassfier.entry.ImageInfo;
import com.qihoo.cleandroid.sdk.imageclassfier.entry.LabelCategory;
import com.qihoo360.mobilesafe.common.ui.btn.CommonBtnRowA5;
import com.qihoo360.mobilesafe.common.ui.recyclerview.CommonListCellP;
import com.qihoo360.mobilesafe.common.ui.recyclerview.CommonTreeView;
import com.qihoo360.mobilesafe.common.ui.titlebar.CommonTitleBar2;
import com.qihoo360.mobilesafe.env.CleanWXApp;
import com.qihoo360.mobilesafe.ui.common.row.CommonListTitleIcon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AIClearActivity extends BaseCleanActivity implements CommonTreeView.OnItemListener {

    private CommonListTitleIcon titleIcon;
    private TreeViewHelper treeHelper;
    private View emptyView;
    private CommonBtnRowA5 bottomButtonRow;
    private AlertDialogBuilder dialog;
    private LoadingDialog progressDialog;
    /**
     * Comes from "extra_module_type" and is -1 when absent. It is passed to the presenter and
     * picks the statistics keys: 0 selects one set of keys and any other value selects the other.
     */
    private int moduleType;
    /**
     * Comes from "extra_ai_category_type" and defaults to 0. Value 0 means the video list. The
     * image list is built only when the value is exactly 1.
     */
    private int categoryType;
    /**
     * Copied at creation from the video or image manager, depending on categoryType.
     * updateTitleIcon compares it with the presenter State constants, and setState changes it.
     */
    private int state;
    private AiClearPresenter presenter;

    /**
     * Maps a folder key to its last check state: "video" for the video folder, or a label for an
     * image folder. A missing key means the folder takes its default state in refreshList.
     */
    private final Map<String, Boolean> checkedStates = new HashMap<>(8);
    /**
     * Kept in a field so that onDestroy removes the same listener instance that onCreate added.
     */
    private final AiClearPresenter.Listener presenterCallback = new PresenterDataListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogUtils.setTheme(this, com.luoli.clean_wx.R.attr.RippleFrameLayout_backColor);
        getWindow().setBackgroundDrawable(null);
        SizeFormatter.setStatusBarColor(this, ThemeUtils.applyAlpha(this, 100,
                getResources().getColor(ResourceUtils.resolveResId(this, com.dimen.gtsdiscard.R.anim.hr))), !ThemeUtils.isDarkTheme());
        Intent intent = getIntent();
        moduleType = IntentUtils.getInt(intent, "extra_module_type", -1);
        categoryType = IntentUtils.getInt(intent, "extra_ai_category_type", 0);
        // The presenter must exist before updateDeleteButton and refreshList run further down,
        // since both read from it.
        presenter = AiClearPresenter.create(moduleType);
        CommonTitleBar2 titleBar = findViewById(R.id.ai_clear_title_bar);
        titleIcon = findViewById(R.id.title_icon);
        // The scan state comes from the manager that matches the category, so the title icon
        // reflects the scan being shown.
        if (categoryType == 0) {
            state = AiClearManager.getInstance().state;
            titleBar.setTitle(getString(R.dimen.abc_text_size_display_1_material));
        } else {
            state = AiClearVideoManager.getInstance().state;
            titleBar.setTitle(getString(R.dimen.abc_text_size_caption_material));
        }
        titleBar.setBackIconDrawable(ThemeUtils.isDarkTheme() ? SizeFormatter.tintDrawable(getResources().getDrawable(ResourceUtils
                .resolveResId(this, com.luoli.clean_wx.R.anim.ttlive_slide_out_bottom)), Color.WHITE) : getResources().getDrawable(ResourceUtils
                .resolveResId(this, com.luoli.clean_wx.R.anim.ttlive_slide_out_bottom)));
        titleBar.setTitleColor(ThemeUtils.isDarkTheme() ? Color.WHITE : getResources().getColor(ResourceUtils
                .resolveResId(this, com.luoli.clean_wx.R.anim.sceneadsdk_gift_anim_bg)));
        titleBar.setBackgroundColor(ThemeUtils.applyAlpha(this, 100, getResources()
                .getColor(ResourceUtils.resolveResId(this, com.dimen.gtsdiscard.R.anim.hr))));
        // Needs titleIcon and state set first, because it reads both.
        updateTitleIcon();
        treeHelper = new TreeViewHelper(findViewById(R.id.treeview));
        treeHelper.setCheckListener(new TreeCheckListener(this));
        int spanCount = 4;
        // Four columns. The span lookup sets the width of each item, so folder rows and file cells
        // can span different numbers of columns.
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this));
        treeHelper.treeView.setLayoutManager(layoutManager);
        treeHelper.treeView.addItemDecoration(new CommonListCellP.Decoration());
        // Binding happens after the layout manager and decoration are attached to the tree view.
        treeHelper.bind();
        treeHelper.setItemListener(this);
        emptyView = findViewById(R.id.ll_empty);
        TextView mTextDesc = findViewById(R.id.tv_desc);
        mTextDesc.setText(getText(R.dimen.abc_action_bar_icon_vertical_padding_material));
        bottomButtonRow = findViewById(R.id.row_bottom_button);
        // bottomButtonRow is assigned just above. The label starts with any size already selected
        // in the presenter.
        updateDeleteButton();
        bottomButtonRow.setUIRightButtonBackgroundDrawable(ThemeUtils.applyAlpha(121, getResources().getDrawable(R.drawable.bg_ai_clear_right_button)));
        if (ThemeUtils.isDarkTheme()) {
            bottomButtonRow.setUILeftButtonTextColor(ThemeUtils.applyAlpha(100, Color.GRAY));
        }
        bottomButtonRow.setUILeftButtonText(getString(com.luoli.clean_wx.R.dimen.action_bar_title_size));
        bottomButtonRow.setUILeftButtonClickListener(new BottomLeftClickListener(this));
        bottomButtonRow.setUIRightButtonText(getString(com.dimen.gtsdiscard.R.dimen.uia2));
        bottomButtonRow.setUIRightButtonClickListener(new BottomRightClickListener(this));
        bottomButtonRow.setUIRightSelectedVisible(false);
        // Builds the tree from the data the presenter holds now, before the listener is
        // registered.
        refreshList(true);
        presenter.addListener(presenterCallback);
        AiClearTracker.getInstance();
        AiClearTracker.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The scanning icon runs an infinite rotation, so it is cleared here to stop it.
        if (titleIcon != null && titleIcon.getIcon() != null) {
            titleIcon.getIcon().clearAnimation();
        }
        // The listener is removed before release, so a released presenter has no reference back to
        // this activity.
        presenter.removeListener(presenterCallback);
        presenter.release();
    }

    private void updateTitleIcon() {
        // Only the IDLE, SCANNING and DONE states are handled. Any other state leaves the title
        // views as they are.
        if (state == AiClearPresenter.State.IDLE) {
            // 如果状态为空闲，则显示普通的icon
            if (CleanWXApp.b()) {
                titleIcon.setIcon(R.drawable.ic_ai_clear_title_alt);
            } else {
                titleIcon.setIcon(R.drawable.ic_ai_clear_title);
            }
            titleIcon.setTitle(getString(CleanWXApp.f() ? R.dimen.abc_action_bar_default_padding_end_material
                    : R.dimen.abc_text_size_display_3_material));
            titleIcon.setRightTextVisible(false);
            titleIcon.getIcon().clearAnimation();
        } else if (state == AiClearPresenter.State.SCANNING) {
            // 如果在扫描状态，显示扫描中，并有动画
            titleIcon.setIcon(R.drawable.ic_ai_clear_scanning);
            // Rotates 3,600,000 degrees over 10,000,000 ms, which is 0.36 degrees per ms or one
            // turn per second. With a linear interpolator the speed stays steady, and the
            // animation restarts after 10,000 seconds.
            RotateAnimation rotateAnimation = new RotateAnimation(0, 360 * 10000, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                    0.5f);
            rotateAnimation.setDuration(10000 * 1000L);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
            rotateAnimation.setRepeatMode(RotateAnimation.RESTART);
            titleIcon.getIcon().startAnimation(rotateAnimation);
            titleIcon.setTitle(getString(R.dimen.abc_action_bar_elevation_material));
            titleIcon.setRightTextVisible(false);
        } else if (state == AiClearPresenter.State.DONE) {
            // 如果扫描结束，则关闭动画显示icon
            if (CleanWXApp.b()) {
                titleIcon.setIcon(R.drawable.ic_ai_clear_title_alt);
            } else {
                titleIcon.setIcon(R.drawable.ic_ai_clear_title);
            }
            titleIcon.setTitle(getString(R.dimen.abc_action_bar_default_height_material));
            // For videos, the right text appears only when the latest scan has more items than the
            // category on screen. A missing category counts as none.
            if (categoryType == 0) {
                AiClearCategory latestCategory = AiClearManager.getInstance().latestCategory;
                AiClearCategory currentCategory = AiClearManager.getInstance().currentCategory;
                // Example: with 5 items on screen and 7 in the latest scan, the right text shows.
                // With a null latest category it stays hidden.
                int currentSize = currentCategory == null ? 0 : currentCategory.aiClearInfoList.size();
                ArrayList<AiClearInfo> infoList = latestCategory == null ? null : latestCategory.aiClearInfoList;
                if (infoList != null && infoList.size() > currentSize) {
                    titleIcon.setRightTextVisible(true);
                } else {
                    titleIcon.setRightTextVisible(false);
                }
            } else {
                titleIcon.setRightTextVisible(true);
            }
            titleIcon.setRightText(getString(R.dimen.abc_action_bar_default_padding_start_material));
            titleIcon.getIcon().clearAnimation();
            // The right-text click listener is attached each time the DONE state is drawn.
            titleIcon.setRightClickListener(new BottomTitleIconClickListener(this));
        }
    }

    @Override
    public final boolean onItemClick(TreeNode node) {
        if (node != null) {
            if (node.type == 2) {
                Object object = node.data;
                if (object instanceof AiClearInfo) {
                    // 单个视频，调起播放器
                    String filePath = ((AiClearInfo) object).path;
                    try {
                        if (VideoUtils.isVideo(filePath)) {
                            FileOpenUtils.open(filePath, "video/*", CleanWXApp.getContext());
                        } else {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setDataAndType(Uri.fromFile(new CleanWxFile(filePath)), "video/*");
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            CleanWXApp.getContext().startActivity(intent);
                        }
                    } catch (Exception e) {
                        DialogUtils.showToast(CleanWXApp.getContext(), com.dimen.gtsdiscard.R.dimen.iy9s);
                    }
                } else if (object instanceof ImageInfo) {
                    try {
                        ImageInfo info = (ImageInfo) object;
                        Intent i = new Intent(this, AiDetailActivity.class);
                        // Passes the first label and the path. An image with no labels makes
                        // get(0) throw, and the catch below just prints the trace.
                        i.putExtra("LABEL", info.mLabels.get(0));
                        i.putExtra("PATH", info.mPath);
                        startActivity(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final void onItemChecked(TreeNode node) {
        // 勾选回调
        updateCheckedState(node, true);
    }

    /**
     * Only folder nodes are recorded. Checks on individual files fall through to the return and
     * are not kept here.
     */
    private void updateCheckedState(TreeNode node, boolean isChecked) {
        String key;
        Object object = node.data;
        if (object instanceof AiClearCategory) {
            key = "video";
        } else if (object instanceof LabelCategory) {
            key = ((LabelCategory) object).label;
        } else {
            return;
        }
        checkedStates.put(key, isChecked);
    }

    @Override
    public final void onItemUnchecked(TreeNode node) {
        // 取消勾选回调
        updateCheckedState(node, false);
    }

    private void refreshList(boolean hasScanningResult) {
        if (hasScanningResult) {
            AiClearPresenter.Data data = presenter.data;
            AiClearCategory videoCategory;
            List<LabelCategory> labelCategories;
            TreeNode root;
            boolean isChecked;
            // The video branch needs categoryType 0 and a non-empty video list. The image branch
            // needs categoryType 1 and at least one label category. Anything else shows the empty
            // view.
            if (categoryType == 0 && (videoCategory = data.videoCategory) != null && videoCategory.aiClearInfoList
                    .size() > 0) {
                // 刷新视频
                // 树根
                root = TreeNode.root();
                // The video folder defaults to checked when no state is stored. Its children are
                // always created checked.
                isChecked = checkedStates.get("video") != null ? checkedStates.get("video") : true;
                TreeNode folder = new TreeNode(root, data.videoCategory, isChecked);
                for (AiClearInfo info : data.videoCategory.aiClearInfoList) {
                    new TreeNode(folder, info, true);
                }
                AiClearTracker.getInstance().event("video").report();
            } else if (categoryType == 1 && (labelCategories = data.labelCategories) != null && labelCategories.size()
                    > 0) {
                // 刷新图片
                root = TreeNode.root();
                for (int i = 0; i < data.labelCategories.size(); i++) {
                    LabelCategory category = data.labelCategories.get(i);
                    // Image folders default to unchecked when no state is stored, while each image
                    // under them is created checked.
                    isChecked = checkedStates.get(category.label) != null ? checkedStates.get(category.label) : false;
                    TreeNode folder = new TreeNode(root, category, isChecked);
                    // The loop holds the child list's monitor while iterating, so writers that
                    // lock the same object cannot change the list mid-loop.
                    synchronized (category.mChildList) {
                        Iterator iterator = category.mChildList.iterator();
                        while (iterator.hasNext()) {
                            ImageInfo image = (ImageInfo) iterator.next();
                            new TreeNode(folder, image, true);
                        }
                    }
                    // Reports one tracker event per label folder. The video branch reports a
                    // single event.
                    AiClearTracker.getInstance().event(category.label).report();
                }
            } else {
                // 如果都没有结果，刷新UI
                treeHelper.treeView.setVisibility(View.GONE);
                titleIcon.setVisibility(View.GONE);
                bottomButtonRow.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                return;
            }
            treeHelper.setRoot(root);
            updateDeleteButton();
        } else {
            // Without scan results, the button label is refreshed and the tree is emptied.
            updateDeleteButton();
            treeHelper.clear();
        }
    }

    private void updateDeleteButton() {
        // The presenter gives the total selected bytes for the current category. Zero shows the
        // bare label, and any other value is appended after it as formatted text.
        long size = presenter.getSelectedSize(categoryType);
        if (size == 0) {
            bottomButtonRow.setUIRightButtonText(getString(com.dimen.gtsdiscard.R.dimen.uia2));
        } else {
            bottomButtonRow.setUIRightButtonText(getString(com.dimen.gtsdiscard.R.dimen.uia2) + SizeFormatter.format(size));
        }
    }

    /**
     * Stops with a toast when nothing is selected. Otherwise it records an export statistic, then
     * either exports at once or asks for confirmation first. ExportChecker decides which, using a
     * key built from the module, the value true and the category.
     */
    public static void exportSelected(AIClearActivity activity) {
        List<?> selectedList = activity.presenter.getSelectedList(activity.categoryType);
        if (selectedList.isEmpty()) {
            DialogUtils.showToast(CleanWXApp.getContext(), com.dimen.gtsdiscard.R.dimen.iy8t);
            return;
        }

        String action;
        if (activity.moduleType == 0) {
            action = activity.categoryType == 0
                    ? StatsReporter.Event.WX_RECOMMEND_VIDEO_EXPORT_COUNT.key :
                    StatsReporter.Event.WX_RECOMMEND_PICTURE_EXPORT_COUNT.key;
        } else {
            action = activity.categoryType == 0
                    ? StatsReporter.Event.QQ_RECOMMEND_VIDEO_EXPORT_COUNT.key :
                    StatsReporter.Event.QQ_RECOMMEND_PICTURE_EXPORT_COUNT.key;
        }
        StatsReporter.report(action);
        ExportHelper helper = new ExportHelper();
        int moduleType = activity.moduleType;
        int categoryType = activity.categoryType;
        if (ExportChecker.isAllowed(ExportChecker.buildKey(moduleType, true, categoryType))) {
            // 不需要二次确认
            helper.export(activity, moduleType, categoryType, selectedList);
        } else {
            // 需要二次确认
            String name = ExportHelper.describeTarget(activity, moduleType, true, categoryType);
            // The message is a format string filled with the target name, a path string and a
            // count description.
            String path = activity.getResources().getString(com.dimen.gtsdiscard.R.dimen.uihs);
            String count = ExportHelper.describeCount(moduleType, categoryType);
            String content = activity.getResources().getString(com.dimen.gtsdiscard.R.dimen.uif9, name, path, count);
            SpannableString spannableString = new SpannableString(content);
            // Colours the last count.length() characters, which assumes the count ends the
            // message. For example, a 40-character message with count "12" colours characters 38
            // to 40.
            int start = spannableString.length() - count.length();
            int end = spannableString.length();
            spannableString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(CleanWXApp.b() ? com.luoli.clean_wx.R.id
                    .BallClipRotateMultiple : com.luoli.clean_wx.R.id.LineScalePulseOut)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The tappable span is added only when CleanWXApp.b() is false. The colour span is
            // applied in both cases.
            if (!CleanWXApp.b()) {
                spannableString.setSpan(new ExportClickSpan(helper, count, activity), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The dialog is stored on the helper, and the button listeners receive that helper.
            helper.dialog = new ConfirmDialog(activity, DialogStyle.Kind.DEFAULT, DialogStyle.Layout.DEFAULT);
            helper.dialog.setTitle(activity.getResources().getString(com.dimen.gtsdiscard.R.dimen.ui9s, name));
            helper.dialog.setMessage(spannableString, Gravity.CENTER);
            helper.dialog.setLeftButtonText(com.dimen.gtsdiscard.R.dimen.ui7s);
            helper.dialog.setLeftButtonListener(new ExportDialogLeftListener(helper));
            helper.dialog.setCancelButtonText(com.dimen.gtsdiscard.R.dimen.ui8t);
            helper.dialog.setCancelButtonListener(new ExportDialogCancelListener(helper));
            helper.dialog.setConfirmButtonText(com.dimen.gtsdiscard.R.dimen.uiep);
            helper.dialog.setConfirmButtonListener(new ExportConfirmListener(helper, moduleType, categoryType, activity, selectedList));
            DialogUtils.show(helper.dialog);
            // This statistic is sent only when the confirmation dialog is actually shown.
            action = moduleType == 1 ? StatsReporter.Event.QQ_SHOW_EXPORT_CONFIRM_DIALOG.key :
                    StatsReporter.Event.WX_SHOW_EXPORT_CONFIRM_DIALOG.key;
            StatsReporter.report(action);
        }
    }

    public static AlertDialogBuilder getDialog(AIClearActivity activity) {
        return activity.dialog;
    }

    public static void showTipDialog(AIClearActivity activity) {
        // Each call builds a new dialog and stores it in activity.dialog, where getDialog and
        // clearDialog can reach it.
        activity.dialog = new AlertDialogBuilder(activity);
        activity.dialog.setTitle(R.dimen.abc_dropdownitem_text_padding_left);
        // The message text depends on whether ThemeChecker reports a dark theme.
        if (ThemeChecker.isDark()) {
            activity.dialog.setMessage(Html.fromHtml(activity.getString(R.dimen.abc_dialog_padding_top_material)));
        } else {
            activity.dialog.setMessage(Html.fromHtml(activity.getString(R.dimen.abc_dialog_fixed_height_major)));
        }
        activity.dialog.setLeftText(com.dimen.gtsdiscard.R.dimen.ui8t);
        activity.dialog.setLeftClickListener(new TipDialogCancelListener(activity));
        activity.dialog.setRightText(com.dimen.gtsdiscard.R.dimen.uia2);
        activity.dialog.setRightClickListener(new TipDialogConfirmListener(activity));
        DialogUtils.show(activity.dialog);
    }

    public static void showDeleteDialog(AIClearActivity activity) {
        // A progress dialog that cannot be cancelled stays up until dismissProgressDialog is
        // called.
        activity.progressDialog = new LoadingDialog(activity, DialogStyle.Kind.DEFAULT);
        activity.progressDialog.setTitle(com.dimen.gtsdiscard.R.dimen.iyb1);
        activity.progressDialog.setMessage(com.dimen.gtsdiscard.R.dimen.uib1);
        activity.progressDialog.setCancelable(false);
        DialogUtils.show(activity.progressDialog);
        if (activity.categoryType == 0) {
            StatsReporter.report(StatsReporter.Event.WX_DELETE_VIDEO_HOT.key);
            AiClearPresenter presenter = activity.presenter;
            int moduleType = activity.moduleType;
            // Both the presenter's and the manager's deleted-size counters are reset before this
            // deletion starts counting.
            presenter.deletedSize = 0L;
            AiClearManager manager = presenter.aiClearManager;
            AiClearDeleteCallback callback = new AiClearPresenterCallback(presenter);
            AiClearCategory currentCategory = manager.currentCategory;
            if (currentCategory != null) {
                ArrayList<AiClearInfo> infoList = currentCategory.aiClearInfoList;
                if (infoList != null) {
                    manager.deletedSize = 0L;
                    // The iterator's remove takes items out of the live list while looping without
                    // a ConcurrentModificationException. Example: selected items of 3 MB and 5 MB
                    // give deletedSize 8 MB, lower the category count by 2, and lower both the
                    // category size and totalSize by 8 MB.
                    Iterator<AiClearInfo> iterator = infoList.iterator();
                    ArrayList<AiClearInfo> deletedList = new ArrayList<>();
                    // 移除选中的视频并更新统计
                    while (iterator.hasNext()) {
                        AiClearInfo info = iterator.next();
                        if (info.isSelected) {
                            iterator.remove();
                            deletedList.add(info);
                            long size = info.size;
                            manager.deletedSize = manager.deletedSize + size;
                            AiClearCategory category = manager.currentCategory;
                            category.count -= 1L;
                            category.size -= size;
                            manager.totalSize -= size;
                        }
                    }
                    if (!deletedList.isEmpty()) {
                        // While the manager is not idle, deleted paths are recorded in
                        // deletedPaths.
                        if (manager.state != AiClearPresenter.State.IDLE) {
                            for (AiClearInfo info : deletedList) {
                                manager.deletedPaths.put(info.path, Boolean.TRUE);
                            }
                        }
                        // Deleting the files runs on a background thread, and the callback is
                        // handed to that task.
                        ThreadRunner.execute(new AiClearDeleteTask(manager, moduleType, deletedList, callback),
                                ThreadRunner.BACKGROUND, "wx-ai-v-d-f");
                        return;
                    }
                }
            }
            // Reached when there is no current category, no list, or no selected item. The
            // callback still runs, with zero bytes deleted.
            callback.onDeleted(0L);
        } else {
            StatsReporter.report(StatsReporter.Event.WX_DELETE_IMAGE_CLASSIC.key);
            // Image deletion is left entirely to the presenter.
            activity.presenter.deleteImages();
        }
    }

    public static void dismissProgressDialog(AIClearActivity activity) {
        // The reference is cleared after dismissing.
        DialogUtils.dismiss(activity.progressDialog);
        activity.progressDialog = null;
    }

    public static int getState(AIClearActivity activity) {
        return activity.state;
    }

    /**
     * Stores the new state and returns it. It does not redraw the title icon.
     */
    public static int setState(AIClearActivity activity, int state) {
        activity.state = state;
        return activity.state;
    }

    public static int getModuleType(AIClearActivity activity) {
        return activity.moduleType;
    }

    public static int getCategoryType(AIClearActivity activity) {
        return activity.categoryType;
    }

    public static void refreshTitleIcon(AIClearActivity activity) {
        activity.updateTitleIcon();
    }

    public static void refreshList(AIClearActivity activity, boolean refreshList) {
        activity.refreshList(refreshList);
    }

    public static TreeViewHelper getTreeHelper(AIClearActivity activity) {
        return activity.treeHelper;
    }

    public static void refreshDeleteButton(AIClearActivity activity) {
        activity.updateDeleteButton();
    }

    public static AiClearPresenter getPresenter(AIClearActivity activity) {
        return activity.presenter;
    }

    /**
     * Clears the stored tip dialog and always returns null.
     */
    public static AlertDialogBuilder clearDialog(AIClearActivity activity) {
        activity.dialog = null;
        return activity.dialog;
    }


}
