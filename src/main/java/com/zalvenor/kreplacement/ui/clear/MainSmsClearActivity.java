/*
 * Reads every message from the SMS provider, sorts them into seven category lists and shows one
 * row per category. load reads the provider when asked, clears the category lists and runs
 * MainSmsSortTask on a one-at-a-time slice of the IO dispatcher. It then builds the rows on the UI
 * thread, but only if no newer load began meanwhile. EventBus delivers SmsDeleteEvent on the main
 * thread; the deleted messages join smsFlow and trigger load(false), which sorts again without
 * querying the provider. The clean button opens the confirmation dialog only while selectedCount
 * is above zero.
 */
package com.zalvenor.kreplacement.ui.clear;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.camera.camera2.internal.compat.workaround.DispatchingCallbacks;
import app.clear.MainSmsSortTask;
import callback.ConfirmCallback;

import com.bumptech.glide.e_2;
import com.csszy.swapout.R;
import com.zalvenor.kreplacement.databinding.ActivityMainSmsClearBinding;
import com.zalvenor.kreplacement.dialog.MessageConfirmDialog;
import com.zalvenor.kreplacement.entity.SmsDataBean;
import com.zalvenor.kreplacement.entity.SmsDeleteEvent;
import com.zalvenor.kreplacement.entity.SmsInfoModel;
import com.zalvenor.kreplacement.ui.clear.adapter.SmsDataAdapter;
import com.zalvenor.kreplacement.ui.main.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * SMS cleanup: reads the SMS provider, sorts the messages into categories (MainSmsSortTask) and
 * shows one row per category with its count. A row opens its messages (SmsListActivity, or
 * CommonSmsListActivity for 商家); messages deleted there come back as an SmsDeleteEvent, join
 * smsFlow and are sorted out of the rows.
 */
public final class MainSmsClearActivity extends BaseActivity {
    /**
     * The whole SMS content provider; querying it needs the SMS read permission.
     */
    public static final Uri SMS_URI = Uri.parse("content://sms");

    public ActivityMainSmsClearBinding binding;
    /**
     * readAllSms clears and refills this on the load dispatcher; load(false) keeps the last read.
     */
    public final CopyOnWriteArrayList<SmsDataBean> allSms = new CopyOnWriteArrayList<>();
    // messages deleted on the list screens
    public final MutableStateFlow<List<SmsDataBean>> smsFlow = StateFlowKt.MutableStateFlow(new ArrayList<>());
    public final ArrayList<SmsDataBean> codeList = new ArrayList<>();
    public final ArrayList<SmsDataBean> telecomList = new ArrayList<>();
    public final ArrayList<SmsDataBean> bankList = new ArrayList<>();
    public final ArrayList<SmsDataBean> expressList = new ArrayList<>();
    public final ArrayList<SmsDataBean> cnList = new ArrayList<>();
    public final ArrayList<SmsDataBean> serviceList = new ArrayList<>();
    public final ArrayList<SmsDataBean> otherList = new ArrayList<>();
    /**
     * Backs the adapter. showRows refills it with copies of the category lists, so clearing those
     * lists for the next load does not empty the rows on screen.
     */
    public final ArrayList<SmsInfoModel> rows = new ArrayList<>();
    public SmsDataAdapter adapter;
    /**
     * showRows resets this to 0; the clean button will not open the dialog while it is 0.
     */
    public int selectedCount;
    public MessageConfirmDialog confirmDialog;
    // loads share the category lists, so they run one at a time
    private final CoroutineDispatcher loadDispatcher = Dispatchers.getIO().limitedParallelism(1);
    // only the newest load shows its rows
    private int loadGeneration;

