/*
 * Integer codes 0 to 7 that select a page transition effect for the banner carousel.
 */
package com.wellero.dqxt.ui.view.flashview.constants;

public class EffectConstants {

    public static final int ACCORDTION_EFFECT = 0;//手风琴效果
    public static final int CUBE_EFFECT = 1;//立方体效果
    public static final int DEFAULT_EFFECT = 2;//默认效果
    public static final int DEPTH_PAGE_EFFECT = 3;//深入的页面转换效果

    public static final int IN_RIGHT_DOWN_EFFECT  =4; //纵向滑动
    public static final int IN_RIGHT_UP_EFFECT=5; //纵向反向滑动
    public static final int  ROTATE_EFFECT = 6; //旋转
    public static final int ZOOM_OUT_PAGE_EFFECT = 7;//缩放效果

}
