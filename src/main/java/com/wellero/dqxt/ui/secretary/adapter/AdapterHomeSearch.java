/*
 * Binds a mixed search-result list in a RecyclerView, where each SearchBean's itemetype puts it in
 * one of three sections: contacts (0), one file group (1) and another file group (any other
 * value). offerMultiItemViewType maps that value to a view type and a layout, and convert fills
 * the row and decides whether it shows its section title and a "more" button. Both decisions
 * depend on a per-section row index that sectionIndex hands out on the first bind of each bean,
 * backed by three counters and boundIndex. updateData resets these whenever the list is replaced.
 */
package com.wellero.dqxt.ui.secretary.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.wellero.dqxt.R;
import com.wellero.dqxt.ui.secretary.SearchActivity;
import com.wellero.dqxt.ui.view.common.CommonRecyclViewAdapter;
import com.wellero.dqxt.ui.view.common.IMulItemViewType;
import com.wellero.dqxt.ui.view.common.RecycleViewHolder;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class AdapterHomeSearch extends CommonRecyclViewAdapter<SearchBean> {

    /**
     * Icons are indexed by documenttype, with null read as 0. The value must stay within 0 to 7 or
     * the lookup throws, and indices 5 and 6 share one icon.
     */
    int[] listImg = new int[]{
            R.mipmap.document_all,
            R.mipmap.document_pdf,
            R.mipmap.document_word,
            R.mipmap.document_ppt,
            R.mipmap.document_excel,
            R.mipmap.document_pic,
            R.mipmap.document_pic,
            R.mipmap.document_txt,
    };

    /**
     * These count how many rows of each section convert has bound so far. The section title and
     * the "more" button depend on them; a row keeps the count of its first bind, so binding it
     * again moves neither.
     */
    int contactNum = 0;
    int privateNum = 0;
    int publiceNum = 0;
    /**
     * Keyed by reference rather than by equals, so each bean object gets its own index even when
     * another bean holds the same fields.
     */
    private final Map<SearchBean, Integer> boundIndex = new IdentityHashMap<>();

    /**
     * Returns the index already recorded for this bean, or records and returns next on its first
     * bind. Example: three contact beans bound in order get 0, 1 and 2, because convert bumps
     * contactNum after each one; scrolling back to the first bean returns 0 again from the map.
     */
    private int sectionIndex(SearchBean data, int next) {
        Integer index = boundIndex.get(data);
        if (index == null) {
            index = next;
            boundIndex.put(data, index);
        }
        return index;
    }
    /**
     * When true, the first row of every section shows its title; when false, only a section whose
     * first row sits at adapter position 0 does. Changing the flag does not rebind rows that are
     * already on screen.
     */
    boolean showAll=false;
    int activityId;
    public AdapterHomeSearch(Context context, RecyclerView recyclerView, List<SearchBean> mdatas, IMulItemViewType<SearchBean> mulItemViewType, int mlayoutid, int activityid) {
        super(context, recyclerView, mdatas, mulItemViewType, mlayoutid, activityid);
        activityId=activityid;
    }

    public void setShowAll(boolean isShow){
        showAll=isShow;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void convert(Context mContext, RecyclerView.ViewHolder holder, SearchBean data, int position) {
        if (holder instanceof RecycleViewHolder) {
            if (data.getItemetype() == 0) {
                ((RecycleViewHolder) holder).setText(R.id.tv_friend_name, data.getName()).setimageloader(R.id.img_friend, data.getHeadimgurl());
                int contactIndex = sectionIndex(data, contactNum);
                // The test reduces to index 0 together with either showAll or position 0. Example:
                // with contacts at positions 0 to 2 and files from 3 onward, and showAll off, only
                // the contact title shows, because the first file row has index 0 but position 3.
                if((showAll&&contactIndex==0)||(contactIndex == 0&&position==0)){
                    ((RecycleViewHolder) holder).setVisible(R.id.item_title, true);
                }else{
                    ((RecycleViewHolder) holder).setVisible(R.id.item_title, false);
                }
                // The more button goes on the row with index 2, the third row of its section. Its
                // click casts the context to SearchActivity, so this adapter needs that activity
                // as its context whenever activityId is 3.
                if(activityId==3&&contactIndex==2){
                    ((RecycleViewHolder) holder).setVisible(R.id.item_more, true).setOnClickListener(R.id.item_more,(v)-> ((SearchActivity)mContext).openData(data.getItemetype()));
                }else{
                    ((RecycleViewHolder) holder).setVisible(R.id.item_more, false);
                }
                // Only a first bind advances the counter, because a rebind gets back an older
                // index that no longer equals contactNum.
                if(contactIndex==contactNum){
                    contactNum++;
                }
            } else {
                if (data.getItemetype() == 1) {
                    // A filetype of 1 gets a fixed type label and a document icon. Any other file
                    // gets its lebusiness text and a rounded thumbnail loaded from resourceimg,
                    // with R.drawable.video also passed.
                    if (data.getFiletype() == 1) {
                        ((RecycleViewHolder) holder).setText(R.id.tv_item_search_title, data.getName()).setText(R.id.tv_item_search_type, "课件")
                                .setBackgroundResource(R.id.img_item_search, listImg[data.getDocumenttype() == null ? 0 : data.getDocumenttype()])
                                .setText(R.id.tv_item_search_collect,data.getCltnum()+"")
                                .setText(R.id.tv_item_search_watch,data.getReadnum()+"")
                                .setText(R.id.tv_item_search_comment,data.getCmmtnum()+"");
                    } else {
                        ((RecycleViewHolder) holder).setText(R.id.tv_item_search_title, data.getName()).
                                setText(R.id.tv_item_search_type, data.getLebusiness())
                                .setRoundImageLoder(R.id.img_item_search, data.getResourceimg(), mContext, R.drawable.video, 1)
                                .setText(R.id.tv_item_search_collect,data.getCltnum()+"")
                                .setText(R.id.tv_item_search_watch,data.getReadnum()+"")
                                .setText(R.id.tv_item_search_comment,data.getCmmtnum()+"");
                    }
                    int privateIndex = sectionIndex(data, privateNum);
                    if((showAll&&privateIndex==0)||(privateIndex==0&&position==0)){
                        ((RecycleViewHolder) holder).setVisible(R.id.item_title, true)
                                .setText(R.id.tv_title,"企U智慧共享");
                    }else{
                        ((RecycleViewHolder) holder).setVisible(R.id.item_title, false);
                    }
                    if(activityId==3&&privateIndex==2){
                        ((RecycleViewHolder) holder).setVisible(R.id.item_more, true).setOnClickListener(R.id.item_more,(v)-> ((SearchActivity)mContext).openData(data.getItemetype()));
                    }else{
                        ((RecycleViewHolder) holder).setVisible(R.id.item_more, false);
                    }
                    if(privateIndex==privateNum){
                        privateNum++;
                    }
                } else {
                    // Fills the same fields as the branch above, but the index, the title text and
                    // the counter belong to the third section.
                    if (data.getFiletype() == 1) {
                        ((RecycleViewHolder) holder).setText(R.id.tv_item_search_title, data.getName()).setText(R.id.tv_item_search_type, "课件")
                                .setBackgroundResource(R.id.img_item_search, listImg[data.getDocumenttype() == null ? 0 : data.getDocumenttype()])
                                .setText(R.id.tv_item_search_collect,data.getCltnum()+"")
                                .setText(R.id.tv_item_search_watch,data.getReadnum()+"")
                                .setText(R.id.tv_item_search_comment,data.getCmmtnum()+"");
                    } else {
                        ((RecycleViewHolder) holder).setText(R.id.tv_item_search_title, data.getName()).
                                setText(R.id.tv_item_search_type, data.getLebusiness())
                                .setRoundImageLoder(R.id.img_item_search, data.getResourceimg(), mContext, R.drawable.video, 1)
                                .setText(R.id.tv_item_search_collect,data.getCltnum()+"")
                                .setText(R.id.tv_item_search_watch,data.getReadnum()+"")
                                .setText(R.id.tv_item_search_comment,data.getCmmtnum()+"");
                    }
                    int publiceIndex = sectionIndex(data, publiceNum);
                    if((showAll&&publiceIndex==0)||(publiceIndex==0&&position==0)){
                        ((RecycleViewHolder) holder).setVisible(R.id.item_title, true)
                                .setText(R.id.tv_title,"企业内部课件");
                    }else{
                        ((RecycleViewHolder) holder).setVisible(R.id.item_title, false);
                    }
                    if(activityId==3&&publiceIndex==2){
                        ((RecycleViewHolder) holder).setVisible(R.id.item_more, true).setOnClickListener(R.id.item_more,(v)->  ((SearchActivity)mContext).openData(data.getItemetype()));
                    }else{
                        ((RecycleViewHolder) holder).setVisible(R.id.item_more, false);
                    }
                    if(publiceIndex==publiceNum){
                        publiceNum++;
                    }
                }
            }
        }
    }

    @Override
    public void updateData(List<SearchBean> data) {
        // Counters and the map are cleared before the new data arrives. Otherwise the counters
        // would keep counting from the old list, no fresh row would get index 0 and no title would
        // show.
        contactNum=0;
        privateNum=0;
        publiceNum=0;
        boundIndex.clear();
        super.updateData(data);
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener onInnerListener) {
        super.setOnItemClickListener(onInnerListener);
    }

    @Override
    public void setOnLoadMoreListener(OnloadMoreListener loadMoreListener) {
        super.setOnLoadMoreListener(loadMoreListener);
    }

    @Override
    protected IMulItemViewType<SearchBean> offerMultiItemViewType() {

        return new IMulItemViewType<SearchBean>() {
            @Override
            public int getViewTypeCount() {
                return 3;
            }

            @Override
            public int getItemViewType(int position, SearchBean data) {
                if (data.getItemetype() == 0) {
                    return 0;
                } else if (data.getItemetype() == 1) {
                    return 1;
                } else {
                    return 2;
                }
            }

            @Override
            public int getLayoutId(int viewType) {
                // Type 0 uses the contact layout, while types 1 and 2 share the file layout, which
                // is why convert sets the same view ids for both file sections.
                return viewType == 0 ? R.layout.item_search_friend : R.layout.item_search_file;
            }
        };
    }

    /**
     * Updates only the field that convert reads for the more button; rows already bound keep their
     * state until they are bound again.
     */
    public void setId(int id){
        activityId=id;
    }
}
