/*
 * Mutable builder for Body that mirrors its 26 sub-message fields and keeps its own presence mask,
 * bitField, with the same bit for each field. Values arrive in three ways: through the setX
 * methods; through a(Body), which merges the set fields of an existing Body; or through readFrom,
 * which parses tagged input. All three set a field's bit and store its value, and none ever clears
 * a bit. buildPartial, which build simply calls, creates a Body through its package constructor,
 * copies every field with a default instance standing in for null, and then copies the mask.
 * clone, d and c each return a new builder whose field references are shared with this one.
 */
package cn.jpush.protocol;

import com.ali.fixHelper;

// Referenced classes of package cn.jpush.protocol.message:
//            BodyBuilder, HeartbeatInfo, Body, Notification, 
//            Token, Report, Heartbeat, SessionReport, 
//            TimestampMessage, ClientInfo, ExtendedRecord, Timestamp, 
//            BatchRecord, Counters, KeyValueRecord, Record, 
//            EventBatch, Range, Reading, SampleList, 
//            ValueList, ConfigMessage, Ticket, TrafficStat, 
//            Window, TimeRange, Interval, StatRecord

public final class BodyBuilder extends com.google.protobuf.jpush.i
{
    /**
     * Presence mask with the same bit layout as Body.bitField0; bits are only ever ORed in, never
     * cleared.
     */
    private int bitField;
    /**
     * Each field is null until it is set, parsed or merged; buildPartial replaces a null with the
     * type's default instance.
     */
    private Notification deviceInfo;
    private Token userInfo;
    private Report networkInfo;
    private Heartbeat appInfo;
    private SessionReport osInfo;
    private TimestampMessage locationInfo;
    private ClientInfo sdkInfo;
    private ExtendedRecord extraInfo;
    private Timestamp timeInfo;
    private BatchRecord eventInfo;
    private Counters sessionInfo;
    private KeyValueRecord errorInfo;
    private Record pageInfo;
    private EventBatch screenInfo;
    private Range contactInfo;
    private Reading battery;
    private SampleList geoInfo;
    private ValueList configInfo;
    private ConfigMessage packageInfo;
    private Ticket storageInfo;
    private TrafficStat memoryInfo;
    private Window cpuInfo;
    private TimeRange wifiInfo;
    private Interval sensorInfo;
    private StatRecord bluetoothInfo;
    private HeartbeatInfo networkStatus;

    /**
     * Package-private, so code outside cn.jpush.protocol must go through Body.newBuilder.
     */
    BodyBuilder()
    {
    }

    /**
     * Equivalent to the constructor; returns an empty builder with mask 0.
     */
    static BodyBuilder create()
    {
        return new BodyBuilder();
    }

