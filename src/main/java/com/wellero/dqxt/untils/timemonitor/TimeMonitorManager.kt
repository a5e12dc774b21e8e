/*
 * Hands out one TimeMonitor per integer id from a lazily created shared manager, so separate code
 * paths can reach the same monitor by id. getTimeMonitor() creates a monitor on first request, and
 * resetTimeMonitor() replaces an existing monitor with a fresh one.
 */
package com.wellero.dqxt.untils.timemonitor

import android.content.Context

import java.util.HashMap

class TimeMonitorManager {
    private var timeMonitorList: HashMap<Int,TimeMonitor> = HashMap()

    fun resetTimeMonitor(id: Int) {
        if (timeMonitorList.get(id) != null) {
            timeMonitorList.remove(id)
        }
        getTimeMonitor(id)
    }

    fun getTimeMonitor(id: Int): TimeMonitor {
        var mTimeMonitor = timeMonitorList.get(id)
        if(mTimeMonitor == null){
            mTimeMonitor = TimeMonitor(id)
            timeMonitorList.put(id, mTimeMonitor)
        }
        return mTimeMonitor
    }

    companion object {
        private var mTimerMonitorManager: TimeMonitorManager? = null
        private val mContext: Context? = null

        /**
         * Synchronized so that concurrent first calls create only one manager.
         */
        @Synchronized
        fun getInstance(): TimeMonitorManager {
            if (mTimerMonitorManager == null) {
                mTimerMonitorManager = TimeMonitorManager()
            }
            return mTimerMonitorManager!!
        }
    }
}
