package com.wellero.dqxt.entity.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A course whose videos are cached; id is the course (dcsid), ddid the document it opens with.
 */
@Entity
public class Course {
    @Id
    private long id;
    private int ddid;
    private String name;
    private String imgUrl;

    @Generated(hash = 0)
    public Course(long id, int ddid, String name, String imgUrl) {
        this.id = id;
        this.ddid = ddid;
        this.name = name;
        this.imgUrl = imgUrl;
    }

    @Generated(hash = 0)
    public Course() {
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getDdid() {
        return this.ddid;
    }

    public void setDdid(int ddid) {
        this.ddid = ddid;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
