/*
 * Renders an editable table as a vertical list of rows, each row a horizontal strip of TextViews
 * with one view per cell. The column count comes from the first row when a holder is created, and
 * each holder finds its views again through integer tags. One shared isSmall flag sets width,
 * padding and text size for all cells, and a double tap on any cell flips it and rebinds the whole
 * list. Taps go out through OnClickEditTextView: single taps on editable cells for editing, double
 * taps with the tapped location.
 */
package com.wellero.dqxt.ui.straight.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnora.common.utils.DisplayUtil;
import com.wellero.dqxt.R;
import com.wellero.dqxt.ui.straight.entry.EditCell;
import com.wellero.dqxt.ui.straight.entry.EditRow;

import java.util.ArrayList;
import java.util.List;

public class StraightEditAdapter extends RecyclerView.Adapter<StraightEditAdapter.VH> {
    private List<EditRow> mData;
    /**
     * One detector shared by every cell and created on the first touch; each touch swaps in a
     * double-tap listener bound to the touched cell, so callbacks refer to the most recently
     * touched cell.
     */
    private GestureDetector gestureDetector;

    private OnClickEditTextView onClickEditTextView;
    /**
     * Widths and padding are dp values converted by dip2px, while the text sizes go to
     * setTextSize, which treats them as sp; isSmall picks whether the big or small set is applied.
     */
    private int bigWidth = 180;
    private int bigMargin = 16;
    private int bigTextSize = 14;
    private int smallWidht = 90;
    private int smallMargin = 8;
    private int smallTextSize = 7;
    private boolean isSmall = true;

    /**
     * Returns one column's width in pixels at the current scale, for example dip2px(90) while
     * small and dip2px(180) after a double tap switches to big.
     */
    public int getUnitWidht() {
        return isSmall ? DisplayUtil.dip2px(smallWidht) : DisplayUtil.dip2px(bigWidth);
    }

    public StraightEditAdapter(List<EditRow> data) {
        mData = data;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_straight_edit, parent, false);
        // VH later casts the item's root view to LinearLayout, so ll_root has to be the root of
        // item_straight_edit.
        LinearLayout llRoot = view.findViewById(R.id.ll_root);

        // Build one cell per column of the first row; cells are found again by their index tag
        if (llRoot.getChildCount() == 0 && mData != null && mData.size() > 0 && mData.get(0) != null && mData.get(0).getCells() != null && mData.get(0).getCells().size() > 0) {
            // The child-count check passes only for a freshly inflated layout; if the data is
            // empty or its first row has no cells, rows get no cell views.
            for (int i = 0; i < mData.get(0).getCells().size(); i++) {
                TextView textView = new TextView(parent.getContext());
                llRoot.addView(textView);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.width = DisplayUtil.dip2px(smallWidht);
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                textView.setBackgroundResource(R.drawable.box_divider);
                textView.setLayoutParams(layoutParams);
                textView.setText(mData.get(0).getCells().get(i).getContent());
                textView.setTextColor(Color.BLACK);
                textView.setPadding(DisplayUtil.dip2px(smallMargin), DisplayUtil.dip2px(smallMargin), DisplayUtil.dip2px(smallMargin), DisplayUtil.dip2px(smallMargin));
                textView.setTextSize(smallTextSize);
                // The tag is the only link from column index to view; VH looks each child up by
                // it, so tags run 0 to count minus 1 with no gaps.
                textView.setTag(i);
            }
        }

