/*
 * Dispatches clicks from several unrelated screens through one View.OnClickListener, choosing the
 * action by the id given at construction and casting the stored target to the type that action
 * needs. Id 0 deletes the selected duplicate files of RepeatBixFileClearActivity and reopens that
 * screen, and id 4 handles a close press in LocalRewardActivity. Id 6 and any id without its own
 * case toggle the camera torch on a scan activity or fragment. The remaining ids finish a screen,
 * request storage permissions, pass false to a callback or do nothing. Each id must be paired with
 * a target of the matching type, since a mismatch fails with ClassCastException on click.
 */
package app.clear;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalvenor.kreplacement.databinding.ActivityRepeatBixfileClearBinding;
import com.zalvenor.kreplacement.entity.FatherFileModel;
import com.zalvenor.kreplacement.entity.FileInformationModel;
import com.zalvenor.kreplacement.ui.clear.RepeatBixFileClearActivity;
import com.zalvenor.kreplacement.ui.files.FileAnalysisFragment;
import com.zalvenor.kreplacement.ui.main.SimpleBrowserActivity;
import com.csszy.swapout.R;
import com.ralterix.android.ad.activity.LocalRewardActivity;
import com.king.camera.scan.BaseCameraScanActivity;
import com.king.camera.scan.BaseCameraScanFragment;

