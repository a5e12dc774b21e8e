/*
 * Holds a course together with a CacheManagerActivity.VideoAndAudio value as one entry. Both come
 * from the constructor and can be replaced later through the setters, and neither is checked for
 * null.
 */
package com.wellero.dqxt.ui.cw.entry;

import com.wellero.dqxt.entity.db.Course;
import com.wellero.dqxt.ui.cw.CacheManagerActivity;

public class CacheManager {
    private Course course;
    private CacheManagerActivity.VideoAndAudio videoAndAudio;

    public CacheManager(Course course, CacheManagerActivity.VideoAndAudio videoAndAudio) {
        this.course = course;
        this.videoAndAudio = videoAndAudio;
    }

    public Course getCourse() {
        return course;
    }

    public void setCourse(Course course) {
        this.course = course;
    }

    public CacheManagerActivity.VideoAndAudio getVideoAndAudio() {
        return videoAndAudio;
    }

    public void setVideoAndAudio(CacheManagerActivity.VideoAndAudio videoAndAudio) {
        this.videoAndAudio = videoAndAudio;
    }
}
