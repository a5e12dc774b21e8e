package com.wellero.dqxt.entity.event;

/**
 * 功能描述：用于退出登录
 */
public class LogoutEvent {
}
