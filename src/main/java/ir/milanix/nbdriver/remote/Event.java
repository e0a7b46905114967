package ir.milanix.nbdriver.remote;

/**
 * Wraps a value that should be consumed once, e.g. one API result observed through LiveData.
 */
public class Event<T> {

    private final T content;
    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    /**
     * Returns the content the first time only; later calls return null.
     */
    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }

    /**
     * Returns the content even if it has already been handled.
     */
    public T peekContent() {
        return content;
    }
}
