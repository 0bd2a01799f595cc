package com.zalvenor.kreplacement.ui.change;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.zalvenor.kreplacement.databinding.FragmentSelectApkBinding;
import com.zalvenor.kreplacement.ui.files.EditModeViewModel;
import com.zalvenor.kreplacement.ui.main.BaseFragment;
import com.zalvenor.kreplacement.ui.transfer.TransferViewModel;

import app.apk.ApkInfo;
import app.apk.AppItem;
import app.apk.ChangeListItemFile;
import app.change.ActivityViewModelFactory;
import app.change.ApkAdapterCallback;
import app.change.ChangeAppClickListener;
import app.change.ChangeAppCollector;
import app.common.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * 应用选择: the installed apps (grouped by their pinyin letter) with icon, name, size and a check
 * box; select all, sort (reverse) and next, which keeps the picks in the activity's ChangeViewModel
 * and goes back to the overview. The picks live in the picker's EditModeViewModel ("files") until
 * next.
 */
public final class ChangeAppFragment extends BaseFragment<FragmentSelectApkBinding> {
    public static final int DEFAULT_FLAG = 0;

    public ChangeApkAdapter adapter;
    public boolean isAscending = true;

    /** The picker's list source (importDetailState), scoped to this fragment. */
    public final Lazy<TransferViewModel> viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            () -> (TransferViewModel) fragmentViewModel(TransferViewModel.class));

    private final Lazy<EditModeViewModel> editModeLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            () -> (EditModeViewModel) fragmentViewModel(EditModeViewModel.class));

    /** The overview's model, shared by the host activity and all its pickers. */
    private final Lazy<ChangeViewModel> changeViewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            () -> (ChangeViewModel) new ActivityViewModelFactory(requireActivity(), 0).invoke());

    private androidx.lifecycle.ViewModel fragmentViewModel(Class<? extends androidx.lifecycle.ViewModel> type) {
        return d9.a_2.a(JvmClassMappingKt.getKotlinClass(type), getViewModelStore(),
                getDefaultViewModelCreationExtras(), z7.g1_2.n(requireActivity()));
    }

    public static FragmentSelectApkBinding getBinding(ChangeAppFragment fragment) {
        return fragment.getBinding();
    }

    public FragmentSelectApkBinding getApkBinding() {
        return getBinding();
    }

    public ChangeApkAdapter getAdapter() {
        return adapter;
    }

    public Lazy<ChangeViewModel> getChangeViewModel() {
        return changeViewModelLazy;
    }

    public EditModeViewModel getEditModeViewModel() {
        return editModeLazy.getValue();
    }

    /** The model that holds the picks; the list's helpers call it by this name. */
    public EditModeViewModel getExpendViewModel() {
        return editModeLazy.getValue();
    }

    public SelectModel getSelectModel() {
        return new SelectModel(getEditModeViewModel());
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSelectApkBinding.inflate(inflater, container, false);
    }

    @Override
    public void initViews() {
        FragmentSelectApkBinding binding = getBinding();
        binding.tvTitle.setText("应用程序");
        ViewUtils.setGone(binding.sideBar);
        adapter = new ChangeApkAdapter(requireContext(), new ApkAdapterCallback(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setItemAnimator(null);
        ViewUtils.setSafeClickListener(binding.btnAll, new ChangeAppClickListener(0, this));
        ViewUtils.setSafeClickListener(binding.btnBack, new ChangeAppClickListener(1, this));
        ViewUtils.setSafeClickListener(binding.btnNext, new ChangeAppClickListener(2, this));
        ViewUtils.setSafeClickListener(binding.btnSort, new ChangeAppClickListener(3, this));
        // The apps kept in the overview start out picked.
        getEditModeViewModel().files.setValue(new LinkedHashSet<>(getChangeViewModel().getValue().allList.getValue()));
        ChangeAppCollector collector = new ChangeAppCollector(this);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), Dispatchers.getMain(),
                CoroutineStart.DEFAULT, (scope, continuation) -> collector.collect(scope, continuation));
    }

    @Override
    public void initData() {
        showApps();
    }

    /**
     * Publishes the apps the overview loaded, letter by letter (a header then its apps), in the
     * order the sort button shows.
     */
    public void showApps() {
        List<Object> rows = new ArrayList<>();
        // Letters in order ("#" first), as the overview's grouping sorts them.
        for (Map.Entry<String, List<AppItem>> entry : new java.util.TreeMap<>(getChangeViewModel().getValue().itemsByType).entrySet()) {
            // When the rows are reversed below, the header goes after its apps so it ends up above them.
            if (!isAscending) {
                rows.addAll(entry.getValue());
            }
            rows.add(new ChangeListItemFile(entry.getKey(), entry.getValue().size()));
            if (isAscending) {
                rows.addAll(entry.getValue());
            }
        }
        if (!isAscending) {
            Collections.reverse(rows);
        }
        viewModelLazy.getValue().getApkItems().setValue(rows);
    }

    /** Select all toggles: everything shown when not all is picked, else nothing. */
    public void selectAll() {
        EditModeViewModel model = getEditModeViewModel();
        Set<ApkInfo> picked = new LinkedHashSet<>();
        if (!model.selectedPositions.get(DEFAULT_FLAG, false)) {
            for (Object row : adapter.getCurrentList()) {
                if (row instanceof AppItem) {
                    picked.add(((AppItem) row).apkInfo);
                }
            }
        }
        model.files.setValue(picked);
        model.notifyRefresh();
    }

    /** The picks, for next. */
    public List<ApkInfo> selectedApps() {
        return new ArrayList<>((Set<ApkInfo>) getEditModeViewModel().files.getValue());
    }

    /** The "all picked" flag of the list, kept in the EditModeViewModel's positions. */
    public static final class SelectModel {
        private final EditModeViewModel model;

        SelectModel(EditModeViewModel model) {
            this.model = model;
        }

        public void setChecked(int position, boolean checked) {
            model.updateSelection(position, checked);
        }
    }
}
