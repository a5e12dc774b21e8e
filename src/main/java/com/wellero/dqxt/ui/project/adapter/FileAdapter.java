/*
 * Binds each FileBean to a document row showing its name and size text. The row's icon is found by
 * using the bean's file type code as an index into listId.
 */
package com.wellero.dqxt.ui.project.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.bean.FileBean;

import java.util.List;

public class FileAdapter extends BaseQuickAdapter<FileBean, BaseViewHolder> {

    /**
     * Icon per file type code: 1 pdf, 2 word, 3 ppt, 4 xls, 7 txt. Codes 0, 5 and 6 hold 0 instead
     * of a drawable id.
     */
    int []listId = {0, R.drawable.ic_file_pdf, R.drawable.ic_file_word, R.drawable.ic_file_ppt, R.drawable.ic_file_xls, 0, 0, R.drawable.ic_file_txt};

    public FileAdapter(@Nullable List<FileBean> data) {
        super(R.layout.item_porject_document, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileBean item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_size, item.getSize());
        // For example, fileType 4 reads listId[4] and shows ic_file_xls.
        helper.setImageResource(R.id.img_file, listId[item.getFileType()]);
    }
}
