/*
 * Creates, without showing it, a top-anchored, full-width explanation dialog with one title and
 * description that are always visible and a second pair that is optional. It inflates
 * layout_permission_explain and checks its four text views. The second pair gets its text in every
 * case but is visible only when show is true. The window is then made transparent and undimmed,
 * given the default QMUI skin manager and the content, set to cancel on an outside touch, and
 * given top gravity, display width and the PermissionExplainDialog animation style. The dialog is
 * then returned for the caller to show.
 */
package app.ui2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.common.ViewUtils;

import com.csszy.swapout.R;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;

import display.DisplayHelper;
import kotlin.jvm.internal.Intrinsics;
import com.qmuiteam.qmui.skin.QMUISkinManager;

public final class PermissionExplainDialogs {
    public static QMUIBaseDialog createPermissionExplainDialog(Context context, String title2, String content2, String title3, String content3, boolean show) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title3, "title2");
        Intrinsics.checkNotNullParameter(content3, "desc2");
        QMUIBaseDialog dialog = new QMUIBaseDialog(context, R.style.QMUI_Dialog);
        View view = LayoutInflater.from(context)
                .inflate(R.layout.layout_permission_explain, null, false);
        // viewId is updated before each lookup, so the exception at the end names the first view
        // that was not found.
        int viewId = R.id.content;
        TextView descView = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
        if (descView != null) {
            viewId = R.id.content2;
            TextView descView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
            if (descView2 != null) {
                viewId = R.id.title;
                TextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                if (titleView != null) {
                    viewId = R.id.title2;
                    TextView titleView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                    if (titleView2 != null) {
                        FrameLayout root = (FrameLayout) view;
                        // Hiding the views does not skip the setText calls below, so the second
                        // pair holds the given text even when it is hidden.
                        ViewUtils.setVisibleIf(titleView2, show);
                        ViewUtils.setVisibleIf(descView2, show);
                        titleView2.setText(title3);
                        descView2.setText(content3);
                        titleView.setText(title2);
                        descView.setText(content2);

                        Window window = dialog.getWindow();
                        if (window != null) {
                            // A transparent window background together with a zero dim amount
                            // shows only the layout's own drawing and leaves the screen behind it
                            // undarkened.
                            window.setBackgroundDrawable(new ColorDrawable(context.getColor(android.R.color.transparent)));
                        }

                        window = dialog.getWindow();
                        if (window != null) {
                            window.setDimAmount(0.0F);
                        }

                        QMUISkinManager skinManager = QMUISkinManager.defaultInstance(context);
                        dialog.setSkinManager(skinManager);

                        dialog.setContentView(root);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setCanceledOnTouchOutside(true);
                        Window dialogWindow = dialog.getWindow();
                        if (dialogWindow != null) {
                            // getAttributes returns the window's layout params, and the edits made
                            // to them are applied through setAttributes below.
                            WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
                            if (attributes != null) {
                                // 48 is Gravity.TOP, which pins the dialog to the top edge of the
                                // screen.
                                attributes.gravity = 48;
                                float density = DisplayHelper.density;
                                // Uses the display's current width in pixels, so in landscape the
                                // dialog spans the longer side.
                                attributes.width = context.getResources().getDisplayMetrics().widthPixels;
                                attributes.windowAnimations = R.style.PermissionExplainDialog;
                                dialogWindow = dialog.getWindow();
                                if (dialogWindow != null) {
                                    dialogWindow.setAttributes(attributes);
                                }
                            }
                        }

                        return dialog;
                    }
                }
            }
        }
        // Reached only when a lookup returned null, at which point viewId holds that view's id.
        String name = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
