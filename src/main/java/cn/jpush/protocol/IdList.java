/*
 * Holds an immutable message with one repeated 32-bit integer field, ids, on field 1, filled by
 * IdListBuilder through setIds. Writing emits each id in list order under field 1. c() caches the
 * byte count after its first call, so the list must be in place before c() or a() runs.
 */
package cn.jpush.protocol;

import com.google.protobuf.jpush.e;
import com.google.protobuf.jpush.h;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class IdList extends h {
    private static final IdList DEFAULT_INSTANCE = new IdList();
    private List<Integer> ids;
    private byte memoizedIsInitialized = (byte) -1;
    private int memoizedSerializedSize = -1;

    public static IdListBuilder toBuilder(IdList prototype) {
        return IdListBuilder.create().mergeIdList(prototype);
    }

    static {
        // The default instance gets an empty list, so its size is 0 and it writes nothing.
        DEFAULT_INSTANCE.ids = Collections.emptyList();
    }

    private IdList() {
    }

    private IdList(IdListBuilder builder) {
        super((byte) 0);
    }

    IdList(IdListBuilder builder, byte unused) {
        this(builder);
    }

    static List setIds(IdList message, List ids) {
        message.ids = ids;
        return ids;
    }

    static List getIds(IdList message) {
        return message.ids;
    }

    public static IdList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static IdListBuilder newBuilder() {
        return IdListBuilder.create();
    }

    @Override
    public final void a(e output) throws IOException {
        c();
        for (int i = 0; i < this.ids.size(); i++) {
            output.a(1, this.ids.get(i).intValue());
        }
    }

    /** Computes the serialized size once and caches it. */
    @Override
    public final int c() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int dataSize = 0;
        for (int i = 0; i < this.ids.size(); i++) {
            dataSize += e.a(this.ids.get(i).intValue());
        }
        // One tag byte per id is added, since tag 8 (field 1, varint) fits in a single byte: five
        // ids add 5. An empty list gives 0, which is cached like any other size.
        int size2 = (0 + dataSize) + (this.ids.size() * 1);
        this.memoizedSerializedSize = size2;
        return size2;
    }
}
