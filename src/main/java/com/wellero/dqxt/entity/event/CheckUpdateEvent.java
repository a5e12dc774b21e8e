package com.wellero.dqxt.entity.event;

/**
 * Posted when an update check ends; the result is in Session.updateModel.
 */
public class CheckUpdateEvent {
}
