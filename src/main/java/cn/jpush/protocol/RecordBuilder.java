/*
 * Builds Record values from three sources: tagged input read in readFrom, the setters for
 * timestamp, lastSeen, total and count, and mergeFrom with an existing Record. The sample list
 * starts null, and ensureSamplesMutable turns it into a private ArrayList before any append, so
 * lists handed in are not changed in place. buildPartial copies everything into a new Record,
 * including a separate unmodifiable copy of the samples, so later changes to the builder do not
 * reach built messages.
 */
package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.c;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for Record. Every method except the constructor and create() is native and relies on
 * the static block.
 */
public final class RecordBuilder extends i {
    private int bitField;
    private int count;
    private int flags;
    private long lastSeen;
    private c payload;
    private int priority;
    /**
     * Stays null until the first sample is appended or merged. Once set, it is an ArrayList owned
     * by this builder, since only ensureSamplesMutable and copy() assign it.
     */
    private List<Long> samples;
    private long timestamp;
    private long total;
    private int typeCode;

    // Binds the native methods below through fixHelper.
    static {
        fixHelper.fixfunc(new int[]{1315, 1316, 1317, 1318, 1319, 1320, 1321, 1322, 1323, 1324, 1325, 1326, 1327, 1328,
                1329, 1330});
    }

    @Override
    public final i c() {
        return copy();
    }

    private RecordBuilder readFrom(d input, g extensionRegistry) {
        for (;;) {
            // A tag is the field number times 8 plus the wire type. Tags 8, 16, 24, 32, 40, 56, 64
            // and 72 are fields 1 to 5 and 7 to 9 as varints, and 50 is field 6 length-delimited
            // (6*8+2). Singular fields keep the last value seen, while tag 40 appends to samples
            // and sets no bit. Tag 0, or an unknown tag that skipField refuses, returns the
            // builder. extensionRegistry is not read.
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
                this.count = input.readInt32();
                break;
            case 24:
                this.bitField |= 0x4;
                this.lastSeen = input.readInt64();
                break;
            case 32:
                this.bitField |= 0x8;
                this.total = input.readInt64();
                break;
            case 40:
                ensureSamplesMutable();
                this.samples.add(input.readInt64());
                break;
            case 50:
                this.bitField |= 0x10;
                this.payload = input.readBytes();
                break;
            case 56:
                this.bitField |= 0x20;
                this.typeCode = input.readUInt32();
                break;
            case 64:
                this.bitField |= 0x40;
                this.flags = input.readInt32();
                break;
            case 72:
                this.bitField |= 0x80;
                this.priority = input.readInt32();
                break;
            default:
                if (!input.skipField(tag))
                    return this;
                break;
            }
        }
    }

    @Override
    public final l b(d input, g extensionRegistry) {
        return readFrom(input, extensionRegistry);
    }

    static RecordBuilder create() {
        return new RecordBuilder();
    }

    /**
     * A null list becomes a new empty ArrayList, and any other non-ArrayList, such as an
     * unmodifiable list, is copied into one. An existing ArrayList is kept, so calls after the
     * first cost nothing.
     */
    private void ensureSamplesMutable() {
        if (this.samples == null)
            this.samples = new ArrayList<Long>();
        else if (!(this.samples instanceof ArrayList))
            this.samples = new ArrayList<Long>(this.samples);
    }

    private RecordBuilder copy() {
        RecordBuilder copy = new RecordBuilder();
        copy.bitField = this.bitField;
        copy.count = this.count;
        copy.flags = this.flags;
        copy.lastSeen = this.lastSeen;
        copy.payload = this.payload;
        copy.priority = this.priority;
        // The copy gets its own sample list, so appends on one builder do not show in the other. A
        // null list stays null, and payload is shared.
        if (this.samples != null)
            copy.samples = new ArrayList<Long>(this.samples);
        copy.timestamp = this.timestamp;
        copy.total = this.total;
        copy.typeCode = this.typeCode;
        return copy;
    }

    RecordBuilder() {
    }

    @Override
    public final b d() {
        return copy();
    }

    @Override
    public final b a(d input, g extensionRegistry) {
        return readFrom(input, extensionRegistry);
    }

    public final Record buildPartial() {
        Record result = new Record(this, (byte) 0);
        Record.setTimestamp(result, this.timestamp);
        Record.setCount(result, this.count);
        Record.setLastSeen(result, this.lastSeen);
        Record.setTotal(result, this.total);
        // A builder with no samples gives the Record an empty list rather than null, which
        // Record's a() and c() need for their size() calls. The list is copied before it is
        // wrapped, so the Record does not see later appends to this builder.
        List<Long> samples = this.samples == null ? Collections.<Long>emptyList() : this.samples;
        Record.setSamples(result, Collections.unmodifiableList(new ArrayList<Long>(samples)));
        Record.setPayload(result, this.payload != null ? this.payload : com.google.protobuf.jpush.c.a);
        Record.setTypeCode(result, this.typeCode);
        Record.setFlags(result, this.flags);
        Record.setPriority(result, this.priority);
        Record.setBitField(result, this.bitField);
        return result;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    /**
     * Each of these setters also sets its field's bit, so an explicit 0 is reported by the
     * has-methods and written.
     */
    public final RecordBuilder setTimestamp(long value) {
        this.bitField |= 0x1;
        this.timestamp = value;
        return this;
    }

    public final RecordBuilder setLastSeen(long value) {
        this.bitField |= 0x4;
        this.lastSeen = value;
        return this;
    }

    public final RecordBuilder setTotal(long value) {
        this.bitField |= 0x8;
        this.total = value;
        return this;
    }

    public final RecordBuilder setCount(int value) {
        this.bitField |= 0x2;
        this.count = value;
        return this;
    }

    /**
     * The default instance is skipped by identity. Otherwise present singular fields overwrite
     * this builder's values, and samples are appended after any the builder already holds: merging
     * a Record with [1, 2] into a builder holding [3] gives [3, 1, 2].
     */
    public final RecordBuilder mergeFrom(Record record) {
        if (record == Record.getDefaultInstance())
            return this;
        if (record.hasTimestamp()) {
            this.bitField |= 0x1;
            this.timestamp = record.getTimestamp();
        }
        if (record.hasCount()) {
            this.bitField |= 0x2;
            this.count = record.getCount();
        }
        if (record.hasLastSeen()) {
            this.bitField |= 0x4;
            this.lastSeen = record.getLastSeen();
        }
        if (record.hasTotal()) {
            this.bitField |= 0x8;
            this.total = record.getTotal();
        }
        // ensureSamplesMutable runs only when there is something to add, so merging a Record
        // without samples leaves a null list null.
        if (!Record.getSamples(record).isEmpty()) {
            ensureSamplesMutable();
            this.samples.addAll(Record.getSamples(record));
        }
        if (record.hasPayload()) {
            this.bitField |= 0x10;
            this.payload = record.getPayload();
        }
        if (record.hasTypeCode()) {
            this.bitField |= 0x20;
            this.typeCode = record.getTypeCode();
        }
        if (record.hasFlags()) {
            this.bitField |= 0x40;
            this.flags = record.getFlags();
        }
        if (record.hasPriority()) {
            this.bitField |= 0x80;
            this.priority = record.getPriority();
        }
        return this;
    }

    public final Record build() {
        return buildPartial();
    }

}
