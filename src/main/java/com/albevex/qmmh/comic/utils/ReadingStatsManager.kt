/*
 * Keeps reading statistics in a private SharedPreferences file: minutes read today, total minutes,
 * the date of the last update and accumulated growth points. startReadingSession stores a start
 * timestamp under a per-session key. endReadingSession turns the elapsed whole minutes into a
 * recordReadingTime call, then removes that key. Today's count is tied to a local yyyy-MM-dd
 * string, so on a new day both reads and writes treat it as zero. Every write goes through
 * apply(), so it is saved asynchronously.
 */
package com.albevex.qmmh.comic.utils

import android.content.Context
import java.util.Calendar

object ReadingStatsManager {
    private const val PREFS_NAME = "reading_stats"
    private const val KEY_TODAY_READING_MINUTES = "today_reading_minutes"
    private const val KEY_TOTAL_READING_MINUTES = "total_reading_minutes"
    private const val KEY_LAST_UPDATE_DATE = "last_update_date"
    private const val KEY_TOTAL_GROWTH_POINTS = "total_growth_points"
    
    fun recordReadingTime(context: Context, minutes: Int) {
        // Zero or negative durations change nothing, and no growth points are added.
        if (minutes <= 0) return
        
        val sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        
        val todayString = getTodayString()
        val lastUpdateDate = sharedPreferences.getString(KEY_LAST_UPDATE_DATE, "")
        
        // The first write on a new date resets today's minutes and stamps the new date.
        if (lastUpdateDate != todayString) {
            editor.putInt(KEY_TODAY_READING_MINUTES, 0)
            editor.putString(KEY_LAST_UPDATE_DATE, todayString)
        }
        
        // A new day starts counting from zero
        val todayMinutes = if (lastUpdateDate != todayString) 0 else sharedPreferences.getInt(KEY_TODAY_READING_MINUTES, 0)
        // This later put on the same key replaces the reset above. On a new day the result is just
        // the new minutes; otherwise it is the old count plus the new minutes.
        editor.putInt(KEY_TODAY_READING_MINUTES, todayMinutes + minutes)
        
        val totalMinutes = sharedPreferences.getInt(KEY_TOTAL_READING_MINUTES, 0)
        editor.putInt(KEY_TOTAL_READING_MINUTES, totalMinutes + minutes)
        
        // Growth is 150 points per 45 minutes, rounded down on each call. For example, 30 minutes
        // gives 4500 / 45 = 100 points and 10 minutes gives 33. The product is computed as a Long
        // before the division.
        val growthPoints = (minutes * 150L / 45L).toInt()
        val totalGrowthPoints = sharedPreferences.getInt(KEY_TOTAL_GROWTH_POINTS, 0)
        editor.putInt(KEY_TOTAL_GROWTH_POINTS, totalGrowthPoints + growthPoints)
        
        editor.apply()
    }
    
    fun getTodayReadingMinutes(context: Context): Int {
        val sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val todayString = getTodayString()
        val lastUpdateDate = sharedPreferences.getString(KEY_LAST_UPDATE_DATE, "")
        
        // A count stored on an earlier day is reported as 0 but is not cleared here; the next
        // recordReadingTime overwrites it.
        return if (lastUpdateDate == todayString) {
            sharedPreferences.getInt(KEY_TODAY_READING_MINUTES, 0)
        } else {
            0
        }
    }
    
    fun getTotalReadingMinutes(context: Context): Int {
        val sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return sharedPreferences.getInt(KEY_TOTAL_READING_MINUTES, 0)
    }
    
    fun getTodayReadingHours(context: Context): Double {
        return getTodayReadingMinutes(context) / 60.0
    }
    
    fun getTotalReadingHours(context: Context): Double {
        return getTotalReadingMinutes(context) / 60.0
    }
    
    private fun getTodayString(): String {
        val calendar = Calendar.getInstance()
        // Calendar.MONTH counts from 0, hence the +1. The date follows the device's default time
        // zone.
        return String.format("%04d-%02d-%02d",
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }
    
    fun startReadingSession(context: Context): String {
        // The id is the current millisecond timestamp, so two sessions started in the same
        // millisecond share one key.
        val sessionId = System.currentTimeMillis().toString()
        val sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putLong("session_${sessionId}", System.currentTimeMillis())
        editor.apply()
        return sessionId
    }
    
    fun endReadingSession(context: Context, sessionId: String) {
        val sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val startTime = sharedPreferences.getLong("session_$sessionId", 0)
        // An unknown or already-ended id reads as 0 and is ignored.
        if (startTime > 0) {
            val endTime = System.currentTimeMillis()
            // Elapsed time is truncated to whole minutes, so 119 seconds counts as 1. Under 60
            // seconds nothing is recorded, but the session key is still removed.
            val durationMinutes = ((endTime - startTime) / 60000).toInt()
            if (durationMinutes > 0) {
                recordReadingTime(context, durationMinutes)
            }
            sharedPreferences.edit().remove("session_$sessionId").apply()
        }
    }
    
    fun getTotalGrowthPoints(context: Context): Int {
        val sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return sharedPreferences.getInt(KEY_TOTAL_GROWTH_POINTS, 0)
    }
    
    /**
     * Overwrites the stored total outright instead of adding to it, and leaves the minute counters
     * untouched.
     */
    fun setGrowthPoints(context: Context, points: Int) {
        val sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        sharedPreferences.edit().putInt(KEY_TOTAL_GROWTH_POINTS, points).apply()
    }
}
