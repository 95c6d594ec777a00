/*
 * Moves a work item into a foreground service and then posts its notification. It first checks
 * that the stored work spec exists and is unfinished. Under the processor lock it then moves the
 * work from the enqueued map to the foreground map, holding a wake lock and starting the
 * foreground service. Finally it sends an ACTION_NOTIFY intent with the notification details and
 * the spec's generational id, and returns null.
 */
package androidx.compose.material3

import android.content.Context
import android.content.Intent
import androidx.work.ForegroundInfo
import androidx.work.Logger
import androidx.work.impl.Processor
import androidx.work.impl.foreground.SystemForegroundDispatcher
import androidx.work.impl.foreground.SystemForegroundService
import androidx.work.impl.utils.WakeLocks
import androidx.work.impl.utils.WorkForegroundUpdater
import coil.util._Collections
import java.util.UUID

class ForegroundNotifyAction(
    private val updater: WorkForegroundUpdater,
    private val uuid: UUID,
    private val info: ForegroundInfo,
    private val context: Context
) : Function0<Any?> {
    override fun invoke(): Any? {
        val id = uuid.toString()
        val spec = updater.mWorkSpecDao.getWorkSpec(id)
        // Throws IllegalStateException when the spec is missing or finished, before any map or
        // service is touched.
        check(spec != null && !spec.state.isFinished) {
            "Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result."
        }
        val processor = updater.mForegroundProcessor
        val lock = processor.mLock
        // The lock covers both maps and the shared wake lock, so the move and any lock creation
        // happen as one step.
        synchronized(lock) {
            Logger.LogcatLogger.get().info(Processor.TAG, "Moving WorkSpec ($id) to the foreground")
            val wrapper = processor.mEnqueuedWorkMap.remove(id)
            // Only work still in the enqueued map is moved. When it is absent this block is
            // skipped, but the notify intent below is still sent.
            if (wrapper != null) {
                // The wake lock is created only when none is held, so repeated moves share a
                // single lock.
                if (processor.mForegroundLock == null) {
                    val wakeLock = WakeLocks.newWakeLock(processor.mAppContext, "ProcessorForegroundLck")
                    processor.mForegroundLock = wakeLock
                    wakeLock.acquire()
                }
                processor.mForegroundWorkMap.put(id, wrapper)
                val intent = SystemForegroundDispatcher.createStartForegroundIntent(
                    processor.mAppContext,
                    _Collections.generationalId(wrapper.workSpec),
                    info
                )
                processor.mAppContext.startForegroundService(intent)
            }
        }
        // The notification names the work by id and generation from the spec read at the start,
        // not from the moved wrapper.
        val generationalId = _Collections.generationalId(spec)
        val intent = Intent(context, SystemForegroundService::class.java)
        intent.action = "ACTION_NOTIFY"
        intent.putExtra("KEY_NOTIFICATION_ID", info.mNotificationId)
        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.mForegroundServiceType)
        intent.putExtra("KEY_NOTIFICATION", info.mNotification)
        intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId)
        intent.putExtra("KEY_GENERATION", generationalId.generation)
        context.startService(intent)
        return null
    }
}
