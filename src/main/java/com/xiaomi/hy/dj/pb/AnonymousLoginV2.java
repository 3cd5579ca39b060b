/*
 * Defines a two-message wire format for an anonymous login exchange on the Protocol Buffers
 * runtime. The request carries an application id, a device number and eight optional text fields.
 * The response carries a return code, two 64-bit ids and a session string. Each message type is
 * immutable and has a mutable Builder: callers fill the Builder with setters, call build() to get
 * a message, then encode it with writeTo(); parseFrom() runs a private stream constructor that
 * turns bytes back into a message. Field presence is tracked in a private int of has-bits, and
 * text fields are held as either String or ByteString and converted lazily. The outer class's
 * static block turns the serialized schema into descriptors and reflection tables, which the
 * nested classes read through the outer class's static fields, so the first descriptor lookup
 * forces that block to run.
 */
package com.xiaomi.hy.dj.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.ObjectStreamException;

/**
 * Holds both message types and their shared schema objects; the private constructor below means
 * all access goes through static members and the nested classes.
 */
public final class AnonymousLoginV2 {

    private AnonymousLoginV2() {
    }

    /**
     * The body is empty, so a registry passed in comes back unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
    }

    /**
     * Read-only view shared by AnonymousLoginV2Req and its Builder, so code that only inspects
     * fields can accept either a finished message or one still being filled.
     */
    public interface AnonymousLoginV2ReqOrBuilder
            extends MessageOrBuilder {

        // required uint64 devAppId = 1;

        boolean hasDevAppId();

        /**
         * Returns 0 when the field was never set, so hasDevAppId() is the only way to tell an
         * explicit zero from absence; the uint64 value lives in a signed long, so values from 2^63
         * upward come back negative, for example 2^64-1 reads as -1.
         */
        long getDevAppId();

        // required string deviceNo = 2;

        boolean hasDeviceNo();

        /**
         * Returns the empty string when unset; stored bytes are decoded as UTF-8.
         */
        String getDeviceNo();

        /**
         * UTF-8 encoding of the same value; in both implementations shown, calling it swaps a held
         * String for its cached bytes.
         */
        ByteString
        getDeviceNoBytes();

        // optional string channel = 3;

        boolean hasChannel();

        /**
         * Like getDeviceNo, every optional string getter in this interface returns "" when its
         * field is absent, so pair it with its has-method to tell unset from empty.
         */
        String getChannel();

        ByteString
        getChannelBytes();

        // optional string imei = 4;

        boolean hasImei();

        String getImei();

        ByteString
        getImeiBytes();

        // optional string imsi = 5;

        boolean hasImsi();

        String getImsi();

        ByteString
        getImsiBytes();

        // optional string sdkVersion = 6;

        boolean hasSdkVersion();

        String getSdkVersion();

        ByteString
        getSdkVersionBytes();

        // optional string ua = 7;

        boolean hasUa();

        String getUa();

        ByteString
        getUaBytes();

        // optional string currentChannel = 8;

        boolean hasCurrentChannel();

        String getCurrentChannel();

        ByteString
        getCurrentChannelBytes();

        // optional string imeiMd5 = 9;

        boolean hasImeiMd5();

        String getImeiMd5();

        ByteString
        getImeiMd5Bytes();

        // optional string firstChannel = 10;

        boolean hasFirstChannel();

        String getFirstChannel();

        ByteString
        getFirstChannelBytes();
    }