    /**
     * Reads tags in a loop and dispatches on the whole tag value. Under the protocol-buffer wire
     * format, a tag is fieldNumber << 3 | wireType, so 10 = 1 << 3 | 2 is field 1 as a
     * length-delimited message, and 290 = 36 << 3 | 2 is field 36. Every case here uses wire type
     * 2 and matches the field number Body.a writes. Each known field is parsed into a fresh
     * sub-builder that replaces any earlier value, so when a field occurs twice, the last
     * occurrence wins.
     */
    private BodyBuilder readFrom(com.google.protobuf.jpush.d input, com.google.protobuf.jpush.g extensionRegistry)
    {
        for (;;)
        {
            // readTag is called once per field; the switch then picks the target field purely from
            // the returned value.
            int tag = input.readTag();
            switch (tag)
            {
            // A tag of 0 ends parsing and returns the builder with whatever has been read so far.
            case 0:
                return this;
            case 10:
            {
                // The bit is set only after readMessage returns. If readMessage throws, this
                // field's bit and value stay as they were, while fields read earlier in the loop
                // remain set.
                NotificationBuilder sub = Notification.newBuilder();
                input.readMessage(sub, extensionRegistry);
                this.bitField |= 0x1;
                this.deviceInfo = sub.buildPartial();
                break;
            }
            case 18:
            {
                TokenBuilder sub = Token.newBuilder();
                input.readMessage(sub, extensionRegistry);
                this.bitField |= 0x2;
                this.userInfo = sub.buildPartial();
                break;
            }
            case 26:
            {
                ReportBuilder sub = Report.newBuilder();
                input.readMessage(sub, extensionRegistry);
                this.bitField |= 0x4;
                this.networkInfo = sub.buildPartial();
                break;
            }
            case 34:
            {
                HeartbeatBuilder sub = Heartbeat.newBuilder();
                input.readMessage(sub, extensionRegistry);
                this.bitField |= 0x8;
                this.appInfo = sub.buildPartial();
                break;
            }
            case 42:
            {
                SessionReportBuilder sub = SessionReport.createBuilder();
                input.readMessage(sub, extensionRegistry);
                this.bitField |= 0x10;
                this.osInfo = sub.buildPartial();
                break;
            }
            case 50:
            {
                TimestampMessageBuilder sub = TimestampMessage.createBuilder();
                input.readMessage(sub, extensionRegistry);
                this.bitField |= 0x20;
                this.locationInfo = sub.buildPartial();
                break;
            }
            case 58:
            {
                ClientInfoBuilder sub = ClientInfo.createBuilder();
                input.readMessage(sub, extensionRegistry);
                this.bitField |= 0x40;
                this.sdkInfo = sub.buildPartial();
                break;
            }
            case 66:
            {
                ExtendedRecordBuilder sub = ExtendedRecord.createBuilder();
                input.readMessage(sub, extensionRegistry);
                this.bitField |= 0x80;
                this.extraInfo = sub.buildPartial();
                break;
            }
            case 74:
            {
                TimestampBuilder sub = Timestamp.newBuilder();
                input.readMessage(sub, extensionRegistry);
                this.bitField |= 0x100;
                this.timeInfo = sub.buildPartial();
                break;
            }
            case 82:
            {
                BatchRecordBuilder sub = BatchRecord.createBuilder();
                input.readMessage(sub, extensionRegistry);
                this.bitField |= 0x200;
                this.eventInfo = sub.buildPartial();
                break;
            }
            case 90:
            {
                CountersBuilder sub = Counters.newBuilder();
                input.readMessage(sub, extensionRegistry);
                this.bitField |= 0x400;
                this.sessionInfo = sub.buildPartial();
                break;
            }
            case 98:
            {
                KeyValueRecordBuilder sub = KeyValueRecord.newBuilder();
                input.readMessage(sub, extensionRegistry);
                this.bitField |= 0x800;
                this.errorInfo = sub.buildPartial();
                break;
            }
            case 106:
            {
                RecordBuilder sub = Record.newBuilder();
                input.readMessage(sub, extensionRegistry);
                this.bitField |= 0x1000;
                this.pageInfo = sub.buildPartial();
                break;
            }
            case 114:
            {
                EventBatchBuilder sub = EventBatch.newBuilder();
                input.readMessage(sub, extensionRegistry);
                this.bitField |= 0x2000;
                this.screenInfo = sub.buildPartial();
                break;
            }
            case 122:
            {
                RangeBuilder sub = Range.newBuilder();
                input.readMessage(sub, extensionRegistry);
                this.bitField |= 0x4000;
                this.contactInfo = sub.buildPartial();
                break;
            }
            case 130:
            {
                ReadingBuilder sub = Reading.newBuilder();
                input.readMessage(sub, extensionRegistry);
                this.bitField |= 0x8000;
                this.battery = sub.buildPartial();
                break;
            }
            // Tag 146 is 18 << 3 | 2, field 18. The tag for field 17, 138, has no case and falls
            // to default.
            case 146:
            {
                LongList sub = SampleList.newBuilder();
                input.readMessage(sub, extensionRegistry);
                this.bitField |= 0x10000;
                this.geoInfo = sub.buildPartial();
                break;
            }
            case 154:
            {
                ValueListBuilder sub = ValueList.createBuilder();
                input.readMessage(sub, extensionRegistry);
                this.bitField |= 0x20000;
                this.configInfo = sub.buildPartial();
                break;
            }
            case 162:
            {
                ConfigMessageBuilder sub = ConfigMessage.newBuilder();
                input.readMessage(sub, extensionRegistry);
                this.bitField |= 0x40000;
                this.packageInfo = sub.build();
                break;
            }
            // Tag 186 is 23 << 3 | 2, field 23. Fields 21 and 22 have no case here.
            case 186:
            {
                TicketBuilder sub = Ticket.newBuilder();
                input.readMessage(sub, extensionRegistry);
                this.bitField |= 0x80000;
                this.storageInfo = sub.buildPartial();
                break;
            }
            // Tag 250 is 31 << 3 | 2, field 31. Field numbers 24 to 30 have no case and go to
            // default.
            case 250:
            {
                TrafficStatBuilder sub = TrafficStat.newBuilder();
                input.readMessage(sub, extensionRegistry);
                this.bitField |= 0x100000;
                this.memoryInfo = sub.buildPartial();
                break;
            }
            case 258:
            {
                WindowBuilder sub = Window.newBuilder();
                input.readMessage(sub, extensionRegistry);
                this.bitField |= 0x200000;
                this.cpuInfo = sub.buildPartial();
                break;
            }
            case 266:
            {
                TimeRangeBuilder sub = TimeRange.newBuilder();
                input.readMessage(sub, extensionRegistry);
                this.bitField |= 0x400000;
                this.wifiInfo = sub.buildPartial();
                break;
            }
            case 274:
            {
                IntervalBuilder sub = Interval.newBuilder();
                input.readMessage(sub, extensionRegistry);
                this.bitField |= 0x800000;
                this.sensorInfo = sub.buildPartial();
                break;
            }
            case 282:
            {
                StatRecordBuilder sub = StatRecord.newBuilder();
                input.readMessage(sub, extensionRegistry);
                this.bitField |= 0x1000000;
                this.bluetoothInfo = sub.buildPartial();
                break;
            }
            // Tag 290 is field 36, the highest field number handled; any larger field number goes
            // to default.
            case 290:
            {
                HeartbeatInfoBuilder sub = HeartbeatInfo.newBuilder();
                input.readMessage(sub, extensionRegistry);
                this.bitField |= 0x2000000;
                this.networkStatus = sub.buildPartial();
                break;
            }
            // An unrecognised tag goes to skipField. This includes a known field number sent with
            // another wire type, such as 8 for field 1 as a varint. A false result stops parsing
            // and returns the builder; otherwise the loop continues. Skipped fields are not stored
            // anywhere, so they are absent from the built Body.
            default:
                if (!input.skipField(tag))
                    return this;
                break;
            }
        }
    }

