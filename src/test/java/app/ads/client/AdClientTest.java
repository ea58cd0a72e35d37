/*
 * Exercises the ad client's protobuf-style message class and three small adapters under
 * Robolectric. It covers static setters and presence bits on AdRequestInfo, and parseFrom over
 * hand-built wire bytes. It also covers a factory that builds response info from suppliers, a
 * close notifier that looks up its delegate on each event, and a binder stub driven through real
 * Parcels carrying the METADATA interface token.
 */
package app.ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.RemoteException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdClientTest {
    static final String METADATA = "com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener";

    /**
     * Narrows each int to a byte so bytes from 0x80 to 0xFF can be written without casts; only the
     * low eight bits are kept.
     */
    static byte[] bytes(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) bytes[i] = (byte) values[i];
        return bytes;
    }

    @Test
    public void settersSetValuesAndPresenceBits() {
        // The builder's message is a fresh mutable instance, not the shared default one, so the
        // setters below cannot alter the default.
        AdRequestInfo info = AdRequestInfo.newBuilder().message;
        assertNotSame(AdRequestInfo.getDefaultInstance(), info);
        // Presence is tracked apart from value: hasPackageName is false until the setter runs.
        assertFalse(info.hasPackageName());
        AdRequestInfo.setPackageName(info, "cleaner.app");
        AdRequestInfo.setRequestTag(info, "tag");
        AdRequestInfo.setTestMode(info, true);
        assertTrue(info.hasPackageName());
        assertEquals("cleaner.app", info.getPackageName());
        assertEquals("tag", info.getRequestTag());
        assertTrue(info.isTestMode());
        // An unset timer reads back as TimerInfo's default instance, not null.
        assertSame(TimerInfo.getDefaultInstance(), info.getTimer());
        // The type code reads 3 before setAdTypeCode, which takes no value, and 6 after.
        assertEquals(3, info.getAdTypeCode());
        AdRequestInfo.setAdTypeCode(info);
        assertEquals(6, info.getAdTypeCode());

        // Slots are added after a clear, and the check below requires the shared EMPTY_LIST to be
        // left untouched by those adds.
        AdRequestInfo.clearAdSlots(info);
        AdRequestInfo.addAdSlots(info, new AdapterInfo());
        AdRequestInfo.addAdSlots(info, new AdapterInfo());
        assertTrue(ProtoArrayList.EMPTY_LIST.isEmpty());
        // A null status is rejected with NullPointerException rather than stored.
        assertThrows(NullPointerException.class, () -> AdRequestInfo.setReqStatus(info, null));
    }

    @Test
    public void parseFromWalksWellFormedBytesAndRejectsBadOnes() throws Exception {
        ExtensionLookup none = new ExtensionLookup();
        // Empty input is a valid, empty message, yet parseFrom still returns a new instance rather
        // than the default.
        AdRequestInfo empty = AdRequestInfo.parseFrom(new byte[0], none);
        assertNotSame(AdRequestInfo.getDefaultInstance(), empty);
        // varint, fixed64, length-delimited, a group holding a varint, fixed32
        AdRequestInfo parsed = AdRequestInfo.parseFrom(bytes(0x08, 0x96, 0x01, 0x11, 1, 2, 3, 4, 5, 6, 7, 8,
                0x1A, 2, 'h', 'i', 0x23, 0x08, 1, 0x24, 0x2D, 1, 2, 3, 4), none);
        // Walking those fields leaves package name and type code at their defaults.
        assertEquals("", parsed.getPackageName());
        assertEquals(3, parsed.getAdTypeCode());

        // Each input here is malformed. parseFrom must throw InvalidMessageException for every
        // one, not another exception or a partial message.
        byte[][] bad = {bytes(0x1A, 5, 'h'), bytes(0x08), bytes(0x11, 1, 2), bytes(0x00), bytes(0x0F, 1),
                bytes(0x23, 0x08, 1), bytes(0x08, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0x01)};
        for (byte[] input : bad) {
            assertThrows(InvalidMessageException.class, () -> AdRequestInfo.parseFrom(input, none));
        }
    }

    @Test
    public void nativeResponseFactoryMakesAFreshResponseInfo() {
        AdResponse response = new AdResponse();
        JSONObject extras = new JSONObject();
        String[] format = {"native"};
        // Extras and format come from suppliers that are read on each get, which the format change
        // below relies on.
        NativeAdResponseFactory factory = new NativeAdResponseFactory(new AdEventSourceModule(new AdEventSource()),
                new AdResponseModule(response), () -> extras, () -> format[0]);
        // Response and extras pass through by identity, and the format native sets isNative.
        AdResponseInfo first = (AdResponseInfo) factory.get();
        assertSame(response, first.response);
        assertSame(extras, first.extras);
        assertEquals("native", first.format);
        assertTrue(first.isNative);
        format[0] = "banner";
        // With format now banner, the next get builds a new info that is not native and has a
        // different id.
        AdResponseInfo second = (AdResponseInfo) factory.get();
        assertFalse(second.isNative);
        assertNotEquals(first.id, second.id);
    }

    @Test
    public void notifierClosesOnlyThroughASetDelegate() {
        int[] closed = {0};
        AdDelegate delegate = () -> closed[0]++;
        Object[] current = {null};
        // The delegate is fetched through the supplier on every event, so one set after
        // construction is still used.
        AdEventNotifier notifier = new AdEventNotifier(() -> current[0]);
        // With no delegate, the close is dropped without an exception; only the second call
        // counts.
        notifier.onAdClosed();
        current[0] = delegate;
        notifier.onAdClosed();
        assertEquals(1, closed[0]);
    }

    @Test
    public void metadataStubNotifiesOnItsTransactionOnly() throws RemoteException {
        int[] changed = {0};
        AdMetadataChangedStub stub = new AdMetadataChangedStub(() -> changed[0]++);
        // For its own descriptor, the stub answers queryLocalInterface with itself.
        assertSame(stub, stub.queryLocalInterface(METADATA));
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(METADATA);
        // Transaction 1 with the token calls the callback and writes a reply with no exception,
        // which readException accepts.
        assertTrue(stub.transact(1, data, reply, 0));
        reply.setDataPosition(0);
        reply.readException();
        assertEquals(1, changed[0]);

        // Rewound data with code 2 is not handled, so transact returns false.
        data.setDataPosition(0);
        assertFalse(stub.transact(2, data, Parcel.obtain(), 0));

        Parcel again = Parcel.obtain();
        again.writeInterfaceToken(METADATA);
        // A stub with a null callback still accepts transaction 1 and returns true, and the
        // counter stays at 1.
        assertTrue(new AdMetadataChangedStub(null).transact(1, again, Parcel.obtain(), 0));
        assertEquals(1, changed[0]);
    }
}