    /**
     * Immutable request message; isInitialized() demands devAppId and deviceNo, and the other
     * eight fields are optional text. Instances come from the Builder, from the stream constructor
     * behind PARSER, or from the shared default instance.
     */
    public static final class AnonymousLoginV2Req extends GeneratedMessage
            implements AnonymousLoginV2ReqOrBuilder {
        // Use AnonymousLoginV2Req.newBuilder() to construct.
        private AnonymousLoginV2Req(Builder builder) {
            super(builder);
            // Takes the unknown fields the Builder collected from merges or parsing, so bytes
            // under field numbers this schema lacks are written back out by writeTo.
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used by the static block to make the default instance; the boolean is not read, and
         * every field stays null until initFields() runs there.
         */
        private AnonymousLoginV2Req(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Shared empty message returned by getDefaultInstance(); all has-bits are zero and every
         * string is "", and Builder.mergeFrom recognises it by identity and skips it.
         */
        private static final AnonymousLoginV2Req defaultInstance;

        public static AnonymousLoginV2Req getDefaultInstance() {
            return defaultInstance;
        }

        public AnonymousLoginV2Req getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Final, yet the stream constructor assigns it inside a finally block; each constructor
         * assigns it exactly once on every path.
         */
        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Decodes one request until end of input or an end-group tag; known tags fill fields and
         * set has-bits, and anything else is kept in unknownFields. Required fields are not
         * checked here; AbstractParser.parseFrom does that after this returns.
         */
        private AnonymousLoginV2Req(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Sets defaults first so any field missing from the input reads as 0 or "" instead of
            // null.
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // Each tag packs field number and wire type as (number << 3) | type; readTag()
                    // returns 0 once the input is exhausted.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Unrecognised tags are stored with their payload. parseUnknownField
                        // returns false on an end-group tag, which stops the loop just like end of
                        // input. The default label sits first, but in a Java switch it still
                        // catches only tags that no case names.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0 = 8.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            devAppId_ = input.readUInt64();
                            break;
                        }
                        // Tag 18 is field 2 as length-delimited data, 2 << 3 | 2. The raw bytes
                        // are kept undecoded until getDeviceNo() is first called. A second
                        // occurrence overwrites the first, so the last value on the wire wins.
                        case 18: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            deviceNo_ = bs;
                            break;
                        }
                        case 26: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            channel_ = bs;
                            break;
                        }
                        case 34: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000008;
                            imei_ = bs;
                            break;
                        }
                        case 42: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000010;
                            imsi_ = bs;
                            break;
                        }
                        case 50: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000020;
                            sdkVersion_ = bs;
                            break;
                        }
                        case 58: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000040;
                            ua_ = bs;
                            break;
                        }
                        case 66: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000080;
                            currentChannel_ = bs;
                            break;
                        }
                        case 74: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000100;
                            imeiMd5_ = bs;
                            break;
                        }
                        // Every text field follows one rule, tag = number * 8 + 2: field 10
                        // arrives as 82, field 9 as 74 and field 3 as 26. Changing a field number
                        // means changing its case label, its has-bit and its write and size calls
                        // together.
                        case 82: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000200;
                            firstChannel_ = bs;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this half-filled object to the exception, so a Builder's mergeFrom can
                // still merge whatever was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Any other I/O failure becomes an InvalidProtocolBufferException, matching the
                // declared exception and still carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so unknown fields read so far are kept and
                // the final field is never left unassigned.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Schema descriptor for the request, taken from the outer class whose static block fills
         * it.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return AnonymousLoginV2.internal_static_com_xiaomi_hy_dj_pb_AnonymousLoginV2Req_descriptor;
        }

        /**
         * Reflection table that maps descriptor fields to accessor methods of this class and its
         * Builder; the ensure call binds them on first use and returns the same table afterwards.
         */
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return AnonymousLoginV2.internal_static_com_xiaomi_hy_dj_pb_AnonymousLoginV2Req_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            AnonymousLoginV2Req.class, Builder.class);
        }

        /**
         * Backs every static parseFrom variant. parsePartialFrom just runs the stream constructor;
         * the AbstractParser parseFrom methods built on it also reject a message whose required
         * fields are missing.
         */
        public static Parser<AnonymousLoginV2Req> PARSER =
                new AbstractParser<AnonymousLoginV2Req>() {
                    public AnonymousLoginV2Req parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new AnonymousLoginV2Req(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<AnonymousLoginV2Req> getParserForType() {
            return PARSER;
        }

        /**
         * Has-bits: field n uses bit n-1, from 0x001 for devAppId up to 0x200 for firstChannel. A
         * bit is set only when the field appeared on the wire or was set in the Builder that built
         * this message.
         */
        private int bitField0_;
        // required uint64 devAppId = 1;
        public static final int DEVAPPID_FIELD_NUMBER = 1;
        /**
         * 0 until set; hasDevAppId() tells a sent zero from an absent field.
         */
        private long devAppId_;

        public boolean hasDevAppId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public long getDevAppId() {
            return devAppId_;
        }

        // required string deviceNo = 2;
        public static final int DEVICENO_FIELD_NUMBER = 2;
        /**
         * Holds either the ByteString read from the wire or a String; the two getters below
         * replace one form with the other as they are called, without changing the text it stands
         * for.
         */
        private Object deviceNo_;

        public boolean hasDeviceNo() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Returns a held String directly; otherwise it decodes the bytes as UTF-8.
         */
        public String getDeviceNo() {
            Object ref = deviceNo_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // The decoded String replaces the bytes only when they are valid UTF-8. Invalid
                // input is decoded again on each call, with replacement characters, and the
                // original bytes stay in place so encoding reproduces them exactly.
                if (bs.isValidUtf8()) {
                    deviceNo_ = s;
                }
                return s;
            }
        }

        /**
         * Inverse of getDeviceNo: it encodes a held String to UTF-8 once and keeps the ByteString,
         * so later size and write calls reuse it.
         */
        public ByteString
        getDeviceNoBytes() {
            Object ref = deviceNo_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                deviceNo_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string channel = 3;
        public static final int CHANNEL_FIELD_NUMBER = 3;
        /**
         * Same String-or-ByteString scheme as deviceNo_, with has-bit 0x004.
         */
        private Object channel_;

        public boolean hasChannel() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public String getChannel() {
            Object ref = channel_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    channel_ = s;
                }
                return s;
            }
        }

        public ByteString
        getChannelBytes() {
            Object ref = channel_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                channel_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string imei = 4;
        public static final int IMEI_FIELD_NUMBER = 4;
        /**
         * Same lazy scheme, has-bit 0x008.
         */
        private Object imei_;

        public boolean hasImei() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public String getImei() {
            Object ref = imei_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    imei_ = s;
                }
                return s;
            }
        }

        public ByteString
        getImeiBytes() {
            Object ref = imei_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                imei_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string imsi = 5;
        public static final int IMSI_FIELD_NUMBER = 5;
        /**
         * Same lazy scheme, has-bit 0x010.
         */
        private Object imsi_;

        public boolean hasImsi() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public String getImsi() {
            Object ref = imsi_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    imsi_ = s;
                }
                return s;
            }
        }

        public ByteString
        getImsiBytes() {
            Object ref = imsi_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                imsi_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string sdkVersion = 6;
        public static final int SDKVERSION_FIELD_NUMBER = 6;
        /**
         * Same lazy scheme, has-bit 0x020.
         */
        private Object sdkVersion_;

        public boolean hasSdkVersion() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public String getSdkVersion() {
            Object ref = sdkVersion_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    sdkVersion_ = s;
                }
                return s;
            }
        }

        public ByteString
        getSdkVersionBytes() {
            Object ref = sdkVersion_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                sdkVersion_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string ua = 7;
        public static final int UA_FIELD_NUMBER = 7;
        /**
         * Same lazy scheme, has-bit 0x040.
         */
        private Object ua_;

        public boolean hasUa() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        public String getUa() {
            Object ref = ua_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    ua_ = s;
                }
                return s;
            }
        }

        public ByteString
        getUaBytes() {
            Object ref = ua_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                ua_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string currentChannel = 8;
        public static final int CURRENTCHANNEL_FIELD_NUMBER = 8;
        /**
         * Same lazy scheme, has-bit 0x080.
         */
        private Object currentChannel_;

        public boolean hasCurrentChannel() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        public String getCurrentChannel() {
            Object ref = currentChannel_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    currentChannel_ = s;
                }
                return s;
            }
        }

        public ByteString
        getCurrentChannelBytes() {
            Object ref = currentChannel_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                currentChannel_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string imeiMd5 = 9;
        public static final int IMEIMD5_FIELD_NUMBER = 9;
        /**
         * Same lazy scheme, has-bit 0x100.
         */
        private Object imeiMd5_;

        public boolean hasImeiMd5() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        public String getImeiMd5() {
            Object ref = imeiMd5_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    imeiMd5_ = s;
                }
                return s;
            }
        }

        public ByteString
        getImeiMd5Bytes() {
            Object ref = imeiMd5_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                imeiMd5_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional string firstChannel = 10;
        public static final int FIRSTCHANNEL_FIELD_NUMBER = 10;
        /**
         * Same lazy scheme, has-bit 0x200, the highest bit in use; another field would take 0x400.
         */
        private Object firstChannel_;

        public boolean hasFirstChannel() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        public String getFirstChannel() {
            Object ref = firstChannel_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    firstChannel_ = s;
                }
                return s;
            }
        }

        public ByteString
        getFirstChannelBytes() {
            Object ref = firstChannel_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                firstChannel_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Sets defaults only and leaves bitField0_ alone, so every has-method still reports false
         * until a field is read or copied in.
         */
        private void initFields() {
            devAppId_ = 0L;
            deviceNo_ = "";
            channel_ = "";
            imei_ = "";
            imsi_ = "";
            sdkVersion_ = "";
            ua_ = "";
            currentChannel_ = "";
            imeiMd5_ = "";
            firstChannel_ = "";
        }

        /**
         * Cache for isInitialized(): -1 means not yet computed, 0 means a required field is
         * missing, 1 means complete. Caching holds because the message cannot change after
         * construction.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            // Only presence is checked, not value: devAppId 0 with its bit set passes, while an
            // absent devAppId fails even though its getter also returns 0.
            if (!hasDevAppId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasDeviceNo()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Encodes set fields in ascending field-number order and then the unknown fields; unset
         * fields write nothing, not even their defaults.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Computing the size first stores it in memoizedSerializedSize and, through the
            // getXBytes calls, swaps every held String for its UTF-8 bytes, so the writes below
            // reuse those bytes.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // The long's bit pattern is written as a varint, so a negative value, meaning a
                // uint64 of 2^63 or more, takes ten bytes.
                output.writeUInt64(1, devAppId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // getDeviceNoBytes() returns the bytes cached during the size pass above, written
                // with a length prefix.
                output.writeBytes(2, getDeviceNoBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getChannelBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getImeiBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getImsiBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getSdkVersionBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, getUaBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(8, getCurrentChannelBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeBytes(9, getImeiMd5Bytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeBytes(10, getFirstChannelBytes());
            }
            // Fields kept from parsing but unknown to this schema follow the known ones, so
            // parsing and re-encoding passes them through.
            getUnknownFields().writeTo(output);
        }

        /**
         * -1 means not yet computed; the message is immutable, so the first result stays valid.
         */
        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            // Worked case: with devAppId = 5 and deviceNo = "abc" set and nothing else, field 1
            // costs 1 tag byte plus 1 varint byte = 2, and field 2 costs 1 tag byte plus 1 length
            // byte plus 3 data bytes = 5, giving 7 plus any unknown-field bytes.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeUInt64Size(1, devAppId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeBytesSize(2, getDeviceNoBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getChannelBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeBytesSize(4, getImeiBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream
                        .computeBytesSize(5, getImsiBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeBytesSize(6, getSdkVersionBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeBytesSize(7, getUaBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeBytesSize(8, getCurrentChannelBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += CodedOutputStream
                        .computeBytesSize(9, getImeiMd5Bytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += CodedOutputStream
                        .computeBytesSize(10, getFirstChannelBytes());
            }
            // Unknown fields are counted so the size matches exactly what writeTo emits.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Fixed id for Java serialization of this class.
         */
        private static final long serialVersionUID = 0L;

        /**
         * Gives Java serialization whatever replacement object the base class supplies in place of
         * this instance.
         */
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Every parseFrom and parseDelimitedFrom variant delegates to PARSER, so each fails with
         * InvalidProtocolBufferException when devAppId or deviceNo is missing; the overloads
         * differ only in input source and whether an extension registry is passed.
         */
        public static AnonymousLoginV2Req parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AnonymousLoginV2Req parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AnonymousLoginV2Req parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AnonymousLoginV2Req parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AnonymousLoginV2Req parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static AnonymousLoginV2Req parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and parses only that many bytes, so several messages
         * written back to back can be read one at a time from one stream.
         */
        public static AnonymousLoginV2Req parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static AnonymousLoginV2Req parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static AnonymousLoginV2Req parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static AnonymousLoginV2Req parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Fresh Builder with no has-bits set.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builder pre-filled from the prototype; only fields set there are copied, so passing the
         * default instance yields an empty Builder.
         */
        public static Builder newBuilder(AnonymousLoginV2Req prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Copies this message's set fields into a new Builder; the message itself stays unchanged.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder tied to a parent so that its onChanged() calls reach that parent; the runtime
         * uses this for nested editing.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of AnonymousLoginV2Req with its own copy of every field and has-bit.
         * build() and buildPartial() snapshot them into a new message, so later Builder changes do
         * not affect messages already built.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements AnonymousLoginV2ReqOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return AnonymousLoginV2.internal_static_com_xiaomi_hy_dj_pb_AnonymousLoginV2Req_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return AnonymousLoginV2.internal_static_com_xiaomi_hy_dj_pb_AnonymousLoginV2Req_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                AnonymousLoginV2Req.class, Builder.class);
            }

            // Construct using AnonymousLoginV2.AnonymousLoginV2Req.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Private factory behind newBuilder(); the constructor does nothing else.
             */
            private static Builder create() {
                return new Builder();
            }

            /**
             * Restores every field to its default and clears its has-bit; super.clear() also drops
             * the unknown fields collected so far.
             */
            public Builder clear() {
                super.clear();
                devAppId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                deviceNo_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                channel_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                imei_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                imsi_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                sdkVersion_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                ua_ = "";
                bitField0_ = (bitField0_ & ~0x00000040);
                currentChannel_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                imeiMd5_ = "";
                bitField0_ = (bitField0_ & ~0x00000100);
                firstChannel_ = "";
                bitField0_ = (bitField0_ & ~0x00000200);
                return this;
            }

            /**
             * Copies through buildPartial, so a Builder still missing required fields can be
             * cloned.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return AnonymousLoginV2.internal_static_com_xiaomi_hy_dj_pb_AnonymousLoginV2Req_descriptor;
            }

            public AnonymousLoginV2Req getDefaultInstanceForType() {
                return AnonymousLoginV2Req.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException when devAppId or deviceNo is unset;
             * buildPartial skips that check.
             */
            public AnonymousLoginV2Req build() {
                AnonymousLoginV2Req result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each value whatever its has-bit says, then gives the result the Builder's
             * bits, so an unset field keeps its default in the result and its has-method reports
             * false.
             */
            public AnonymousLoginV2Req buildPartial() {
                AnonymousLoginV2Req result = new AnonymousLoginV2Req(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                // Bits map one to one: a Builder with bitField0_ = 0x003, devAppId and deviceNo
                // set, yields a message with 0x003.
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.devAppId_ = devAppId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.deviceNo_ = deviceNo_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.channel_ = channel_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.imei_ = imei_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.imsi_ = imsi_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.sdkVersion_ = sdkVersion_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.ua_ = ua_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.currentChannel_ = currentChannel_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.imeiMd5_ = imeiMd5_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.firstChannel_ = firstChannel_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Messages of the same type take the field-by-field path below; any other Message goes
             * through the base class's reflective merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof AnonymousLoginV2Req) {
                    return mergeFrom((AnonymousLoginV2Req) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overwrites only the fields set in other and leaves the rest as they are: merging
             * {channel "a"} into a Builder holding channel "b" and imei "x" gives channel "a" and
             * imei "x".
             */
            public Builder mergeFrom(AnonymousLoginV2Req other) {
                // The default instance has no set fields and no unknown fields, so an identity
                // check lets it return at once.
                if (other == AnonymousLoginV2Req.getDefaultInstance()) {
                    return this;
                }
                if (other.hasDevAppId()) {
                    // The numeric field goes through its setter, which sets the bit and calls
                    // onChanged().
                    setDevAppId(other.getDevAppId());
                }
                if (other.hasDeviceNo()) {
                    // Text fields copy the stored object as is, String or ByteString, without
                    // decoding, and call onChanged() directly because no setter is used.
                    bitField0_ |= 0x00000002;
                    deviceNo_ = other.deviceNo_;
                    onChanged();
                }
                if (other.hasChannel()) {
                    bitField0_ |= 0x00000004;
                    channel_ = other.channel_;
                    onChanged();
                }
                if (other.hasImei()) {
                    bitField0_ |= 0x00000008;
                    imei_ = other.imei_;
                    onChanged();
                }
                if (other.hasImsi()) {
                    bitField0_ |= 0x00000010;
                    imsi_ = other.imsi_;
                    onChanged();
                }
                if (other.hasSdkVersion()) {
                    bitField0_ |= 0x00000020;
                    sdkVersion_ = other.sdkVersion_;
                    onChanged();
                }
                if (other.hasUa()) {
                    bitField0_ |= 0x00000040;
                    ua_ = other.ua_;
                    onChanged();
                }
                if (other.hasCurrentChannel()) {
                    bitField0_ |= 0x00000080;
                    currentChannel_ = other.currentChannel_;
                    onChanged();
                }
                if (other.hasImeiMd5()) {
                    bitField0_ |= 0x00000100;
                    imeiMd5_ = other.imeiMd5_;
                    onChanged();
                }
                if (other.hasFirstChannel()) {
                    bitField0_ |= 0x00000200;
                    firstChannel_ = other.firstChannel_;
                    onChanged();
                }
                // Unknown fields are merged into the Builder's set, not replaced.
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Unlike the message's version this is not cached, because setters can change the
             * answer at any time.
             */
            public final boolean isInitialized() {
                if (!hasDevAppId()) {

                    return false;
                }
                if (!hasDeviceNo()) {

                    return false;
                }
                return true;
            }

            /**
             * Parses from the stream and merges the result into this Builder.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                AnonymousLoginV2Req parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On failure the partially read message is taken from the exception so the
                    // finally block can still merge it; the exception is then rethrown, leaving
                    // this Builder holding the fields read before the error.
                    parsedMessage = (AnonymousLoginV2Req) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // Merging sits in finally so it runs whether or not parsing threw.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * The Builder's own has-bits, laid out like the message's.
             */
            private int bitField0_;

            // required uint64 devAppId = 1;
            private long devAppId_;

            public boolean hasDevAppId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public long getDevAppId() {
                return devAppId_;
            }

            /**
             * Accepts any long, including negatives that stand for uint64 values of 2^63 and
             * above.
             */
            public Builder setDevAppId(long value) {
                bitField0_ |= 0x00000001;
                devAppId_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears bit 0x001 and resets to 0; since devAppId is required, build() then fails
             * until it is set again.
             */
            public Builder clearDevAppId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                devAppId_ = 0L;
                onChanged();
                return this;
            }

            // required string deviceNo = 2;
            private Object deviceNo_ = "";

            public boolean hasDeviceNo() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * Same lazy decoding as the message getter, with the String test inverted.
             */
            public String getDeviceNo() {
                Object ref = deviceNo_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        deviceNo_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes and caches in the Builder; buildPartial then passes the ByteString on to the
             * message.
             */
            public ByteString
            getDeviceNoBytes() {
                Object ref = deviceNo_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    deviceNo_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null with NullPointerException; an empty string is accepted and counts as
             * set, so it satisfies the required check.
             */
            public Builder setDeviceNo(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                deviceNo_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets to the default instance's value, "", and clears the bit, so build() fails
             * until deviceNo is set again.
             */
            public Builder clearDeviceNo() {
                bitField0_ = (bitField0_ & ~0x00000002);
                deviceNo_ = getDefaultInstance().getDeviceNo();
                onChanged();
                return this;
            }

            /**
             * Stores the bytes without a UTF-8 check; invalid bytes are written back unchanged,
             * but getDeviceNo() returns a lossy decoding of them on every call.
             */
            public Builder setDeviceNoBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                deviceNo_ = value;
                onChanged();
                return this;
            }

            // optional string channel = 3;
            private Object channel_ = "";

            public boolean hasChannel() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public String getChannel() {
                Object ref = channel_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        channel_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getChannelBytes() {
                Object ref = channel_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    channel_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Same null rule as setDeviceNo; an empty channel still sets bit 0x004 and is encoded
             * as a zero-length field, one tag byte plus one length byte.
             */
            public Builder setChannel(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                channel_ = value;
                onChanged();
                return this;
            }

            /**
             * Clearing an optional field only drops it from the output; build() still succeeds.
             */
            public Builder clearChannel() {
                bitField0_ = (bitField0_ & ~0x00000004);
                channel_ = getDefaultInstance().getChannel();
                onChanged();
                return this;
            }

            public Builder setChannelBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                channel_ = value;
                onChanged();
                return this;
            }

            // optional string imei = 4;
            private Object imei_ = "";

            public boolean hasImei() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public String getImei() {
                Object ref = imei_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        imei_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getImeiBytes() {
                Object ref = imei_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    imei_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Stores the String as given; conversion to UTF-8 bytes waits until getImeiBytes() or
             * encoding.
             */
            public Builder setImei(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                imei_ = value;
                onChanged();
                return this;
            }

            public Builder clearImei() {
                bitField0_ = (bitField0_ & ~0x00000008);
                imei_ = getDefaultInstance().getImei();
                onChanged();
                return this;
            }

            public Builder setImeiBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                imei_ = value;
                onChanged();
                return this;
            }

            // optional string imsi = 5;
            private Object imsi_ = "";

            public boolean hasImsi() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public String getImsi() {
                Object ref = imsi_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        imsi_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getImsiBytes() {
                Object ref = imsi_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    imsi_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setImsi(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                imsi_ = value;
                onChanged();
                return this;
            }

            public Builder clearImsi() {
                bitField0_ = (bitField0_ & ~0x00000010);
                imsi_ = getDefaultInstance().getImsi();
                onChanged();
                return this;
            }

            /**
             * Like the other byte setters, it marks the field as set even for an empty ByteString.
             */
            public Builder setImsiBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                imsi_ = value;
                onChanged();
                return this;
            }

            // optional string sdkVersion = 6;
            private Object sdkVersion_ = "";

            public boolean hasSdkVersion() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            public String getSdkVersion() {
                Object ref = sdkVersion_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        sdkVersion_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getSdkVersionBytes() {
                Object ref = sdkVersion_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    sdkVersion_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setSdkVersion(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                sdkVersion_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets sdkVersion to "" and clears bit 0x020; the field is then left out of the
             * encoding entirely.
             */
            public Builder clearSdkVersion() {
                bitField0_ = (bitField0_ & ~0x00000020);
                sdkVersion_ = getDefaultInstance().getSdkVersion();
                onChanged();
                return this;
            }

            public Builder setSdkVersionBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                sdkVersion_ = value;
                onChanged();
                return this;
            }

            // optional string ua = 7;
            private Object ua_ = "";

            public boolean hasUa() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            public String getUa() {
                Object ref = ua_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        ua_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getUaBytes() {
                Object ref = ua_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    ua_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Any non-null String is accepted; no length or format check is made.
             */
            public Builder setUa(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                ua_ = value;
                onChanged();
                return this;
            }

            public Builder clearUa() {
                bitField0_ = (bitField0_ & ~0x00000040);
                ua_ = getDefaultInstance().getUa();
                onChanged();
                return this;
            }

            public Builder setUaBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                ua_ = value;
                onChanged();
                return this;
            }

            // optional string currentChannel = 8;
            private Object currentChannel_ = "";

            public boolean hasCurrentChannel() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            public String getCurrentChannel() {
                Object ref = currentChannel_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        currentChannel_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getCurrentChannelBytes() {
                Object ref = currentChannel_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    currentChannel_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setCurrentChannel(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                currentChannel_ = value;
                onChanged();
                return this;
            }

            public Builder clearCurrentChannel() {
                bitField0_ = (bitField0_ & ~0x00000080);
                currentChannel_ = getDefaultInstance().getCurrentChannel();
                onChanged();
                return this;
            }

            public Builder setCurrentChannelBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                currentChannel_ = value;
                onChanged();
                return this;
            }

            // optional string imeiMd5 = 9;
            private Object imeiMd5_ = "";

            public boolean hasImeiMd5() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            public String getImeiMd5() {
                Object ref = imeiMd5_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        imeiMd5_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getImeiMd5Bytes() {
                Object ref = imeiMd5_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    imeiMd5_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * No format check is made here; any non-null String is stored and counts as set.
             */
            public Builder setImeiMd5(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                imeiMd5_ = value;
                onChanged();
                return this;
            }

            public Builder clearImeiMd5() {
                bitField0_ = (bitField0_ & ~0x00000100);
                imeiMd5_ = getDefaultInstance().getImeiMd5();
                onChanged();
                return this;
            }

            public Builder setImeiMd5Bytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                imeiMd5_ = value;
                onChanged();
                return this;
            }

            // optional string firstChannel = 10;
            private Object firstChannel_ = "";

            public boolean hasFirstChannel() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }

            public String getFirstChannel() {
                Object ref = firstChannel_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        firstChannel_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getFirstChannelBytes() {
                Object ref = firstChannel_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    firstChannel_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setFirstChannel(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                firstChannel_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears the highest has-bit, 0x200, and restores "" from the default instance.
             */
            public Builder clearFirstChannel() {
                bitField0_ = (bitField0_ & ~0x00000200);
                firstChannel_ = getDefaultInstance().getFirstChannel();
                onChanged();
                return this;
            }

            public Builder setFirstChannelBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                firstChannel_ = value;
                onChanged();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:com.xiaomi.hy.dj.pb.AnonymousLoginV2Req)
        }

        static {
            // Builds the shared default instance through the flag constructor and fills in
            // defaults, leaving all has-bits zero.
            defaultInstance = new AnonymousLoginV2Req(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:com.xiaomi.hy.dj.pb.AnonymousLoginV2Req)
    }

    /**
     * Read-only view shared by AnonymousLoginV2Rsp and its Builder.
     */
    public interface AnonymousLoginV2RspOrBuilder
            extends MessageOrBuilder {

        // required uint32 retCode = 1;

        boolean hasRetCode();

        /**
         * uint32 held in an int, so values from 2^31 upward read negative, for example 4294967295
         * returns -1; 0 when absent.
         */
        int getRetCode();

        // optional uint64 openId = 2;

        boolean hasOpenId();

        /**
         * 0 when absent; the uint64 sits in a signed long.
         */
        long getOpenId();

        // optional string session = 3;

        boolean hasSession();

        /**
         * "" when absent; stored bytes are decoded as UTF-8.
         */
        String getSession();

        ByteString
        getSessionBytes();

        // optional uint64 fuid = 4;

        boolean hasFuid();

        /**
         * 0 when absent; values of 2^63 and above read negative.
         */
        long getFuid();
    }

    /**
     * Immutable response message; retCode is the one field isInitialized() requires, while openId,
     * session and fuid may be missing.
     */
    public static final class AnonymousLoginV2Rsp extends GeneratedMessage
            implements AnonymousLoginV2RspOrBuilder {
        // Use AnonymousLoginV2Rsp.newBuilder() to construct.
        private AnonymousLoginV2Rsp(Builder builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Constructor for the default instance; the boolean is not read and fields stay unset
         * until initFields().
         */
        private AnonymousLoginV2Rsp(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        private static final AnonymousLoginV2Rsp defaultInstance;

        public static AnonymousLoginV2Rsp getDefaultInstance() {
            return defaultInstance;
        }

        public AnonymousLoginV2Rsp getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final UnknownFieldSet unknownFields;

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Same decoding loop as the request, with varint cases for the three numeric fields and
         * one length-delimited case for session.
         */
        private AnonymousLoginV2Rsp(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // A known field number sent with another wire type matches no case, for
                        // example field 1 as length-delimited arrives as tag 10, so it lands among
                        // the unknown fields instead.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 = field 1 as varint; readUInt32 keeps the low 32 bits as an int.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            retCode_ = input.readUInt32();
                            break;
                        }
                        // Tag 16 = 2 << 3 | 0, openId as a varint.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            openId_ = input.readUInt64();
                            break;
                        }
                        // Tag 26 = 3 << 3 | 2; session stays as bytes until getSession() decodes
                        // it.
                        case 26: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            session_ = bs;
                            break;
                        }
                        // Tag 32 = 4 << 3 | 0, fuid as a varint.
                        case 32: {
                            bitField0_ |= 0x00000008;
                            fuid_ = input.readUInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partial response for Builder.mergeFrom to recover.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Stores the unknown fields on every exit path.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return AnonymousLoginV2.internal_static_com_xiaomi_hy_dj_pb_AnonymousLoginV2Rsp_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return AnonymousLoginV2.internal_static_com_xiaomi_hy_dj_pb_AnonymousLoginV2Rsp_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            AnonymousLoginV2Rsp.class, Builder.class);
        }

        /**
         * Backs every static parse method; the AbstractParser parseFrom variants reject a result
         * without retCode.
         */
        public static Parser<AnonymousLoginV2Rsp> PARSER =
                new AbstractParser<AnonymousLoginV2Rsp>() {
                    public AnonymousLoginV2Rsp parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new AnonymousLoginV2Rsp(input, extensionRegistry);
                    }
                };

        @Override
        public Parser<AnonymousLoginV2Rsp> getParserForType() {
            return PARSER;
        }

        /**
         * Has-bits: 0x1 retCode, 0x2 openId, 0x4 session, 0x8 fuid.
         */
        private int bitField0_;
        // required uint32 retCode = 1;
        public static final int RETCODE_FIELD_NUMBER = 1;
        /**
         * 0 until read; hasRetCode() tells a sent zero from absence.
         */
        private int retCode_;

        public boolean hasRetCode() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getRetCode() {
            return retCode_;
        }

        // optional uint64 openId = 2;
        public static final int OPENID_FIELD_NUMBER = 2;
        private long openId_;

        public boolean hasOpenId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public long getOpenId() {
            return openId_;
        }

        // optional string session = 3;
        public static final int SESSION_FIELD_NUMBER = 3;
        /**
         * Holds the wire ByteString or a decoded String, swapped by the getters below.
         */
        private Object session_;

        public boolean hasSession() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Decodes once and caches the String only when the bytes are valid UTF-8; otherwise it
         * decodes again on each call and keeps the raw bytes.
         */
        public String getSession() {
            Object ref = session_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    session_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes a held String once and keeps the bytes for size and write.
         */
        public ByteString
        getSessionBytes() {
            Object ref = session_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                session_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        // optional uint64 fuid = 4;
        public static final int FUID_FIELD_NUMBER = 4;
        private long fuid_;

        public boolean hasFuid() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public long getFuid() {
            return fuid_;
        }

        /**
         * Defaults only; has-bits stay zero.
         */
        private void initFields() {
            retCode_ = 0;
            openId_ = 0L;
            session_ = "";
            fuid_ = 0L;
        }

        private byte memoizedIsInitialized = -1;

        /**
         * Presence only: retCode 0 with its bit set passes, an absent retCode fails.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            if (!hasRetCode()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes set fields in field-number order, then unknown fields.
         */
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // The size pass also swaps a String session for its bytes before the writes below.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt32(1, retCode_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt64(2, openId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getSessionBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeUInt64(4, fuid_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * Worked case: with retCode 0 and openId 300 set, field 1 costs 1 tag byte plus 1 varint
         * byte = 2, and field 2 costs 1 tag byte plus 2 varint bytes, since 300 needs 9 bits at 7
         * per byte, = 3, giving 5 plus unknown-field bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeUInt32Size(1, retCode_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeUInt64Size(2, openId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeBytesSize(3, getSessionBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeUInt64Size(4, fuid_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Fixed id for Java serialization of this class.
         */
        private static final long serialVersionUID = 0L;

        /**
         * Gives Java serialization the base class's replacement object instead of this instance.
         */
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * All parse variants delegate to PARSER and fail when retCode is missing.
         */
        public static AnonymousLoginV2Rsp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AnonymousLoginV2Rsp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AnonymousLoginV2Rsp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AnonymousLoginV2Rsp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static AnonymousLoginV2Rsp parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static AnonymousLoginV2Rsp parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix, then exactly that many bytes.
         */
        public static AnonymousLoginV2Rsp parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static AnonymousLoginV2Rsp parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static AnonymousLoginV2Rsp parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static AnonymousLoginV2Rsp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builder pre-filled with the prototype's set fields only.
         */
        public static Builder newBuilder(AnonymousLoginV2Rsp prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of AnonymousLoginV2Rsp; build() snapshots its fields and has-bits
         * into a new message.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder>
                implements AnonymousLoginV2RspOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return AnonymousLoginV2.internal_static_com_xiaomi_hy_dj_pb_AnonymousLoginV2Rsp_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return AnonymousLoginV2.internal_static_com_xiaomi_hy_dj_pb_AnonymousLoginV2Rsp_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                AnonymousLoginV2Rsp.class, Builder.class);
            }

            // Construct using AnonymousLoginV2.AnonymousLoginV2Rsp.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessage.alwaysUseFieldBuilders) {
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets all four fields, clears their bits and drops unknown fields through
             * super.clear().
             */
            public Builder clear() {
                super.clear();
                retCode_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                openId_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                session_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                fuid_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            /**
             * Goes through buildPartial, so a Builder without retCode can still be cloned.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return AnonymousLoginV2.internal_static_com_xiaomi_hy_dj_pb_AnonymousLoginV2Rsp_descriptor;
            }

            public AnonymousLoginV2Rsp getDefaultInstanceForType() {
                return AnonymousLoginV2Rsp.getDefaultInstance();
            }

            /**
             * Throws UninitializedMessageException when retCode is unset.
             */
            public AnonymousLoginV2Rsp build() {
                AnonymousLoginV2Rsp result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value and carries the has-bits over one to one, e.g. 0x5 means retCode
             * and session set.
             */
            public AnonymousLoginV2Rsp buildPartial() {
                AnonymousLoginV2Rsp result = new AnonymousLoginV2Rsp(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.retCode_ = retCode_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.openId_ = openId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.session_ = session_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.fuid_ = fuid_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof AnonymousLoginV2Rsp) {
                    return mergeFrom((AnonymousLoginV2Rsp) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overwrites only fields set in other; numeric fields go through their setters.
             */
            public Builder mergeFrom(AnonymousLoginV2Rsp other) {
                if (other == AnonymousLoginV2Rsp.getDefaultInstance()) {
                    return this;
                }
                if (other.hasRetCode()) {
                    setRetCode(other.getRetCode());
                }
                if (other.hasOpenId()) {
                    setOpenId(other.getOpenId());
                }
                // Copies the stored session object as is, without decoding.
                if (other.hasSession()) {
                    bitField0_ |= 0x00000004;
                    session_ = other.session_;
                    onChanged();
                }
                if (other.hasFuid()) {
                    setFuid(other.getFuid());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Not cached, since setters can change the answer.
             */
            public final boolean isInitialized() {
                if (!hasRetCode()) {

                    return false;
                }
                return true;
            }

            /**
             * Merges whatever was parsed, even when parsing fails partway.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                AnonymousLoginV2Rsp parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partial response is merged in finally before the exception propagates.
                    parsedMessage = (AnonymousLoginV2Rsp) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            // required uint32 retCode = 1;
            private int retCode_;

            public boolean hasRetCode() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getRetCode() {
                return retCode_;
            }

            /**
             * Any int is accepted; negatives stand for uint32 values of 2^31 and above.
             */
            public Builder setRetCode(int value) {
                bitField0_ |= 0x00000001;
                retCode_ = value;
                onChanged();
                return this;
            }

            /**
             * retCode is required, so build() fails after this until it is set again.
             */
            public Builder clearRetCode() {
                bitField0_ = (bitField0_ & ~0x00000001);
                retCode_ = 0;
                onChanged();
                return this;
            }

            // optional uint64 openId = 2;
            private long openId_;

            public boolean hasOpenId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public long getOpenId() {
                return openId_;
            }

            /**
             * Any long is accepted; negatives encode as ten-byte varints.
             */
            public Builder setOpenId(long value) {
                bitField0_ |= 0x00000002;
                openId_ = value;
                onChanged();
                return this;
            }

            public Builder clearOpenId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                openId_ = 0L;
                onChanged();
                return this;
            }

            // optional string session = 3;
            private Object session_ = "";

            public boolean hasSession() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public String getSession() {
                Object ref = session_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        session_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public ByteString
            getSessionBytes() {
                Object ref = session_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8((String) ref);
                    session_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects null; an empty session counts as set and is written as a zero-length field.
             */
            public Builder setSession(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                session_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores "" from the default instance and clears bit 0x4.
             */
            public Builder clearSession() {
                bitField0_ = (bitField0_ & ~0x00000004);
                session_ = getDefaultInstance().getSession();
                onChanged();
                return this;
            }

            /**
             * Stores the bytes without a UTF-8 check; getSession() decodes them lossily if they
             * are invalid.
             */
            public Builder setSessionBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                session_ = value;
                onChanged();
                return this;
            }

            // optional uint64 fuid = 4;
            private long fuid_;

            public boolean hasFuid() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public long getFuid() {
                return fuid_;
            }

            /**
             * Sets bit 0x8; any long is accepted.
             */
            public Builder setFuid(long value) {
                bitField0_ |= 0x00000008;
                fuid_ = value;
                onChanged();
                return this;
            }

            /**
             * fuid is optional, so clearing it leaves build() working.
             */
            public Builder clearFuid() {
                bitField0_ = (bitField0_ & ~0x00000008);
                fuid_ = 0L;
                onChanged();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:com.xiaomi.hy.dj.pb.AnonymousLoginV2Rsp)
        }

        static {
            // Shared default response: all bits zero, numbers 0 and session "".
            defaultInstance = new AnonymousLoginV2Rsp(true);
            defaultInstance.initFields();
        }

        // @@protoc_insertion_point(class_scope:com.xiaomi.hy.dj.pb.AnonymousLoginV2Rsp)
    }

    /**
     * Set once in the static block below and read by both request classes.
     */
    private static final Descriptors.Descriptor
            internal_static_com_xiaomi_hy_dj_pb_AnonymousLoginV2Req_descriptor;
    /**
     * Assigned in the static block below and bound to the classes lazily by
     * ensureFieldAccessorsInitialized.
     */
    private static GeneratedMessage.FieldAccessorTable
            internal_static_com_xiaomi_hy_dj_pb_AnonymousLoginV2Req_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_com_xiaomi_hy_dj_pb_AnonymousLoginV2Rsp_descriptor;
    private static GeneratedMessage.FieldAccessorTable
            internal_static_com_xiaomi_hy_dj_pb_AnonymousLoginV2Rsp_fieldAccessorTable;

    /**
     * File-level descriptor; set once the static block below has run.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Assigned from inside the assigner callback, which is why it is not final.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized schema for both message types, split into literals that Java joins at compile
        // time; it must stay in step with the field numbers and types that the parse, size and
        // write code use.
        String[] descriptorData = {
                "\n\026AnonymousLoginV2.proto\022\023com.xiaomi.hy.d" +
                        "j.pb\"\305\001\n\023AnonymousLoginV2Req\022\020\n\010devAppId" +
                        "\030\001 \002(\004\022\020\n\010deviceNo\030\002 \002(\t\022\017\n\007channel\030\003 \001(" +
                        "\t\022\014\n\004imei\030\004 \001(\t\022\014\n\004imsi\030\005 \001(\t\022\022\n\nsdkVers" +
                        "ion\030\006 \001(\t\022\n\n\002ua\030\007 \001(\t\022\026\n\016currentChannel" +
                        "\030\010 \001(\t\022\017\n\007imeiMd5\030\t \001(\t\022\024\n\014firstChannel\030" +
                        "\n \001(\t\"U\n\023AnonymousLoginV2Rsp\022\017\n\007retCode\030" +
                        "\001 \002(\r\022\016\n\006openId\030\002 \001(\004\022\017\n\007session\030\003 \001(\t\022\f" +
                        "\n\004fuid\030\004 \001(\004"
        };

        // Callback the runtime invokes with the built FileDescriptor; it stores it and returns
        // null, so no extension registry is added.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the descriptor from descriptorData with no dependencies, the empty array, and
        // calls the assigner before returning, so getDescriptor() below is already set.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                }, assigner);
        // Index 0 is the request because it comes first in the schema; the index must follow that
        // order.
        internal_static_com_xiaomi_hy_dj_pb_AnonymousLoginV2Req_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Property names in field-number order; reflection finds the get, has and set methods by
        // these names, so renaming an accessor means changing the matching entry here.
        internal_static_com_xiaomi_hy_dj_pb_AnonymousLoginV2Req_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_com_xiaomi_hy_dj_pb_AnonymousLoginV2Req_descriptor,
                new String[]{"DevAppId", "DeviceNo", "Channel", "Imei", "Imsi", "SdkVersion", "Ua", "CurrentChannel", "ImeiMd5", "FirstChannel",});
        // Index 1 is the response, the second type in the schema.
        internal_static_com_xiaomi_hy_dj_pb_AnonymousLoginV2Rsp_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Names for retCode, openId, session and fuid, again in field-number order.
        internal_static_com_xiaomi_hy_dj_pb_AnonymousLoginV2Rsp_fieldAccessorTable = new
                GeneratedMessage.FieldAccessorTable(
                internal_static_com_xiaomi_hy_dj_pb_AnonymousLoginV2Rsp_descriptor,
                new String[]{"RetCode", "OpenId", "Session", "Fuid",});
    }

    // @@protoc_insertion_point(outer_class_scope)
}