    /**
     * Shallow copy: the mask and all 26 references are copied, so the sub-message objects are
     * shared between the two builders. Later setX calls on either builder affect only that
     * builder.
     */
    private BodyBuilder copy()
    {
        BodyBuilder copy = new BodyBuilder();
        copy.bitField = this.bitField;
        copy.deviceInfo = this.deviceInfo;
        copy.userInfo = this.userInfo;
        copy.networkInfo = this.networkInfo;
        copy.appInfo = this.appInfo;
        copy.osInfo = this.osInfo;
        copy.locationInfo = this.locationInfo;
        copy.sdkInfo = this.sdkInfo;
        copy.extraInfo = this.extraInfo;
        copy.timeInfo = this.timeInfo;
        copy.eventInfo = this.eventInfo;
        copy.sessionInfo = this.sessionInfo;
        copy.errorInfo = this.errorInfo;
        copy.pageInfo = this.pageInfo;
        copy.screenInfo = this.screenInfo;
        copy.contactInfo = this.contactInfo;
        copy.battery = this.battery;
        copy.geoInfo = this.geoInfo;
        copy.configInfo = this.configInfo;
        copy.packageInfo = this.packageInfo;
        copy.storageInfo = this.storageInfo;
        copy.memoryInfo = this.memoryInfo;
        copy.cpuInfo = this.cpuInfo;
        copy.wifiInfo = this.wifiInfo;
        copy.sensorInfo = this.sensorInfo;
        copy.bluetoothInfo = this.bluetoothInfo;
        copy.networkStatus = this.networkStatus;
        return copy;
    }

