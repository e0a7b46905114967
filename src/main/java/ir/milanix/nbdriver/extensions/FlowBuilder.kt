/*
 * Builds a cold flow that emits 0, 1, 2 and so on forever, the first value at once and each later
 * one after the interval converted to milliseconds.
 */
package ir.milanix.nbdriver.extensions

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun flowInterval(interval: Long, timeUnit: TimeUnit): Flow<Int> {
    val delayDuration = timeUnit.toMillis(interval)
    return flow {
        var index = 0
        while (true) {
            emit(index)
            delay(delayDuration)
            index++;
        }
    }
}
