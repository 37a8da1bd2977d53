/*
 * Holds a list of EventRecord messages as repeated field 1. EventBatchBuilder creates the instance
 * and installs an unmodifiable snapshot list through setEvents. c() sums the encoded size of each
 * record and caches the total, and a(e) writes the records in list order. The default instance
 * carries an empty list, so it sizes to 0 and writes nothing.
 */
package cn.jpush.protocol;

import com.google.protobuf.jpush.e;
import com.google.protobuf.jpush.h;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class EventBatch extends h {
    private static final EventBatch defaultInstance = new EventBatch();
    private List<EventRecord> events;
    private byte memoizedIsInitialized = (byte) -1;
    /**
     * -1 until c() first runs. The cache is never reset, so setEvents must come before the first
     * size or write call.
     */
    private int memoizedSerializedSize = -1;

    static {
        defaultInstance.events = Collections.emptyList();
    }

    private EventBatch() {
    }

    private EventBatch(EventBatchBuilder builder) {
        super((byte) 0);
    }

    /**
     * Package-visible entry point for EventBatchBuilder; the byte parameter only selects this
     * overload.
     */
    EventBatch(EventBatchBuilder builder, byte ignored) {
        this(builder);
    }

    // Package-level field writers; each stores the value and returns it.
    static List<EventRecord> setEvents(EventBatch message, List<EventRecord> value) {
        message.events = value;
        return value;
    }

    public static EventBatch getDefaultInstance() {
        return defaultInstance;
    }

    public final List<EventRecord> getEventsList() {
        return this.events;
    }

    // Computes the serialized size once and caches it
    @Override
    public final int c() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Example: three records add three per-record sizes from e.b, while an empty list leaves
        // the size at 0.
        for (int i = 0; i < this.events.size(); i++) {
            size += e.b(1, this.events.get(i));
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    // Writes each event to the output stream
    @Override
    public final void a(e output) throws IOException {
        // Fills the size cache before any record is written.
        c();
        for (int i = 0; i < this.events.size(); i++) {
            output.a(1, this.events.get(i));
        }
    }

    /**
     * Always returns true. The first call turns the -1 marker into 1, later calls read the cached
     * 1, and nothing in the list is inspected.
     */
    public final boolean isReady() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) -1) {
            this.memoizedIsInitialized = (byte) 1;
            isInitialized = (byte) 1;
        }
        return isInitialized == (byte) 1;
    }

    public static EventBatchBuilder newBuilder() {
        return new EventBatchBuilder();
    }

    public static EventBatchBuilder toBuilder(EventBatch prototype) {
        // Merging the default instance returns early, so this yields an empty builder for it.
        return new EventBatchBuilder().a(prototype);
    }
}
