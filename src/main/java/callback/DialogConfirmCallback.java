package callback;

import com.zalvenor.kreplacement.ui.transfer.TransferReceiveFragment;

import java.net.ServerSocket;

import app.transfer.TransferManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Confirmed stop of a receive (kind 9, TransferReceiveFragment): the receive loop is told to stop
 * and its server socket closed; the loop then ends on the stop screen.
 */
public final class DialogConfirmCallback implements Function0<Unit> {
    public final Object fragment;
    public final int kind;

    public DialogConfirmCallback(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 9) {
            TransferReceiveFragment receive = (TransferReceiveFragment) fragment;
            receive.messageDialog.dismiss();
            TransferManager manager = receive.getTransferController();
            manager.setStopRequested(true);
            manager.setRunning(false);
            ServerSocket server = manager.serverSocket;
            try {
                if (server != null) {
                    server.close();
                }
            } catch (Exception e) {
            }
        }
        return Unit.INSTANCE;
    }
}
