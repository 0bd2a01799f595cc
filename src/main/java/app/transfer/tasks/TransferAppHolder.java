/*
 * The reference is final, so a holder stays tied to one fragment for its whole life.
 */
package app.transfer.tasks;

import com.zalvenor.kreplacement.ui.transfer.TransferAppFragment;

// —— 发送 App：持有 fragment 引用 ——
public final class TransferAppHolder {
    public final TransferAppFragment fragment;

    public TransferAppHolder(TransferAppFragment fragment) {
        this.fragment = fragment;
    }
}
