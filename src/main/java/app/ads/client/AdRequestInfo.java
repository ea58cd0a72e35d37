/*
 * Holds one ad request's record as a LiteMessage: many long timing and size fields, string
 * identifiers, enum-style ints, nested messages and repeated lists, with presence tracked by bits
 * in three int words. Static setters take the instance to change, store the value and OR in that
 * field's bit; string and message setters first reject null. A shared default instance is
 * registered when the class loads and serves as the prototype for newBuilder and parseFrom.
 * dynamicMethod answers the runtime's requests for the schema, new instances, builders and that
 * default.
 */
package app.ads.client;

public final class AdRequestInfo extends LiteMessage<AdRequestInfo, AdRequestInfoBuilder> implements MessageView {
    /**
     * Shared empty instance created at class load. It must exist before the static block registers
     * it, and both getDefaultInstance and defaultInstance return this same object.
     */
    private static final AdRequestInfo DEFAULT_INSTANCE = new AdRequestInfo();
    private long init_time_;
    private long error_time_;
    private long exor_size_;
    private long latency_time_;
    private long activ_time_;
    private long upld_size_;
    private RequestContext request_context_;
    private RequestSummary summary_;
    private long close_time_;
    private boolean test_mode_;
    private long render_time_;
    private TimerInfo timer_;
    private long total_time_;
    private AdapterInfo adapter_;
    private AdapterStatus zzag;
    private int zzar;
    private int zzas;
    private int zzat;
    private DeviceInfo device_info_;
    /**
     * Presence bits for singular fields, split over three words; each setter ORs one bit. For
     * example, setGpkgName sets 0x1 of bitField0_ and setRenderTime sets 0x2000 of bitField2_.
     * addAdSlots and clearAdSlots touch no bit.
     */
    private int bitField0_;
    private int bitField1_;
    private int bitField2_;
    private long request_time_;
    private long response_time_;
    private long cache_time_;
    private long fetch_time_;
    private long size_bytes_;
    private long wait_time_;
    private long ping_time_;
    private long sent_time_;
    private long sample_time_;
    private long ready_time_;
    private long parse_time_;
    private long track_time_;
    private long hide_time_;
    private long pause_time_;
    private long stall_time_;
    private long buffer_time_;
    private long zzz;
    /**
     * Strings start as empty text, so getters such as getPackageName never return null before a
     * set.
     */
    private String gpkgName_ = "";
    private String network_req_ = "";
    private String exch_id_ = "";
    private String package_name_ = "";
    private String adunit_ = "";
    private String step_name_ = "";
    private String playin_tag_ = "";
    /**
     * These longs start at -1 rather than 0. The longs above without an initializer start at 0,
     * and the remaining ones are set to -1 in the constructor.
     */
    private long noconn_time_ = -1L;
    private long battery_lvl_ = -1L;
    private long request_idx_ = -1L;
    private long sr_time_ = -1L;
    private long send_time_ = -1L;
    private long resp_time_ = -1L;
    private long flight_mode_time_ = -1L;
    private long sound_time_ = -1L;
    private String product_id_ = "";
    private String req_status_ = "";
    private long queue_time_ = -1L;
    /**
     * Enum-style ints start at 1000, here and in the constructor; setters replace that with the
     * caller's number minus one.
     */
    private int primary_status_ = 1000;
    private int secondary_status_ = 1000;
    private long playing_time_ = -1L;
    private long lst_giga_time_ = -1L;
    private long conn_datatype_ = -1L;
    private long zzab = -1L;
    private long zzac = -1L;
    private int zzad = 1000;
    /**
     * Repeated field that starts as the shared immutable empty list; addAdSlots swaps in a mutable
     * copy before the first add.
     */
    private ProtoList<AdapterInfo> zzaf;
    private long elapsed_time_;
    private long zzai;
    private long bluetooth_time_;
    private long zzak;
    private long zzal;
    private long zzam;
    private long zzan;
    private long idle_time_;
    private String zzap;
    private long hold_time_;
    private long zzav;
    private int zzaw;
    private int zzax;
    private String zzay;
    /**
     * Repeated message list that, like zzaf, starts as the shared empty list assigned in the
     * constructor.
     */
    private ProtoList<CreativeInfo> creatives_;
    private int creative_status_;
    private ProtoList<CreativeError> crerr_code_;
    private String request_tag_;
    private int ad_type_;
    private String version_;
    private String pay_load_;