import app.ad.init.AdController;
import ad.reward.AdManagerHolder;
import app.adui.DialogAction;
import app.adui.RewardDialogClickListener;
import camera.CameraScanController;
import app.common.ViewUtils;
import kotlin.jvm.functions.Function1;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Action selector; any value other than 0 to 6, negatives included, falls to the default torch
     * toggle for a fragment.
     */
    public final int id;
    /**
     * Object the action runs on; its required type depends on id.
     */
    public final Object target;

    public ViewClickHandler(Object obj, int id) {
        this.id = id;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        // The id selects which click action runs on the captured target.
        switch (this.id) {
            case 0:
                // Each selected entry is deleted from disk and then removed from its group. An
                // entry whose delete fails, which File.delete reports by returning false, stays in
                // its group.
                RepeatBixFileClearActivity repeatBixFileClearActivity = (RepeatBixFileClearActivity) obj;
                // The groups shown by the activity; only the entry lists inside each group are
                // shrunk here, while the groups themselves stay in the list.
                ArrayList arrayList = repeatBixFileClearActivity.fatherList;
                Iterator it = arrayList.iterator();
                // deleted is set for any selected entry even when its delete fails, so it means at
                // least one entry was selected; failed records any delete that returned false.
                boolean deleted = false;
                boolean failed = false;
                while (it.hasNext()) {
                    Iterator<FileInformationModel> it2 = ((FatherFileModel) it.next()).getMList().iterator();
                    while (it2.hasNext()) {
                        FileInformationModel next = it2.next();
                        if (next.isSelect()) {
                            if (new File(next.getFileFrom()).delete()) {
                                // Removing through the iterator keeps the iteration over the
                                // group's list valid.
                                it2.remove();
                            } else {
                                failed = true;
                            }
                            deleted = true;
                        }
                    }
                    if (arrayList.size() == 0) {
                        BaseQuickAdapter baseQuickAdapter = repeatBixFileClearActivity.mAdapter;
                        baseQuickAdapter.setEmptyView(com.csszy.swapout.R.layout.layout_empty_clear);
                        ActivityRepeatBixfileClearBinding activityRepeatBixfileClearBinding = repeatBixFileClearActivity.binding;
                        ShapeLinearLayout shapeLinearLayout = activityRepeatBixfileClearBinding.llStartBg;
                        ViewUtils.setGone(shapeLinearLayout);
                    }
                }
                // With nothing selected, f.z is called with a prompt and the screen is left
                // unchanged.
                if (!deleted) {
                    com.bumptech.glide.f.z(repeatBixFileClearActivity, "请勾选至少一个文件", 0, 1500L, null);
                    return;
                }
                // The message depends only on whether any delete failed; for example, three
                // selected entries with one failing delete give the partial-failure text.
                com.bumptech.glide.f.z(repeatBixFileClearActivity, failed ? "部分文件删除失败" : "删除成功", 0, 1500L, null);
                RecyclerView.Adapter adapter = repeatBixFileClearActivity.mAdapter;
                adapter.notifyDataSetChanged();
                repeatBixFileClearActivity.finish();
                // After finishing, a new instance of the same activity is started, so the screen
                // is opened afresh rather than patched in place.
                repeatBixFileClearActivity.startActivity(new Intent(repeatBixFileClearActivity, RepeatBixFileClearActivity.class));
                return;
            case 1:
                FileAnalysisFragment fileAnalysisFragment = (FileAnalysisFragment) obj;
                // Delegates to the fragment; no other state changes here.
                fileAnalysisFragment.requestStoragePermissions();
                return;
            case 2:
                SimpleBrowserActivity simpleBrowserActivity = (SimpleBrowserActivity) obj;
                simpleBrowserActivity.finish();
                return;
            case 3:
                return;
            case 4:
                LocalRewardActivity localRewardActivity = (LocalRewardActivity) obj;
                // A remaining time of zero or less means the wait has run out, so the close is
                // taken as completing the reward.
                if (((Number) localRewardActivity.getRewardViewModel().remainingSeconds.getValue()).intValue() <= 0) {
                    AdController adController = AdManagerHolder.controller;
                    if (adController != null) {
                        // The controller may be unset; the activity is finished either way.
                        adController.onSuccess();
                    }
                    localRewardActivity.finish();
                    return;
                }
                BaseVideoView baseVideoView = localRewardActivity.videoView;
                // Playback and the countdown are both stopped while the dialog is shown; what
                // happens next is left to the DialogAction bound to the pressed button.
                baseVideoView.pause();
                localRewardActivity.getRewardViewModel().isCounting = false;
                int intValue = ((Number) localRewardActivity.getRewardViewModel().remainingSeconds.getValue()).intValue();
                // Action 0 is bound to the give-up button and action 1 to the continue button
                // below.
                DialogAction dialogAction = new DialogAction(localRewardActivity, 0);
                DialogAction dialogAction2 = new DialogAction(localRewardActivity, 1);
                Dialog dialog = new Dialog(localRewardActivity, R.style.NormalDialogStyle);
                View inflate = LayoutInflater.from(localRewardActivity).inflate(R.layout.dialog_close_confirm, null);
                TextView textView = (TextView) inflate.findViewById(R.id.tv_tip);
                View findViewById = inflate.findViewById(R.id.tv_give_up);
                View findViewById2 = inflate.findViewById(R.id.tv_continue);
                StringBuilder sb = new StringBuilder("观看视频");
                // The remaining seconds sit between the two fixed parts of the tip; for example, 7
                // gives the prefix, then 7, then the suffix.
                sb.append(intValue);
                sb.append("s后即可获得奖励");
                textView.setText(sb.toString());
                findViewById.setOnClickListener(new RewardDialogClickListener(dialog, dialogAction, 0));
                findViewById2.setOnClickListener(new RewardDialogClickListener(dialog, dialogAction2, 1));
                dialog.setContentView(inflate);
                Window window = dialog.getWindow();
                if (window != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    // -1 is MATCH_PARENT, so the dialog window fills the screen in both
                    // directions.
                    attributes.width = -1;
                    attributes.height = -1;
                    window.setAttributes(attributes);
                }
                // Neither an outside touch nor the back key dismisses the dialog, leaving the two
                // buttons as the only way to close it.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
                return;
            case 5:
                Function1 function1 = (Function1) obj;
                // Passes false to the callback held as the target.
                function1.invoke(Boolean.FALSE);
                return;
            case 6:
                BaseCameraScanActivity baseCameraScanActivity = (BaseCameraScanActivity) obj;
                CameraScanController cameraScanController = baseCameraScanActivity.c_3;
                if (cameraScanController != null) {
                    // The torch state is read and flipped; for example, off becomes on. Without a
                    // controller the click does nothing.
                    boolean torchEnabled = cameraScanController.isTorchEnabled();
                    CameraScanController cameraScanController2 = baseCameraScanActivity.c_3;
                    boolean enable = !torchEnabled;
                    cameraScanController2.enableTorch(enable);
                    View view2 = baseCameraScanActivity.b_3;
                    if (view2 != null) {
                        // When the view held in b_3 is set, its selected state is made to match
                        // the new torch state.
                        view2.setSelected(enable);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Same toggle as case 6 but on the fragment's fields, reached by every id that has
                // no case of its own.
                BaseCameraScanFragment baseCameraScanFragment = (BaseCameraScanFragment) obj;
                CameraScanController cameraScanController3 = baseCameraScanFragment.f;
                if (cameraScanController3 != null) {
                    boolean torchEnabled2 = cameraScanController3.isTorchEnabled();
                    CameraScanController cameraScanController4 = baseCameraScanFragment.f;
                    boolean enable2 = !torchEnabled2;
                    cameraScanController4.enableTorch(enable2);
                    View view3 = baseCameraScanFragment.e;
                    if (view3 != null) {
                        view3.setSelected(enable2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
