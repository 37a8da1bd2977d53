/*
 * A message object with 26 optional sub-message fields, each paired with one presence bit in
 * bitField0. BodyBuilder.buildPartial creates a Body through the package constructor, then sets
 * every field and the bit mask through the static writers. DEFAULT_INSTANCE instead gets each
 * field type's own default instance in the static block at the end and keeps a mask of 0. Callers
 * should test hasX before trusting getX: on a built or default Body, getX returns an object even
 * for unset fields, and only the bit tells whether the field was set. a(e) writes each set field
 * under its wire field number, and c() sums per-field values and caches the total; a(e) calls c()
 * first.
 */
package cn.jpush.protocol;

import java.io.IOException;

// Referenced classes of package cn.jpush.protocol.message:
//            Body, BodyBuilder, Notification, Token, 
//            Report, Heartbeat, SessionReport, TimestampMessage, 
//            ClientInfo, ExtendedRecord, Timestamp, BatchRecord, 
//            Counters, KeyValueRecord, Record, EventBatch, 
//            Range, Reading, SampleList, ValueList, 
//            ConfigMessage, Ticket, TrafficStat, Window, 
//            TimeRange, Interval, StatRecord, HeartbeatInfo

public final class Body extends com.google.protobuf.jpush.h
{
    /**
     * Shared empty message returned by getDefaultInstance. Its fields are null here and are filled
     * later by the static block at the end of the class. Its mask stays 0, so every hasX on it is
     * false.
     */
    private static final Body DEFAULT_INSTANCE = new Body();
    /**
     * Presence mask: bit 1 << k belongs to the k-th field below in declaration order, from
     * deviceInfo (0x1) to networkStatus (0x2000000). The bit position is not the wire field
     * number; for example, geoInfo is bit 16 (0x10000) but is written as field 18.
     */
    private int bitField0;
    /**
     * Cache for isInitialized: -1 means not yet computed, and only 1 is ever stored.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Each sub-message field is meaningful only when its bit in bitField0 is set. Both
     * buildPartial and the static block put a default instance into every field that was not set,
     * so none of these is null on a built or default Body.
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
     * Used only to create DEFAULT_INSTANCE; the fields are filled afterwards by the static block.
     */
    private Body()
    {
    }

    /**
     * The builder argument is ignored. The new object has null fields and a mask of 0 until
     * BodyBuilder.buildPartial fills them through the static writers.
     */
    private Body(BodyBuilder builder)
    {
        super((byte)0);
    }

    /**
     * Package-visible entry used by BodyBuilder.buildPartial, which passes (byte) 0. The byte only
     * selects this overload and is never read.
     */
    Body(BodyBuilder builder, byte ignored)
    {
        this(builder);
    }

    // Package-level field writers; each stores the value and returns it.
    static int setBitField0(Body message, int value)
    {
        // BodyBuilder.buildPartial calls this last with the builder's whole mask. It replaces
        // rather than ORs, so whatever mask the Body held before is discarded.
        message.bitField0 = value;
        return value;
    }

    /**
     * BodyBuilder.buildPartial calls every writer once per new Body, always with a non-null value,
     * before anything reads the size cache.
     */
    static ConfigMessage setPackageInfo(Body message, ConfigMessage value)
    {
        message.packageInfo = value;
        return value;
    }

    static StatRecord setBluetoothInfo(Body message, StatRecord value)
    {
        message.bluetoothInfo = value;
        return value;
    }

    static TimeRange setWifiInfo(Body message, TimeRange value)
    {
        message.wifiInfo = value;
        return value;
    }

    static TrafficStat setMemoryInfo(Body message, TrafficStat value)
    {
        message.memoryInfo = value;
        return value;
    }

    static EventBatch setScreenInfo(Body message, EventBatch value)
    {
        message.screenInfo = value;
        return value;
    }

    static HeartbeatInfo setNetworkStatus(Body message, HeartbeatInfo value)
    {
        message.networkStatus = value;
        return value;
    }

    static Interval setSensorInfo(Body message, Interval value)
    {
        message.sensorInfo = value;
        return value;
    }

    static Window setCpuInfo(Body message, Window value)
    {
        message.cpuInfo = value;
        return value;
    }

    static Reading setBattery(Body message, Reading value)
    {
        message.battery = value;
        return value;
    }

    static SampleList setGeoInfo(Body message, SampleList value)
    {
        message.geoInfo = value;
        return value;
    }

    static Record setPageInfo(Body message, Record value)
    {
        message.pageInfo = value;
        return value;
    }

