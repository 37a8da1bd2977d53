/*
 * Builds EventRecord values from explicit setters or from parsed input, tracking which of the
 * seven fields were given in bitField with the same bit values the message uses. buildPartial,
 * which build also calls, copies every field and the mask into a new EventRecord through its
 * package setters. It replaces a missing detail with Credentials' default instance. The copy
 * methods return a separate builder that holds the same detail reference.
 */
package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

public final class EventRecordBuilder extends i {
    private int bitField;
    private Credentials detail;
    private long duration;
    private int eventType;
    private int flags;
    private int priority;
    private long sessionId;
    private long timestamp;

    static {
        fixHelper.fixfunc(new int[]{1710, 1711, 1712, 1713, 1714, 1715, 1716, 1717, 1718, 1719, 1720, 1721, 1722, 1723});
    }

    EventRecordBuilder() {
    }

    /**
     * Each tag is (field << 3) | wire type. Tags 8, 16 and 24 are fields 1 to 3, read as int64,
     * and tag 32 is field 4, read as int32. Tag 42 is field 5 ((5 << 3) | 2), a nested Credentials
     * parsed with the registry. Tag 48 is field 6, read as uint32, and tag 56 is field 7, read as
     * int32. Tag 0 ends the input, other tags are skipped, and a false skipField result also
     * returns.
     */
    private EventRecordBuilder readFrom(d input, g registry) {
        for (;;) {
            int tag = input.readTag();
            switch (tag) {
            case 0:
                return this;
            case 8:
                this.bitField |= 0x1;
                this.timestamp = input.readInt64();
                break;
            case 16:
                this.bitField |= 0x2;
                this.sessionId = input.readInt64();
                break;
            case 24:
                this.bitField |= 0x4;
                this.duration = input.readInt64();
                break;
            case 32:
                this.bitField |= 0x8;
                this.eventType = input.readInt32();
                break;
            case 42: {
                CredentialsBuilder sub = Credentials.newBuilder();
                input.readMessage(sub, registry);
                this.bitField |= 0x10;
                // A repeated field 5 replaces the earlier detail instead of merging into it; the
                // scalar fields likewise keep their last value.
                this.detail = sub.buildPartial();
                break;
            }
            case 48:
                this.bitField |= 0x20;
                this.priority = input.readUInt32();
                break;
            case 56:
                this.bitField |= 0x40;
                this.flags = input.readInt32();
                break;
            default:
                if (!input.skipField(tag))
                    return this;
                break;
            }
        }
    }

    private EventRecordBuilder copy() {
        EventRecordBuilder copy = new EventRecordBuilder();
        copy.bitField = this.bitField;
        // Copies the detail reference, not a new Credentials.
        copy.detail = this.detail;
        copy.duration = this.duration;
        copy.eventType = this.eventType;
        copy.flags = this.flags;
        copy.priority = this.priority;
        copy.sessionId = this.sessionId;
        copy.timestamp = this.timestamp;
        return copy;
    }

    public final EventRecord build() {
        return buildPartial();
    }

    @Override
    public final b a(d input, g registry) {
        return readFrom(input, registry);
    }

    public final EventRecord buildPartial() {
        EventRecord result = new EventRecord(this, (byte) 0);
        EventRecord.setTimestamp(result, this.timestamp);
        EventRecord.setSessionId(result, this.sessionId);
        EventRecord.setDuration(result, this.duration);
        EventRecord.setEventType(result, this.eventType);
        // Keeps the built record's detail non-null even when field 5 was never read. Bit 16 stays
        // clear in that case, so hasDetail still reports false.
        EventRecord.setDetail(result, this.detail != null ? this.detail : Credentials.getDefaultInstance());
        EventRecord.setPriority(result, this.priority);
        EventRecord.setFlags(result, this.flags);
        EventRecord.setBitField(result, this.bitField);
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

    public final EventRecordBuilder setTimestamp(long value) {
        // Each setter marks its bit, so an explicit 0 still counts as present and is written by
        // EventRecord.a(e).
        this.bitField |= 0x1;
        this.timestamp = value;
        return this;
    }

    public final EventRecordBuilder setEventType(int value) {
        this.bitField |= 0x8;
        this.eventType = value;
        return this;
    }

    public final EventRecordBuilder setSessionId(long value) {
        this.bitField |= 0x2;
        this.sessionId = value;
        return this;
    }

    public final EventRecordBuilder setDuration(long value) {
        this.bitField |= 0x4;
        this.duration = value;
        return this;
    }
}
