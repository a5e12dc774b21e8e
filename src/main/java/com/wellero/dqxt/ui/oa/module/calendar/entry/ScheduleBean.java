/*
 * ScheduleBean carries no fields; it only types CalendarScheduleAdapter's data.
 */
package com.wellero.dqxt.ui.oa.module.calendar.entry;

public class ScheduleBean {
}
