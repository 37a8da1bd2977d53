package cn.jpush.protocol;

import com.ali.fixHelper;

/**
 * Builder for Envelope; a Header and a Body are passed in through the two a overloads.
 */
public final class ResponseBuilder extends com.google.protobuf.jpush.i
{

    private Header header;
    private Body body;
    private int bitField;

    static {
        // A static initializer runs once, when the class is initialized, so this runs before
        // create() or buildParsed can run.
        fixHelper.fixfunc(new int[]{255, 256, 257, 258, 259, 260, 261, 262, 263, 264, 265, 266});
    }

    ResponseBuilder()
    {
    }

    // Builds the message and rejects it when it is not fully initialized.
    static Envelope buildParsed(ResponseBuilder builder) throws com.google.protobuf.jpush.j
    {
        Envelope envelope = builder.f();
        if (!envelope.isInitialized())
        {
            // Only the message text of m goes into the thrown j; no cause is attached.
            com.google.protobuf.jpush.m exception = new com.google.protobuf.jpush.m();
            throw new com.google.protobuf.jpush.j(exception.getMessage());
        }
        return envelope;
    }

    static ResponseBuilder create()
    {
        return new ResponseBuilder();
    }

    private native ResponseBuilder c(com.google.protobuf.jpush.d input, com.google.protobuf.jpush.g extensionRegistry);

    private native ResponseBuilder e();

    public final native Envelope a();

    final native Envelope f();

    public final native ResponseBuilder a(Header value);

    public final native ResponseBuilder a(Body value);

    @Override
    public final native com.google.protobuf.jpush.b a(com.google.protobuf.jpush.d input, com.google.protobuf.jpush.g extensionRegistry);

    @Override
    public final native com.google.protobuf.jpush.l b(com.google.protobuf.jpush.d input, com.google.protobuf.jpush.g extensionRegistry);

    @Override
    public final native Object clone();

    @Override
    public final native com.google.protobuf.jpush.b d();

    @Override
    public final native com.google.protobuf.jpush.i c();
}