        return new VH(view);
    }

    class VH extends RecyclerView.ViewHolder {
        List<TextView> textViews = new ArrayList<>();

        public VH(View itemView) {
            super(itemView);
            LinearLayout llRoot = (LinearLayout) itemView;
            // Views are read in tag order rather than child order, so textViews.get(i) is column
            // i.
            for (int i = 0; i < llRoot.getChildCount(); i++) {
                textViews.add((TextView) llRoot.findViewWithTag(i));
            }
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {

        // No row may have more cells than the first row, because column i indexes the holder's
        // textViews, which were built from the first row's count.
        for (int i = 0; i < mData.get(position).getCells().size(); i++) {
            TextView textView = holder.textViews.get(i);

            // The scale is reapplied on every bind because a recycled holder may have been sized
            // under the other value of isSmall.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            if (isSmall) {
                layoutParams.width = DisplayUtil.dip2px(smallWidht);
                textView.setPadding(DisplayUtil.dip2px(smallMargin), DisplayUtil.dip2px(smallMargin), DisplayUtil.dip2px(smallMargin), DisplayUtil.dip2px(smallMargin));
                textView.setTextSize(smallTextSize);
            } else {
                layoutParams.width = DisplayUtil.dip2px(bigWidth);
                textView.setPadding(DisplayUtil.dip2px(bigMargin), DisplayUtil.dip2px(bigMargin), DisplayUtil.dip2px(bigMargin), DisplayUtil.dip2px(bigMargin));
                textView.setTextSize(bigTextSize);
            }

        }

        // Header cells get dark text on bg_divider, editable cells a hint and light grey text, and
        // plain cells dark text; each branch sets text, color and background again for the
        // recycled view.
        for (int i = 0; i < mData.get(position).getCells().size(); i++) {
            if (mData.get(position).getCells().get(i).isHead()) {
                holder.textViews.get(i).setText(mData.get(position).getCells().get(i).getContent());
                holder.textViews.get(i).setTextColor(Color.parseColor("#262626"));
                holder.textViews.get(i).setBackgroundResource(R.drawable.bg_divider);
            } else if (mData.get(position).getCells().get(i).isEdit()) {
                holder.textViews.get(i).setText(mData.get(position).getCells().get(i).getContent());
                holder.textViews.get(i).setHint("请填写");
                holder.textViews.get(i).setTextColor(Color.parseColor("#BFBFBF"));
                holder.textViews.get(i).setBackgroundResource(R.drawable.box_divider);
            } else {
                holder.textViews.get(i).setText(mData.get(position).getCells().get(i).getContent());
                holder.textViews.get(i).setTextColor(Color.parseColor("#262626"));
                holder.textViews.get(i).setBackgroundResource(R.drawable.box_divider);
            }

            // Copied to a final local so the anonymous listeners can capture the column; position
            // is captured the same way and stays the bind-time row.
            final int index = i;

            holder.textViews.get(i).setFocusable(true);
            holder.textViews.get(i).setClickable(true);
            holder.textViews.get(i).setLongClickable(true);
            // Single tap edits an editable cell, double tap toggles between small and big cell size
            holder.textViews.get(i).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Built with a plain listener; the double-tap handling is attached just below
                    // on every touch.
                    if (gestureDetector == null) {
                        gestureDetector = new GestureDetector(holder.textViews.get(index).getContext(), new GestureDetector.SimpleOnGestureListener());
                    }
                    gestureDetector.setOnDoubleTapListener(new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onSingleTapConfirmed(MotionEvent e) {
                            // Runs only once the double-tap timeout passes with no second tap, and
                            // only editable cells are reported, with row, column, the view and its
                            // current text.
                            if (onClickEditTextView != null && mData.get(position).getCells().get(index).isEdit()) {
                                TextView textView = (TextView) v;
                                onClickEditTextView.onEdit(position, index, textView, textView.getText().toString());
                            }
                            return true;
                        }

                        @Override
                        public boolean onDoubleTap(MotionEvent e) {
                            // Flipping the shared flag and calling notifyDataSetChanged rebinds
                            // every row at the new size, then onLocation reports the double-tapped
                            // row and column.
                            isSmall = !isSmall;
                            notifyDataSetChanged();

                            if (onClickEditTextView != null) {
                                onClickEditTextView.onLocation(position, index);
                            }
                            return true;
                        }
                    });

                    return gestureDetector.onTouchEvent(event);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // mData must be non-null here, unlike in onCreateViewHolder, which checks for null.
        return mData.size();
    }

    public interface OnClickEditTextView {
        /**
         * Here position is the column index within the row, and old is the cell's displayed text
         * at the moment of the tap.
         */
        void onEdit(final int row, final int position, TextView textView, String old);

        void onLocation(int row, int position);
    }

    /**
     * Without a listener, double taps still toggle the scale but nothing is reported.
     */
    public void setOnClickEditTextView(OnClickEditTextView onClickEditTextView) {
        this.onClickEditTextView = onClickEditTextView;
    }
}
