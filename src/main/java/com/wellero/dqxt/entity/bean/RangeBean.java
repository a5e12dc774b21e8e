/*
 * Describes a fence range. It holds an id, a tag type, one Range object with four threshold
 * values, and a list of Open entries, each pairing an area name with an integer. All values are
 * boxed Integers or object references, so any of them can be null when the source omits them.
 */
package com.wellero.dqxt.entity.bean;

import java.util.List;

/**
 * 围栏范围bean
 */
public class RangeBean {

    /**
     * The fields have package access, so classes in this package can also read and write them
     * without the accessors.
     */
    Integer id;
    Integer tagtype;
    Range ranges;
    List<Open> open;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getTagtype() {
        return tagtype;
    }

    public void setTagtype(Integer tagtype) {
        this.tagtype = tagtype;
    }

    public Range getRanges() {
        return ranges;
    }

    public void setRanges(Range ranges) {
        this.ranges = ranges;
    }

    public List<Open> getOpen() {
        return open;
    }

    public void setOpen(List<Open> open) {
        this.open = open;
    }

    /**
     * Range is a non-static inner class, so building one directly needs an enclosing RangeBean
     * instance, for example outer.new Range().
     */
    public class Range {
        /**
         * The four limits are separate Integers, and nothing here enforces any ordering between
         * them.
         */
        Integer LLBJValue;
        Integer LBJValue;
        Integer HHBJValue;
        Integer HBJValue;

        public Integer getLLBJValue() {
            return LLBJValue;
        }

        public void setLLBJValue(Integer LLBJValue) {
            this.LLBJValue = LLBJValue;
        }

        public Integer getLBJValue() {
            return LBJValue;
        }

        public void setLBJValue(Integer LBJValue) {
            this.LBJValue = LBJValue;
        }

        public Integer getHHBJValue() {
            return HHBJValue;
        }

        public void setHHBJValue(Integer HHBJValue) {
            this.HHBJValue = HHBJValue;
        }

        public Integer getHBJValue() {
            return HBJValue;
        }

        public void setHBJValue(Integer HBJValue) {
            this.HBJValue = HBJValue;
        }
    }

    /**
     * Open is also a non-static inner class and needs an enclosing RangeBean instance to be
     * created.
     */
    public class Open {
        String area;
        /**
         * The field has the same name as the enclosing list getter, but here it is a single
         * Integer per area.
         */
        Integer open;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public Integer getOpen() {
            return open;
        }

        public void setOpen(Integer open) {
            this.open = open;
        }
    }
}