    static Range setContactInfo(Body message, Range value)
    {
        message.contactInfo = value;
        return value;
    }

    static Heartbeat setAppInfo(Body message, Heartbeat value)
    {
        message.appInfo = value;
        return value;
    }

    static Report setNetworkInfo(Body message, Report value)
    {
        message.networkInfo = value;
        return value;
    }

    static Notification setDeviceInfo(Body message, Notification value)
    {
        message.deviceInfo = value;
        return value;
    }

    static Token setUserInfo(Body message, Token value)
    {
        message.userInfo = value;
        return value;
    }

    static Ticket setStorageInfo(Body message, Ticket value)
    {
        message.storageInfo = value;
        return value;
    }

    static SessionReport setOsInfo(Body message, SessionReport value)
    {
        message.osInfo = value;
        return value;
    }

    static ValueList setConfigInfo(Body message, ValueList value)
    {
        message.configInfo = value;
        return value;
    }

    static TimestampMessage setLocationInfo(Body message, TimestampMessage value)
    {
        message.locationInfo = value;
        return value;
    }

    static ClientInfo setSdkInfo(Body message, ClientInfo value)
    {
        message.sdkInfo = value;
        return value;
    }

    static BatchRecord setEventInfo(Body message, BatchRecord value)
    {
        message.eventInfo = value;
        return value;
    }

    static ExtendedRecord setExtraInfo(Body message, ExtendedRecord value)
    {
        message.extraInfo = value;
        return value;
    }

    static Counters setSessionInfo(Body message, Counters value)
    {
        message.sessionInfo = value;
        return value;
    }

    static Timestamp setTimeInfo(Body message, Timestamp value)
    {
        message.timeInfo = value;
        return value;
    }

    static KeyValueRecord setErrorInfo(Body message, KeyValueRecord value)
    {
        message.errorInfo = value;
        return value;
    }

    /**
     * Returns the same object on every call; BodyBuilder.a(Body) compares against it by identity
     * to skip merging.
     */
    public static Body getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    /**
     * Starts an empty builder and merges body into it, so only fields whose bits are set in body
     * are copied. Passing the default instance yields an empty builder. Passing null throws
     * NullPointerException once a(Body) calls hasDeviceInfo.
     */
    public static BodyBuilder newBuilder(Body body)
    {
        return new BodyBuilder().a(body);
    }

    /**
     * Empty builder: mask 0, with every field null until it is set, parsed or merged.
     */
    public static BodyBuilder newBuilder()
    {
        return new BodyBuilder();
    }

    /**
     * Each hasX tests its own bit with (mask & bits) == mask. For example, with bitField0 =
     * 0x8001, only hasDeviceInfo and hasBattery return true.
     */
    public final boolean hasDeviceInfo()
    {
        return (0x1 & bitField0) == 1;
    }

    /**
     * Each getX returns the stored reference without checking the bit. On a Body from
     * buildPartial, an unset field therefore yields its type's default instance rather than null.
     */
    public final Notification getDeviceInfo()
    {
        return deviceInfo;
    }

    public final boolean hasUserInfo()
    {
        return (0x2 & bitField0) == 2;
    }

    public final Token getUserInfo()
    {
        return userInfo;
    }

    public final boolean hasNetworkInfo()
    {
        return (0x4 & bitField0) == 4;
    }

    public final Report getNetworkInfo()
    {
        return networkInfo;
    }

    public final boolean hasAppInfo()
    {
        return (0x8 & bitField0) == 8;
    }

    public final Heartbeat getAppInfo()
    {
        return appInfo;
    }

    public final boolean hasOsInfo()
    {
        return (0x10 & bitField0) == 16;
    }

    public final SessionReport getOsInfo()
    {
        return osInfo;
    }

    public final boolean hasLocationInfo()
    {
        return (0x20 & bitField0) == 32;
    }

    public final TimestampMessage getLocationInfo()
    {
        return locationInfo;
    }

    public final boolean hasSdkInfo()
    {
        return (0x40 & bitField0) == 64;
    }

    public final ClientInfo getSdkInfo()
    {
        return sdkInfo;
    }

    public final boolean hasExtraInfo()
    {
        return (0x80 & bitField0) == 128;
    }

    public final ExtendedRecord getExtraInfo()
    {
        return extraInfo;
    }

    public final boolean hasTimeInfo()
    {
        return (0x100 & bitField0) == 256;
    }

    public final Timestamp getTimeInfo()
    {
        return timeInfo;
    }

