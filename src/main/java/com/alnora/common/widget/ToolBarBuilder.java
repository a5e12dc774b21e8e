/*
 * Finds or creates the Toolbar of a view tree and lets callers set a centred title, navigation
 * icon, menu or custom view through chained setters. The constructor first looks for the view with
 * id toolbar, then searches the tree for any Toolbar, and otherwise inserts a new 48dp bar above
 * the content. It then clears the Toolbar's own title and adds or reuses a centred TextView with
 * id toolbar_title whose colour follows the bar's background.
 */
package com.alnora.common.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellero.dqxt.R;

/**
 * Sets up the title bar of a screen or fragment: the Toolbar with id "toolbar" in its layout (or
 * else the first Toolbar in it), a centred title, a navigation icon, a menu and a custom view.
 */
public class ToolBarBuilder {

    private final Toolbar toolbar;
    private TextView tvTitle;

    public ToolBarBuilder(Activity activity) {
        // The decor view covers the whole window, so the search also reaches views outside the
        // content layout.
        this(activity.getWindow().getDecorView());
    }

    public ToolBarBuilder(View root) {
        Toolbar found = root.findViewById(R.id.toolbar);
        if (found == null) found = findToolbar(root);
        if (found == null) found = addToolbar(root);
        toolbar = found;
        // Emptied so the Toolbar's built-in title does not show next to the centred TextView.
        toolbar.setTitle("");
        // Reusing an existing toolbar_title keeps a second builder on the same bar from adding a
        // second title view.
        tvTitle = toolbar.findViewById(R.id.toolbar_title);
        if (tvTitle == null) {
            tvTitle = new TextView(toolbar.getContext());
            tvTitle.setId(R.id.toolbar_title);
            tvTitle.setSingleLine();
            tvTitle.setEllipsize(TextUtils.TruncateAt.END);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tvTitle.setTextColor(isDark(toolbar.getBackground()) ? Color.WHITE
                    : toolbar.getContext().getResources().getColor(R.color.toolbar_title_common));
            // Gravity.CENTER in Toolbar.LayoutParams centres the title across the bar.
            toolbar.addView(tvTitle, new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    /**
     * A layout without a Toolbar gets one on top: first child of a vertical LinearLayout root,
     * else the screen's content is put under it in a new vertical LinearLayout.
     */
    private static Toolbar addToolbar(View root) {
        // For a decor view, the first child of the content frame is the layout that was set, so
        // the bar is placed relative to it.
        View content = root.findViewById(android.R.id.content);
        if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0) {
            root = ((ViewGroup) content).getChildAt(0);
        }
        Toolbar toolbar = new Toolbar(root.getContext());
        toolbar.setId(R.id.toolbar);
        toolbar.setBackgroundColor(root.getContext().getResources().getColor(R.color.toolbar_background_common));
        // Converts 48dp to pixels; at density 3.0 this is 144 px.
        int height = (int) (48 * root.getContext().getResources().getDisplayMetrics().density);
        // A vertical LinearLayout root takes the bar directly as its first child.
        if (root instanceof LinearLayout && ((LinearLayout) root).getOrientation() == LinearLayout.VERTICAL) {
            ((LinearLayout) root).addView(toolbar, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else if (root.getParent() instanceof ViewGroup) {
            // Otherwise a new vertical column takes the root's place at the same index with the
            // root's layout params, holding the bar and below it the root with height 0 and weight
            // 1, so the root fills the rest.
            ViewGroup parent = (ViewGroup) root.getParent();
            int index = parent.indexOfChild(root);
            ViewGroup.LayoutParams lp = root.getLayoutParams();
            // A view can have only one parent, so the root is detached before the column adopts
            // it.
            parent.removeView(root);
            LinearLayout column = new LinearLayout(root.getContext());
            column.setOrientation(LinearLayout.VERTICAL);
            column.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            column.addView(root, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            parent.addView(column, index, lp);
        } else if (root instanceof ViewGroup) {
            ((ViewGroup) root).addView(toolbar, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            // Reached when the root has no parent and is not a ViewGroup, so there is no place to
            // insert the bar.
            throw new IllegalStateException("No place for a Toolbar in " + root);
        }
        return toolbar;
    }

    /** A bar coloured dark gets a white title, any other a dark one. */
    private static boolean isDark(Drawable background) {
        // Null or non-colour backgrounds, such as images, count as light and get the dark title
        // colour.
        if (!(background instanceof ColorDrawable)) return false;
        int color = ((ColorDrawable) background).getColor();
        // The colour counts as dark when it is more than half opaque and its weighted brightness
        // is below 150. For 0xFF3F51B5 the brightness is 0.299*63 + 0.587*81 + 0.114*181 ≈ 87, so
        // the title is white.
        return Color.alpha(color) > 128
                && 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color) < 150;
    }

    private static Toolbar findToolbar(View view) {
        // Depth-first and in child order, so the first Toolbar met in the tree is returned.
        if (view instanceof Toolbar) return (Toolbar) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Toolbar toolbar = findToolbar(group.getChildAt(i));
                if (toolbar != null) return toolbar;
            }
        }
        return null;
    }

    public ToolBarBuilder setTitle(CharSequence title) {
        tvTitle.setText(title);
        return this;
    }

    public ToolBarBuilder setTitle(int resId) {
        tvTitle.setText(resId);
        return this;
    }

    public ToolBarBuilder setNavigationIcon(int resId) {
        toolbar.setNavigationIcon(resId);
        return this;
    }

    public ToolBarBuilder setNavigationOnClickListener(View.OnClickListener listener) {
        toolbar.setNavigationOnClickListener(listener);
        return this;
    }

    public ToolBarBuilder inflateMenu(int menuRes) {
        // Clearing first makes repeated calls replace the menu instead of appending its items.
        toolbar.getMenu().clear();
        toolbar.inflateMenu(menuRes);
        return this;
    }

    public ToolBarBuilder setOnMenuItemClickListener(Toolbar.OnMenuItemClickListener listener) {
        toolbar.setOnMenuItemClickListener(listener);
        return this;
    }

    /**
     * Puts a custom view in the middle of the bar, in place of the title.
     */
    public ToolBarBuilder setView(View view) {
        // Hides the title TextView; a later setTitle changes its text but does not make it visible
        // again.
        tvTitle.setVisibility(View.GONE);
        // addView throws when the view still has a parent, so it is detached first.
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        toolbar.addView(view, new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return this;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    /**
     * Returns the Toolbar itself, not the root passed to the constructor.
     */
    public Toolbar getRootView() {
        return toolbar;
    }
}