    public final CopyOnWriteArrayList<SmsDataBean> getAllSms() {
        return allSms;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainSmsClearBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        // EventBus throws when the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        adapter = new SmsDataAdapter(R.layout.item_sms_data, rows);
        DispatchingCallbacks callbacks = new DispatchingCallbacks(this, 12);
        adapter.addChildClickViewIds(R.id.but_select);
        adapter.setOnItemChildClickListener(callbacks);
        // Row taps go to the same callbacks as the select button, so tapping anywhere on a row
        // acts like the button.
        adapter.setOnItemClickListener((a, view, position) -> callbacks.onItemChildClick(a, view, position));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.tvClean.setOnClickListener(v -> {
            if (selectedCount == 0) {
                com.bumptech.glide.f.z(this, "请至少选中一项", 0, 1500L, null);
                return;
            }
            MessageConfirmDialog dialog = new MessageConfirmDialog(this, new ConfirmCallback(this, 0));
            dialog.title = "删除";
            dialog.content = "您确定删除所选内容吗？删除后不可撤回操作!";
            confirmDialog = dialog;
            dialog.show();
        });
        // Shows "清理0条" before the first load completes.
        updateSelectedCount(0);
        load(true);
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            // Unregistering stops deletion events from reaching a destroyed activity.
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /** Messages deleted on a list screen leave their categories here too. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSmsDeleted(SmsDeleteEvent event) {
        // A fresh list for the StateFlow: deleting 2 messages after 3 earlier ones sets a new list
        // of 5.
        ArrayList<SmsDataBean> removed = new ArrayList<>(smsFlow.getValue());
        removed.addAll(event.getSmsList());
        smsFlow.setValue(removed);
        // false: the provider is not queried again; allSms keeps the messages read when the screen
        // opened.
        load(false);
    }

    /** Reads the provider (when asked), then sorts on the IO dispatcher and shows the rows. */
    public final void load(boolean read) {
        CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
        // Incremented on the main thread, and compared on the UI thread in the completion, so both
        // uses stay on one thread. Example: two quick deletions start generations 2 and 3. When 2
        // completes, 2 != 3 and its rows are dropped; only generation 3 shows its rows.
        int generation = ++loadGeneration;
        e_2.x(scope, loadDispatcher, null, (s, continuation) -> {
            if (read) {
                readAllSms();
            }
            // The category lists are emptied inside the one-at-a-time dispatcher, so no other load
            // is filling them while this one clears them.
            for (List<SmsDataBean> list : categories()) {
                list.clear();
            }
            return new MainSmsSortTask(this, null).invoke(s, continuation);
        }, 3).invokeOnCompletion(error -> {
            // The completion handler may run off the main thread, hence runOnUiThread. error is
            // ignored, so rows are rebuilt after a failed sort too.
            runOnUiThread(() -> {
                if (generation == loadGeneration) {
                    showRows();
                }
            });
            return Unit.INSTANCE;
        });
    }

    /** id, address, date and body of every message in the SMS provider, newest first. */
    public final void readAllSms() {
        allSms.clear();
        // The projection order fixes the column indices read below: 0 _id, 1 address, 2 date, 3
        // body. Sorting by date descending makes allSms newest first.
        Cursor cursor = getContentResolver().query(SMS_URI, new String[]{"_id", "address", "date", "body"}, null, null, "date DESC");
        // query may return null; allSms then stays empty after the clear above.
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                String address = cursor.getString(1);
                String body = cursor.getString(3);
                // A null address or body becomes an empty string; id and date are passed as the
                // provider returns them.
                allSms.add(new SmsDataBean(cursor.getString(0), address == null ? "" : address, cursor.getString(2), body == null ? "" : body));
            }
        } finally {
            // Closed in finally, so the cursor is released even if reading a row throws.
            cursor.close();
        }
    }

    /**
     * Returns the live field lists, not copies, so load's clear empties the fields themselves. The
     * order matches the rows built in showRows.
     */
    public final List<ArrayList<SmsDataBean>> categories() {
        ArrayList<ArrayList<SmsDataBean>> lists = new ArrayList<>();
        lists.add(codeList);
        lists.add(telecomList);
        lists.add(bankList);
        lists.add(expressList);
        lists.add(cnList);
        lists.add(serviceList);
        lists.add(otherList);
        return lists;
    }

    /** One row per category, in MainSmsSortTask's order; the selection starts empty. */
    public final void showRows() {
        // Runs on the UI thread, since it touches rows, the adapter and the label.
        rows.clear();
        rows.add(new SmsInfoModel(R.drawable.ic_sms_code, "验证码", new ArrayList<>(codeList), false));
        rows.add(new SmsInfoModel(R.drawable.ic_sms_telecom, "运营商", new ArrayList<>(telecomList), false));
        rows.add(new SmsInfoModel(R.drawable.ic_sms_bank, "银行", new ArrayList<>(bankList), false));
        rows.add(new SmsInfoModel(R.drawable.ic_sms_express, "快递", new ArrayList<>(expressList), false));
        rows.add(new SmsInfoModel(R.drawable.ic_sms_cn, "+86", new ArrayList<>(cnList), false));
        rows.add(new SmsInfoModel(R.drawable.ic_sms_service, "商家", new ArrayList<>(serviceList), false));
        rows.add(new SmsInfoModel(R.drawable.ic_sms_other, "其他", new ArrayList<>(otherList), false));
        // The selection starts over because every new row is created unselected (false).
        selectedCount = 0;
        updateSelectedCount(0);
        adapter.notifyDataSetChanged();
    }

    /** The clean button shows how many messages the selected rows hold. */
    public final void updateSelectedCount(int count) {
        // Sets only the label: a count of 5 gives "清理5条". selectedCount is not changed here.
        binding.tvClean.setText("清理" + count + "条");
    }
}
