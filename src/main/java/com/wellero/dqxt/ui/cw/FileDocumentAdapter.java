/*
 * Recycler adapter that shows one row per attached file, with its name, its size and an icon
 * chosen from its file type.
 */
package com.wellero.dqxt.ui.cw;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.model.VideoDetailModel;

import java.util.List;

public class FileDocumentAdapter extends BaseQuickAdapter<VideoDetailModel.Filelist, BaseViewHolder> {

    int[] listId = {0, R.drawable.ic_file_pdf, R.drawable.ic_file_word, R.drawable.ic_file_ppt, R.drawable.ic_file_xls, 0, 0, R.drawable.ic_file_txt};

    public FileDocumentAdapter(@Nullable List<VideoDetailModel.Filelist> data) {
        super(R.layout.item_porject_document, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, VideoDetailModel.Filelist item) {
        // The arrow view is hidden on every row of this list.
        helper.setGone(R.id.img_go, false);
        helper.setText(R.id.tv_title, item.getRfName());
        // The size is shown as the raw number, with no unit or formatting.
        helper.setText(R.id.tv_size, item.getSize() + "");
        // The type is lowercased before matching, so "DOCX" gets the word icon; the type must be
        // non-null.
        switch (item.getType().toLowerCase()) {
            case "pdf":
                helper.setImageResource(R.id.img_file, R.drawable.ic_file_pdf);
                break;

            case "ppt":
            case "pptx":
                helper.setImageResource(R.id.img_file, R.drawable.ic_file_ppt);
                break;
            case "xls":
            case "xlsx":
                helper.setImageResource(R.id.img_file, R.drawable.ic_file_xls);
                break;
            case "doc":
            case "docx":
                helper.setImageResource(R.id.img_file, R.drawable.ic_file_word);
                break;
            case "txt":
                helper.setImageResource(R.id.img_file, R.drawable.ic_file_txt);
                break;
            case "mp3":
                helper.setImageResource(R.id.img_file, R.drawable.ic_file_audio);
                break;
            // Types not listed, such as "zip", fall back to the text icon.
            default:
                helper.setImageResource(R.id.img_file, R.drawable.ic_file_txt);
                break;
        }

    }
}
