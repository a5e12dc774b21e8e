package com.wellero.dqxt.entity.event;

/**
 * 功能描述：是否是直属上级编辑状态下  contact界面 item事件
 */
public class StraightEditEvent {
}
