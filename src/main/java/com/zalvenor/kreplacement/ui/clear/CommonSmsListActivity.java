/*
 * Reads the message list as JSON from KvStore under "smsList", copies it into smsList, and
 * launches GroupSimilarSmsCoroutine on the activity's lifecycle scope to build groupList, the list
 * the adapter holds. When that work ends, the list is redrawn and the labels are recounted on the
 * UI thread. After that, any item range change the adapter reports recounts the selection, so the
 * delete and select-all labels follow changes to the rows.
 */
package com.zalvenor.kreplacement.ui.clear;

import android.os.Bundle;

import androidx.camera.camera2.internal.compat.workaround.DispatchingCallbacks;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clear.CommonSmsClickListener;
import app.clear.GroupSimilarSmsCoroutine;

import com.bumptech.glide.e_2;
import com.csszy.swapout.R;
import com.zalvenor.kreplacement.databinding.ActivitySmsCommonListBinding;
import com.zalvenor.kreplacement.dialog.MessageConfirmDialog;
import com.zalvenor.kreplacement.entity.CommonSmsChildModel;
import com.zalvenor.kreplacement.entity.SimilarFatherSmsModel;
import com.zalvenor.kreplacement.entity.SmsDataBean;
import com.zalvenor.kreplacement.entity.SmsInfoModel;
import com.zalvenor.kreplacement.ui.clear.adapter.SimilarSmsAdapter;
import com.zalvenor.kreplacement.ui.main.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import store.KvStore;
import util.GsonHolder;

/**
 * The 商家 messages grouped by sender (GroupSimilarSmsCoroutine): a group header selects the whole
 * group or expands it, a message's mark selects it, 全选 selects everything and the delete button
 * asks before deleting the selected messages (ConfirmCallback 1).
 */
public final class CommonSmsListActivity extends BaseActivity {
    public static int initMarker;

    public ActivitySmsCommonListBinding binding;
    public SmsInfoModel info;
    public final ArrayList<SmsDataBean> smsList = new ArrayList<>();
    // sender address -> its messages
    public final LinkedHashMap<String, List<CommonSmsChildModel>> addressMap = new LinkedHashMap<>();
    /**
     * Final and handed to the adapter by reference, so changes made to it reach the adapter once
     * it is notified.
     */
    public final ArrayList<SimilarFatherSmsModel> groupList = new ArrayList<>();
    public SimilarSmsAdapter mAdapter;
    public MessageConfirmDialog confirmDialog;

    public final ArrayList<SimilarFatherSmsModel> getSmsGroups() {
        return groupList;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySmsCommonListBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        setTitle(getIntent().getStringExtra("smsType"));
        // The messages arrive through the key-value store, not the intent; only the title comes
        // from the intent extra "smsType".
        info = GsonHolder.get().fromJson(KvStore.instance().getString("smsList"), SmsInfoModel.class);
        smsList.addAll(info.getSmsList());
        mAdapter = new SimilarSmsAdapter(groupList, this);
        // Taps on these three child views go to DispatchingCallbacks kind 10.
        mAdapter.addChildClickViewIds(R.id.ll_select, R.id.phone, R.id.iv_switch);
        mAdapter.setOnItemChildClickListener(new DispatchingCallbacks(this, 10));
        // a message selected inside a group redraws its header; the count follows
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            // Only range changes are observed; notifyDataSetChanged, inserts and removals do not
            // recount, so the completion handler below calls updateSelection itself.
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                updateSelection();
            }

            // Payload changes arrive here instead of the two-argument form, so both forms are
            // overridden.
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                updateSelection();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        binding.tvSelectAll.setOnClickListener(new CommonSmsClickListener(this, 0));
        binding.tvClean.setOnClickListener(new CommonSmsClickListener(this, 1));
        e_2.x(LifecycleOwnerKt.getLifecycleScope(this), null, null, new GroupSimilarSmsCoroutine(this, null), 3)
                .invokeOnCompletion(error -> {
                    runOnUiThread(() -> {
                        mAdapter.notifyDataSetChanged();
                        updateSelection();
                    });
                    return Unit.INSTANCE;
                });
    }

    /** Count of the selected messages on the delete button; 全选 turns to 取消全选 once all are. */
    public final void updateSelection() {
        int selected = 0;
        int all = 0;
        // Counts over the children of every group: groups of 3 and 2 messages with all 5 selected
        // give "删除(5)" and "取消全选"; with 4 selected, the button reads "全选".
        for (SimilarFatherSmsModel group : groupList) {
            for (CommonSmsChildModel child : group.getMList()) {
                all++;
                if (child.isSelected()) {
                    selected++;
                }
            }
        }
        binding.tvClean.setText("删除(" + selected + ")");
        // all > 0 keeps an empty list on "全选", since 0 selected of 0 would otherwise read as all
        // selected.
        binding.tvSelectAll.setText(all > 0 && selected == all ? "取消全选" : "全选");
    }

    /**
     * Another entry point to the same recount.
     */
    public final void updateSelectedCount() {
        updateSelection();
    }
}
