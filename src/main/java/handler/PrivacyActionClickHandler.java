package handler;

import android.view.View;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.zalvenor.kreplacement.databinding.LayoutPrivacyActionStrictBinding;

import app.ui2.PrivacyDialog2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import listeners.Listener;

/**
 * The privacy dialog's agree button. 1 (strict layout): only with the check box ticked; otherwise
 * the user is asked to tick it. 2 (default layout): at once. Agreeing closes the dialog, then runs
 * the agree action.
 */
public final class PrivacyActionClickHandler implements Function1<View, Unit> {
    public final int kind;
    public final ViewBinding binding;
    public final Listener agree;
    public final PrivacyDialog2 holder;

    public PrivacyActionClickHandler(int kind, ViewBinding binding, Listener agree, PrivacyDialog2 holder) {
        this.kind = kind;
        this.binding = binding;
        this.agree = agree;
        this.holder = holder;
    }

    @Override
    public Unit invoke(View view) {
        if (kind == 1 && !((LayoutPrivacyActionStrictBinding) binding).checkBox.isChecked()) {
            Toast.makeText(view.getContext(), "请先阅读并勾选同意《用户协议》和《隐私政策》", Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
        holder.dialog.dismiss();
        agree.invoke();
        return Unit.INSTANCE;
    }
}
