package flow.internal

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharedFlowImpl
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.getBufferAt

class CountingIntState(
    replay: Int,
    bufferCapacity: Int,
    onBufferOverflow: BufferOverflow)
    : SharedFlowImpl<Int>(
        replay,
        bufferCapacity,
        onBufferOverflow
    ),StateFlow<Int> {

    // The count starts at 0, so value and add always find a last element.
    init { tryEmit(0) }

    // The value is the last replayed element of the buffer
    override val value: Int
        get() = synchronized(this) {
            // The replayIndex terms cancel, so this reads index head + bufferSize - 1, the newest
            // element; e.g. head 5, size 2 reads 6.
            buffer!!.getBufferAt(replayIndex + (head + bufferSize - replayIndex).toInt() - 1) as Int
        }

    fun add(i:Int) {
        // Reading and emitting under one lock keeps two adds from building on the same previous
        // value.
        synchronized(this) {
            val previousValue = buffer!!.getBufferAt(replayIndex + (head + bufferSize - replayIndex).toInt() - 1) as Int
            tryEmit(previousValue + i)
        }
    }

}
