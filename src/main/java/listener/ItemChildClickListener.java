package listener;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * The code's name for BaseRecyclerViewAdapterHelper's OnItemChildClickListener.
 */
public interface ItemChildClickListener extends OnItemChildClickListener {
}
