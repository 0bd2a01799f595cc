/*
 * Runs one of two modal dialogs as a step of a WorkFlow: type 0 gives a privacy dialog and any
 * other type gives a VIP dialog. canShow lets a dialog through only while its AdLocalCache flag is
 * unset and the activity is still alive. enter then either skips the node or builds the dialog,
 * wiring its buttons to a NodeCallback that ties this node to the running workflow. enter casts
 * the stored callback to MainActivity, so callers must pass one.
 */
package app.ad;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import actions.IndexedAction;

import callbacks.ActivityCallback;
import callbacks.Listener;
import callbacks.Listener2;

import kotlin.jvm.internal.Intrinsics;

import com.zalvenor.kreplacement.ui.main.MainActivity;
import com.csszy.swapout.R;
import com.ralterix.android.ad.repository.localcache.AdLocalCache;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

import app.common.ViewUtils;

import app.util.AdLog;

import app.ui2.ConsentChoiceClickHandler;
import app.ui2.MainViewModel;
import app.ui2.MultiActionClickHandler;
import app.ui2.PrivacyDialog;
import app.ui2.PrivacyDialog2;

public final class DialogNode implements Node {
    // 0: privacy dialog node, any other value: VIP dialog node
    public final int type;
    public final Activity activity;
    public final Callback callback;

    /**
     * Both branches do the same work: each rejects a null activity or callback before storing it,
     * and no type value is refused.
     */
    public DialogNode(Activity activity, Callback callback, int type) {
        this.type = type;
        switch (type) {
            case 1:
                Intrinsics.checkNotNull(activity, "activity");
                Intrinsics.checkNotNull(callback, "callback");
                this.activity = activity;
                this.callback = callback;
                break;
            default:
                Intrinsics.checkNotNull(activity, "activity");
                Intrinsics.checkNotNull(callback, "callback");
                this.activity = activity;
                this.callback = callback;
                break;
        }
    }

    @Override
    public final boolean canShow() {
        switch (this.type) {
            case 0:
                Activity activity = this.activity;
                // The privacy dialog is offered only while privacy is not yet agreed in
                // AdLocalCache and the activity is neither finishing nor destroyed.
                return (AdLocalCache.INSTANCE.isPrivacyAgree() || activity.isFinishing() || activity.isDestroyed()) ? false : true;
            default:
                Activity activity2 = this.activity;
                // The VIP dialog is offered only while getVipDialogShowed is false and the
                // activity is alive.
                return (AdLocalCache.INSTANCE.getVipDialogShowed() || activity2.isFinishing() || activity2.isDestroyed()) ? false : true;
        }
    }