    static {
        // Registration runs once, when the class initialises, after DEFAULT_INSTANCE above has
        // been built.
        LiteMessage.registerDefaultInstance(AdRequestInfo.class, DEFAULT_INSTANCE);
    }

    /**
     * Finishes the defaults: -1 for longs, 1000 for enum-style ints, empty strings, and the shared
     * empty list for all three list fields.
     */
    public AdRequestInfo() {
        zzaf = (ProtoList<AdapterInfo>) (ProtoList) ProtoArrayList.EMPTY_LIST;
        elapsed_time_ = -1L;
        zzai = -1L;
        bluetooth_time_ = -1L;
        zzak = -1L;
        zzal = -1L;
        zzam = -1L;
        zzan = -1L;
        idle_time_ = -1L;
        zzap = "";
        hold_time_ = -1L;
        zzav = -1L;
        zzaw = 1000;
        zzax = 1000;
        zzay = "";
        creatives_ = (ProtoList<CreativeInfo>) (ProtoList) ProtoArrayList.EMPTY_LIST;
        creative_status_ = 1000;
        crerr_code_ = (ProtoList<CreativeError>) (ProtoList) creatives_;
        request_tag_ = "";
        // ad_type_ starts at 2 rather than 1000; getAdTypeCode reads it through
        // AdTypeCode.fromNumber.
        ad_type_ = 2;
        version_ = "";
        pay_load_ = "";
    }

    /**
     * value.getClass() throws NullPointerException for null before the bit or field changes, so a
     * failed call leaves the message untouched. The other string and message setters follow the
     * same order.
     */
    public static void setReqStatus(AdRequestInfo info, String value) {
        value.getClass();
        info.bitField1_ |= 0x100;
        info.req_status_ = value;
    }

    /**
     * Stores the given message reference and marks bit 0x40000 of bitField1_.
     */
    public static void setAdapter(AdRequestInfo info, AdapterInfo value) {
        value.getClass();
        info.adapter_ = value;
        info.bitField1_ |= 0x40000;
    }

    public static void setRequestTag(AdRequestInfo info, String value) {
        value.getClass();
        info.bitField2_ |= 0x200;
        info.request_tag_ = value;
    }

    /**
     * The list may be the shared EMPTY_LIST or another unmodifiable list, so it is replaced by
     * LiteMessage.mutableCopy before adding. This keeps the shared empty list from ever being
     * written to. Later adds reuse the copy because it is then modifiable, and duplicates are
     * appended as given.
     */
    public static void addAdSlots(AdRequestInfo info, AdapterInfo adapter) {
        adapter.getClass();
        ProtoList<AdapterInfo> adapters = info.zzaf;
        if (!adapters.isModifiable()) {
            info.zzaf = LiteMessage.mutableCopy(adapters);
        }
        info.zzaf.add(adapter);
    }

