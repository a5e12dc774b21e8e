/*
 * Holds a subtitle, an integer score and a list of styled text lines, all set only through the
 * constructor and read back through getters.
 */
package com.wellero.dqxt.entity.bean;

import android.text.SpannableStringBuilder;

import java.util.List;

public class InternetApplicationDetailBean {
    private String subTitle;
    private int   score;

    public String getSubTitle() {
        return subTitle;
    }

    public int getScore() {
        return score;
    }

    /**
     * Returns the same list reference the constructor received, so changes made by the caller show
     * up here.
     */
    public List<SpannableStringBuilder> getStringList() {
        return stringList;
    }

    private List<SpannableStringBuilder> stringList;

    public InternetApplicationDetailBean(String subTitle ,int score ,List<SpannableStringBuilder> stringList) {
        this.subTitle = subTitle;
        this.score = score;
        this.stringList = stringList;
    }
}