    public final boolean hasEventInfo()
    {
        return (0x200 & bitField0) == 512;
    }

    public final BatchRecord getEventInfo()
    {
        return eventInfo;
    }

    public final boolean hasSessionInfo()
    {
        return (0x400 & bitField0) == 1024;
    }

    public final Counters getSessionInfo()
    {
        return sessionInfo;
    }

    public final boolean hasErrorInfo()
    {
        return (0x800 & bitField0) == 2048;
    }

    public final KeyValueRecord getErrorInfo()
    {
        return errorInfo;
    }

    public final boolean hasPageInfo()
    {
        return (0x1000 & bitField0) == 4096;
    }

    public final Record getPageInfo()
    {
        return pageInfo;
    }

    public final boolean hasScreenInfo()
    {
        return (0x2000 & bitField0) == 8192;
    }

    public final EventBatch getScreenInfo()
    {
        return screenInfo;
    }

    public final boolean hasContactInfo()
    {
        return (0x4000 & bitField0) == 16384;
    }

    public final Range getContactInfo()
    {
        return contactInfo;
    }

    public final boolean hasBattery()
    {
        return (0x8000 & bitField0) == 32768;
    }

    public final Reading getBattery()
    {
        return battery;
    }

    public final boolean hasGeoInfo()
    {
        return (0x10000 & bitField0) == 65536;
    }

    public final SampleList getGeoInfo()
    {
        return geoInfo;
    }

    public final boolean hasConfigInfo()
    {
        return (0x20000 & bitField0) == 131072;
    }

    public final ValueList getConfigInfo()
    {
        return configInfo;
    }

    public final boolean hasPackageInfo()
    {
        return (0x40000 & bitField0) == 262144;
    }

    public final ConfigMessage getPackageInfo()
    {
        return packageInfo;
    }

    public final boolean hasStorageInfo()
    {
        return (0x80000 & bitField0) == 524288;
    }

    public final Ticket getStorageInfo()
    {
        return storageInfo;
    }

    public final boolean hasMemoryInfo()
    {
        return (0x100000 & bitField0) == 1048576;
    }

    public final TrafficStat getMemoryInfo()
    {
        return memoryInfo;
    }

    public final boolean hasCpuInfo()
    {
        return (0x200000 & bitField0) == 2097152;
    }

    public final Window getCpuInfo()
    {
        return cpuInfo;
    }

    public final boolean hasWifiInfo()
    {
        return (0x400000 & bitField0) == 4194304;
    }

    public final TimeRange getWifiInfo()
    {
        return wifiInfo;
    }

    public final boolean hasSensorInfo()
    {
        return (0x800000 & bitField0) == 8388608;
    }

    public final Interval getSensorInfo()
    {
        return sensorInfo;
    }

    public final boolean hasBluetoothInfo()
    {
        return (0x1000000 & bitField0) == 16777216;
    }

    public final StatRecord getBluetoothInfo()
    {
        return bluetoothInfo;
    }

    public final boolean hasNetworkStatus()
    {
        return (0x2000000 & bitField0) == 33554432;
    }

    public final HeartbeatInfo getNetworkStatus()
    {
        return networkStatus;
    }

