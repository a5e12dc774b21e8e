/*
 * Holds four resource ids for each of two dialog variants: an image, a hint text, and the texts
 * kept in content and cancel, all read through getters.
 */
package com.wellero.dqxt.entity.type;

import com.wellero.dqxt.R;

public enum  TestDialogType {
    RETURN(R.mipmap.ic_test_return, R.string.txt_test_return_hint, R.string.txt_test_return_btn,R.string.txt_test_return),
    /**
     * CONFIRM's cancel is the shared btn_cancel string, while RETURN uses a string of its own.
     */
    CONFIRM(R.mipmap.ic_success, R.string.txt_test_up_hint, R.string.txt_test_up_btn,R.string.btn_cancel);


    private final int icon;
    private final int hint;
    private final int content;
    private final int cancel;

    TestDialogType(int drawableid, int titleResid, int contentResid,int cancelid) {
        this.icon = drawableid;
        this.hint = titleResid;
        this.content = contentResid;
        this.cancel = cancelid;
    }

    public int getIcon() {
        return icon;
    }

    public int getHint() {
        return hint;
    }

    public int getContent() {
        return content;
    }

    public int getCancel() {
        return cancel;
    }
}
