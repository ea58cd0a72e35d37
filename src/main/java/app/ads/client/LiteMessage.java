package app.ads.client;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The message runtime: a message answers the runtime's operations through dynamicMethod, by number.
 */
public abstract class LiteMessage<M extends LiteMessage<M, B>, B> {
    public static final int IS_INITIALIZED = 1;
    public static final int NEW_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;
    public static final int DEFAULT_INSTANCE = 6;

    private static final Map<Class<?>, LiteMessage<?, ?>> defaultInstances = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    public static <T extends LiteMessage<?, ?>> void registerDefaultInstance(Class<T> type, T instance) {
        defaultInstances.put(type, instance);
    }

    @SuppressWarnings("unchecked")
    public final B createBuilder() {
        return (B) dynamicMethod(NEW_BUILDER, null, null);
    }

    public static <E> ProtoList<E> mutableCopy(ProtoList<E> list) {
        return new ProtoArrayList<>(list);
    }

    /**
     * Reads a new message from the bytes. The schemas here name no field, so every field read is
     * unknown: it is walked over by its wire type and the message keeps its defaults.
     */
    public static LiteMessage parsePartialFrom(LiteMessage defaultInstance, byte[] bytes, int offset, int length,
                                               ExtensionLookup extensions) throws InvalidMessageException {
        LiteMessage message = (LiteMessage) defaultInstance.dynamicMethod(NEW_INSTANCE, null, null);
        WireReader reader = new WireReader(bytes, offset, offset + length);
        while (reader.position < reader.limit) {
            reader.skipField(reader.readTag());
        }
        return message;
    }

    public static void checkMessageInitialized(LiteMessage message) throws InvalidMessageException {
        if (message != null && (Byte) message.dynamicMethod(IS_INITIALIZED, null, null) != 1) {
            throw new InvalidMessageException("Message was missing required fields");
        }
    }

    // The protobuf wire format, as far as walking over fields needs it
    static final class WireReader {
        final byte[] bytes;
        int position;
        final int limit;

        WireReader(byte[] bytes, int position, int limit) {
            this.bytes = bytes;
            this.position = position;
            this.limit = limit;
        }

        int readTag() throws InvalidMessageException {
            long tag = readVarint();
            if (tag >>> 3 == 0 || tag > 0xFFFFFFFFL) throw new InvalidMessageException("Protocol message contained an invalid tag");
            return (int) tag;
        }

        long readVarint() throws InvalidMessageException {
            long value = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                byte b = readByte();
                value |= (long) (b & 0x7F) << shift;
                if (b >= 0) return value;
            }
            throw new InvalidMessageException("Protocol message contained a malformed varint");
        }

        byte readByte() throws InvalidMessageException {
            if (position >= limit) throw new InvalidMessageException("Protocol message ended unexpectedly");
            return bytes[position++];
        }

        void skip(long count) throws InvalidMessageException {
            if (count < 0 || count > limit - position) throw new InvalidMessageException("Protocol message ended unexpectedly");
            position += (int) count;
        }

        void skipField(int tag) throws InvalidMessageException {
            switch (tag & 7) {
                case 0:
                    readVarint();
                    break;
                case 1:
                    skip(8);
                    break;
                case 2:
                    skip(readVarint());
                    break;
                case 3:
                    int end = (tag & ~7) | 4;
                    for (int inner = readTag(); inner != end; inner = readTag()) {
                        skipField(inner);
                    }
                    break;
                case 5:
                    skip(4);
                    break;
                default:
                    throw new InvalidMessageException("Protocol message had an invalid wire type");
            }
        }
    }
}
