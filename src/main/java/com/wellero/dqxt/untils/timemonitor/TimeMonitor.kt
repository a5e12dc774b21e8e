/*
 * Times successive checkpoints and logs each one. Call startMoniter() first to clear old tags and
 * set the baseline. Each recodingTimeTag() stores the time since the previous checkpoint and
 * resets the baseline. end() then logs every stored interval.
 */
package com.wellero.dqxt.untils.timemonitor

import android.os.Build
import android.util.Log

import java.util.HashMap

class TimeMonitor(id: Int) {
    var mStartTime: Long = 0
    private val TAG = "TimeMonitor"
    var mTimeTag: HashMap<String,Long> = HashMap()
    var monitorId: Int = -1

    init {
        Log.e(TAG,"init TimeMonitor id : "+id)
        monitorId = id
    }

    fun startMoniter(){
        if (mTimeTag.size >0) mTimeTag.clear()
        mStartTime = System.currentTimeMillis()
    }
    fun recodingTimeTag(tag: String){
        if (mTimeTag[tag] != null) mTimeTag.remove(tag)
        // Each interval is counted from the previous checkpoint, not from start. For example, tags
        // at 100 ms and 250 ms after start record 100 and 150.
        val time = System.currentTimeMillis() - mStartTime
        mStartTime = System.currentTimeMillis()
        Log.e(TAG,tag+" : "+time)
        mTimeTag[tag] = time
    }
    fun end(tag: String,wirteLog: Boolean){
        recodingTimeTag(tag)
        end(wirteLog)
    }
    fun end(wirteLog: Boolean){
        testShowData()

    }

    fun testShowData(){
        if (mTimeTag.size < 1) {
            Log.e(TAG,"mTimeTag is empty")
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            // Entries come out in HashMap order, not in the order they were recorded.
            mTimeTag.forEach { tag, time -> Log.e(TAG,tag+" : "+time) }
        } else {
            for ((tag,time) in mTimeTag){
                Log.e(TAG,tag+" : "+time)
            }
        }
    }
}