    /**
     * Every setX rejects null with NullPointerException, then sets its bit and stores the value,
     * returning this for chaining. Setting a field twice keeps only the second value.
     */
    public final BodyBuilder setDeviceInfo(Notification value)
    {
        // The null check comes first, so a rejected call leaves both the mask and the field
        // unchanged.
        if (value == null)
            throw new NullPointerException();
        this.bitField |= 0x1;
        this.deviceInfo = value;
        return this;
    }

    public final BodyBuilder setUserInfo(Token value)
    {
        if (value == null)
            throw new NullPointerException();
        this.bitField |= 0x2;
        this.userInfo = value;
        return this;
    }

    public final BodyBuilder setNetworkInfo(Report value)
    {
        if (value == null)
            throw new NullPointerException();
        this.bitField |= 0x4;
        this.networkInfo = value;
        return this;
    }

    public final BodyBuilder setAppInfo(Heartbeat value)
    {
        if (value == null)
            throw new NullPointerException();
        this.bitField |= 0x8;
        this.appInfo = value;
        return this;
    }

    public final BodyBuilder setOsInfo(SessionReport value)
    {
        if (value == null)
            throw new NullPointerException();
        this.bitField |= 0x10;
        this.osInfo = value;
        return this;
    }

    public final BodyBuilder setLocationInfo(TimestampMessage value)
    {
        if (value == null)
            throw new NullPointerException();
        this.bitField |= 0x20;
        this.locationInfo = value;
        return this;
    }

    public final BodyBuilder setSdkInfo(ClientInfo value)
    {
        if (value == null)
            throw new NullPointerException();
        this.bitField |= 0x40;
        this.sdkInfo = value;
        return this;
    }

    public final BodyBuilder setExtraInfo(ExtendedRecord value)
    {
        if (value == null)
            throw new NullPointerException();
        this.bitField |= 0x80;
        this.extraInfo = value;
        return this;
    }

    public final BodyBuilder setTimeInfo(Timestamp value)
    {
        if (value == null)
            throw new NullPointerException();
        this.bitField |= 0x100;
        this.timeInfo = value;
        return this;
    }

    public final BodyBuilder setEventInfo(BatchRecord value)
    {
        if (value == null)
            throw new NullPointerException();
        this.bitField |= 0x200;
        this.eventInfo = value;
        return this;
    }

    public final BodyBuilder setSessionInfo(Counters value)
    {
        if (value == null)
            throw new NullPointerException();
        this.bitField |= 0x400;
        this.sessionInfo = value;
        return this;
    }

    public final BodyBuilder setErrorInfo(KeyValueRecord value)
    {
        if (value == null)
            throw new NullPointerException();
        this.bitField |= 0x800;
        this.errorInfo = value;
        return this;
    }

    public final BodyBuilder setPageInfo(Record value)
    {
        if (value == null)
            throw new NullPointerException();
        this.bitField |= 0x1000;
        this.pageInfo = value;
        return this;
    }

    public final BodyBuilder setScreenInfo(EventBatch value)
    {
        if (value == null)
            throw new NullPointerException();
        this.bitField |= 0x2000;
        this.screenInfo = value;
        return this;
    }

    public final BodyBuilder setContactInfo(Range value)
    {
        if (value == null)
            throw new NullPointerException();
        this.bitField |= 0x4000;
        this.contactInfo = value;
        return this;
    }

    public final BodyBuilder setBattery(Reading value)
    {
        if (value == null)
            throw new NullPointerException();
        this.bitField |= 0x8000;
        this.battery = value;
        return this;
    }

