/*
 * Runs the SMS deletion a confirm dialog approves. invoke casts activity by kind, gathers the
 * selected messages and removes each from the SMS provider through delete. It then trims the
 * activity's own lists and selection labels, dismisses its confirmDialog and posts the removed
 * beans. All state lives in the activity's fields, which invoke reads and rewrites, and it touches
 * views and an adapter, so it belongs on the main thread.
 */
package callback;

import android.content.ContentResolver;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwnerKt;

import app.clear.NotifyAdapterCoroutine;
import app.clear.RefreshSmsCoroutine;

import com.bumptech.glide.e_2;
import com.zalvenor.kreplacement.entity.CommonSmsChildModel;
import com.zalvenor.kreplacement.entity.SimilarFatherSmsModel;
import com.zalvenor.kreplacement.entity.SmsChildModel;
import com.zalvenor.kreplacement.entity.SmsDataBean;
import com.zalvenor.kreplacement.entity.SmsDeleteEvent;
import com.zalvenor.kreplacement.entity.SmsInfoModel;
import com.zalvenor.kreplacement.ui.clear.CommonSmsListActivity;
import com.zalvenor.kreplacement.ui.clear.MainSmsClearActivity;
import com.zalvenor.kreplacement.ui.clear.SmsListActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Confirmed SMS deletion. Kind 0: every message of the selected categories (MainSmsClearActivity);
 * 1: the selected messages of the sender groups (CommonSmsListActivity); 3: the selected messages
 * of one category (SmsListActivity). Each message is deleted from the SMS provider, and the deleted
 * ones are posted as an SmsDeleteEvent so the category screen drops them too.
 */
public final class ConfirmCallback implements Function0<Unit> {
    public final Object activity;
    public final int kind;

    public ConfirmCallback(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Any kind other than 0 and 1 falls to the default branch, so activity must match the cast
        // for its kind or a ClassCastException follows.
        switch (kind) {
            case 0: {
                MainSmsClearActivity act = (MainSmsClearActivity) activity;
                ArrayList<SmsDataBean> deleted = new ArrayList<>();
                for (SmsInfoModel row : act.rows) {
                    if (row.isSelected()) {
                        // Only messages the provider actually removed join deleted, so the event
                        // never reports a message whose delete returned 0.
                        deleted.addAll(delete(act.getContentResolver(), row.getSmsList()));
                    }
                }
                act.confirmDialog.dismiss();
                EventBus.getDefault().post(new SmsDeleteEvent(deleted));
                break;
            }
            case 1: {
                CommonSmsListActivity act = (CommonSmsListActivity) activity;
                // Ids are gathered into a set first, so one lookup per message serves both the
                // provider deletion and the pruning of groups below.
                Set<String> ids = new HashSet<>();
                for (SimilarFatherSmsModel group : act.groupList) {
                    for (CommonSmsChildModel child : group.getMList()) {
                        if (child.isSelected()) {
                            ids.add(child.getId());
                        }
                    }
                }
                List<SmsDataBean> deleted = delete(act.getContentResolver(), selected(act.smsList, ids));
                // An explicit Iterator lets empty groups be removed while walking the list;
                // removing through the list inside a for-each would throw
                // ConcurrentModificationException.
                Iterator<SimilarFatherSmsModel> groups = act.groupList.iterator();
                while (groups.hasNext()) {
                    SimilarFatherSmsModel group = groups.next();
                    ArrayList<CommonSmsChildModel> left = new ArrayList<>();
                    for (CommonSmsChildModel child : group.getMList()) {
                        if (!ids.contains(child.getId())) {
                            left.add(child);
                        }
                    }
                    // Example: a group of three children with two selected keeps one child and is
                    // reset to unselected with a count of 0; a group whose children were all
                    // selected is dropped.
                    if (left.isEmpty()) {
                        groups.remove();
                    } else {
                        group.setMList(left);
                        group.setSelected(false);
                        group.setSelectedNum("0条");
                    }
                }
                // Drops from smsList the beans equal to the ones the provider deleted.
                act.smsList.removeAll(deleted);
                act.mAdapter.notifyDataSetChanged();
                act.updateSelection();
                act.confirmDialog.dismiss();
                EventBus.getDefault().post(new SmsDeleteEvent(deleted));
                break;
            }
            default: {
                SmsListActivity act = (SmsListActivity) activity;
                Set<String> ids = new HashSet<>();
                for (SmsChildModel child : act.smsList) {
                    if (child.isSelected()) {
                        ids.add(child.getId());
                    }
                }
                // The beans come from the category's own list in act.info, while the child models
                // in smsList only supply the ids.
                List<SmsDataBean> deleted = delete(act.getContentResolver(), selected(act.info.getSmsList(), ids));
                act.smsList.removeIf(child -> ids.contains(child.getId()));
                act.selectedCount = 0;
                act.binding.tvClean.setText("清理0条");
                act.binding.tvSelectAll.setText("全选");
                act.confirmDialog.dismiss();
                e_2.x(LifecycleOwnerKt.getLifecycleScope(act), null, null, new NotifyAdapterCoroutine(act, null), 3);
                // The refresh coroutine is handed on only once the last message of the category is
                // gone.
                if (act.smsList.isEmpty()) {
                    e_2.x(LifecycleOwnerKt.getLifecycleScope(act), null, null, new RefreshSmsCoroutine(act, null), 3);
                }
                EventBus.getDefault().post(new SmsDeleteEvent(deleted));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Keeps the beans of list whose id is in ids, in list order; an empty set gives an empty list.
     */
    static List<SmsDataBean> selected(List<SmsDataBean> list, Set<String> ids) {
        ArrayList<SmsDataBean> result = new ArrayList<>();
        for (SmsDataBean bean : list) {
            if (ids.contains(bean.getId())) {
                result.add(bean);
            }
        }
        return result;
    }

    /** Deletes each message from the SMS provider; returns the ones it removed. */
    static List<SmsDataBean> delete(ContentResolver resolver, List<SmsDataBean> list) {
        ArrayList<SmsDataBean> deleted = new ArrayList<>();
        for (SmsDataBean bean : list) {
            // Each message is addressed by its id appended to SMS_URI; a count above 0 means a row
            // was removed, so failed deletions are left out of the result.
            if (resolver.delete(Uri.withAppendedPath(MainSmsClearActivity.SMS_URI, bean.getId()), null, null) > 0) {
                deleted.add(bean);
            }
        }
        return deleted;
    }
}