    @Override
    public final void enter(WorkFlow workFlow) {
        // Although default is listed first, Java still sends type 0 to case 0. The VIP branch
        // always ends in break, return or throw, so it never falls into the privacy branch.
        switch (this.type) {
            default:
                Intrinsics.checkNotNull(workFlow, "workFlow");
                // The activity can be finishing or destroyed by the time enter runs, so it is
                // checked again here, and the node is skipped rather than opening a dialog.
                if (this.activity.isFinishing() || this.activity.isDestroyed()) {
                    AdLog.log("CJAdSdk.WorkFlow", "VipDialogNode enter, but activity is destroyed, skip.");
                    skipNode(workFlow);
                    break;
                } else {
                    final NodeCallback nodeCallback = new NodeCallback(this, workFlow);
                    // this.callback must be a MainActivity here; any other Callback makes this
                    // cast throw ClassCastException.
                    MainActivity mainActivity = (MainActivity) this.callback;
                    MainViewModel mainViewModel = (MainViewModel) mainActivity.statsReporter.getValue();
                    // The choice listener and the close action both wrap nodeCallback, the link
                    // back to this node and its workflow.
                    Listener2 choiceListener = new Listener2(nodeCallback, mainActivity);
                    IndexedAction closeAction = new IndexedAction(nodeCallback, 7);
                    PrivacyDialog vipDialog = new PrivacyDialog(mainActivity, R.style.PrivacyDialog_Default);
                    View view = mainActivity.getLayoutInflater().inflate(R.layout.layout_vip_dialog, null, false);
                    // id of the required child view checked last, reported if it is missing
                    int missingId = R.id.btn_cancel;
                    // Each step sets missingId to the next view before looking it up. For example,
                    // if btn_close is absent, the chain stops with missingId = btn_close and the
                    // exception below names that resource.
                    AppCompatTextView cancelButton = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btn_cancel);
                    if (cancelButton != null) {
                        missingId = R.id.btn_close;
                        AppCompatImageView closeButton = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                R.id.btn_close);
                        if (closeButton != null) {
                            missingId = R.id.btn_confirm;
                            QMUIFrameLayout confirmButton = (QMUIFrameLayout) ViewBindings.findChildViewById(view,
                                    R.id.btn_confirm);
                            if (confirmButton != null) {
                                missingId = R.id.content_layout;
                                // content_layout, feature_flow, title_desc and the two feature
                                // texts are only checked for presence and are not kept.
                                if ((QMUIConstraintLayout) ViewBindings.findChildViewById(view, R.id.content_layout)
                                        != null) {
                                    missingId = R.id.feature_flow;
                                    if ((Flow) ViewBindings.findChildViewById(view, R.id.feature_flow) != null) {
                                        missingId = R.id.title_desc;
                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title_desc)
                                                != null) {
                                            missingId = R.id.vip_feature1;
                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view,
                                                    R.id.vip_feature1) != null) {
                                                missingId = R.id.vip_feature2;
                                                if ((AppCompatTextView) ViewBindings.findChildViewById(view,
                                                        R.id.vip_feature2) != null) {
                                                    // This is reached only when all eight views exist,
                                                    // and the inflated root must be a ConstraintLayout
                                                    // for this cast to succeed.
                                                    vipDialog.setContentView((ConstraintLayout) view);
                                                    // Back presses and taps outside do not cancel the
                                                    // dialog, which leaves its three buttons as the ways
                                                    // to respond.
                                                    vipDialog.setCancelable(false);
                                                    vipDialog.setCanceledOnTouchOutside(false);
                                                    ViewUtils.setSafeClickListener(closeButton, new MultiActionClickHandler(1, vipDialog, closeAction));
                                                    // Cancel and confirm share choiceListener and differ
                                                    // only in the last argument: 0 for cancel, 1 for
                                                    // confirm.
                                                    ViewUtils.setSafeClickListener(cancelButton, new ConsentChoiceClickHandler(choiceListener, vipDialog, 0));
                                                    ViewUtils.setSafeClickListener(confirmButton, new ConsentChoiceClickHandler(choiceListener, vipDialog, 1));
                                                    vipDialog.show();
                                                    AdLog.log("CJAdSdk.WorkFlow", "VipDialogNode enter, show vip dialog.");
                                                    // Returning here bypasses the missing-view error,
                                                    // which runs only after some lookup returned null.
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // getResourceName turns the id into its full resource name for the exception
                    // message.
                    String resourceName = view.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            case 0:
                Intrinsics.checkNotNull(workFlow, "workFlow");
                if (this.activity.isFinishing() || this.activity.isDestroyed()) {
                    AdLog.log("CJAdSdk.WorkFlow", "PrivacyDialogNode enter, but activity is destroyed, skip.");
                    skipNode(workFlow);
                    break;
                } else {
                    final NodeCallback nodeCallback2 = new NodeCallback(this, workFlow);
                    MainActivity mainActivity2 = (MainActivity) this.callback;
                    // Both callbacks wrap nodeCallback2. The dialog is shown through the object's
                    // dialog field, and no reference to the PrivacyDialog2 is kept.
                    new PrivacyDialog2(mainActivity2, false, new Listener(nodeCallback2, 2), new ActivityCallback(0, nodeCallback2, mainActivity2)).dialog.show();
                    AdLog.log("CJAdSdk.WorkFlow", "PrivacyDialogNode enter, show privacy dialog.");
                    break;
                }
        }
    }

    public final void skipNode(WorkFlow workFlow) {
        // Both types skip the same way, passing the workflow to the same call.
        switch (this.type) {
            case 0:
                com.bumptech.glide.c.g(workFlow);
                break;
            default:
                com.bumptech.glide.c.g(workFlow);
                break;
        }
    }
}