    public final BodyBuilder setGeoInfo(SampleList value)
    {
        if (value == null)
            throw new NullPointerException();
        this.bitField |= 0x10000;
        this.geoInfo = value;
        return this;
    }

    public final BodyBuilder setConfigInfo(ValueList value)
    {
        if (value == null)
            throw new NullPointerException();
        this.bitField |= 0x20000;
        this.configInfo = value;
        return this;
    }

    public final BodyBuilder setPackageInfo(ConfigMessage value)
    {
        if (value == null)
            throw new NullPointerException();
        this.bitField |= 0x40000;
        this.packageInfo = value;
        return this;
    }

    public final BodyBuilder setStorageInfo(Ticket value)
    {
        if (value == null)
            throw new NullPointerException();
        this.bitField |= 0x80000;
        this.storageInfo = value;
        return this;
    }

    public final BodyBuilder setMemoryInfo(TrafficStat value)
    {
        if (value == null)
            throw new NullPointerException();
        this.bitField |= 0x100000;
        this.memoryInfo = value;
        return this;
    }

    public final BodyBuilder setCpuInfo(Window value)
    {
        if (value == null)
            throw new NullPointerException();
        this.bitField |= 0x200000;
        this.cpuInfo = value;
        return this;
    }

    public final BodyBuilder setWifiInfo(TimeRange value)
    {
        if (value == null)
            throw new NullPointerException();
        this.bitField |= 0x400000;
        this.wifiInfo = value;
        return this;
    }

    public final BodyBuilder setSensorInfo(Interval value)
    {
        if (value == null)
            throw new NullPointerException();
        this.bitField |= 0x800000;
        this.sensorInfo = value;
        return this;
    }

    public final BodyBuilder setBluetoothInfo(StatRecord value)
    {
        if (value == null)
            throw new NullPointerException();
        this.bitField |= 0x1000000;
        this.bluetoothInfo = value;
        return this;
    }

    /**
     * setNetworkStatus sets the highest bit, 0x2000000 = 1 << 25, which belongs to the 26th and
     * last field.
     */
    public final BodyBuilder setNetworkStatus(HeartbeatInfo value)
    {
        if (value == null)
            throw new NullPointerException();
        this.bitField |= 0x2000000;
        this.networkStatus = value;
        return this;
    }

    /**
     * Delegates to readFrom; the object returned is this same builder, now holding the parsed
     * fields.
     */
    @Override
    public final com.google.protobuf.jpush.b a(com.google.protobuf.jpush.d input, com.google.protobuf.jpush.g extensionRegistry)
    {
        return readFrom(input, extensionRegistry);
    }

    /**
     * Same as the other parsing overload: parses into this builder and returns it.
     */
    @Override
    public final com.google.protobuf.jpush.l b(com.google.protobuf.jpush.d input, com.google.protobuf.jpush.g extensionRegistry)
    {
        return readFrom(input, extensionRegistry);
    }

    /**
     * clone, d and c each call copy(), so every call produces a new builder.
     */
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

