/*
 * Under owner.h's lock, this turns per-table usage counts into add or remove decisions, but only
 * when the flag d is set. It then applies them through owner.c and owner.d. The c array remembers
 * which tables were last set up, so each run emits only changes.
 */
package room.tracking

import kotlin.concurrent.withLock
import room.tracking.m0_2
import room.tracking.q0_2
import room.tracking.q_2

/** Syncs the tracking triggers with the tables that are currently observed */
private class TriggerSyncJob(private val owner: q0_2) {
    suspend fun run(db: m0_2) {
        if (db.b()) return

        // Snapshot data for changes
        val updatedTables = with(owner.h) {
            a.withLock {
                if (!d) {
                    null
                } else {
                    // Clearing d inside the lock, before reading b, makes this run consume the
                    // pending change.
                    d = false
                    var hasUpdatedTable = false
                    val mapping = Array(b.size) {
                        // 0 denotes no usage
                        val currGeneration = b[it] > 0L

                        // For b=[3,0] and c=[false,true], the result is [ADD, REMOVE] and c
                        // becomes [true,false].
                        if (currGeneration != c[it]) {
                            c[it] = currGeneration
                            hasUpdatedTable = true
                            if (currGeneration) q_2.a_2.ADD else q_2.a_2.REMOVE
                        } else {
                            q_2.a_2.NO_OP
                        }
                    }

                    if (hasUpdatedTable) {
                        mapping
                    } else {
                        // Nothing to do
                        null
                    }
                }
            }
        }
            ?: return
        // Changes are applied outside the lock, in index order, inside db.c with IMMEDIATE mode.
        db.c(m0_2.a_2.IMMEDIATE) {
            updatedTables.forEachIndexed { index, operation ->
                when (operation) {
                    q_2.a_2.ADD -> {
                        owner.c(db, index)
                    }
                    q_2.a_2.REMOVE -> {
                        owner.d(db, index)
                    }
                    q_2.a_2.NO_OP -> {
                        // no-op
                    }
                }
            }
        }
    }
}
