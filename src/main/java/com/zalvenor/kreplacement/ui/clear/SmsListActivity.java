/*
 * Builds the screen from an SmsInfoModel stored as JSON under the key "smsList" in KvStore. Each
 * message becomes an unselected SmsChildModel with a formatted date. toggle keeps selectedCount
 * and both labels in step with the rows. The select-all and clean buttons go to
 * SmsListClickListener kinds 0 and 1.
 */
package com.zalvenor.kreplacement.ui.clear;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.clear.SmsListClickListener;

import com.csszy.swapout.R;
import com.zalvenor.kreplacement.databinding.ActivitySmsListBinding;
import com.zalvenor.kreplacement.dialog.MessageConfirmDialog;
import com.zalvenor.kreplacement.entity.SmsChildModel;
import com.zalvenor.kreplacement.entity.SmsDataBean;
import com.zalvenor.kreplacement.entity.SmsInfoModel;
import com.zalvenor.kreplacement.ui.clear.adapter.SmsChildListAdapter;
import com.zalvenor.kreplacement.ui.main.BaseActivity;

import java.util.ArrayList;

import dateutil.DateFormatUtil;
import store.KvStore;
import util.GsonHolder;

/**
 * The messages of one SMS category (handed over as JSON under "smsList"): tap a row to select it,
 * 全选 selects all, "清理N条" deletes the selected ones after a confirmation (ConfirmCallback 3).
 */
public final class SmsListActivity extends BaseActivity {
    public static int initMarker;

    public ActivitySmsListBinding binding;
    public SmsInfoModel info;
    public final ArrayList<SmsChildModel> smsList = new ArrayList<>();
    public SmsChildListAdapter smsAdapter;
    public int selectedCount;
    public MessageConfirmDialog confirmDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySmsListBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        // The title comes from the intent extra "smsType", while the messages come from KvStore,
        // not from the intent.
        setTitle(getIntent().getStringExtra("smsType"));
        info = GsonHolder.get().fromJson(KvStore.instance().getString("smsList"), SmsInfoModel.class);
        for (SmsDataBean bean : info.getSmsList()) {
            // date must hold epoch milliseconds as a decimal string; Long.parseLong throws on any
            // other text. The result is formatted as yyyy-MM-dd HH:mm.
            smsList.add(new SmsChildModel(bean.getId(), bean.getBody(), DateFormatUtil.format(Long.parseLong(bean.getDate()), "yyyy-MM-dd HH:mm"), false));
        }
        smsAdapter = new SmsChildListAdapter(R.layout.item_sms_child_list, smsList);
        smsAdapter.setOnItemClickListener((adapter, view, position) -> toggle(position));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(smsAdapter);
        binding.tvSelectAll.setOnClickListener(new SmsListClickListener(this, 0));
        binding.tvClean.setOnClickListener(new SmsListClickListener(this, 1));
    }

    /** Flips one message, moves the count by one and keeps both labels in step. */
    public final void toggle(int position) {
        SmsChildModel model = smsList.get(position);
        model.setSelected(!model.isSelected());
        smsAdapter.notifyItemChanged(position);
        // Counting starts at 0 because every row starts unselected. Example with 3 rows: selecting
        // the third while 2 are selected makes 3, equal to the size, so the label reads 取消全选.
        selectedCount += model.isSelected() ? 1 : -1;
        binding.tvClean.setText("清理" + selectedCount + "条");
        binding.tvSelectAll.setText(selectedCount == smsList.size() ? "取消全选" : "全选");
    }
}
