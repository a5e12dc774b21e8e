package com.wellero.dqxt.entity.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A saved answer of the maturity test: id is the 1-based question number, answer 0 unanswered.
 */
@Entity
public class MaturityTest {
    @Id(autoincrement = true)
    private Long id;
    private int answer;

    @Generated(hash = 0)
    public MaturityTest(Long id, int answer) {
        this.id = id;
        this.answer = answer;
    }

    @Generated(hash = 0)
    public MaturityTest() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getAnswer() {
        return this.answer;
    }

    public void setAnswer(int answer) {
        this.answer = answer;
    }
}
