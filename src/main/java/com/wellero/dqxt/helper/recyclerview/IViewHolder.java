package com.wellero.dqxt.helper.recyclerview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alnora.common.utils.imageloader.ImageLoaderUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.wellero.dqxt.R;
import com.wellero.dqxt.entity.type.RoleType;
import com.wellero.dqxt.entity.type.SexType;

/**
 * Holder of one row of a BaseRecyclerAdapter: keeps the row's item in data and finds the row's
 * views by id (each looked up once). The setters return the holder, so calls chain.
 */
public class IViewHolder<T> extends RecyclerView.ViewHolder {

    /**
     * This per-row cache is valid because a holder's itemView never changes.
     */
    private final SparseArray<View> views = new SparseArray<>();
    protected T data;

    /**
     * Binds the subclass's @BindView fields to the row (when it has a ButterKnife binding).
     */
    public IViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Called for each bind with the row's item; subclasses fill their views after calling super.
     */
    public void setData(T data) {
        this.data = data;
    }

    /**
     * The row's position in the adapter's own list, as last bound (an IRecyclerView's headers
     * before it are not counted).
     */
    public int getIPosition() {
        // This is only valid once the adapter has bound the row; before that the tag is null and
        // unboxing throws NullPointerException.
        return (Integer) itemView.getTag(R.id.tag_item_position);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    public IViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * A resource id of 0 means no text (PlaceHolderType uses 0 for "none").
     */
    public IViewHolder setText(int viewId, int textResId) {
        TextView view = getView(viewId);
        if (textResId == 0) {
            // Id 0 goes through setText("") because setText(int) would look up resource 0 and
            // throw.
            view.setText("");
        } else {
            view.setText(textResId);
        }
        return this;
    }

    /**
     * This is the same as setText(viewId, textResId), including 0 giving no text.
     */
    public IViewHolder setTextResource(int viewId, int textResId) {
        return setText(viewId, textResId);
    }

    public IViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    /**
     * Shown or gone (takes no room when hidden).
     */
    public IViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Shown or invisible (keeps its room when hidden).
     */
    public IViewHolder setVisibleOrNot(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public IViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public IViewHolder setBackgroundResource(int viewId, int resId) {
        getView(viewId).setBackgroundResource(resId);
        return this;
    }

    public IViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public IViewHolder setChecked(int viewId, boolean checked) {
        // This works on any Checkable view, not only RadioButton.
        Checkable view = getView(viewId);
        view.setChecked(checked);
        return this;
    }

    public IViewHolder setRadioButtonChecked(int viewId, boolean checked) {
        RadioButton view = getView(viewId);
        view.setChecked(checked);
        return this;
    }

    public IViewHolder setRadioButtonRes(int viewId, int drawableResId) {
        RadioButton view = getView(viewId);
        view.setButtonDrawable(drawableResId);
        return this;
    }

    /**
     * Whether the view takes taps itself; false lets a tap fall through to the row.
     */
    public IViewHolder setCheckable(int viewId, boolean checkable) {
        getView(viewId).setClickable(checkable);
        return this;
    }

    public IViewHolder setEnable(int viewId, boolean enable) {
        getView(viewId).setEnabled(enable);
        return this;
    }

    public IViewHolder setProgress(int viewId, int progress) {
        ProgressBar view = getView(viewId);
        view.setProgress(progress);
        return this;
    }

    public IViewHolder setImageLoder(int viewId, String url, Context context) {
        ImageLoaderUtils.display(context, (ImageView) getView(viewId), url);
        return this;
    }

    /**
     * Loads with a placeholder and corners rounded by radius dp.
     */
    public IViewHolder setImageLoder(int viewId, String url, Context context, int placeholder, int radius) {
        ImageLoaderUtils.displayRound(context, (ImageView) getView(viewId), url, placeholder, radius);
        return this;
    }

    public IViewHolder setImageLoderround(int viewId, String url, Context context, int radius) {
        ImageLoaderUtils.displayRound(context, (ImageView) getView(viewId), url, 0, radius);
        return this;
    }

    /**
     * Loads the picture at a tenth of its size, so that stretched to the view it shows blurred, with
     * corners rounded by radius px.
     */
    public IViewHolder setImageLoderBlurAndRound(int viewId, String url, Context context, int radius) {
        ImageView view = getView(viewId);
        // With no context or a missing view nothing is loaded.
        if (context == null || view == null) return this;
        // CenterCrop runs before RoundedCorners so the corners fall on the cropped shape. The
        // radius is scaled by the same tenth and kept at least 1, since RoundedCorners takes only
        // a positive radius: a 400×300 view decodes at 40×30, radius 40 gives 4, and radius 5
        // gives 1.
        Glide.with(context).load(ImageLoaderUtils.urlFormat(url))
                .apply(new RequestOptions().sizeMultiplier(0.1f)
                        .transforms(new CenterCrop(), new RoundedCorners(Math.max(1, radius / 10))))
                .into(view);
        return this;
    }

    /**
     * Round avatar; until it loads (or when it can't) the default picture of the role and sex.
     */
    public IViewHolder setUserAvatar(int viewId, String url, Integer role, Integer sex, Context context) {
        int def;
        // Role is null-checked before unboxing; the expert role wins over sex.
        if (role != null && role == RoleType.EXPT.getValue()) {
            def = R.mipmap.ic_avatar_expert;
        } else if (sex != null && sex == SexType.WOMAN.getValue()) {
            def = R.mipmap.ic_avatar_woman;
        } else {
            def = R.mipmap.ic_avatar_man;
        }
        ImageLoaderUtils.displayCircleAvatar(context, (ImageView) getView(viewId), url,
                ContextCompat.getDrawable(context, def));
        return this;
    }
}
