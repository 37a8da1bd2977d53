package com.google.protobuf.jpush;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;

/**
 * Replacement for the push SDK's renamed protobuf-lite runtime: writes and sizes message fields. The
 * bytes come from protobuf-javalite's CodedOutputStream; a nested message goes out as its size and
 * then its own fields.
 */
public final class e {

    private final CodedOutputStream out;

    private e(CodedOutputStream out) {
        this.out = out;
    }

    /** A stream that writes into the whole of {@code data}. */
    public static e newInstance(byte[] data) {
        return new e(CodedOutputStream.newInstance(data));
    }

    /** Throws unless the array given to {@link #newInstance(byte[])} was filled exactly. */
    public void checkNoSpaceLeft() {
        out.checkNoSpaceLeft();
    }

    public void a(int field, int value) throws IOException {
        out.writeInt32(field, value);
    }

    public void a(int field, long value) throws IOException {
        out.writeInt64(field, value);
    }

    public void a(int field, c value) throws IOException {
        out.writeBytes(field, value.bytes);
    }

    public void a(int field, h message) throws IOException {
        out.writeTag(field, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        out.writeUInt32NoTag(message.c());
        message.a(this);
    }

    public void b(int field, int value) throws IOException {
        out.writeUInt32(field, value);
    }

    public static int a(int value) {
        return CodedOutputStream.computeInt32SizeNoTag(value);
    }

    public static int a(long value) {
        return CodedOutputStream.computeInt64SizeNoTag(value);
    }

    public static int b(int field, long value) {
        return CodedOutputStream.computeInt64Size(field, value);
    }

    public static int b(int field, c value) {
        return CodedOutputStream.computeBytesSize(field, value.bytes);
    }

    public static int b(int field, h message) {
        int size = message.c();
        return CodedOutputStream.computeTagSize(field) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }

    public static int c(int field, int value) {
        return CodedOutputStream.computeInt32Size(field, value);
    }

    public static int d(int field, int value) {
        return CodedOutputStream.computeUInt32Size(field, value);
    }
}
