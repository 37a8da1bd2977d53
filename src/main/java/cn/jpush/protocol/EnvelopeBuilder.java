/*
 * Builds an Envelope from a Header and a Body, either set directly or parsed field by field from
 * input. bitField records which of the two was given. buildPartial always yields an envelope and
 * fills any part that was not given with its default instance. buildParsed also throws when
 * isInitialized reports the result incomplete. Copies share the same header and body objects.
 */
package cn.jpush.protocol;

import com.ali.fixHelper;

/**
 * Builder for Envelope; a Header and a Body are passed in through setHeader and setPayload.
 */
public final class EnvelopeBuilder extends com.google.protobuf.jpush.i
{

    private Header header;
    private Body body;
    /**
     * Bit 0x1 marks a header given through setHeader or tag 10, and 0x2 marks a body given through
     * setPayload or tag 18. The Envelope receives this value unchanged, so a defaulted part keeps
     * its bit clear.
     */
    private int bitField;

    static {
        // A static initializer runs once, when the class is initialized, so this runs before
        // create() or buildParsed can run.
        fixHelper.fixfunc(new int[]{255, 256, 257, 258, 259, 260, 261, 262, 263, 264, 265, 266});
    }

    EnvelopeBuilder()
    {
    }

    // Builds the message and rejects it when it is not fully initialized.
    static Envelope buildParsed(EnvelopeBuilder builder) throws com.google.protobuf.jpush.j
    {
        Envelope envelope = builder.buildPartial();
        if (!envelope.isInitialized())
        {
            // Only the message text of m goes into the thrown j; no cause is attached.
            com.google.protobuf.jpush.m exception = new com.google.protobuf.jpush.m();
            throw new com.google.protobuf.jpush.j(exception.getMessage());
        }
        return envelope;
    }

    static EnvelopeBuilder create()
    {
        return new EnvelopeBuilder();
    }

    private EnvelopeBuilder readFrom(com.google.protobuf.jpush.d input, com.google.protobuf.jpush.g extensionRegistry)
    {
        for (;;)
        {
            // Tags follow protobuf's encoding, field number times 8 plus wire type. 10 is field 1
            // and 18 is field 2, both length-delimited, and 0 ends the loop.
            int tag = input.readTag();
            switch (tag)
            {
            case 0:
                return this;
            case 10:
            {
                HeaderBuilder sub = Header.newBuilder();
                input.readMessage(sub, extensionRegistry);
                this.bitField |= 0x1;
                // Each tag 10 builds a fresh header, so a repeated field replaces the earlier one
                // rather than merging with it.
                this.header = sub.buildPartial();
                break;
            }
            case 18:
            {
                BodyBuilder sub = Body.newBuilder();
                input.readMessage(sub, extensionRegistry);
                this.bitField |= 0x2;
                this.body = sub.buildPartial();
                break;
            }
            default:
                // Unknown fields are skipped. When skipField returns false, reading stops with
                // what has been read so far.
                if (!input.skipField(tag))
                    return this;
                break;
            }
        }
    }

    private EnvelopeBuilder copy()
    {
        // This is a shallow copy: both builders then refer to the same header and body.
        EnvelopeBuilder copy = new EnvelopeBuilder();
        copy.header = this.header;
        copy.body = this.body;
        copy.bitField = this.bitField;
        return copy;
    }

    public final Envelope build()
    {
        // Unlike buildParsed, this does not check isInitialized.
        return buildPartial();
    }

    final Envelope buildPartial()
    {
        Envelope result = new Envelope(this, (byte) 0);
        Envelope.setHeader(result, this.header != null ? this.header : Header.getDefaultInstance());
        Envelope.setPayload(result, this.body != null ? this.body : Body.getDefaultInstance());
        Envelope.setBitField(result, this.bitField);
        return result;
    }

    public final EnvelopeBuilder setHeader(Header value)
    {
        // A null value is rejected before the bit is set, so a failed call leaves the builder
        // unchanged.
        if (value == null)
            throw new NullPointerException();
        this.bitField |= 0x1;
        this.header = value;
        return this;
    }

    public final EnvelopeBuilder setPayload(Body value)
    {
        if (value == null)
            throw new NullPointerException();
        this.bitField |= 0x2;
        this.body = value;
        return this;
    }

    @Override
    public final com.google.protobuf.jpush.b a(com.google.protobuf.jpush.d input, com.google.protobuf.jpush.g extensionRegistry)
    {
        // Both a and b delegate here, so they share the same tag handling.
        return readFrom(input, extensionRegistry);
    }

    @Override
    public final com.google.protobuf.jpush.l b(com.google.protobuf.jpush.d input, com.google.protobuf.jpush.g extensionRegistry)
    {
        return readFrom(input, extensionRegistry);
    }

    @Override
    public final Object clone()
    {
        return copy();
    }

    @Override
    public final com.google.protobuf.jpush.b d()
    {
        return copy();
    }

    @Override
    public final com.google.protobuf.jpush.i c()
    {
        return copy();
    }
}
