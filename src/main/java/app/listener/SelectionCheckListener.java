/*
 * Turns a checkbox toggle in one of four kinds of list row into a job on the owning screen's view
 * model. The type fixed at construction decides how callback and item are cast and which fragment
 * and view model are reached: 0 the transfer-app list, 1 the change-app list, 2 the contact lists,
 * anything else the record list. In every branch a checked box builds one job class and an
 * unchecked box another, for example AddRecordJob versus RemoveRecordJob. The job is then passed
 * to e_2.x with the view model's scope and the IO dispatcher.
 */
package app.listener;

import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelKt;

import app.adapter.AdapterCallback;
import app.apk.AppItem;
import app.apk.ApkInfo;
import app.apk.ChangeListItem;
import app.change.ApkAdapterCallback;
import app.change.FragmentAction;
import app.filemanage.AudioItemAdder;
import app.filemanage.AudioItemRemover;
import app.filemanage.OtherItemRemover;
import app.filemanage.TransferAppLifecycleAction;
import app.record.AddRecordJob;
import app.record.RecordActionCallback;
import app.record.RemoveRecordJob;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import app.transfer.tasks.TransferAppHolder;

import com.bumptech.glide.e_2;
import com.zalvenor.kreplacement.ui.app.ApkContentViewHolder;
import com.zalvenor.kreplacement.ui.change.ChangeApkAdapter;
import com.zalvenor.kreplacement.ui.change.ChangeAppFragment;
import com.zalvenor.kreplacement.ui.change.ChangeContactsFragment;
import com.zalvenor.kreplacement.ui.contacts.ContactContentViewHolder;
import com.zalvenor.kreplacement.ui.files.EditModeViewModel;
import com.zalvenor.kreplacement.ui.record.RecordAdapter;
import com.zalvenor.kreplacement.ui.record.RecordListFragment;
import com.zalvenor.kreplacement.ui.record.RecordViewModel;
import com.zalvenor.kreplacement.ui.transfer.TransferAppFragment;
import com.zalvenor.kreplacement.ui.transfer.TransferContactsFragment;
import com.ralterix.android.repository.db.entity.RecordEntity;

import contact.group.Contact;
import contact.group.ContentItem;
import contact.group.ListItem;

