/*
 * Lists transfer records (RecordEntity) in a RecyclerView with DiffUtil-driven updates and an
 * optional multi-select mode. onBindViewHolder fills title, size, cover image and tip text
 * according to the FileTransfer type, wires the install button, then calls
 * RecordItemViewHolder.bind, which sets the status views, checkbox and row click for the current
 * selection state. Selection is held in inSelectionMode and selectedItems; a payload of 101 reruns
 * only bind, so a selection change does not reload the cover. Clicks and checks go to the
 * RecordActionCallback given to the constructor.
 */
package com.zalvenor.kreplacement.ui.record;

import kotlin.collections.CollectionsKt;

import app.record.RecordActionCallback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zalvenor.kreplacement.databinding.ItemRecordBinding;
import com.zalvenor.kreplacement.ui.files.BaseFileItemAdapter;
import com.csszy.swapout.R;
import com.ralterix.android.repository.db.entity.RecordEntity;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import g.i_2;
import g.o_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import app.listener.SelectionCheckListener;

import app.fileview.FileTransfer;

import p.f;
import p.h_2;

import timeformat.DateConstants;

import app.common.FileUtils;
import app.common.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RecordAdapter extends ListAdapter {
    /**
     * Two records are the same row when their ids match, and the row is redrawn only when equals
     * reports a difference, so any field ignored by RecordEntity's equals does not trigger a
     * redraw.
     */
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        public final boolean areContentsTheSame(Object oldObject, Object newObject) {
            RecordEntity oldItem = (RecordEntity) oldObject;
            RecordEntity newItem = (RecordEntity) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public final boolean areItemsTheSame(Object oldObject, Object newObject) {
            RecordEntity oldItem = (RecordEntity) oldObject;
            RecordEntity newItem = (RecordEntity) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.getId() == newItem.getId();
        }
    };

    /**
     * Receives row clicks, checkbox changes and install-button clicks from every row.
     */
    public final RecordActionCallback callback;
    /**
     * Checked records; membership is tested with contains on the entity itself, so it depends on
     * RecordEntity's equals and hashCode, and insertion order is kept.
     */
    public final LinkedHashSet selectedItems = new LinkedHashSet();
    /**
     * Read only while binding, so a change appears on a row only after that row is rebound, e.g.
     * through the 101 payload.
     */
    public boolean inSelectionMode = false;

    /**
     * Wraps one item_record row; bind applies the state-dependent views and is the only step rerun
     * for the 101 payload.
     */
    public static final class RecordItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * The type value for which the install button and the sent-only finish mark apply;
         * onBindViewHolder treats the same value 0 as its icon_apk case.
         */
        public static final int TYPE_NORMAL = 0;

        public final ItemRecordBinding binding;

        public RecordItemViewHolder(ItemRecordBinding itemRecordBinding) {
            super(itemRecordBinding.root);
            this.binding = itemRecordBinding;
        }

        public final void bind(RecordEntity entity, boolean selectionMode, boolean checked, RecordActionCallback adapterCallback) {
            Intrinsics.checkNotNullParameter(adapterCallback, "adapterCallback");
            FileTransfer data = entity.getData();
            ItemRecordBinding binding = this.binding;
            AppCompatTextView textFail = binding.textFail;
            Intrinsics.checkNotNullExpressionValue(textFail, "textFail");
            // textFail shows only for an unfinished transfer while not in selection mode.
            ViewUtils.setVisibleIf(textFail, (data.transferState || selectionMode) ? false : true);
            QMUIRoundButton btnInstall = binding.btnInstall;
            Intrinsics.checkNotNullExpressionValue(btnInstall, "btnInstall");
            // All four conditions are needed: finished, received, type 0 and not selecting; e.g. a
            // finished received type-0 record shows the button, while the same record when sent
            // does not.
            ViewUtils.setVisibleIf(btnInstall, data.transferState && !entity.isSend() && data.type == TYPE_NORMAL && !selectionMode);
            AppCompatImageView finishView = binding.finishView;
            // For type 0 the finish mark also needs a sent record, so a finished received type-0
            // record shows the install button and not the mark.
            if (data.type == TYPE_NORMAL) {
                Intrinsics.checkNotNullExpressionValue(finishView, "finishView");
                ViewUtils.setVisibleIf(finishView, (!data.transferState || selectionMode || !entity.isSend()) ? false : true);
            } else {
                // Other types show the finish mark for any finished record, sent or received,
                // unless selecting.
                Intrinsics.checkNotNullExpressionValue(finishView, "finishView");
                ViewUtils.setVisibleIf(finishView, (!data.transferState || selectionMode) ? false : true);
            }
            AppCompatCheckBox appCompatCheckBox = binding.checkbox;
            Intrinsics.checkNotNullExpressionValue(appCompatCheckBox, "checkbox");
            ViewUtils.setVisibleIf(appCompatCheckBox, selectionMode);
            // The listener is cleared before setChecked so that restoring the state of a recycled
            // row does not report a change for the entity this holder showed before; it is
            // reattached for the current entity afterwards.
            appCompatCheckBox.setOnCheckedChangeListener(null);
            appCompatCheckBox.setChecked(checked);
            appCompatCheckBox.setOnCheckedChangeListener(new SelectionCheckListener(3, adapterCallback, entity));
            // In selection mode a row tap goes to RecordToggleAction with this holder, and the
            // early return keeps the normal click action from replacing it.
            if (selectionMode) {
                ConstraintLayout root = binding.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                RecordToggleAction selectionToggleAction = new RecordToggleAction(this);
                ViewUtils.setSafeClickListener(root, selectionToggleAction);
                return;
            }

            ConstraintLayout root2 = binding.root;
            Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
            // Outside selection mode the tap is forwarded together with the entity through
            // RecordItemClickAction.
            RecordItemClickAction recordItemClickAction = new RecordItemClickAction(adapterCallback, entity);
            ViewUtils.setSafeClickListener(root2, recordItemClickAction);
        }
    }


    public RecordAdapter(RecordActionCallback recordActionCallback) {
        // diffCallback holds no state, so every instance shares the one static object.
        super(diffCallback);
        Intrinsics.checkNotNullParameter(recordActionCallback, "adapterCallback");
        callback = recordActionCallback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RecordItemViewHolder holder = (RecordItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        RecordEntity item = (RecordEntity) getItem(position);
        // A null item leaves the row showing whatever it was last bound to.
        if (item != null) {
            Object item2 = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item2, "getItem(...)");
            RecordEntity recordEntity = (RecordEntity) item2;
            boolean selectionMode = inSelectionMode;
            // Selection state is captured here and passed to bind at the end of this method.
            boolean contains = selectedItems.contains(item);
            RecordActionCallback recordActionCallback = callback;
            Intrinsics.checkNotNullParameter(recordActionCallback, "adapterCallback");
            FileTransfer data = recordEntity.getData();
            ItemRecordBinding itemRecordBinding = holder.binding;
            AppCompatTextView textTip = itemRecordBinding.textTip;
            Intrinsics.checkNotNullExpressionValue(textTip, "textTip");
            // textTip starts hidden and only the type 0, 2 and 3 branches show it again, so types
            // 1, 4 and unknown types leave it gone.
            ViewUtils.setGone(textTip);
            AppCompatImageView viewVideo = itemRecordBinding.viewVideo;
            Intrinsics.checkNotNullExpressionValue(viewVideo, "viewVideo");
            // The video marker appears for type 2 only.
            ViewUtils.setVisibleIf(viewVideo, data.type == 2);
            String path = data.path;
            itemRecordBinding.title.setText(data.name);
            // Size text comes from data.size; the type 4 branch later overwrites it with an empty
            // string.
            String sizeText = com.bumptech.glide.c.u(data.size);

            AppCompatTextView textSize = itemRecordBinding.textSize;
            textSize.setText(sizeText);
            AppCompatTextView textTip2 = itemRecordBinding.textTip;
            QMUIRadiusImageView cover = itemRecordBinding.cover;
            // Cover and tip depend on data.type: 0 uses icon_apk or the embedded content, 1 and 2
            // load data.path, 3 and unknown values use a mime icon, 4 uses icon_contact.
            switch (data.type) {
                case 0:
                    String content = data.content;
                    // Empty content means there is no embedded image, so icon_apk is used, with
                    // icon_file_defaut passed to the builder's c and b calls.
                    if (Intrinsics.areEqual(content, "")) {
                        Intrinsics.checkNotNullExpressionValue(cover, "cover");
                        Integer icon = R.drawable.icon_apk;
                        i_2 requestManager = g.a_2.a(cover.getContext());
                        f requestBuilder = new f(cover.getContext());
                        requestBuilder.c = icon;
                        requestBuilder.d(cover);
                        String basePath = FileUtils.BASE_PATH;
                        requestBuilder.c(R.drawable.icon_file_defaut);
                        requestBuilder.b(R.drawable.icon_file_defaut);
                        h_2 imageRequest = requestBuilder.a();
                        ((o_2) requestManager).b(imageRequest);
                    } else if (!data.transferState && !recordEntity.isSend()) {
                        // Content is present but the transfer is unfinished and received: icon_apk
                        // again, and content is not decoded.
                        Intrinsics.checkNotNullExpressionValue(cover, "cover");
                        Integer icon = R.drawable.icon_apk;
                        i_2 requestManager = g.a_2.a(cover.getContext());
                        f requestBuilder = new f(cover.getContext());
                        requestBuilder.c = icon;
                        requestBuilder.d(cover);
                        h_2 imageRequest = requestBuilder.a();
                        ((o_2) requestManager).b(imageRequest);
                    } else {
                        Intrinsics.checkNotNullExpressionValue(cover, "cover");
                        Intrinsics.checkNotNullParameter(content, "content");
                        String[] separators = {","};
                        byte[] bytes;
                        // the encoded data may be preceded by a prefix separated with a comma
                        if (kotlin.text.StringsKt.contains(content, ",", false)) {
                            // Only the part after the last comma is decoded; e.g. "x,AAAA" splits
                            // into "x" and "AAAA" and only "AAAA" goes to Base64.decode with flag
                            // 0 (DEFAULT). Invalid Base64 makes decode throw
                            // IllegalArgumentException.
                            bytes = Base64.decode((String) CollectionsKt.last(kotlin.text.StringsKt.split(content, separators, false, 0)), 0);
                            Intrinsics.checkNotNull(bytes);
                        } else {
                            bytes = Base64.decode(content, 0);
                            Intrinsics.checkNotNull(bytes);
                        }
                        // decodeByteArray returns null when the bytes are not a supported image,
                        // and the following check then throws NullPointerException, so the bind
                        // fails.
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        Intrinsics.checkNotNullExpressionValue(bitmap, "decodeByteArray(...)");
                        i_2 requestManager = g.a_2.a(cover.getContext());
                        f requestBuilder = new f(cover.getContext());
                        requestBuilder.c = bitmap;
                        requestBuilder.d(cover);
                        h_2 imageRequest = requestBuilder.a();
                        ((o_2) requestManager).b(imageRequest);
                    }
                    Intrinsics.checkNotNullExpressionValue(textTip2, "textTip");
                    ViewUtils.setVisible(textTip2);
                    // Type 0 rows show this fixed label in textTip.
                    textTip2.setText("\u5e94\u7528\uff1a");
                    break;
                case 1:
                    // Unfinished received files get icon_file_defaut; otherwise the cover loads
                    // from data.path, with icon_file_defaut passed to the c and b calls.
                    if (!data.transferState && !recordEntity.isSend()) {
                        Intrinsics.checkNotNullExpressionValue(cover, "cover");
                        String basePath = FileUtils.BASE_PATH;
                        Integer icon = R.drawable.icon_file_defaut;
                        i_2 requestManager = g.a_2.a(cover.getContext());
                        f requestBuilder = new f(cover.getContext());
                        requestBuilder.c = icon;
                        requestBuilder.d(cover);
                        h_2 imageRequest = requestBuilder.a();
                        ((o_2) requestManager).b(imageRequest);
                    } else {
                        Intrinsics.checkNotNullExpressionValue(cover, "cover");
                        i_2 requestManager = g.a_2.a(cover.getContext());
                        f requestBuilder = new f(cover.getContext());
                        requestBuilder.c = path;
                        requestBuilder.d(cover);
                        String basePath = FileUtils.BASE_PATH;
                        requestBuilder.c(R.drawable.icon_file_defaut);
                        requestBuilder.b(R.drawable.icon_file_defaut);
                        h_2 imageRequest = requestBuilder.a();
                        ((o_2) requestManager).b(imageRequest);
                    }
                    break;
                case 2:
                    // Same cover rule as type 1; type 2 also shows a duration below.
                    if (!data.transferState && !recordEntity.isSend()) {
                        Intrinsics.checkNotNullExpressionValue(cover, "cover");
                        String basePath = FileUtils.BASE_PATH;
                        Integer icon = R.drawable.icon_file_defaut;
                        i_2 requestManager = g.a_2.a(cover.getContext());
                        f requestBuilder = new f(cover.getContext());
                        requestBuilder.c = icon;
                        requestBuilder.d(cover);
                        h_2 imageRequest = requestBuilder.a();
                        ((o_2) requestManager).b(imageRequest);
                    } else {
                        Intrinsics.checkNotNullExpressionValue(cover, "cover");
                        i_2 requestManager = g.a_2.a(cover.getContext());
                        f requestBuilder = new f(cover.getContext());
                        requestBuilder.c = path;
                        requestBuilder.d(cover);
                        String basePath = FileUtils.BASE_PATH;
                        requestBuilder.c(R.drawable.icon_file_defaut);
                        requestBuilder.b(R.drawable.icon_file_defaut);
                        h_2 imageRequest = requestBuilder.a();
                        ((o_2) requestManager).b(imageRequest);
                    }
                    // durationInMills is turned into text by DateConstants.formatDuration and
                    // shown in textTip.
                    long videoDuration = data.durationInMills;
                    Intrinsics.checkNotNullExpressionValue(textTip2, "textTip");
                    ViewUtils.setVisible(textTip2);
                    textTip2.setText(DateConstants.formatDuration(videoDuration));
                    break;
                case 3: {
                    String mimeType = data.mimeType;
                    LinkedHashMap iconMap = BaseFileItemAdapter.mimeIcons;
                    Intrinsics.checkNotNullParameter(mimeType, "type");
                    // Looks up the exact mimeType in mimeIcons; a type absent from the map gives
                    // icon_file_defaut. Here bg_error is passed to the c and b calls.
                    int intValue = ((Number) BaseFileItemAdapter.mimeIcons.getOrDefault(mimeType, Integer.valueOf(R.drawable.icon_file_defaut))).intValue();
                    Intrinsics.checkNotNullExpressionValue(cover, "cover");
                    Integer icon = intValue;
                    i_2 requestManager = g.a_2.a(cover.getContext());
                    f requestBuilder = new f(cover.getContext());
                    requestBuilder.c = icon;
                    requestBuilder.d(cover);
                    String basePath = FileUtils.BASE_PATH;
                    requestBuilder.c(R.drawable.bg_error);
                    requestBuilder.b(R.drawable.bg_error);
                    h_2 imageRequest = requestBuilder.a();
                    ((o_2) requestManager).b(imageRequest);
                    // Type 3 also shows a duration taken from durationInMills.
                    long fileDuration = data.durationInMills;
                    Intrinsics.checkNotNullExpressionValue(textTip2, "textTip");
                    ViewUtils.setVisible(textTip2);
                    textTip2.setText(DateConstants.formatDuration(fileDuration));
                    break;
                }
                case 4: {
                    Intrinsics.checkNotNullExpressionValue(cover, "cover");
                    Integer icon = R.drawable.icon_contact;
                    i_2 requestManager = g.a_2.a(cover.getContext());
                    f requestBuilder = new f(cover.getContext());
                    requestBuilder.c = icon;
                    requestBuilder.d(cover);
                    String basePath = FileUtils.BASE_PATH;
                    requestBuilder.c(R.drawable.bg_error);
                    requestBuilder.b(R.drawable.bg_error);
                    h_2 imageRequest = requestBuilder.a();
                    ((o_2) requestManager).b(imageRequest);
                    // Contact rows show no size: the text set from data.size above is cleared.
                    textSize.setText("");
                    break;
                }
                default: {
                    String fileType = data.mimeType;
                    LinkedHashMap iconMap = BaseFileItemAdapter.mimeIcons;
                    Intrinsics.checkNotNullParameter(fileType, "type");
                    // Unrecognised type values get the same mime-icon lookup as type 3 but no tip
                    // text.
                    int intValue2 = ((Number) BaseFileItemAdapter.mimeIcons.getOrDefault(fileType, Integer.valueOf(R.drawable.icon_file_defaut))).intValue();
                    Intrinsics.checkNotNullExpressionValue(cover, "cover");
                    Integer icon = intValue2;
                    i_2 requestManager = g.a_2.a(cover.getContext());
                    f requestBuilder = new f(cover.getContext());
                    requestBuilder.c = icon;
                    requestBuilder.d(cover);
                    String basePath = FileUtils.BASE_PATH;
                    requestBuilder.c(R.drawable.bg_error);
                    requestBuilder.b(R.drawable.bg_error);
                    h_2 imageRequest = requestBuilder.a();
                    ((o_2) requestManager).b(imageRequest);
                    break;
                }
            }
            QMUIRoundButton btnInstall = itemRecordBinding.btnInstall;
            Intrinsics.checkNotNullExpressionValue(btnInstall, "btnInstall");
            // Set on every full bind whether or not the button is visible; bind decides its
            // visibility.
            ViewUtils.setSafeClickListener(btnInstall, new RecordFileOpenAction(recordActionCallback, data));
            // Runs after the content is set and applies the views that depend on transfer state
            // and selection.
            holder.bind(recordEntity, selectionMode, contains, recordActionCallback);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_record, viewGroup, false);
        // missingId advances before each of the nine lookups, so the exception names the first
        // missing view; e.g. if cover is absent it names cover, and the later views are never
        // checked.
        int missingId = R.id.btn_install;
        QMUIRoundButton btnInstall = (QMUIRoundButton) ViewBindings.findChildViewById(inflate, R.id.btn_install);
        if (btnInstall != null) {
            missingId = R.id.checkbox;
            AppCompatCheckBox checkbox = (AppCompatCheckBox) ViewBindings.findChildViewById(inflate, R.id.checkbox);
            if (checkbox != null) {
                missingId = R.id.cover;
                QMUIRadiusImageView cover = (QMUIRadiusImageView) ViewBindings.findChildViewById(inflate, R.id.cover);
                if (cover != null) {
                    missingId = R.id.finish_view;
                    AppCompatImageView finishView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.finish_view);
                    if (finishView != null) {
                        missingId = R.id.text_fail;
                        AppCompatTextView textFail = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.text_fail);
                        if (textFail != null) {
                            missingId = R.id.text_size;
                            AppCompatTextView textSize = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.text_size);
                            if (textSize != null) {
                                missingId = R.id.text_tip;
                                AppCompatTextView textTip = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.text_tip);
                                if (textTip != null) {
                                    missingId = R.id.title;
                                    AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                    if (title != null) {
                                        missingId = R.id.view_video;
                                        AppCompatImageView viewVideo = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.view_video);
                                        if (viewVideo != null) {
                                            // The binding keeps all nine views together with the
                                            // root.
                                            ItemRecordBinding binding = new ItemRecordBinding((ConstraintLayout) inflate, btnInstall, checkbox, cover, finishView, textFail, textSize, textTip, title, viewVideo);
                                            return new RecordItemViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List list) {
        RecordItemViewHolder holder = (RecordItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        if (list.isEmpty()) {
            super.onBindViewHolder(holder, position, list);
            return;
        }
        // The item is read once for all payloads; the 101 case needs it non-null and throws
        // otherwise.
        RecordEntity item = (RecordEntity) getItem(position);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // payload 101 only re-applies the selection state of the item
            if (Intrinsics.areEqual(it.next(), 101)) {
                Intrinsics.checkNotNull(item);
                holder.bind(item, inSelectionMode, selectedItems.contains(item), callback);
            } else {
                // Any other payload value causes a full bind; with a list such as [101, 7], bind
                // runs for 101 and then a full bind runs for 7.
                super.onBindViewHolder(holder, position, list);
            }
        }
    }
}
