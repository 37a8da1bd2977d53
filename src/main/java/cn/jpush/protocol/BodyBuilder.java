package cn.jpush.protocol;

import com.ali.fixHelper;

// Referenced classes of package cn.jpush.protocol.message:
//            BodyBuilder, HeartbeatInfo, Body, Notification2, 
//            Token, Report, Heartbeat, SessionReport, 
//            TimestampMessage, ClientInfo, ExtendedRecord, Timestamp, 
//            BatchRecord, Counters, Record2, Record, 
//            EventBatch, Range, Reading, SampleList, 
//            ValueList, ConfigMessage, Ticket, TrafficStat, 
//            Window2, TimeRange, Interval, StatRecord

public final class BodyBuilder extends com.google.protobuf.jpush.i
{
    /**
     * Holds one presence field and one slot for each Body field, each typed as in Body.
     */
    private int bitField;
    private Notification2 deviceInfo;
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
    private Record2 errorInfo;
    private Record pageInfo;
    private EventBatch screenInfo;
    private Range contactInfo;
    private Reading battery;
    private SampleList geoInfo;
    private ValueList configInfo;
    private ConfigMessage packageInfo;
    private Ticket storageInfo;
    private TrafficStat memoryInfo;
    private Window2 cpuInfo;
    private TimeRange wifiInfo;
    private Interval sensorInfo;
    private StatRecord bluetoothInfo;
    private HeartbeatInfo networkStatus;

    /**
     * Package-visible; code outside the package gets a builder from Body.newBuilder().
     */
    BodyBuilder()
    {
    }

    static BodyBuilder create()
    {
        return new BodyBuilder();
    }

    private native BodyBuilder c(com.google.protobuf.jpush.d input, com.google.protobuf.jpush.g extensionRegistry);

    private native BodyBuilder f();

    /**
     * The 26 single-argument a overloads are chosen by argument type alone, one per Body field
     * type. A bare null argument does not compile without a cast, because it matches more than one
     * overload.
     */
    public final native BodyBuilder a(Notification2 value);

    public final native BodyBuilder a(Token value);

    public final native BodyBuilder a(Report value);

    public final native BodyBuilder a(Heartbeat value);

    public final native BodyBuilder a(SessionReport value);

    public final native BodyBuilder a(TimestampMessage value);

    public final native BodyBuilder a(ClientInfo value);

    public final native BodyBuilder a(ExtendedRecord value);

    public final native BodyBuilder a(Timestamp value);

    public final native BodyBuilder a(BatchRecord value);

    public final native BodyBuilder a(Counters value);

    public final native BodyBuilder a(Record2 value);

    public final native BodyBuilder a(Record value);

    public final native BodyBuilder a(EventBatch value);

    public final native BodyBuilder a(Range value);

    public final native BodyBuilder a(Reading value);

    public final native BodyBuilder a(SampleList value);

    public final native BodyBuilder a(ValueList value);

    public final native BodyBuilder a(ConfigMessage value);

    public final native BodyBuilder a(Ticket value);

    public final native BodyBuilder a(TrafficStat value);

    public final native BodyBuilder a(Window2 value);

    public final native BodyBuilder a(TimeRange value);

    public final native BodyBuilder a(Interval value);

    public final native BodyBuilder a(StatRecord value);

    public final native BodyBuilder a(HeartbeatInfo value);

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

    /**
     * Body.newBuilder(Body) passes its argument to this overload. Both b() and a() return a Body.
     */
    public final native BodyBuilder a(Body value);

    public final native Body b();

    public final native Body a();

    static
    {

        // Runs once, when the class is initialized, so before create() returns its first builder.
        fixHelper.fixfunc(new int[]{441, 442, 443, 444, 445, 446, 447, 448, 449,450, 451, 452, 453, 454, 455, 456, 457,
         458, 459, 460, 461, 462, 463, 464, 465, 466, 467, 468, 469, 470, 471, 472, 473, 474, 475, 476, 477});
    }
}
