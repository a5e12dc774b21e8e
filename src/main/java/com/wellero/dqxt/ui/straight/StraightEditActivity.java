/*
 * Shows a form fetched by the presenter as a scrollable grid, lets the user edit cells through a
 * dialog, and sends the grid back as a draft or a submission. The presenter's getData result
 * arrives in returnForm, which rebuilds mData (row 0 is the header) and sets the button states.
 * Taps on a cell go through the adapter's onEdit callback to showEditDialog, and the dialog writes
 * each keystroke into both the view and mData. Saving runs getFromJson first, and the presenter
 * then reads its result through getJson. saveOver closes the screen once the save succeeds.
 */
package com.wellero.dqxt.ui.straight;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnora.common.utils.DisplayUtil;
import com.alnora.common.utils.ToastUtil;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.dialog.EditTextDialog;
import com.wellero.dqxt.entity.bean.StraightFormBean;
import com.wellero.dqxt.entity.event.StraightEditEvent;
import com.wellero.dqxt.injector.components.activity.DaggerStraightEditComponent;
import com.wellero.dqxt.injector.modules.activity.StraightEditModule;
import com.wellero.dqxt.injector.modules.http.StraightHttpModule;
import com.wellero.dqxt.ui.straight.adapter.StraightEditAdapter;
import com.wellero.dqxt.ui.straight.entry.Cell;
import com.wellero.dqxt.ui.straight.entry.EditCell;
import com.wellero.dqxt.ui.straight.entry.EditRow;
import com.wellero.dqxt.ui.straight.presenter.StraightEditPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StraightEditActivity extends MVPBaseActivity<StraightEditPresenter>{
    @BindView(R.id.horizontal_scroll)
    HorizontalScrollView horizontalScroll;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_draft)
    TextView tvDraft;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Row model shared by the adapter and the dialog; index 0 holds the header row, whose first
     * cell gives the dialog title its prefix.
     */
    private List<EditRow> mData = new ArrayList<>();
    private StraightEditAdapter adapter;

    /**
     * Current edit target: the highlighted view plus its row (lastPosition) and column (lastTag);
     * -1 and null mean no cell is being edited.
     */
    private TextView lastTextView;
    private int lastPosition = -1;
    private int lastTag = -1;

    /**
     * Set by getFromJson: true only if at least one editable cell has non-empty content; it gates
     * both save buttons.
     */
    public boolean isEditOver = false;
    public List<Cell> cells = null;

    private int id;
    private StraightFormBean formBean;
    private EditTextDialog editTextDialog;

    /**
     * The form id travels in the "id" extra and is read back in init, which uses -1 if it is
     * missing.
     */
    public static void start(Context context, int id) {
        Intent starter = new Intent(context, StraightEditActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_straight_edit;
    }

    @Override
    protected void initInjector() {
        DaggerStraightEditComponent.builder()
                .straightEditModule(new StraightEditModule(this))
                .straightHttpModule(new StraightHttpModule())
                .build().inject(this);
    }

    private LinearLayoutManager layoutManager;
    @Override
    protected void init() {
        id = getIntent().getIntExtra("id", -1);

        //初始化标题栏
        new ToolBarBuilder(this)
                .setTitle("信息表单")
                .setNavigationIcon(R.mipmap.btn_back_normal)
                .setNavigationOnClickListener(v -> onBackPressed());

        layoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        adapter = new StraightEditAdapter(mData);
        recyclerview.setAdapter(adapter);
        // onEdit moves the blue highlight to the tapped cell and opens the dialog, and onLocation
        // scrolls the grid so that a given row and column are in view.
        adapter.setOnClickEditTextView(new StraightEditAdapter.OnClickEditTextView() {
            @Override
            public void onEdit(int position, int tag, TextView textView, String content) {//可编输
                lastPosition = position;
                recyclerview.scrollToPosition(lastPosition);
                lastTag = tag;
                // Only one cell is highlighted at a time: the previous view goes back to the
                // divider box before the new one turns blue.
                if (lastTextView == null){
                    textView.setBackgroundResource(R.drawable.box_blue);
                    lastTextView = textView;
                }else {
                    lastTextView.setBackgroundResource(R.drawable.box_divider);
                    textView.setBackgroundResource(R.drawable.box_blue);
                    lastTextView = textView;
                }
                showEditDialog(textView, content);
            }

            @Override
            public void onLocation(int position, int tag) {//滑动 定位
                // Posting defers the scroll until the views have been laid out. The x offset is
                // tag times the unit width plus 10dp; with a unit width of 100px, tag 3 scrolls to
                // 300px plus 10dp.
                horizontalScroll.post(new Runnable() {
                    public void run() {
                        layoutManager.scrollToPositionWithOffset(position, 0);
                        horizontalScroll.scrollTo(tag*adapter.getUnitWidht() + DisplayUtil.dip2px(10.0F), 0);
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads only when no form has been received yet, so coming back to the screen does not
        // overwrite edits that have not been saved.
        if (formBean == null){
            mPresenter.getData();
        }
    }

    /**
     * 弹出输入对话框
     */
    private void showEditDialog(TextView textView, String content) {
        // One-element arrays let the anonymous listener swap the pending runnable and the target
        // view, which local variables used in the listener could not be reassigned to do.
        Runnable[] runnable = {null};
        TextView[] editTextView = {textView};
        EditTextDialog editTextDialog = new EditTextDialog();
        // The title joins the first header cell and the first cell of the edited row.
        editTextDialog.setContent(content)
                .setTitle(mData.get(0).getCells().get(0).getContent()
                        + ": "
                        + mData.get(lastPosition).getCells().get(0).getContent())
                .setListener(new EditTextDialog.EditDialogListener() {
                    @Override
                    public void textChange(String content) {//实时监听文字改变
                        // Writes to the visible view and to the model cell at
                        // lastPosition/lastTag, so the text survives view recycling and reaches
                        // getFromJson.
                        editTextView[0].setText(content);
                        mData.get(lastPosition).getCells().get(lastTag).setContent(content);
                    }

                    @Override
                    public void dismiss() {//取消
                        // Cancels any pending move to the next row, refreshes the list, and clears
                        // all edit state back to -1/null.
                        if (runnable[0] != null)
                            recyclerview.removeCallbacks(runnable[0]);
                        adapter.notifyDataSetChanged();
                        if (lastTextView != null){
                            lastTextView.setBackgroundResource(R.drawable.box_divider);
                        }
                        lastPosition = -1;
                        lastTextView = null;
                        lastTag = -1;
                    }

                    @Override
                    public void next() {//下一位
                        adapter.notifyItemChanged(lastPosition);
                        // When the current row is the last adapter item there is nowhere to move,
                        // so only a toast is shown.
                        if (lastPosition + 1 == adapter.getItemCount()){//最后一位
                            ToastUtil.showShort("已填写到底部");
                        }else {
                            final int nextPosition = lastPosition + 1;
                            recyclerview.scrollToPosition(nextPosition);
                            // Only one move may be pending, so a quick second "next" replaces the
                            // first.
                            if (runnable[0] != null)
                                recyclerview.removeCallbacks(runnable[0]);
                            runnable[0] = new Runnable() {
                                @Override
                                public void run() {
                                    // findViewByPosition returns null until the scrolled-to row is
                                    // laid out; in that case the move is skipped and the dialog
                                    // stays on the old cell. The column (lastTag) stays the same
                                    // and is used as the view tag.
                                    View view = layoutManager.findViewByPosition(nextPosition);
                                    if (view != null) {
                                        TextView nextText = view.findViewWithTag(lastTag);
                                        editTextDialog.setContent(nextText.getText().toString());
                                        lastPosition = nextPosition;
                                        editTextDialog.setTitle(mData.get(0).getCells().get(0).getContent()
                                                        + ": "
                                                        + mData.get(lastPosition).getCells().get(0).getContent());
                                        editTextView[0] = nextText;
                                        if (lastTextView == null){
                                            nextText.setBackgroundResource(R.drawable.box_blue);
                                            lastTextView = nextText;
                                        }else {
                                            lastTextView.setBackgroundResource(R.drawable.box_divider);
                                            nextText.setBackgroundResource(R.drawable.box_blue);
                                            lastTextView = nextText;
                                        }
                                    }
                                }
                            };
                            // The 500 ms delay gives scrollToPosition time to lay out the next row
                            // before its view is looked up.
                            recyclerview.postDelayed(runnable[0], 500);
                        }
                    }
                })
                .showDialog(this);
    }

    public int getId() {
        return id;
    }

    /**
     * Rebuilds mData from scratch on each call, one EditRow per list row. Header cells use the
     * three-argument EditCell constructor; other cells are editable when their status is 1.
     */
    public void returnForm(StraightFormBean formBean) {
        this.formBean = formBean;
        mData.clear();
        for (int i = 0; i < formBean.getList().size(); i++){
            List<EditCell> cell = new ArrayList<>();
            for (int j = 0; j < formBean.getList().get(i).size(); j++){
                StraightFormBean.ListBean listBean = formBean.getList().get(i).get(j);
                if (i == 0){//首行
                    cell.add(new EditCell(listBean.getValue(), false, true));
                }else {
                    cell.add(new EditCell(listBean.getValue(), listBean.getStatus()==1));
                }
            }
            mData.add(new EditRow(cell));
        }
        adapter.notifyDataSetChanged();
        // Status 0 and 1 show both buttons; status 2 hides the draft button and relabels submit.
        // Any other status leaves the buttons as they were.
        switch (formBean.getStatus()){
            case 0:
                tvDraft.setVisibility(View.VISIBLE);
                tvSubmit.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvDraft.setVisibility(View.VISIBLE);
                tvSubmit.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvDraft.setVisibility(View.GONE);
                tvSubmit.setVisibility(View.VISIBLE);
                tvSubmit.setText("重新提交");
                break;
        }
    }

    @OnClick(R.id.tv_draft)
    public void onClickDraft() {//保存
        if (formBean == null){
            ToastUtil.showShort("未获取到数据");
            return;
        }
        if (formBean.getJudge() == 1){
            ToastUtil.showShort("申报已截止");
            return;
        }

        getFromJson();
        if (isEditOver){
            mPresenter.saveFrom(0);
        }else {
            ToastUtil.showShort("请填写内容");
        }
    }

    @OnClick(R.id.tv_submit)
    public void onClickSubmit() {//提交
        if (formBean == null){
            ToastUtil.showShort("未获取到数据");
            return;
        }
        if (formBean.getJudge() == 1){
            ToastUtil.showShort("申报已截止");
            return;
        }
        getFromJson();
        if (isEditOver){
            mPresenter.saveFrom(2);
        }else {
            ToastUtil.showShort("请填写内容");
        }
    }

    /**
     * Flattens mData row by row into Cell objects with one-based coordinates. For example, the
     * cell at row index 0 and column index 2 becomes Cell(3, 1, content, flag), where flag is 1 if
     * the cell is editable and 0 if not.
     */
    public void getFromJson(){
        isEditOver = false;
        cells = null;

        List<Cell> cellList = new ArrayList<>();
        for (int y = 0; y < mData.size(); y++){//遍历行
            for (int x = 0; x < mData.get(y).getCells().size(); x++){//遍历列
                cellList.add(new Cell(
                        x + 1,
                        y + 1,
                        mData.get(y).getCells().get(x).getContent(),
                        mData.get(y).getCells().get(x).isEdit() ? 1 : 0));
                if (!TextUtils.isEmpty(mData.get(y).getCells().get(x).getContent()) && mData.get(y).getCells().get(x).isEdit()){//非空内容
                    isEditOver = true;
                }
            }
        }

        // An empty grid leaves cells null rather than an empty list.
        if (cellList.size() > 0){
            cells = cellList;
        }else {
            cells = null;
        }

    }

    public List<Cell> getJson() {
        return cells;
    }

    /**
     * Leaves the screen, and on a submit posts StraightEditEvent so that other screens can
     * refresh; a draft save posts nothing.
     */
    public void saveOver(boolean isSubmit) {//保存成功
        onBackPressed();
        if (isSubmit){
            EventBus.getDefault().post(new StraightEditEvent());
        }
    }

}