    /**
     * Writes the set fields in ascending field-number order, calling output.a with the field
     * number and value for each set bit. Unset fields produce no call, so bitField0 = 0x3 writes
     * exactly field 1 and then field 2.
     */
    @Override
    public final void a(com.google.protobuf.jpush.e output)
            throws IOException
    {
        // Fills memoizedSerializedSize before any field is written; the returned size is not used
        // here.
        c();
        if ((0x1 & bitField0) == 1)
        {
            output.a(1, deviceInfo);
        }
        if ((0x2 & bitField0) == 2)
        {
            output.a(2, userInfo);
        }
        if ((0x4 & bitField0) == 4)
        {
            output.a(3, networkInfo);
        }
        if ((0x8 & bitField0) == 8)
        {
            output.a(4, appInfo);
        }
        if ((0x10 & bitField0) == 16)
        {
            output.a(5, osInfo);
        }
        if ((0x20 & bitField0) == 32)
        {
            output.a(6, locationInfo);
        }
        if ((0x40 & bitField0) == 64)
        {
            output.a(7, sdkInfo);
        }
        if ((0x80 & bitField0) == 128)
        {
            output.a(8, extraInfo);
        }
        if ((0x100 & bitField0) == 256)
        {
            output.a(9, timeInfo);
        }
        if ((0x200 & bitField0) == 512)
        {
            output.a(10, eventInfo);
        }
        if ((0x400 & bitField0) == 1024)
        {
            output.a(11, sessionInfo);
        }
        if ((0x800 & bitField0) == 2048)
        {
            output.a(12, errorInfo);
        }
        if ((0x1000 & bitField0) == 4096)
        {
            output.a(13, pageInfo);
        }
        if ((0x2000 & bitField0) == 8192)
        {
            output.a(14, screenInfo);
        }
        if ((0x4000 & bitField0) == 16384)
        {
            output.a(15, contactInfo);
        }
        if ((0x8000 & bitField0) == 32768)
        {
            output.a(16, battery);
        }
        // From this bit on, bit positions and field numbers diverge: bit 0x10000 pairs with field
        // 18, and no field 17 is ever written.
        if ((0x10000 & bitField0) == 65536)
        {
            output.a(18, geoInfo);
        }
        if ((0x20000 & bitField0) == 131072)
        {
            output.a(19, configInfo);
        }
        if ((0x40000 & bitField0) == 262144)
        {
            output.a(20, packageInfo);
        }
        if ((0x80000 & bitField0) == 524288)
        {
            // storageInfo is field 23 and memoryInfo below is field 31, so field numbers 21, 22
            // and 24 to 30 never appear in the output.
            output.a(23, storageInfo);
        }
        if ((0x100000 & bitField0) == 1048576)
        {
            output.a(31, memoryInfo);
        }
        if ((0x200000 & bitField0) == 2097152)
        {
            output.a(32, cpuInfo);
        }
        if ((0x400000 & bitField0) == 4194304)
        {
            output.a(33, wifiInfo);
        }
        if ((0x800000 & bitField0) == 8388608)
        {
            output.a(34, sensorInfo);
        }
        if ((0x1000000 & bitField0) == 16777216)
        {
            output.a(35, bluetoothInfo);
        }
        if ((0x2000000 & bitField0) == 33554432)
        {
            output.a(36, networkStatus);
        }
    }

    /**
     * No field is inspected. The first call stores 1 and returns true, and since nothing else ever
     * assigns memoizedIsInitialized, every later call also returns true.
     */
    public final boolean isInitialized()
    {
        boolean initialized = true;
        byte b = memoizedIsInitialized;
        if (b != -1)
        {
            if (b != 1)
                initialized = false;
        }
        else
            memoizedIsInitialized = 1;
        return initialized;
    }

    /**
     * Cache for c(): -1 means not yet computed. It is never reset, so the static writers must not
     * change a Body after its first c() call; otherwise the cached total would no longer match the
     * fields.
     */
    private int memoizedSerializedSize = -1;

    /**
     * Sums com.google.protobuf.jpush.e.b(fieldNumber, value) over the set fields, using the same
     * field numbers and bit tests as a(e), and stores the total. With no bits set, the result is
     * 0, which is cached like any other value.
     */
    @Override
    public final int c()
    {
        // Any cached value other than -1, including 0, is returned without recomputing.
        int i = memoizedSerializedSize;
        if (i == -1)
        {
            i = 0;
            if ((0x1 & bitField0) == 1)
                i = 0 + com.google.protobuf.jpush.e.b(1, deviceInfo);
            if ((0x2 & bitField0) == 2)
                i += com.google.protobuf.jpush.e.b(2, userInfo);
            if ((0x4 & bitField0) == 4)
                i += com.google.protobuf.jpush.e.b(3, networkInfo);
            if ((0x8 & bitField0) == 8)
                i += com.google.protobuf.jpush.e.b(4, appInfo);
            if ((0x10 & bitField0) == 16)
                i += com.google.protobuf.jpush.e.b(5, osInfo);
            if ((0x20 & bitField0) == 32)
                i += com.google.protobuf.jpush.e.b(6, locationInfo);
            if ((0x40 & bitField0) == 64)
                i += com.google.protobuf.jpush.e.b(7, sdkInfo);
            if ((0x80 & bitField0) == 128)
                i += com.google.protobuf.jpush.e.b(8, extraInfo);
            if ((0x100 & bitField0) == 256)
                i += com.google.protobuf.jpush.e.b(9, timeInfo);
            if ((0x200 & bitField0) == 512)
                i += com.google.protobuf.jpush.e.b(10, eventInfo);
            if ((0x400 & bitField0) == 1024)
                i += com.google.protobuf.jpush.e.b(11, sessionInfo);
            if ((0x800 & bitField0) == 2048)
                i += com.google.protobuf.jpush.e.b(12, errorInfo);
            if ((0x1000 & bitField0) == 4096)
                i += com.google.protobuf.jpush.e.b(13, pageInfo);
            if ((0x2000 & bitField0) == 8192)
                i += com.google.protobuf.jpush.e.b(14, screenInfo);
            if ((0x4000 & bitField0) == 16384)
                i += com.google.protobuf.jpush.e.b(15, contactInfo);
            if ((0x8000 & bitField0) == 32768)
                i += com.google.protobuf.jpush.e.b(16, battery);
            if ((0x10000 & bitField0) == 65536)
                i += com.google.protobuf.jpush.e.b(18, geoInfo);
            if ((0x20000 & bitField0) == 131072)
                i += com.google.protobuf.jpush.e.b(19, configInfo);
            if ((0x40000 & bitField0) == 262144)
                i += com.google.protobuf.jpush.e.b(20, packageInfo);
            if ((0x80000 & bitField0) == 524288)
                i += com.google.protobuf.jpush.e.b(23, storageInfo);
            if ((0x100000 & bitField0) == 1048576)
                i += com.google.protobuf.jpush.e.b(31, memoryInfo);
            if ((0x200000 & bitField0) == 2097152)
                i += com.google.protobuf.jpush.e.b(32, cpuInfo);
            if ((0x400000 & bitField0) == 4194304)
                i += com.google.protobuf.jpush.e.b(33, wifiInfo);
            if ((0x800000 & bitField0) == 8388608)
                i += com.google.protobuf.jpush.e.b(34, sensorInfo);
            if ((0x1000000 & bitField0) == 16777216)
                i += com.google.protobuf.jpush.e.b(35, bluetoothInfo);
            if ((0x2000000 & bitField0) == 33554432)
                i += com.google.protobuf.jpush.e.b(36, networkStatus);
            memoizedSerializedSize = i;
        }
        return i;
    }

