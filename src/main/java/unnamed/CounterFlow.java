/*
 * Seeds the flow with initialValue at construction, so getValue always has a current value. Reads
 * and the read-then-emit in negate both lock this instance, so concurrent calls each add their
 * delta to the latest value.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.StateFlow;

final class CounterFlow extends SharedFlowImpl implements StateFlow {
    public CounterFlow(int initialValue) {
        super(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
        tryEmit(Integer.valueOf(initialValue));
    }

    @Override
    public Integer getValue() {
        Integer number;
        synchronized (this) {
            number = ((Number) getLastReplayedLocked()).intValue();
        }
        return number;
    }

    /** Emits the current value plus the given delta. */
    public final boolean negate(int value) {
        boolean emitted;
        synchronized (this) {
            emitted = tryEmit(Integer.valueOf(((Number) getLastReplayedLocked()).intValue() + value));
        }
        return emitted;
    }
}
