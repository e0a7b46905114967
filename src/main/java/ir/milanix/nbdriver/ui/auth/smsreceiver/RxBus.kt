package ir.milanix.nbdriver.ui.auth.smsreceiver

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * An in-process event bus. Subscribers get only events published after they subscribe, on the
 * publishing thread.
 */
object RxBus {

    private val publisher = PublishSubject.create<Any>()

    fun publish(event: Any) {
        publisher.onNext(event)
    }

    fun <T> listen(eventType: Class<T>): Observable<T> = publisher.ofType(eventType)
}