    /**
     * Builders start from DEFAULT_INSTANCE, and the result is cast to AdRequestInfoBuilder.
     */
    public static AdRequestInfoBuilder newBuilder() {
        return (AdRequestInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setPackageName(AdRequestInfo info, String value) {
        value.getClass();
        info.bitField0_ |= 0x400000;
        info.package_name_ = value;
    }

    public static void setPlayinTag(AdRequestInfo info, String value) {
        value.getClass();
        info.bitField0_ |= 0x10000000;
        info.playin_tag_ = value;
    }

    public static void setPayload(AdRequestInfo info, String value) {
        value.getClass();
        info.bitField1_ |= 0x10000000;
        info.zzap = value;
    }

    public static void setStepName(AdRequestInfo info, String value) {
        value.getClass();
        info.bitField0_ |= 0x1000000;
        info.step_name_ = value;
    }

    /**
     * Points the field back to the shared empty list instead of clearing the current list in
     * place, so a list previously filled by addAdSlots is left as it was.
     */
    public static void clearAdSlots(AdRequestInfo info) {
        info.zzaf = (ProtoList<AdapterInfo>) (ProtoList) ProtoArrayList.EMPTY_LIST;
    }

    public static void setNetworkReq(AdRequestInfo info, String value) {
        value.getClass();
        info.bitField0_ |= 2;
        info.network_req_ = value;
    }

    public static void setProductId(AdRequestInfo info, String value) {
        value.getClass();
        info.bitField1_ |= 0x80;
        info.product_id_ = value;
    }

    public static void setGpkgName(AdRequestInfo info, String value) {
        value.getClass();
        info.bitField0_ |= 1;
        info.gpkgName_ = value;
    }

    /**
     * Stores the message and sets presence bit 0x80000 in bitField1_, after rejecting null as the
     * string setters do.
     */
    public static void setAdapterStatus(AdRequestInfo info, AdapterStatus value) {
        value.getClass();
        info.zzag = value;
        info.bitField1_ |= 0x80000;
    }

    /**
     * Parses the whole array (offset 0, length bytes.length) against DEFAULT_INSTANCE, then runs
     * checkMessageInitialized before the cast. A null array fails at bytes.length with
     * NullPointerException.
     */
    public static AdRequestInfo parseFrom(byte[] bytes, ExtensionLookup registry) throws InvalidMessageException {
        LiteMessage message = LiteMessage.parsePartialFrom(DEFAULT_INSTANCE, bytes, 0, bytes.length, registry);
        LiteMessage.checkMessageInitialized(message);
        return (AdRequestInfo) message;
    }

    // Dispatches the message runtime's operations by their ordinal.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Ordinals are shifted by one: method 1 returns the byte 1, 3 builds the schema, 4 a new
        // empty message, 5 a new builder and 6 the default instance. Method 2 and any other number
        // return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Builds the 100-slot table that is handed, with DEFAULT_INSTANCE, to SchemaInfo.
                // It holds field-name strings, element classes and verifier instances, placed by
                // position, so inserting or removing one slot shifts every later entry.
                Object[] objects = new Object[100];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                objects[5] = "";
                objects[6] = "";
                objects[7] = "";
                objects[8] = "";
                objects[9] = "";
                objects[10] = "";
                objects[11] = "";
                objects[12] = "";
                objects[13] = "";
                objects[14] = "";
                objects[15] = "";
                objects[16] = "";
                objects[17] = "";
                objects[18] = "";
                objects[19] = "";
                objects[20] = "";
                objects[21] = "";
                objects[22] = "zzz";
                objects[23] = "";
                objects[24] = "";
                objects[25] = "";
                objects[26] = "";
                objects[27] = "";
                objects[28] = "";
                objects[29] = RequestKindVerifier.INSTANCE;
                objects[30] = "";
                objects[31] = "";
                objects[32] = "";
                objects[33] = "";
                objects[34] = "";
                objects[35] = "";
                objects[36] = "";
                objects[37] = "";
                objects[38] = "";
                objects[39] = "";
                objects[40] = "";
                objects[41] = "";
                objects[42] = "";
                objects[43] = "";
                objects[44] = "";
                objects[45] = "";
                objects[46] = "zzaf";
                objects[47] = AdapterInfo.class;
                objects[48] = "";
                objects[49] = "";
                objects[50] = "";
                objects[51] = "";
                objects[52] = "";
                // One StatusVerifier instance is stored in six slots rather than fetched each
                // time.
                ValueVerifier verifier = StatusVerifier.INSTANCE;
                objects[53] = verifier;
                objects[54] = "";
                objects[55] = verifier;
                objects[56] = "";
                objects[57] = "";
                objects[58] = "";
                objects[59] = "";
                objects[60] = "zzab";
                objects[61] = "zzac";
                objects[62] = "zzad";
                objects[63] = verifier;
                objects[64] = "zzag";
                objects[65] = "";
                objects[66] = "zzai";
                objects[67] = "";
                objects[68] = "zzak";
                objects[69] = "zzan";
                objects[70] = "";
                objects[71] = "";
                objects[72] = "zzar";
                objects[73] = NetworkVerifier.INSTANCE;
                objects[74] = "zzas";
                objects[75] = OrientationVerifier.INSTANCE;
                objects[76] = "zzap";
                objects[77] = "zzat";
                objects[78] = FormatVerifier.INSTANCE;
                objects[79] = "";
                objects[80] = "zzav";
                objects[81] = "zzal";
                objects[82] = "zzam";
                objects[83] = "zzaw";
                objects[84] = verifier;
                objects[85] = "";
                objects[86] = "";
                objects[87] = "zzax";
                objects[88] = verifier;
                objects[89] = "zzay";
                objects[90] = "";
                objects[91] = CreativeInfo.class;
                objects[92] = "";
                objects[93] = verifier;
                objects[94] = "";
                objects[95] = CreativeError.class;
                objects[96] = "";
                objects[97] = "";
                objects[98] = "";
                objects[99] = "";
                return new SchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new AdRequestInfo();
            case 4:
                return new AdRequestInfoBuilder(null);
            case 5:
                // Returns the shared instance itself, not a new message.
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Falls back to TimerInfo's default instance while timer_ is unset, so callers never receive
     * null.
     */
    public final TimerInfo getTimer() {
        final TimerInfo timer = this.timer_;
        return timer == null ? TimerInfo.getDefaultInstance() : timer;
    }

    // Enum-valued fields store the given number minus one.
    public static void setConnectionType(AdRequestInfo info, int value) {
        // Example: setConnectionType(info, 3) stores 2 in zzad and sets bit 0x20000 of bitField1_;
        // passing 0 would store -1.
        info.zzad = value - 1;
        info.bitField1_ |= 0x20000;
    }

    /**
     * Long setters like this one store the value as given, with no range check, and set one bit.
     * Writing -1 still marks the field present even though it equals the initial value.
     */
    public static void setConnectionTimeout(AdRequestInfo info, long value) {
        info.bitField0_ |= 0x40000000;
        info.noconn_time_ = value;
    }

    public static void setRespTime(AdRequestInfo info, long value) {
        info.bitField1_ |= 0x10;
        info.resp_time_ = value;
    }

    /**
     * Returns the same object as defaultInstance().
     */
    public static AdRequestInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Takes no value: it always stores 5 and sets bit 0x400 of bitField2_, so getAdTypeCode then
     * passes 5 to AdTypeCode.fromNumber.
     */
    public static void setAdTypeCode(AdRequestInfo info) {
        info.ad_type_ = 5;
        info.bitField2_ |= 0x400;
    }

    public static void setPauseTime(AdRequestInfo info, long value) {
        info.bitField0_ |= 0x10000;
        info.pause_time_ = value;
    }

    public static void setInitTime(AdRequestInfo info, long value) {
        info.bitField0_ |= 0x100000;
        info.init_time_ = value;
    }

    public static void setBluetoothTime(AdRequestInfo info, long value) {
        info.bitField1_ |= 0x400000;
        info.bluetooth_time_ = value;
    }

    public static void setSendTime(AdRequestInfo info, long value) {
        info.bitField1_ |= 8;
        info.send_time_ = value;
    }

    /**
     * Example: setPrimaryStatus(info, 4) stores 3; until this is called, the field keeps its
     * initial 1000.
     */
    public static void setPrimaryStatus(AdRequestInfo info, int value) {
        info.primary_status_ = value - 1;
        info.bitField1_ |= 0x400;
    }

    public static void setTrackTime(AdRequestInfo info, long value) {
        info.bitField0_ |= 0x4000;
        info.track_time_ = value;
    }

    public static void setRequestIdx(AdRequestInfo info, long value) {
        info.bitField1_ |= 2;
        info.request_idx_ = value;
    }

    public static void setReadyTime(AdRequestInfo info, long value) {
        info.bitField0_ |= 0x800;
        info.ready_time_ = value;
    }

    /**
     * Marks presence with bit 0x800 of bitField2_; isTestMode returns false until this is called
     * with true.
     */
    public static void setTestMode(AdRequestInfo info, boolean value) {
        info.bitField2_ |= 0x800;
        info.test_mode_ = value;
    }

    public static void setDownloadTime(AdRequestInfo info, long value) {
        info.bitField1_ |= 0x4000000;
        info.zzan = value;
    }

    public static void setSrTime(AdRequestInfo info, long value) {
        info.bitField1_ |= 4;
        info.sr_time_ = value;
    }

    public static void setPlayingTime(AdRequestInfo info, long value) {
        info.bitField1_ |= 0x1000;
        info.playing_time_ = value;
    }

    public static void setRequestTime(AdRequestInfo info, long value) {
        info.bitField0_ |= 4;
        info.request_time_ = value;
    }

    public static void setRequestTimeout(AdRequestInfo info, long value) {
        info.bitField0_ |= 0x80000000;
        info.battery_lvl_ = value;
    }

    public static void setSoundTime(AdRequestInfo info, long value) {
        info.bitField1_ |= 0x40;
        info.sound_time_ = value;
    }

    public static void setCacheTime(AdRequestInfo info, long value) {
        info.bitField0_ |= 0x10;
        info.cache_time_ = value;
    }

    public static void setFlightModeTime(AdRequestInfo info, long value) {
        info.bitField1_ |= 0x20;
        info.flight_mode_time_ = value;
    }

    public static void setConnDatatype(AdRequestInfo info, long value) {
        info.bitField1_ |= 0x4000;
        info.conn_datatype_ = value;
    }

    /**
     * Like setConnectionType, stores the value minus one, here marking bit 0x10 of bitField2_.
     */
    public static void setScreenMode(AdRequestInfo info, int value) {
        info.zzax = value - 1;
        info.bitField2_ |= 0x10;
    }

    public static void setSecondaryStatus(AdRequestInfo info, int value) {
        info.secondary_status_ = value - 1;
        info.bitField1_ |= 0x800;
    }

    public static void setLstGigaTime(AdRequestInfo info, long value) {
        info.bitField1_ |= 0x2000;
        info.lst_giga_time_ = value;
    }

    public static void setRequestCause(AdRequestInfo info, long value) {
        info.bitField1_ |= 0x200000;
        info.zzai = value;
    }

    public static void setIdleTime(AdRequestInfo info, long value) {
        info.bitField1_ |= 0x8000000;
        info.idle_time_ = value;
    }

    public static void setSampleTime(AdRequestInfo info, long value) {
        info.bitField0_ |= 0x400;
        info.sample_time_ = value;
    }

    public static void setViewTime(AdRequestInfo info, long value) {
        info.bitField0_ |= 0x80000;
        info.zzz = value;
    }

    public static void setOffset(AdRequestInfo info, long value) {
        info.bitField0_ |= 0x8000000;
        info.activ_time_ = value;
    }

    public static AdRequestInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Uses the same minus-one storage and marks bit 0x8 of bitField2_; for example,
     * setPlacementType(info, 1) stores 0.
     */
    public static void setPlacementType(AdRequestInfo info, int value) {
        info.zzaw = value - 1;
        info.bitField2_ |= 8;
    }

    public static void setParseTime(AdRequestInfo info, long value) {
        info.bitField0_ |= 0x2000;
        info.parse_time_ = value;
    }

    public static void setUploadSize(AdRequestInfo info, long value) {
        info.bitField0_ |= 0x20000000;
        info.upld_size_ = value;
    }

    public static void setFetchTime(AdRequestInfo info, long value) {
        info.bitField0_ |= 0x20;
        info.fetch_time_ = value;
    }

    public static void setLastActiveTime(AdRequestInfo info, long value) {
        info.bitField1_ |= 0x800000;
        info.zzak = value;
    }

    public static void setLatency(AdRequestInfo info, long value) {
        info.bitField0_ |= 0x2000000;
        info.exor_size_ = value;
    }

    public static void setDuration(AdRequestInfo info, long value) {
        info.bitField0_ |= 0x4000000;
        info.latency_time_ = value;
    }

    public static void setErrorTime(AdRequestInfo info, long value) {
        info.bitField0_ |= 0x200000;
        info.error_time_ = value;
    }

    public static void setHideTime(AdRequestInfo info, long value) {
        info.bitField0_ |= 0x8000;
        info.hide_time_ = value;
    }

    public static void setRenderTime(AdRequestInfo info, long value) {
        info.bitField2_ |= 0x2000;
        info.render_time_ = value;
    }

    public final String getPackageName() {
        return this.package_name_;
    }

    /**
     * Returns the constructor's empty string until setRequestTag runs, which also sets bit 0x200
     * of bitField2_.
     */
    public final String getRequestTag() {
        return this.request_tag_;
    }

    /**
     * Presence comes only from the bit. setPackageName(info, "") makes this true, while an
     * untouched message returns false even though getPackageName gives the same empty string.
     */
    public final boolean hasPackageName() {
        return (this.bitField0_ & 0x400000) != 0;
    }

    /**
     * When AdTypeCode.fromNumber returns 0 for the stored number, 3 is returned instead; any other
     * result passes through unchanged.
     */
    public final int getAdTypeCode() {
        int adType = AdTypeCode.fromNumber(ad_type_);
        return adType == 0 ? 3 : adType;
    }

    public final boolean hasViewability() {
        return (this.bitField2_ & 0x4000) != 0;
    }

    public final boolean isTestMode() {
        return this.test_mode_;
    }
}
