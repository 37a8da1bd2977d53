/*
 * Accumulates EventRecord entries into a private list that starts as null. Entries can be appended
 * one at a time, parsed from input, or merged from another batch. ensureMutable creates the list
 * lazily before any add. buildPartial, which build also calls, snapshots the list into an
 * unmodifiable copy, so later additions do not reach an already built batch.
 */
package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventBatchBuilder extends i {
    private int bitField;
    private List<EventRecord> events;

    static {
        fixHelper.fixfunc(new int[]{1648, 1649, 1650, 1651, 1652, 1653, 1654, 1655, 1656, 1657, 1658, 1659, 1660});
    }

    EventBatchBuilder() {
    }

    /**
     * Tag 10 is field 1 with wire type 2 ((1 << 3) | 2). Each one is parsed into a fresh
     * EventRecordBuilder using the registry, and its partial result is appended, so repeated tags
     * build the list in input order. Tag 0 ends the loop, other tags are skipped, and a false
     * skipField result also returns.
     */
    private EventBatchBuilder readFrom(d input, g registry) {
        for (;;) {
            int tag = input.readTag();
            switch (tag) {
            case 0:
                return this;
            case 10: {
                EventRecordBuilder sub = EventRecord.newBuilder();
                input.readMessage(sub, registry);
                ensureMutable();
                this.events.add(sub.buildPartial());
                break;
            }
            default:
                if (!input.skipField(tag))
                    return this;
                break;
            }
        }
    }

    private EventBatchBuilder copy() {
        EventBatchBuilder copy = new EventBatchBuilder();
        copy.bitField = this.bitField;
        // The list is copied, so adding to one builder does not change the other; the records
        // themselves are the same objects.
        if (this.events != null)
            copy.events = new ArrayList<EventRecord>(this.events);
        return copy;
    }

    public final EventBatchBuilder a(EventRecord event) {
        // Null records are rejected with NullPointerException before the list is created or
        // touched.
        if (event == null)
            throw new NullPointerException();
        ensureMutable();
        this.events.add(event);
        return this;
    }

    @Override
    public final b a(d input, g registry) {
        return readFrom(input, registry);
    }

    public final EventBatch build() {
        return buildPartial();
    }

    public final EventBatch buildPartial() {
        EventBatch result = new EventBatch(this, (byte) 0);
        // With no records added, the batch gets an empty list rather than null.
        List<EventRecord> events = this.events == null ? Collections.<EventRecord>emptyList() : this.events;
        EventBatch.setEvents(result, Collections.unmodifiableList(new ArrayList<EventRecord>(events)));
        return result;
    }

    @Override
    public final l b(d input, g registry) {
        return readFrom(input, registry);
    }

    @Override
    public final i c() {
        return copy();
    }

    @Override
    public final Object clone() {
        return copy();
    }

    @Override
    public final b d() {
        return copy();
    }

    private void ensureMutable() {
        // Guarantees a non-null ArrayList before any add, so callers can append without their own
        // null check.
        if (this.events == null)
            this.events = new ArrayList<EventRecord>();
        else if (!(this.events instanceof ArrayList))
            this.events = new ArrayList<EventRecord>(this.events);
    }

    public final EventBatchBuilder a(EventBatch other) {
        if (other == EventBatch.getDefaultInstance())
            return this;
        // Appends other's records after the existing ones, keeping duplicates. An empty list
        // leaves the builder untouched, and events may then stay null.
        if (!other.getEventsList().isEmpty()) {
            ensureMutable();
            this.events.addAll(other.getEventsList());
        }
        return this;
    }
}
