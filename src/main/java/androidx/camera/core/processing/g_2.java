package androidx.camera.core.processing;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zalvenor.kreplacement.entity.CommonSmsChildModel;
import com.zalvenor.kreplacement.entity.FatherFileModel;
import com.zalvenor.kreplacement.entity.FileInformationModel;
import com.zalvenor.kreplacement.entity.SimilarFatherSmsModel;

import format.FileSizeFormatter;

/**
 * Selection mark of a child row in a nested list. Kind 1: a file of a repeated-files group, whose
 * header then shows the size of its selected copies. Kind 2: a message of a sender group, whose
 * header then shows "N条" selected and is marked when all are (the screen recounts on the header's
 * change).
 */
public final class g_2 implements OnItemChildClickListener {
    public final int kind;
    public final Object model;
    public final BaseQuickAdapter childAdapter;
    public final BaseQuickAdapter parentAdapter;

    public g_2(int kind, Object model, BaseQuickAdapter childAdapter, BaseQuickAdapter parentAdapter) {
        this.kind = kind;
        this.model = model;
        this.childAdapter = childAdapter;
        this.parentAdapter = parentAdapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int parentPosition = parentAdapter.getData().indexOf(model);
        if (kind == 1) {
            FatherFileModel father = (FatherFileModel) model;
            FileInformationModel file = father.getMList().get(position);
            file.setSelect(!file.isSelect());
            long size = 0L;
            for (FileInformationModel each : father.getMList()) {
                if (each.isSelect()) {
                    size += each.getFileLongSize();
                }
            }
            father.setFileSize(FileSizeFormatter.byte2FitMemorySize(size));
            childAdapter.notifyItemChanged(position);
            parentAdapter.notifyItemChanged(parentPosition);
            return;
        }
        SimilarFatherSmsModel father = (SimilarFatherSmsModel) model;
        CommonSmsChildModel sms = father.getMList().get(position);
        sms.setSelected(!sms.isSelected());
        int selected = 0;
        for (CommonSmsChildModel each : father.getMList()) {
            if (each.isSelected()) {
                selected++;
            }
        }
        father.setSelectedNum(selected + "条");
        father.setSelected(selected == father.getMList().size());
        childAdapter.notifyItemChanged(position);
        parentAdapter.notifyItemChanged(parentPosition);
    }
}