    /**
     * Body.newBuilder(Body) passes its argument to this overload. Both build methods return a Body.
     */
    public final BodyBuilder a(Body value)
    {
        // Identity check against the shared default instance: its mask is 0, so merging it would
        // change nothing, and the method returns early. A null argument passes this check and then
        // throws NullPointerException at value.hasDeviceInfo().
        if (value == Body.getDefaultInstance())
            return this;
        // Each field is copied only when its bit is set in value. Fields unset in value keep this
        // builder's current value and bit, so merging a Body holding only deviceInfo into a
        // builder holding only battery gives mask 0x8001.
        if (value.hasDeviceInfo())
        {
            this.bitField |= 0x1;
            this.deviceInfo = value.getDeviceInfo();
        }
        if (value.hasUserInfo())
        {
            this.bitField |= 0x2;
            this.userInfo = value.getUserInfo();
        }
        if (value.hasNetworkInfo())
        {
            this.bitField |= 0x4;
            this.networkInfo = value.getNetworkInfo();
        }
        if (value.hasAppInfo())
        {
            this.bitField |= 0x8;
            this.appInfo = value.getAppInfo();
        }
        if (value.hasOsInfo())
        {
            this.bitField |= 0x10;
            this.osInfo = value.getOsInfo();
        }
        if (value.hasLocationInfo())
        {
            this.bitField |= 0x20;
            this.locationInfo = value.getLocationInfo();
        }
        if (value.hasSdkInfo())
        {
            this.bitField |= 0x40;
            this.sdkInfo = value.getSdkInfo();
        }
        if (value.hasExtraInfo())
        {
            this.bitField |= 0x80;
            this.extraInfo = value.getExtraInfo();
        }
        if (value.hasTimeInfo())
        {
            this.bitField |= 0x100;
            this.timeInfo = value.getTimeInfo();
        }
        if (value.hasEventInfo())
        {
            this.bitField |= 0x200;
            this.eventInfo = value.getEventInfo();
        }
        if (value.hasSessionInfo())
        {
            this.bitField |= 0x400;
            this.sessionInfo = value.getSessionInfo();
        }
        if (value.hasErrorInfo())
        {
            this.bitField |= 0x800;
            this.errorInfo = value.getErrorInfo();
        }
        if (value.hasPageInfo())
        {
            this.bitField |= 0x1000;
            this.pageInfo = value.getPageInfo();
        }
        if (value.hasScreenInfo())
        {
            this.bitField |= 0x2000;
            this.screenInfo = value.getScreenInfo();
        }
        if (value.hasContactInfo())
        {
            this.bitField |= 0x4000;
            this.contactInfo = value.getContactInfo();
        }
        if (value.hasBattery())
        {
            this.bitField |= 0x8000;
            this.battery = value.getBattery();
        }
        if (value.hasGeoInfo())
        {
            this.bitField |= 0x10000;
            this.geoInfo = value.getGeoInfo();
        }
        if (value.hasConfigInfo())
        {
            this.bitField |= 0x20000;
            this.configInfo = value.getConfigInfo();
        }
        if (value.hasPackageInfo())
        {
            this.bitField |= 0x40000;
            this.packageInfo = value.getPackageInfo();
        }
        if (value.hasStorageInfo())
        {
            this.bitField |= 0x80000;
            this.storageInfo = value.getStorageInfo();
        }
        if (value.hasMemoryInfo())
        {
            this.bitField |= 0x100000;
            this.memoryInfo = value.getMemoryInfo();
        }
        if (value.hasCpuInfo())
        {
            this.bitField |= 0x200000;
            this.cpuInfo = value.getCpuInfo();
        }
        if (value.hasWifiInfo())
        {
            this.bitField |= 0x400000;
            this.wifiInfo = value.getWifiInfo();
        }
        if (value.hasSensorInfo())
        {
            this.bitField |= 0x800000;
            this.sensorInfo = value.getSensorInfo();
        }
        if (value.hasBluetoothInfo())
        {
            this.bitField |= 0x1000000;
            this.bluetoothInfo = value.getBluetoothInfo();
        }
        if (value.hasNetworkStatus())
        {
            this.bitField |= 0x2000000;
            this.networkStatus = value.getNetworkStatus();
        }
        // Returns this builder, so a merge can be followed directly by setX calls or buildPartial.
        return this;
    }

