/*
 * Screen for renaming a chat group. It is opened for a result with the group id and current name,
 * shows that name in an editable field, and on the save menu action hands the id and the edited
 * text to the presenter. The presenter comes from a Dagger component built from an HTTP module and
 * an activity module. ButterKnife fills the edit field and the title string before init reads
 * them.
 */
package com.wellero.dqxt.ui.message;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindString;
import butterknife.BindView;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.utils.statusbar.StatusBarCompat;
import com.alnora.common.widget.EditTextWithDelete;
import com.alnora.common.widget.ToolBarBuilder;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.injector.components.DaggerSetGroupNameComponent;
import com.wellero.dqxt.injector.modules.activity.SetGroupNameModule;
import com.wellero.dqxt.injector.modules.http.ChatGroupHttpModule;
import com.wellero.dqxt.ui.message.presenter.SetGroupNamePresenter;

public class SetGroupNameActivity extends MVPBaseActivity<SetGroupNamePresenter> implements Toolbar.OnMenuItemClickListener {

    @BindView(R.id.edt_set_group_name)
    EditTextWithDelete edtName;
    @BindString(R.string.title_set_groupname)
    String strTitle;

    private int groupid;
    private String groupname;

    /**
     * The request code is always 0. The extra keys "groupid" and "groupname" must match the ones
     * init reads back.
     */
    public static void startAction(CommonActivity activity, int groupid, String groupnmme) {
        Intent intent = new Intent(activity, SetGroupNameActivity.class);
        intent.putExtra("groupid", groupid);
        intent.putExtra("groupname", groupnmme);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_set_group_name;
    }

    @Override
    protected void initInjector() {
        // Builds the component with a fresh HTTP module and a module holding this activity, then
        // injects mPresenter.
        DaggerSetGroupNameComponent.builder()
                .chatGroupHttpModule(new ChatGroupHttpModule())
                .setGroupNameModule(new SetGroupNameModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.fake_status_bar_white));
        // If the extra is missing, the id falls back to 0 and that value still reaches doSave.
        groupid = getIntent().getIntExtra("groupid", 0);
        groupname = getIntent().getStringExtra("groupname");

        // The toolbar gets the bound title string and the save menu, and this activity handles its
        // menu clicks.
        new ToolBarBuilder(this)
                .setTitle(strTitle)
                .inflateMenu(R.menu.menu_save)
                .setOnMenuItemClickListener(this)
                .setNavigationIcon(R.mipmap.btn_back_normal)
                .setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                });

        edtName.setText(groupname);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_save:
                // Sends the field's raw text, which is neither trimmed nor checked, so an empty
                // name reaches the presenter unchanged.
                mPresenter.doSave(groupid, getGroupName());
                break;
        }
        // Returns false for every item, the save action included.
        return false;
    }


    private String getGroupName() {
        return edtName.getText().toString();
    }


}
