/*
 * Builds a privacy-consent dialog that can't be cancelled, whose action area depends on
 * ischeckToSkip. The constructor inflates dialog_privacy, checks its required views and wraps it
 * in an AppCompatDialog. It then sets a welcome title made from the app name and a clickable
 * policy text from FragmentScopeProvider.buildText. When ischeckToSkip is false it adds the
 * default action layout; when true it adds the strict layout with a checkbox. In both cases the
 * agree button gets a PrivacyActionClickHandler holding the action binding and the agree listener,
 * and disagree controls get DismissAndInvokeHandler with disagreeListener. The caller shows the
 * dialog through the dialog field.
 */
package app.ui2;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import app.common.ViewUtils;
import app.di3.ViewModelInitializer;
import app.ui.CallbackDispatcher;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.zalvenor.kreplacement.databinding.LayoutPrivacyActionDefaultBinding;
import com.zalvenor.kreplacement.databinding.LayoutPrivacyActionStrictBinding;
import com.csszy.swapout.R;
import com.ralterix.android.ad.repository.localcache.AdConfigCache;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import container.DependencyContainer;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import di.DependencyScope;
import kotlin.jvm.functions.Function0;
import handler.PrivacyActionClickHandler;
import kotlin.jvm.internal.Intrinsics;
import listeners.Listener;
import provider.FragmentScopeProvider;
import util.CoroutineUtils;

public final class PrivacyDialog2 implements DependencyScope {
    /**
     * Kept as passed to the constructor; the same object serves as the Context for inflation and
     * for the dialog.
     */
    public final FragmentActivity activity;
    /**
     * Assigned only after every required view of dialog_privacy is found, and the caller uses it
     * to show the dialog.
     */
    public final AppCompatDialog dialog;