    /**
     * Creates the Body through the package constructor and fills it with the static writers. Any
     * field whose reference is null here becomes its type's default instance, while the mask is
     * copied unchanged, so hasX stays false for that field. No completeness check is made, and the
     * builder stays usable. Later changes to the builder do not alter the returned Body's fields,
     * though both hold the same sub-message objects.
     */
    public final Body buildPartial()
    {
        // The constructor ignores the builder; the fields are set on the following lines, before
        // anything can read the new Body's size cache.
        Body result = new Body(this, (byte) 0);
        Body.setDeviceInfo(result, this.deviceInfo != null ? this.deviceInfo : Notification.getDefaultInstance());
        Body.setUserInfo(result, this.userInfo != null ? this.userInfo : Token.getDefaultInstance());
        Body.setNetworkInfo(result, this.networkInfo != null ? this.networkInfo : Report.getDefaultInstance());
        Body.setAppInfo(result, this.appInfo != null ? this.appInfo : Heartbeat.getDefaultInstance());
        Body.setOsInfo(result, this.osInfo != null ? this.osInfo : SessionReport.getDefaultInstance());
        Body.setLocationInfo(result, this.locationInfo != null ? this.locationInfo : TimestampMessage.getDefaultInstance());
        Body.setSdkInfo(result, this.sdkInfo != null ? this.sdkInfo : ClientInfo.getDefaultInstance());
        Body.setExtraInfo(result, this.extraInfo != null ? this.extraInfo : ExtendedRecord.getDefaultInstance());
        Body.setTimeInfo(result, this.timeInfo != null ? this.timeInfo : Timestamp.getDefaultInstance());
        Body.setEventInfo(result, this.eventInfo != null ? this.eventInfo : BatchRecord.getDefaultInstance());
        Body.setSessionInfo(result, this.sessionInfo != null ? this.sessionInfo : Counters.getDefaultInstance());
        Body.setErrorInfo(result, this.errorInfo != null ? this.errorInfo : KeyValueRecord.getDefaultInstance());
        Body.setPageInfo(result, this.pageInfo != null ? this.pageInfo : Record.getDefaultInstance());
        Body.setScreenInfo(result, this.screenInfo != null ? this.screenInfo : EventBatch.getDefaultInstance());
        Body.setContactInfo(result, this.contactInfo != null ? this.contactInfo : Range.getDefaultInstance());
        Body.setBattery(result, this.battery != null ? this.battery : Reading.getDefaultInstance());
        Body.setGeoInfo(result, this.geoInfo != null ? this.geoInfo : SampleList.getDefaultInstance());
        Body.setConfigInfo(result, this.configInfo != null ? this.configInfo : ValueList.getDefaultInstance());
        Body.setPackageInfo(result, this.packageInfo != null ? this.packageInfo : ConfigMessage.getDefaultInstance());
        Body.setStorageInfo(result, this.storageInfo != null ? this.storageInfo : Ticket.getDefaultInstance());
        Body.setMemoryInfo(result, this.memoryInfo != null ? this.memoryInfo : TrafficStat.getDefaultInstance());
        Body.setCpuInfo(result, this.cpuInfo != null ? this.cpuInfo : Window.getDefaultInstance());
        Body.setWifiInfo(result, this.wifiInfo != null ? this.wifiInfo : TimeRange.getDefaultInstance());
        Body.setSensorInfo(result, this.sensorInfo != null ? this.sensorInfo : Interval.getDefaultInstance());
        Body.setBluetoothInfo(result, this.bluetoothInfo != null ? this.bluetoothInfo : StatRecord.getDefaultInstance());
        Body.setNetworkStatus(result, this.networkStatus != null ? this.networkStatus : HeartbeatInfo.getDefaultInstance());
        // The mask comes straight from the builder. With only setBattery called, the Body gets
        // 0x8000, so hasBattery is its only true has method, even though all 26 getters return
        // non-null objects.
        Body.setBitField0(result, this.bitField);
        return result;
    }

    /**
     * Returns exactly what buildPartial returns; no check runs in between.
     */
    public final Body build()
    {
        return buildPartial();
    }

    static
    {

        // Runs once when the class is loaded, before any BodyBuilder constructor or static method,
        // passing the fixed int array below to the static helper call.
        fixHelper.fixfunc(new int[]{441, 442, 443, 444, 445, 446, 447, 448, 449,450, 451, 452, 453, 454, 455, 456, 457,
         458, 459, 460, 461, 462, 463, 464, 465, 466, 467, 468, 469, 470, 471, 472, 473, 474, 475, 476, 477});
    }
}