public final class SelectionCheckListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Selects the branch in onCheckedChanged. It must agree with the runtime classes of callback
     * and item, or the first toggle fails with ClassCastException.
     */
    public final int type;
    /**
     * Held as Object and cast per branch: TransferAppHolder for 0, ApkAdapterCallback for 1,
     * AdapterCallback for 2, RecordActionCallback otherwise.
     */
    public final Object callback;
    /**
     * Row data, cast to ChangeListItem for types 0 and 1, to ListItem for 2, and to RecordEntity
     * otherwise.
     */
    public final Object item;

    public SelectionCheckListener(int type, Object callback, Object item) {
        this.type = type;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (type) {
            case 0:
                // Types 0 and 1 differ only in which adapter callback and fragment class lead to
                // the EditModeViewModel; the job classes are the same.
                TransferAppHolder adapterCallback = (TransferAppHolder) callback;
                ChangeListItem item = (ChangeListItem) this.item;
                int defaultValue = ApkContentViewHolder.defaultValue;
                Intrinsics.checkNotNullParameter(adapterCallback, "$adapterCallback");
                Intrinsics.checkNotNullParameter(item, "$item");
                // Only AppItem rows carry an ApkInfo entity. Any other ChangeListItem is ignored,
                // and the toggle then changes nothing in the view model.
                if ((item instanceof AppItem)) {
                    TransferAppFragment fragment = adapterCallback.fragment;
                    if (isChecked) {
                        // The view model comes through a static accessor on TransferAppFragment,
                        // given the fragment the holder points at.
                        EditModeViewModel editModeViewModel = TransferAppFragment.getEditModeViewModel(fragment);
                        AppItem appItem = (AppItem) item;
                        // getClass() dereferences the view model, so a null one fails here with
                        // NullPointerException before any job is built.
                        editModeViewModel.getClass();
                        ApkInfo entity = appItem.entity;
                        Intrinsics.checkNotNullParameter(entity, "entity");
                        // Checked: an AudioItemAdder built from the view model and the app's
                        // ApkInfo is handed to e_2.x with the view model's scope and the IO
                        // dispatcher.
                        e_2.x(ViewModelKt.getViewModelScope(editModeViewModel), Dispatchers.getIO(), null, new AudioItemAdder(editModeViewModel, entity, null), 2);
                    } else {
                        EditModeViewModel editModeViewModel = TransferAppFragment.getEditModeViewModel(fragment);
                        AppItem appItem = (AppItem) item;
                        editModeViewModel.getClass();
                        ApkInfo entity = appItem.entity;
                        Intrinsics.checkNotNullParameter(entity, "entity");
                        // Unchecked: same call shape, with an AudioItemRemover for the same
                        // entity. Toggling on and then off therefore queues one job of each class.
                        e_2.x(ViewModelKt.getViewModelScope(editModeViewModel), Dispatchers.getIO(), null, new AudioItemRemover(editModeViewModel, entity, null), 2);
                    }
                }
                return;
            case 1:
                ApkAdapterCallback apkAdapterCallback = (ApkAdapterCallback) callback;
                ChangeListItem changeItem = (ChangeListItem) this.item;
                int viewType = ChangeApkAdapter.ApkInfoViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(apkAdapterCallback, "$adapterCallback");
                Intrinsics.checkNotNullParameter(changeItem, "$item");
                if ((changeItem instanceof AppItem)) {
                    // Same rule as type 0, but the fragment is a ChangeAppFragment reached through
                    // the callback, and its view model comes from an instance getter.
                    ChangeAppFragment changeAppFragment = apkAdapterCallback.fragment;
                    if (isChecked) {
                        int flag = ChangeAppFragment.DEFAULT_FLAG;
                        EditModeViewModel editModeViewModel = changeAppFragment.getEditModeViewModel();
                        AppItem appItem = (AppItem) changeItem;
                        editModeViewModel.getClass();
                        ApkInfo entity = appItem.entity;
                        Intrinsics.checkNotNullParameter(entity, "entity");
                        e_2.x(ViewModelKt.getViewModelScope(editModeViewModel), Dispatchers.getIO(), null, new AudioItemAdder(editModeViewModel, entity, null), 2);
                    } else {
                        int flag = ChangeAppFragment.DEFAULT_FLAG;
                        EditModeViewModel editModeViewModel = changeAppFragment.getEditModeViewModel();
                        AppItem appItem = (AppItem) changeItem;
                        editModeViewModel.getClass();
                        ApkInfo entity = appItem.entity;
                        Intrinsics.checkNotNullParameter(entity, "entity");
                        e_2.x(ViewModelKt.getViewModelScope(editModeViewModel), Dispatchers.getIO(), null, new AudioItemRemover(editModeViewModel, entity, null), 2);
                    }
                }
                return;
            case 2:
                AdapterCallback contactCallback = (AdapterCallback) callback;
                ListItem listItem = (ListItem) this.item;
                int defaultPosition = ContactContentViewHolder.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(contactCallback, "$adapterCallback");
                Intrinsics.checkNotNullParameter(listItem, "$item");
                // The contact callback must also be a FragmentAction, since its position chooses
                // the contact fragment. A plain AdapterCallback throws ClassCastException here.
                FragmentAction fragmentAction = (FragmentAction) contactCallback;
                // Example: position 0 casts the fragment to ChangeContactsFragment; position 1, or
                // any other value, casts it to TransferContactsFragment.
                switch (fragmentAction.position) {
                    case 0:
                        // Only ContentItem rows carry a Contact; other ListItem rows are ignored.
                        if ((listItem instanceof ContentItem)) {
                            if (isChecked) {
                                ChangeContactsFragment changeContactsFragment = (ChangeContactsFragment) fragmentAction.fragment;
                                int flag = ChangeContactsFragment.DEFAULT_FLAG;
                                EditModeViewModel editModeViewModel = changeContactsFragment.getEditModeViewModel();
                                ContentItem contentItem = (ContentItem) listItem;
                                editModeViewModel.getClass();
                                Contact entity = contentItem.content;
                                Intrinsics.checkNotNullParameter(entity, "entity");
                                // Checked builds a TransferAppLifecycleAction for the contact, and
                                // unchecked builds an OtherItemRemover. The default position uses
                                // the same pair.
                                e_2.x(ViewModelKt.getViewModelScope(editModeViewModel), Dispatchers.getIO(), null, new TransferAppLifecycleAction(editModeViewModel, entity, null), 2);
                            } else {
                                ChangeContactsFragment changeContactsFragment = (ChangeContactsFragment) fragmentAction.fragment;
                                int flag = ChangeContactsFragment.DEFAULT_FLAG;
                                EditModeViewModel editModeViewModel = changeContactsFragment.getEditModeViewModel();
                                ContentItem contentItem = (ContentItem) listItem;
                                editModeViewModel.getClass();
                                Contact entity = contentItem.content;
                                Intrinsics.checkNotNullParameter(entity, "entity");
                                e_2.x(ViewModelKt.getViewModelScope(editModeViewModel), Dispatchers.getIO(), null, new OtherItemRemover(editModeViewModel, entity, null), 2);
                            }
                        }
                        break;
                    default:
                        if ((listItem instanceof ContentItem)) {
                            if (isChecked) {
                                // Here the view model comes from a static accessor on
                                // TransferContactsFragment rather than from an instance getter.
                                EditModeViewModel editModeViewModel = TransferContactsFragment.getEditModeViewModel((TransferContactsFragment) fragmentAction.fragment);
                                ContentItem contentItem = (ContentItem) listItem;
                                editModeViewModel.getClass();
                                Contact entity = contentItem.content;
                                Intrinsics.checkNotNullParameter(entity, "entity");
                                e_2.x(ViewModelKt.getViewModelScope(editModeViewModel), Dispatchers.getIO(), null, new TransferAppLifecycleAction(editModeViewModel, entity, null), 2);
                            } else {
                                EditModeViewModel editModeViewModel = TransferContactsFragment.getEditModeViewModel((TransferContactsFragment) fragmentAction.fragment);
                                ContentItem contentItem = (ContentItem) listItem;
                                editModeViewModel.getClass();
                                Contact entity = contentItem.content;
                                Intrinsics.checkNotNullParameter(entity, "entity");
                                e_2.x(ViewModelKt.getViewModelScope(editModeViewModel), Dispatchers.getIO(), null, new OtherItemRemover(editModeViewModel, entity, null), 2);
                            }
                        }
                        break;
                }
                return;
            default:
                // Record rows have no instanceof filter, so item must be a RecordEntity.
                RecordActionCallback recordActionCallback = (RecordActionCallback) callback;
                RecordEntity recordEntity = (RecordEntity) this.item;
                int normalType = RecordAdapter.RecordItemViewHolder.TYPE_NORMAL;
                Intrinsics.checkNotNullParameter(recordActionCallback, "$adapterCallback");
                Intrinsics.checkNotNullParameter(recordEntity, "$entity");
                RecordListFragment recordListFragment = recordActionCallback.fragment;
                if (isChecked) {
                    RecordViewModel viewModel = RecordListFragment.getViewModel(recordListFragment);
                    // The load type is read at the moment of the toggle, not when the listener was
                    // made, and goes into the job alongside the entity.
                    int load = RecordListFragment.getLoadType3(recordListFragment);
                    viewModel.getClass();
                    // Checked builds an AddRecordJob and unchecked a RemoveRecordJob, each with
                    // the view model, the load type and the entity.
                    e_2.x(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), null, new AddRecordJob(viewModel, load, recordEntity, null), 2);
                } else {
                    RecordViewModel viewModel = RecordListFragment.getViewModel(recordListFragment);
                    int load = RecordListFragment.getLoadType3(recordListFragment);
                    viewModel.getClass();
                    e_2.x(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), null, new RemoveRecordJob(viewModel, load, recordEntity, null), 2);
                }
                return;
        }
    }
}
