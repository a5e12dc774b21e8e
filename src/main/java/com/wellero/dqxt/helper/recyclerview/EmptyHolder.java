/*
 * Shows a placeholder state in a list row, taking the text and image for its two views from a
 * PlaceHolderType's title and icon.
 */
package com.wellero.dqxt.helper.recyclerview;

import android.view.View;

import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.type.PlaceHolderType;

public class EmptyHolder extends IViewHolder {

    public EmptyHolder(View itemView) {
        super(itemView);
    }

    public void setErrorType(PlaceHolderType status) {
        setText(R.id.tv_placeholder, status.getTitle()).setImageResource(R.id.img_placeholder, status.getIcon());
    }
}