    public PrivacyDialog2(FragmentActivity context, boolean ischeckToSkip, Listener agree, Function0 disagreeListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.activity = context;
        // The URL config comes from a lazy value in SYNCHRONIZED mode, so concurrent first reads
        // share one instance; it is cast to PrivacyUrlConfig further down.
        Lazy urlConfig$delegate = CoroutineUtils.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelInitializer(this, 8));

        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.dialog_privacy, null, false);
        // _$viewId is set before every lookup and reused for the action layouts, so each of the
        // three throw sites reports the id of the view that was actually missing.
        int _$viewId = R.id.btn_disagree;
        AppCompatButton btnDisagree = (AppCompatButton) ViewBindings.findChildViewById(rootView, _$viewId);
        if (btnDisagree != null) {
            _$viewId = R.id.content;
            TextView content = (QMUISpanTouchFixTextView) ViewBindings.findChildViewById(rootView, _$viewId);
            if (content != null) {
                _$viewId = R.id.desc;
                if ((QMUISpanTouchFixTextView) ViewBindings.findChildViewById(rootView, _$viewId) != null) {
                    _$viewId = R.id.divider;
                    if (ViewBindings.findChildViewById(rootView, _$viewId) != null) {
                        _$viewId = R.id.fl_top_bg;
                        if ((ShapeFrameLayout) ViewBindings.findChildViewById(rootView, _$viewId) != null) {
                            _$viewId = R.id.privacy_action_container;
                            FrameLayout privacyActionContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, _$viewId);
                            if (privacyActionContainer != null) {
                                _$viewId = R.id.privacy_container;
                                if ((QMUIConstraintLayout) ViewBindings.findChildViewById(rootView, _$viewId) != null) {
                                    _$viewId = R.id.title;
                                    TextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, _$viewId);
                                    if (title != null) {
                                        ConstraintLayout root = (ConstraintLayout) rootView;
                                        AppCompatDialog dialog = new AppCompatDialog(context, R.style.PrivacyDialog_Default);
                                        dialog.setContentView(root, new ViewGroup.LayoutParams(-1, -1));
                                        // Back presses and outside touches are both disabled, so
                                        // the dialog can only be closed by the click handlers
                                        // wired below.
                                        dialog.setCancelable(false);
                                        dialog.setCanceledOnTouchOutside(false);
                                        this.dialog = dialog;
                                        // Reading the lazy value here builds PrivacyUrlConfig
                                        // before any text is set, and the later reads take the
                                        // same value.
                                        urlConfig$delegate.getValue();
                                        String appName = context.getResources().getString(R.string.app_name);
                                        Intrinsics.checkNotNullExpressionValue(appName, "resources.getString(stringResId)");
                                        title.setText("欢迎来到".concat(appName));
                                        // A highlight colour of 0 is fully transparent, so tapping
                                        // a link span leaves no coloured box. LinkMovementMethod
                                        // is what lets the ClickableSpans in the text receive
                                        // taps.
                                        content.setHighlightColor(0);
                                        content.setMovementMethod(LinkMovementMethod.getInstance());
                                        urlConfig$delegate.getValue();
                                        String businessId = AdConfigCache.INSTANCE.getBusinessId();
                                        // The policy text's click handler is built with the
                                        // business id that AdConfigCache holds at this moment.
                                        CharSequence policySpan = FragmentScopeProvider.buildText(new MultiActionClickHandler(0, context, businessId));
                                        content.setText(policySpan);
                                        // false selects the default action layout, and true skips
                                        // this block and goes on to the strict layout at the next
                                        // inflate.
                                        if (!ischeckToSkip) {
                                            View actionView = LayoutInflater.from(context).inflate(R.layout.layout_privacy_action_default, null, false);
                                            _$viewId = R.id.agree_text;
                                            AppCompatTextView agreeText = (AppCompatTextView) ViewBindings.findChildViewById(actionView, _$viewId);
                                            if (agreeText != null) {
                                                _$viewId = R.id.btn_agree;
                                                ShapeLinearLayout agreeButton = (ShapeLinearLayout) ViewBindings.findChildViewById(actionView, _$viewId);
                                                if (agreeButton != null) {
                                                    _$viewId = R.id.privacy_link;
                                                    QMUISpanTouchFixTextView privacyLink = (QMUISpanTouchFixTextView) ViewBindings.findChildViewById(actionView, _$viewId);
                                                    if (privacyLink != null) {
                                                        ConstraintLayout rb = (ConstraintLayout) actionView;
                                                        // This binding is handed to the agree handler, which
                                                        // gives that handler access to the default layout's
                                                        // action views.
                                                        LayoutPrivacyActionDefaultBinding _localBinding_default = new LayoutPrivacyActionDefaultBinding(rb, agreeText, agreeButton, privacyLink);
                                                        privacyActionContainer.addView(rb);
                                                        privacyLink.setHighlightColor(0);
                                                        privacyLink.setMovementMethod(LinkMovementMethod.getInstance());
                                                        PrivacyUrlConfig config = (PrivacyUrlConfig) urlConfig$delegate.getValue();
                                                        CharSequence url1 = FragmentScopeProvider.buildText(new PolicySpanBuilder(ischeckToSkip, context, config));
                                                        privacyLink.setText(url1);
                                                        // Mode 2 goes with the default layout's binding,
                                                        // while the strict branch passes mode 1 with its own
                                                        // binding.
                                                        ViewUtils.setSafeClickListener(agreeButton, new PrivacyActionClickHandler(2, _localBinding_default, agree, this));
                                                        ViewUtils.setSafeClickListener(btnDisagree, new DismissAndInvokeHandler(this, disagreeListener, 3));
                                                        // The action layout may hold its own btn_disagree,
                                                        // and if it does, that view also gets a
                                                        // DismissAndInvokeHandler with disagreeListener,
                                                        // here with index 0.
                                                        View disagreeView = rb.findViewById(R.id.btn_disagree);
                                                        if (disagreeView != null) {
                                                            ViewUtils.setSafeClickListener(disagreeView, new DismissAndInvokeHandler(this, disagreeListener, 0));
                                                        }
                                                        // Returning here stops the strict-layout code below
                                                        // from also running after a successful default
                                                        // setup.
                                                        return;
                                                    }
                                                }
                                            }

                                            // Reached only when a lookup in the default action
                                            // layout failed.
                                            String name = actionView.getResources().getResourceName(_$viewId);
                                            throw new NullPointerException("Missing required view with ID: ".concat(name));
                                        }

                                        View actionView = LayoutInflater.from(context).inflate(R.layout.layout_privacy_action_strict, null, false);
                                        _$viewId = R.id.btn_agree;
                                        ShapeTextView btnAgree = (ShapeTextView) ViewBindings.findChildViewById(actionView, _$viewId);
                                        if (btnAgree != null) {
                                            _$viewId = R.id.checkbox;
                                            AppCompatCheckBox checkbox = (AppCompatCheckBox) ViewBindings.findChildViewById(actionView, _$viewId);
                                            if (checkbox != null) {
                                                _$viewId = R.id.ll_title;
                                                // ll_title and tv_link must exist but are not kept
                                                // in the binding; tv_link is looked up again below
                                                // so its click handler can be attached.
                                                if ((LinearLayoutCompat) ViewBindings.findChildViewById(actionView, _$viewId) != null) {
                                                    _$viewId = R.id.privacy_link;
                                                    AppCompatTextView privacyLink = (AppCompatTextView) ViewBindings.findChildViewById(actionView, _$viewId);
                                                    if (privacyLink != null) {
                                                        _$viewId = R.id.tv_link;
                                                        if ((TextView) ViewBindings.findChildViewById(actionView, _$viewId) != null) {
                                                            ConstraintLayout rb = (ConstraintLayout) actionView;
                                                            LayoutPrivacyActionStrictBinding binding = new LayoutPrivacyActionStrictBinding(rb, btnAgree, checkbox, privacyLink);
                                                            privacyActionContainer.addView(rb);
                                                            ViewUtils.setSafeClickListener(btnAgree, new PrivacyActionClickHandler(1, binding, agree, this));
                                                            privacyLink.setHighlightColor(0);
                                                            privacyLink.setMovementMethod(LinkMovementMethod.getInstance());
                                                            PrivacyUrlConfig utl = (PrivacyUrlConfig) urlConfig$delegate.getValue();
                                                            CharSequence url = FragmentScopeProvider.buildText(new PolicySpanBuilder(ischeckToSkip, context, utl));
                                                            privacyLink.setText(url);
                                                            View linkView = rb.findViewById(R.id.tv_link);
                                                            if (linkView != null) {
                                                                // CallbackDispatcher receives the strict binding
                                                                // with index 2 and is attached only if tv_link is
                                                                // found.
                                                                ViewUtils.setSafeClickListener(linkView, new CallbackDispatcher(binding, 2));
                                                            }

                                                            // In this branch the handler indices are 1 for the
                                                            // main disagree button and 2 for the action layout's
                                                            // own one, against 3 and 0 in the default branch.
                                                            ViewUtils.setSafeClickListener(btnDisagree, new DismissAndInvokeHandler(this, disagreeListener, 1));
                                                            View disagreeView = rb.findViewById(R.id.btn_disagree);
                                                            if (disagreeView != null) {
                                                                ViewUtils.setSafeClickListener(disagreeView, new DismissAndInvokeHandler(this, disagreeListener, 2));
                                                            }
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }

                                        String name = actionView.getResources().getResourceName(_$viewId);
                                        throw new NullPointerException("Missing required view with ID: ".concat(name));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when a view of dialog_privacy itself is missing, before any dialog is created.
        String name = rootView.getResources().getResourceName(_$viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final DependencyContainer getContainer() {
        // Returns the container from FragmentScopeProvider.getDefaultContainer(), which
        // PrivacyUrlConfig also queries for its URL properties.
        return FragmentScopeProvider.getDefaultContainer();
    }
}
