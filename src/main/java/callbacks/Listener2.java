package callbacks;

import android.app.Activity;
import android.widget.Toast;

import app.ad.DialogNode;
import app.ad.DismissOnResult;
import app.ad.NodeCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The VIP dialog's choice. Cancel closes the dialog and the workflow goes on. Confirm asks for the
 * purchase; the app has no payment service, so the answer is always "not paid" (code 0): the
 * user is told and the dialog stays.
 */
public final class Listener2 implements Function2<Boolean, Function0<?>, Unit> {
    public static final int NOT_PAID = 0;

    public final NodeCallback nodeCallback;
    public final Activity activity;

    public Listener2(NodeCallback nodeCallback, Activity activity) {
        this.nodeCallback = nodeCallback;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean confirm, Function0<?> dismiss) {
        if (!confirm) {
            dismiss.invoke();
            nodeCallback.invoke();
            return Unit.INSTANCE;
        }
        ActionCallback onResult = code -> {
            if (code != 200) {
                Toast.makeText(activity, "购买未完成", Toast.LENGTH_SHORT).show();
            }
            return Unit.INSTANCE;
        };
        new DismissOnResult(onResult, (DialogNode) nodeCallback.node, nodeCallback.workFlow, 1).invoke(NOT_PAID);
        return Unit.INSTANCE;
    }
}
