/*
 * Builds the document-type page as clickable tags, one per label passed to setData, inside the
 * fragment's own tag group. Clicking an unselected tag highlights it and adds a copy, with
 * fatherID 0 and the label's id, to the activity's shared group. Tapping the copy's image removes
 * it and resets the original's background and selection flag. init must run before setData, which
 * uses ly and vtg.
 */
package com.wellero.dqxt.ui.secretary;

import android.view.View;
import android.widget.LinearLayout;

import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseFragment;
import com.wellero.dqxt.entity.model.ListLableModel;
import com.wellero.dqxt.ui.view.SlidingSelector.ViewTag;
import com.wellero.dqxt.ui.view.SlidingSelector.ViewTagGroup;

import java.util.ArrayList;
import java.util.List;

public class SecretaryCatDocumentFragment extends MVPBaseFragment {
    private LinearLayout ly;
    /**
     * Replaced by reference in setData rather than copied; the click handlers read it by index
     * when clicked.
     */
    private List<ListLableModel.ComLableListBean> dScfm;
    /**
     * The page's own tag group, separate from the activity's group that receives the picks.
     */
    public ViewTagGroup vtg;

    public SecretaryCatDocumentFragment() {


        this.dScfm = new ArrayList<>();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_secretary_document;
    }

    @Override
    public void init(View view) {
        ly = (LinearLayout) view.findViewById(R.id.ly_fragment_secretary_document);
        vtg = (ViewTagGroup) view.findViewById(R.id.fragment_secretary_document_recyclerview);


    }

    @Override
    protected void initInjector() {

    }

    public void setData(List<ListLableModel.ComLableListBean> scf) {
        ly.setVisibility(View.VISIBLE);
        this.dScfm = scf;
        // Picks go to the activity's group, looked up on each call, so the fragment must be
        // attached when setData runs.
        setView((ViewTagGroup) getActivity().findViewById(R.id.vtg_secretarycat));
    }

    //动态加载标签，点击后把选中的标签加入到fvtg中
    private void setView(final ViewTagGroup fvtg) {
        // Clearing first keeps repeated setData calls, such as from reset, from stacking old tags
        // on new ones.
        vtg.removeAllViews();
        for (int i = 0; i < dScfm.size(); i++) {
            ViewTag vt = new ViewTag(mContext, 1);
            final String name = dScfm.get(i).getName();
            vt.setTitle("" + name);
            final ViewTag finalVt = vt;
            final int finalI = i;
            vt.setOnClickListener(v -> {
                // A tag that is already selected ignores clicks, so each label is added to the
                // shared group at most once until its copy is removed.
                if (finalVt.beSelected != true) {
                    final ViewTag vtt = new ViewTag(mContext);
                    vtt.setTitle("" + name);
                    // fatherID 0 marks the copy as a root tag; the activity's confirm handler
                    // counts such tags into fileType by their text.
                    vtt.fatherID = 0;
                    vtt.imgTag.setOnClickListener(v12 -> {
                        finalVt.beSelected = false;
                        finalVt.ly.setBackgroundResource(R.drawable.style_tag_noselected);
                        fvtg.removeView(vtt);
                    });
                    finalVt.beSelected = true;
                    finalVt.ly.setBackgroundResource(R.drawable.style_tag_bg);
                    fvtg.addView(vtt);
                    vtt.id = dScfm.get(finalI).getId();
                    vtt.setFocusable(true);
                    vtt.setFocusableInTouchMode(true);
                    vtt.requestFocus();
                }
            });
            vtg.addView(vt);
        }
    }
}