    /**
     * Runs after DEFAULT_INSTANCE exists and gives each of its 26 fields the matching type's
     * default instance, so getters on the default Body never return null. bitField0 stays 0, so
     * every hasX on it still returns false.
     */
    static
    {
        DEFAULT_INSTANCE.deviceInfo = Notification.getDefaultInstance();
        DEFAULT_INSTANCE.userInfo = Token.getDefaultInstance();
        DEFAULT_INSTANCE.networkInfo = Report.getDefaultInstance();
        DEFAULT_INSTANCE.appInfo = Heartbeat.getDefaultInstance();
        DEFAULT_INSTANCE.osInfo = SessionReport.getDefaultInstance();
        DEFAULT_INSTANCE.locationInfo = TimestampMessage.getDefaultInstance();
        DEFAULT_INSTANCE.sdkInfo = ClientInfo.getDefaultInstance();
        DEFAULT_INSTANCE.extraInfo = ExtendedRecord.getDefaultInstance();
        DEFAULT_INSTANCE.timeInfo = Timestamp.getDefaultInstance();
        DEFAULT_INSTANCE.eventInfo = BatchRecord.getDefaultInstance();
        DEFAULT_INSTANCE.sessionInfo = Counters.getDefaultInstance();
        DEFAULT_INSTANCE.errorInfo = KeyValueRecord.getDefaultInstance();
        DEFAULT_INSTANCE.pageInfo = Record.getDefaultInstance();
        DEFAULT_INSTANCE.screenInfo = EventBatch.getDefaultInstance();
        DEFAULT_INSTANCE.contactInfo = Range.getDefaultInstance();
        DEFAULT_INSTANCE.battery = Reading.getDefaultInstance();
        DEFAULT_INSTANCE.geoInfo = SampleList.getDefaultInstance();
        DEFAULT_INSTANCE.configInfo = ValueList.getDefaultInstance();
        DEFAULT_INSTANCE.packageInfo = ConfigMessage.getDefaultInstance();
        DEFAULT_INSTANCE.storageInfo = Ticket.getDefaultInstance();
        DEFAULT_INSTANCE.memoryInfo = TrafficStat.getDefaultInstance();
        DEFAULT_INSTANCE.cpuInfo = Window.getDefaultInstance();
        DEFAULT_INSTANCE.wifiInfo = TimeRange.getDefaultInstance();
        DEFAULT_INSTANCE.sensorInfo = Interval.getDefaultInstance();
        DEFAULT_INSTANCE.bluetoothInfo = StatRecord.getDefaultInstance();
        DEFAULT_INSTANCE.networkStatus = HeartbeatInfo.getDefaultInstance();
    }
}
