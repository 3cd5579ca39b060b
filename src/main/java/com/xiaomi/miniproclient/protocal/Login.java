package com.xiaomi.miniproclient.protocal;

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

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class Login {
  private Login() {}
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  public interface LoginReqOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>optional uint32 accountType = 1;</code>
     */
    boolean hasAccountType();
    /**
     * <code>optional uint32 accountType = 1;</code>
     */
    int getAccountType();

    /**
     * <code>optional string code = 2;</code>
     */
    boolean hasCode();
    /**
     * <code>optional string code = 2;</code>
     */
    String getCode();
    /**
     * <code>optional string code = 2;</code>
     */
    ByteString
        getCodeBytes();

    /**
     * <code>optional string openid = 3;</code>
     */
    boolean hasOpenid();
    /**
     * <code>optional string openid = 3;</code>
     */
    String getOpenid();
    /**
     * <code>optional string openid = 3;</code>
     */
    ByteString
        getOpenidBytes();

    /**
     * <code>optional string accessToken = 4;</code>
     */
    boolean hasAccessToken();
    /**
     * <code>optional string accessToken = 4;</code>
     */
    String getAccessToken();
    /**
     * <code>optional string accessToken = 4;</code>
     */
    ByteString
        getAccessTokenBytes();

    /**
     * <code>optional uint32 expires_in = 5;</code>
     */
    boolean hasExpiresIn();
    /**
     * <code>optional uint32 expires_in = 5;</code>
     */
    int getExpiresIn();

    /**
     * <code>optional string refreshToken = 6;</code>
     */
    boolean hasRefreshToken();
    /**
     * <code>optional string refreshToken = 6;</code>
     */
    String getRefreshToken();
    /**
     * <code>optional string refreshToken = 6;</code>
     */
    ByteString
        getRefreshTokenBytes();

    /**
     * <code>optional bool isSaveSt = 7;</code>
     */
    boolean hasIsSaveSt();
    /**
     * <code>optional bool isSaveSt = 7;</code>
     */
    boolean getIsSaveSt();

    /**
     * <code>optional uint32 appid = 8;</code>
     */
    boolean hasAppid();
    /**
     * <code>optional uint32 appid = 8;</code>
     */
    int getAppid();

    /**
     * <code>optional string country = 9;</code>
     */
    boolean hasCountry();
    /**
     * <code>optional string country = 9;</code>
     */
    String getCountry();
    /**
     * <code>optional string country = 9;</code>
     */
    ByteString
        getCountryBytes();
  }
  /**
   * Protobuf type {@code LoginReq}
   */
  public static final class LoginReq extends
      GeneratedMessage implements LoginReqOrBuilder {
    // Use LoginReq.newBuilder() to construct.
    private LoginReq(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private LoginReq(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final LoginReq defaultInstance;
    public static LoginReq getDefaultInstance() {
      return defaultInstance;
    }

    public LoginReq getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private LoginReq(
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
            default: {
              if (!parseUnknownField(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              accountType_ = input.readUInt32();
              break;
            }
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              code_ = bs;
              break;
            }
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              openid_ = bs;
              break;
            }
            case 34: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              accessToken_ = bs;
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              expiresIn_ = input.readUInt32();
              break;
            }
            case 50: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000020;
              refreshToken_ = bs;
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              isSaveSt_ = input.readBool();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              appid_ = input.readUInt32();
              break;
            }
            case 74: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000100;
              country_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
      return com.xiaomi.miniproclient.protocal.Login.internal_static_LoginReq_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return com.xiaomi.miniproclient.protocal.Login.internal_static_LoginReq_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              LoginReq.class, com.xiaomi.miniproclient.protocal.Login.LoginReq.Builder.class);
    }

    public static com.google.protobuf.Parser<LoginReq> PARSER =
        new AbstractParser<LoginReq>() {
          public LoginReq parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new LoginReq(input, extensionRegistry);
          }
        };

    @Override
    public com.google.protobuf.Parser<LoginReq> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int ACCOUNTTYPE_FIELD_NUMBER = 1;
    private int accountType_;
    /**
     * <code>optional uint32 accountType = 1;</code>
     */
    public boolean hasAccountType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional uint32 accountType = 1;</code>
     */
    public int getAccountType() {
      return accountType_;
    }

    public static final int CODE_FIELD_NUMBER = 2;
    private Object code_;
    /**
     * <code>optional string code = 2;</code>
     */
    public boolean hasCode() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string code = 2;</code>
     */
    public String getCode() {
      Object ref = code_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          code_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string code = 2;</code>
     */
    public ByteString
    getCodeBytes() {
      Object ref = code_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        code_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int OPENID_FIELD_NUMBER = 3;
    private Object openid_;
    /**
     * <code>optional string openid = 3;</code>
     */
    public boolean hasOpenid() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string openid = 3;</code>
     */
    public String getOpenid() {
      Object ref = openid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          openid_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string openid = 3;</code>
     */
    public ByteString
    getOpenidBytes() {
      Object ref = openid_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        openid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int ACCESSTOKEN_FIELD_NUMBER = 4;
    private Object accessToken_;
    /**
     * <code>optional string accessToken = 4;</code>
     */
    public boolean hasAccessToken() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string accessToken = 4;</code>
     */
    public String getAccessToken() {
      Object ref = accessToken_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          accessToken_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string accessToken = 4;</code>
     */
    public ByteString
    getAccessTokenBytes() {
      Object ref = accessToken_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        accessToken_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int EXPIRES_IN_FIELD_NUMBER = 5;
    private int expiresIn_;
    /**
     * <code>optional uint32 expires_in = 5;</code>
     */
    public boolean hasExpiresIn() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional uint32 expires_in = 5;</code>
     */
    public int getExpiresIn() {
      return expiresIn_;
    }

    public static final int REFRESHTOKEN_FIELD_NUMBER = 6;
    private Object refreshToken_;
    /**
     * <code>optional string refreshToken = 6;</code>
     */
    public boolean hasRefreshToken() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional string refreshToken = 6;</code>
     */
    public String getRefreshToken() {
      Object ref = refreshToken_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          refreshToken_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string refreshToken = 6;</code>
     */
    public ByteString
    getRefreshTokenBytes() {
      Object ref = refreshToken_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        refreshToken_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int ISSAVEST_FIELD_NUMBER = 7;
    private boolean isSaveSt_;
    /**
     * <code>optional bool isSaveSt = 7;</code>
     */
    public boolean hasIsSaveSt() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional bool isSaveSt = 7;</code>
     */
    public boolean getIsSaveSt() {
      return isSaveSt_;
    }

    public static final int APPID_FIELD_NUMBER = 8;
    private int appid_;
    /**
     * <code>optional uint32 appid = 8;</code>
     */
    public boolean hasAppid() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional uint32 appid = 8;</code>
     */
    public int getAppid() {
      return appid_;
    }

    public static final int COUNTRY_FIELD_NUMBER = 9;
    private Object country_;
    /**
     * <code>optional string country = 9;</code>
     */
    public boolean hasCountry() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional string country = 9;</code>
     */
    public String getCountry() {
      Object ref = country_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          country_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string country = 9;</code>
     */
    public ByteString
    getCountryBytes() {
      Object ref = country_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        country_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private void initFields() {
      accountType_ = 0;
      code_ = "";
      openid_ = "";
      accessToken_ = "";
      expiresIn_ = 0;
      refreshToken_ = "";
      isSaveSt_ = false;
      appid_ = 0;
      country_ = "";
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, accountType_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getCodeBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getOpenidBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getAccessTokenBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeUInt32(5, expiresIn_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getRefreshTokenBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBool(7, isSaveSt_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeUInt32(8, appid_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBytes(9, getCountryBytes());
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
            .computeUInt32Size(1, accountType_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
            .computeBytesSize(2, getCodeBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
            .computeBytesSize(3, getOpenidBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
            .computeBytesSize(4, getAccessTokenBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
            .computeUInt32Size(5, expiresIn_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
            .computeBytesSize(6, getRefreshTokenBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
            .computeBoolSize(7, isSaveSt_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
            .computeUInt32Size(8, appid_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
            .computeBytesSize(9, getCountryBytes());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static LoginReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static LoginReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static LoginReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static LoginReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static LoginReq parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static LoginReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static LoginReq parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static LoginReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static LoginReq parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static LoginReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(LoginReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code LoginReq}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
        implements com.xiaomi.miniproclient.protocal.Login.LoginReqOrBuilder {
      public static final Descriptors.Descriptor
      getDescriptor() {
        return com.xiaomi.miniproclient.protocal.Login.internal_static_LoginReq_descriptor;
      }

      protected FieldAccessorTable
      internalGetFieldAccessorTable() {
        return com.xiaomi.miniproclient.protocal.Login.internal_static_LoginReq_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                LoginReq.class, com.xiaomi.miniproclient.protocal.Login.LoginReq.Builder.class);
      }

      // Construct using com.xiaomi.miniproclient.protocal.Login.LoginReq.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessage.BuilderParent parent) {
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

      public Builder clear() {
        super.clear();
        accountType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        code_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        openid_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        accessToken_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        expiresIn_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        refreshToken_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        isSaveSt_ = false;
        bitField0_ = (bitField0_ & ~0x00000040);
        appid_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        country_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
      getDescriptorForType() {
        return com.xiaomi.miniproclient.protocal.Login.internal_static_LoginReq_descriptor;
      }

      public LoginReq getDefaultInstanceForType() {
        return LoginReq.getDefaultInstance();
      }

      public LoginReq build() {
        LoginReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public LoginReq buildPartial() {
        LoginReq result = new LoginReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.accountType_ = accountType_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.code_ = code_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.openid_ = openid_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.accessToken_ = accessToken_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.expiresIn_ = expiresIn_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.refreshToken_ = refreshToken_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.isSaveSt_ = isSaveSt_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.appid_ = appid_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.country_ = country_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof LoginReq) {
          return mergeFrom((LoginReq)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(LoginReq other) {
        if (other == LoginReq.getDefaultInstance()) return this;
        if (other.hasAccountType()) {
          setAccountType(other.getAccountType());
        }
        if (other.hasCode()) {
          bitField0_ |= 0x00000002;
          code_ = other.code_;
          onChanged();
        }
        if (other.hasOpenid()) {
          bitField0_ |= 0x00000004;
          openid_ = other.openid_;
          onChanged();
        }
        if (other.hasAccessToken()) {
          bitField0_ |= 0x00000008;
          accessToken_ = other.accessToken_;
          onChanged();
        }
        if (other.hasExpiresIn()) {
          setExpiresIn(other.getExpiresIn());
        }
        if (other.hasRefreshToken()) {
          bitField0_ |= 0x00000020;
          refreshToken_ = other.refreshToken_;
          onChanged();
        }
        if (other.hasIsSaveSt()) {
          setIsSaveSt(other.getIsSaveSt());
        }
        if (other.hasAppid()) {
          setAppid(other.getAppid());
        }
        if (other.hasCountry()) {
          bitField0_ |= 0x00000100;
          country_ = other.country_;
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        LoginReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (LoginReq) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int accountType_ ;
      /**
       * <code>optional uint32 accountType = 1;</code>
       */
      public boolean hasAccountType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional uint32 accountType = 1;</code>
       */
      public int getAccountType() {
        return accountType_;
      }
      /**
       * <code>optional uint32 accountType = 1;</code>
       */
      public Builder setAccountType(int value) {
        bitField0_ |= 0x00000001;
        accountType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint32 accountType = 1;</code>
       */
      public Builder clearAccountType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        accountType_ = 0;
        onChanged();
        return this;
      }

      private Object code_ = "";
      /**
       * <code>optional string code = 2;</code>
       */
      public boolean hasCode() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional string code = 2;</code>
       */
      public String getCode() {
        Object ref = code_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            code_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string code = 2;</code>
       */
      public ByteString
      getCodeBytes() {
        Object ref = code_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          code_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string code = 2;</code>
       */
      public Builder setCode(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        code_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string code = 2;</code>
       */
      public Builder clearCode() {
        bitField0_ = (bitField0_ & ~0x00000002);
        code_ = getDefaultInstance().getCode();
        onChanged();
        return this;
      }
      /**
       * <code>optional string code = 2;</code>
       */
      public Builder setCodeBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        code_ = value;
        onChanged();
        return this;
      }

      private Object openid_ = "";
      /**
       * <code>optional string openid = 3;</code>
       */
      public boolean hasOpenid() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string openid = 3;</code>
       */
      public String getOpenid() {
        Object ref = openid_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            openid_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string openid = 3;</code>
       */
      public ByteString
      getOpenidBytes() {
        Object ref = openid_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          openid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string openid = 3;</code>
       */
      public Builder setOpenid(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        openid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string openid = 3;</code>
       */
      public Builder clearOpenid() {
        bitField0_ = (bitField0_ & ~0x00000004);
        openid_ = getDefaultInstance().getOpenid();
        onChanged();
        return this;
      }
      /**
       * <code>optional string openid = 3;</code>
       */
      public Builder setOpenidBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        openid_ = value;
        onChanged();
        return this;
      }

      private Object accessToken_ = "";
      /**
       * <code>optional string accessToken = 4;</code>
       */
      public boolean hasAccessToken() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional string accessToken = 4;</code>
       */
      public String getAccessToken() {
        Object ref = accessToken_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            accessToken_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string accessToken = 4;</code>
       */
      public ByteString
      getAccessTokenBytes() {
        Object ref = accessToken_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          accessToken_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string accessToken = 4;</code>
       */
      public Builder setAccessToken(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        accessToken_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string accessToken = 4;</code>
       */
      public Builder clearAccessToken() {
        bitField0_ = (bitField0_ & ~0x00000008);
        accessToken_ = getDefaultInstance().getAccessToken();
        onChanged();
        return this;
      }
      /**
       * <code>optional string accessToken = 4;</code>
       */
      public Builder setAccessTokenBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        accessToken_ = value;
        onChanged();
        return this;
      }

      private int expiresIn_ ;
      /**
       * <code>optional uint32 expires_in = 5;</code>
       */
      public boolean hasExpiresIn() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional uint32 expires_in = 5;</code>
       */
      public int getExpiresIn() {
        return expiresIn_;
      }
      /**
       * <code>optional uint32 expires_in = 5;</code>
       */
      public Builder setExpiresIn(int value) {
        bitField0_ |= 0x00000010;
        expiresIn_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint32 expires_in = 5;</code>
       */
      public Builder clearExpiresIn() {
        bitField0_ = (bitField0_ & ~0x00000010);
        expiresIn_ = 0;
        onChanged();
        return this;
      }

      private Object refreshToken_ = "";
      /**
       * <code>optional string refreshToken = 6;</code>
       */
      public boolean hasRefreshToken() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional string refreshToken = 6;</code>
       */
      public String getRefreshToken() {
        Object ref = refreshToken_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            refreshToken_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string refreshToken = 6;</code>
       */
      public ByteString
      getRefreshTokenBytes() {
        Object ref = refreshToken_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          refreshToken_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string refreshToken = 6;</code>
       */
      public Builder setRefreshToken(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        refreshToken_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string refreshToken = 6;</code>
       */
      public Builder clearRefreshToken() {
        bitField0_ = (bitField0_ & ~0x00000020);
        refreshToken_ = getDefaultInstance().getRefreshToken();
        onChanged();
        return this;
      }
      /**
       * <code>optional string refreshToken = 6;</code>
       */
      public Builder setRefreshTokenBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        refreshToken_ = value;
        onChanged();
        return this;
      }

      private boolean isSaveSt_ ;
      /**
       * <code>optional bool isSaveSt = 7;</code>
       */
      public boolean hasIsSaveSt() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional bool isSaveSt = 7;</code>
       */
      public boolean getIsSaveSt() {
        return isSaveSt_;
      }
      /**
       * <code>optional bool isSaveSt = 7;</code>
       */
      public Builder setIsSaveSt(boolean value) {
        bitField0_ |= 0x00000040;
        isSaveSt_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool isSaveSt = 7;</code>
       */
      public Builder clearIsSaveSt() {
        bitField0_ = (bitField0_ & ~0x00000040);
        isSaveSt_ = false;
        onChanged();
        return this;
      }

      private int appid_ ;
      /**
       * <code>optional uint32 appid = 8;</code>
       */
      public boolean hasAppid() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional uint32 appid = 8;</code>
       */
      public int getAppid() {
        return appid_;
      }
      /**
       * <code>optional uint32 appid = 8;</code>
       */
      public Builder setAppid(int value) {
        bitField0_ |= 0x00000080;
        appid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint32 appid = 8;</code>
       */
      public Builder clearAppid() {
        bitField0_ = (bitField0_ & ~0x00000080);
        appid_ = 0;
        onChanged();
        return this;
      }

      private Object country_ = "";
      /**
       * <code>optional string country = 9;</code>
       */
      public boolean hasCountry() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional string country = 9;</code>
       */
      public String getCountry() {
        Object ref = country_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            country_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string country = 9;</code>
       */
      public ByteString
      getCountryBytes() {
        Object ref = country_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          country_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string country = 9;</code>
       */
      public Builder setCountry(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000100;
        country_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string country = 9;</code>
       */
      public Builder clearCountry() {
        bitField0_ = (bitField0_ & ~0x00000100);
        country_ = getDefaultInstance().getCountry();
        onChanged();
        return this;
      }
      /**
       * <code>optional string country = 9;</code>
       */
      public Builder setCountryBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000100;
        country_ = value;
        onChanged();
        return this;
      }
    }

    static {
      defaultInstance = new LoginReq(true);
      defaultInstance.initFields();
    }
  }

  public interface LoginRspOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>required uint32 retCode = 1;</code>
     */
    boolean hasRetCode();
    /**
     * <code>required uint32 retCode = 1;</code>
     */
    int getRetCode();

    /**
     * <code>optional uint64 uuid = 2;</code>
     */
    boolean hasUuid();
    /**
     * <code>optional uint64 uuid = 2;</code>
     */
    long getUuid();

    /**
     * <code>optional string serviceToken = 3;</code>
     */
    boolean hasServiceToken();
    /**
     * <code>optional string serviceToken = 3;</code>
     */
    String getServiceToken();
    /**
     * <code>optional string serviceToken = 3;</code>
     */
    ByteString
        getServiceTokenBytes();

    /**
     * <code>optional string securityKey = 4;</code>
     */
    boolean hasSecurityKey();
    /**
     * <code>optional string securityKey = 4;</code>
     */
    String getSecurityKey();
    /**
     * <code>optional string securityKey = 4;</code>
     */
    ByteString
        getSecurityKeyBytes();

    /**
     * <code>optional string passToken = 5;</code>
     */
    boolean hasPassToken();
    /**
     * <code>optional string passToken = 5;</code>
     */
    String getPassToken();
    /**
     * <code>optional string passToken = 5;</code>
     */
    ByteString
        getPassTokenBytes();

    /**
     * <code>optional uint32 loginStatus = 9;</code>
     */
    boolean hasLoginStatus();
    /**
     * <code>optional uint32 loginStatus = 9;</code>
     */
    int getLoginStatus();
  }
  /**
   * Protobuf type {@code LoginRsp}
   */
  public static final class LoginRsp extends
      GeneratedMessage implements LoginRspOrBuilder {
    // Use LoginRsp.newBuilder() to construct.
    private LoginRsp(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private LoginRsp(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final LoginRsp defaultInstance;
    @Override
    public LoginRsp getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private final UnknownFieldSet unknownFields;
    public static LoginRsp getDefaultInstance() {
      return defaultInstance;
    }

    
    private LoginRsp(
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
            default: {
              if (!parseUnknownField(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              retCode_ = input.readUInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              uuid_ = input.readUInt64();
              break;
            }
            case 26: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              serviceToken_ = bs;
              break;
            }
            case 34: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              securityKey_ = bs;
              break;
            }
            case 42: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000010;
              passToken_ = bs;
              break;
            }
            case 72: {
              bitField0_ |= 0x00000020;
              loginStatus_ = input.readUInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
      return com.xiaomi.miniproclient.protocal.Login.internal_static_LoginRsp_descriptor;
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return com.xiaomi.miniproclient.protocal.Login.internal_static_LoginRsp_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              LoginRsp.class, com.xiaomi.miniproclient.protocal.Login.LoginRsp.Builder.class);
    }

    public static com.google.protobuf.Parser<LoginRsp> PARSER =
        new AbstractParser<LoginRsp>() {
          public LoginRsp parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new LoginRsp(input, extensionRegistry);
          }
        };

    @Override
    public com.google.protobuf.Parser<LoginRsp> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int RETCODE_FIELD_NUMBER = 1;
    private int retCode_;
    /**
     * <code>required uint32 retCode = 1;</code>
     */
    public boolean hasRetCode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required uint32 retCode = 1;</code>
     */
    public int getRetCode() {
      return retCode_;
    }

    public static final int UUID_FIELD_NUMBER = 2;
    private long uuid_;
    /**
     * <code>optional uint64 uuid = 2;</code>
     */
    public boolean hasUuid() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional uint64 uuid = 2;</code>
     */
    public long getUuid() {
      return uuid_;
    }

    public static final int SERVICETOKEN_FIELD_NUMBER = 3;
    private Object serviceToken_;
    /**
     * <code>optional string serviceToken = 3;</code>
     */
    public boolean hasServiceToken() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string serviceToken = 3;</code>
     */
    public String getServiceToken() {
      Object ref = serviceToken_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          serviceToken_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string serviceToken = 3;</code>
     */
    public ByteString
    getServiceTokenBytes() {
      Object ref = serviceToken_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        serviceToken_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int SECURITYKEY_FIELD_NUMBER = 4;
    private Object securityKey_;
    /**
     * <code>optional string securityKey = 4;</code>
     */
    public boolean hasSecurityKey() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string securityKey = 4;</code>
     */
    public String getSecurityKey() {
      Object ref = securityKey_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          securityKey_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string securityKey = 4;</code>
     */
    public ByteString
    getSecurityKeyBytes() {
      Object ref = securityKey_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        securityKey_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PASSTOKEN_FIELD_NUMBER = 5;
    private Object passToken_;
    /**
     * <code>optional string passToken = 5;</code>
     */
    public boolean hasPassToken() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional string passToken = 5;</code>
     */
    public String getPassToken() {
      Object ref = passToken_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          passToken_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string passToken = 5;</code>
     */
    public ByteString
    getPassTokenBytes() {
      Object ref = passToken_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        passToken_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int LOGINSTATUS_FIELD_NUMBER = 9;
    private int loginStatus_;
    /**
     * <code>optional uint32 loginStatus = 9;</code>
     */
    public boolean hasLoginStatus() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional uint32 loginStatus = 9;</code>
     */
    public int getLoginStatus() {
      return loginStatus_;
    }

    private void initFields() {
      retCode_ = 0;
      uuid_ = 0L;
      serviceToken_ = "";
      securityKey_ = "";
      passToken_ = "";
      loginStatus_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasRetCode()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, retCode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt64(2, uuid_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getServiceTokenBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getSecurityKeyBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getPassTokenBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeUInt32(9, loginStatus_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
            .computeUInt32Size(1, retCode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
            .computeUInt64Size(2, uuid_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
            .computeBytesSize(3, getServiceTokenBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
            .computeBytesSize(4, getSecurityKeyBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
            .computeBytesSize(5, getPassTokenBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
            .computeUInt32Size(9, loginStatus_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static LoginRsp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static LoginRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static LoginRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static LoginRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static LoginRsp parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static LoginRsp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static LoginRsp parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static LoginRsp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static LoginRsp parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static LoginRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(LoginRsp prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code LoginRsp}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
        implements LoginRspOrBuilder {
      public static final Descriptors.Descriptor
      getDescriptor() {
        return com.xiaomi.miniproclient.protocal.Login.internal_static_LoginRsp_descriptor;
      }

      protected FieldAccessorTable
      internalGetFieldAccessorTable() {
        return com.xiaomi.miniproclient.protocal.Login.internal_static_LoginRsp_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                LoginRsp.class, LoginRsp.Builder.class);
      }

      // Construct using com.xiaomi.miniproclient.protocal.Login.LoginRsp.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessage.BuilderParent parent) {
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

      public Builder clear() {
        super.clear();
        retCode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        uuid_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        serviceToken_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        securityKey_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        passToken_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        loginStatus_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      @Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return com.xiaomi.miniproclient.protocal.Login.internal_static_LoginRsp_descriptor;
      }

      @Override
      public LoginRsp getDefaultInstanceForType() {
        return LoginRsp.getDefaultInstance();
      }

      @Override
      public LoginRsp build() {
        LoginRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public LoginRsp buildPartial() {
        LoginRsp result = new LoginRsp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.retCode_ = retCode_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.uuid_ = uuid_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.serviceToken_ = serviceToken_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.securityKey_ = securityKey_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.passToken_ = passToken_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.loginStatus_ = loginStatus_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof LoginRsp) {
          return mergeFrom((LoginRsp)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(LoginRsp other) {
        if (other == LoginRsp.getDefaultInstance()) return this;
        if (other.hasRetCode()) {
          setRetCode(other.getRetCode());
        }
        if (other.hasUuid()) {
          setUuid(other.getUuid());
        }
        if (other.hasServiceToken()) {
          bitField0_ |= 0x00000004;
          serviceToken_ = other.serviceToken_;
          onChanged();
        }
        if (other.hasSecurityKey()) {
          bitField0_ |= 0x00000008;
          securityKey_ = other.securityKey_;
          onChanged();
        }
        if (other.hasPassToken()) {
          bitField0_ |= 0x00000010;
          passToken_ = other.passToken_;
          onChanged();
        }
        if (other.hasLoginStatus()) {
          setLoginStatus(other.getLoginStatus());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        if (!hasRetCode()) {
          
          return false;
        }
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        LoginRsp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (LoginRsp) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int retCode_ ;
      /**
       * <code>required uint32 retCode = 1;</code>
       */
      public boolean hasRetCode() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required uint32 retCode = 1;</code>
       */
      public int getRetCode() {
        return retCode_;
      }
      /**
       * <code>required uint32 retCode = 1;</code>
       */
      public Builder setRetCode(int value) {
        bitField0_ |= 0x00000001;
        retCode_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required uint32 retCode = 1;</code>
       */
      public Builder clearRetCode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        retCode_ = 0;
        onChanged();
        return this;
      }

      private long uuid_ ;
      /**
       * <code>optional uint64 uuid = 2;</code>
       */
      public boolean hasUuid() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional uint64 uuid = 2;</code>
       */
      public long getUuid() {
        return uuid_;
      }
      /**
       * <code>optional uint64 uuid = 2;</code>
       */
      public Builder setUuid(long value) {
        bitField0_ |= 0x00000002;
        uuid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint64 uuid = 2;</code>
       */
      public Builder clearUuid() {
        bitField0_ = (bitField0_ & ~0x00000002);
        uuid_ = 0L;
        onChanged();
        return this;
      }

      private Object serviceToken_ = "";
      /**
       * <code>optional string serviceToken = 3;</code>
       */
      public boolean hasServiceToken() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string serviceToken = 3;</code>
       */
      public String getServiceToken() {
        Object ref = serviceToken_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            serviceToken_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string serviceToken = 3;</code>
       */
      public ByteString
      getServiceTokenBytes() {
        Object ref = serviceToken_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          serviceToken_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string serviceToken = 3;</code>
       */
      public Builder setServiceToken(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        serviceToken_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string serviceToken = 3;</code>
       */
      public Builder clearServiceToken() {
        bitField0_ = (bitField0_ & ~0x00000004);
        serviceToken_ = getDefaultInstance().getServiceToken();
        onChanged();
        return this;
      }
      /**
       * <code>optional string serviceToken = 3;</code>
       */
      public Builder setServiceTokenBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        serviceToken_ = value;
        onChanged();
        return this;
      }

      private Object securityKey_ = "";
      /**
       * <code>optional string securityKey = 4;</code>
       */
      public boolean hasSecurityKey() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional string securityKey = 4;</code>
       */
      public String getSecurityKey() {
        Object ref = securityKey_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            securityKey_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string securityKey = 4;</code>
       */
      public ByteString
      getSecurityKeyBytes() {
        Object ref = securityKey_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          securityKey_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string securityKey = 4;</code>
       */
      public Builder setSecurityKey(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        securityKey_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string securityKey = 4;</code>
       */
      public Builder clearSecurityKey() {
        bitField0_ = (bitField0_ & ~0x00000008);
        securityKey_ = getDefaultInstance().getSecurityKey();
        onChanged();
        return this;
      }
      /**
       * <code>optional string securityKey = 4;</code>
       */
      public Builder setSecurityKeyBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        securityKey_ = value;
        onChanged();
        return this;
      }

      private Object passToken_ = "";
      /**
       * <code>optional string passToken = 5;</code>
       */
      public boolean hasPassToken() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional string passToken = 5;</code>
       */
      public String getPassToken() {
        Object ref = passToken_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            passToken_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string passToken = 5;</code>
       */
      public ByteString
      getPassTokenBytes() {
        Object ref = passToken_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          passToken_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string passToken = 5;</code>
       */
      public Builder setPassToken(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        passToken_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string passToken = 5;</code>
       */
      public Builder clearPassToken() {
        bitField0_ = (bitField0_ & ~0x00000010);
        passToken_ = getDefaultInstance().getPassToken();
        onChanged();
        return this;
      }
      /**
       * <code>optional string passToken = 5;</code>
       */
      public Builder setPassTokenBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        passToken_ = value;
        onChanged();
        return this;
      }

      private int loginStatus_ ;
      /**
       * <code>optional uint32 loginStatus = 9;</code>
       */
      public boolean hasLoginStatus() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional uint32 loginStatus = 9;</code>
       */
      public int getLoginStatus() {
        return loginStatus_;
      }
      /**
       * <code>optional uint32 loginStatus = 9;</code>
       */
      public Builder setLoginStatus(int value) {
        bitField0_ |= 0x00000020;
        loginStatus_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint32 loginStatus = 9;</code>
       */
      public Builder clearLoginStatus() {
        bitField0_ = (bitField0_ & ~0x00000020);
        loginStatus_ = 0;
        onChanged();
        return this;
      }
    }

    static {
      defaultInstance = new LoginRsp(true);
      defaultInstance.initFields();
    }
  }

  public interface VerifyServiceTokenReqOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>optional string servicetoken = 2;</code>
     */
    boolean hasServicetoken();
    /**
     * <code>optional string servicetoken = 2;</code>
     */
    String getServicetoken();
    /**
     * <code>optional string servicetoken = 2;</code>
     */
    ByteString
        getServicetokenBytes();

    /**
     * <code>optional uint64 expireDuration = 3 [default = 2592000];</code>
     */
    boolean hasExpireDuration();
    /**
     * <code>optional uint64 expireDuration = 3 [default = 2592000];</code>
     */
    long getExpireDuration();

    /**
     * <code>optional uint32 tokenType = 4;</code>
     */
    boolean hasTokenType();
    /**
     * <code>optional uint32 tokenType = 4;</code>
     */
    int getTokenType();

    /**
     * <code>optional bool isSSO = 5;</code>
     */
    boolean hasIsSSO();
    /**
     * <code>optional bool isSSO = 5;</code>
     */
    boolean getIsSSO();
  }
  /**
   * Protobuf type {@code VerifyServiceTokenReq}
   */
  public static final class VerifyServiceTokenReq extends
      GeneratedMessage implements VerifyServiceTokenReqOrBuilder {
    // Use VerifyServiceTokenReq.newBuilder() to construct.
    private VerifyServiceTokenReq(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private VerifyServiceTokenReq(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final VerifyServiceTokenReq defaultInstance;
    @Override
    public VerifyServiceTokenReq getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private final UnknownFieldSet unknownFields;
    public static VerifyServiceTokenReq getDefaultInstance() {
      return defaultInstance;
    }

    
    private VerifyServiceTokenReq(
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
            default: {
              if (!parseUnknownField(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              servicetoken_ = bs;
              break;
            }
            case 24: {
              bitField0_ |= 0x00000002;
              expireDuration_ = input.readUInt64();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000004;
              tokenType_ = input.readUInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000008;
              isSSO_ = input.readBool();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
      return com.xiaomi.miniproclient.protocal.Login.internal_static_VerifyServiceTokenReq_descriptor;
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return com.xiaomi.miniproclient.protocal.Login.internal_static_VerifyServiceTokenReq_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              VerifyServiceTokenReq.class, com.xiaomi.miniproclient.protocal.Login.VerifyServiceTokenReq.Builder.class);
    }

    public static com.google.protobuf.Parser<VerifyServiceTokenReq> PARSER =
        new AbstractParser<VerifyServiceTokenReq>() {
          public VerifyServiceTokenReq parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new VerifyServiceTokenReq(input, extensionRegistry);
          }
        };

    @Override
    public com.google.protobuf.Parser<VerifyServiceTokenReq> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int SERVICETOKEN_FIELD_NUMBER = 2;
    private Object servicetoken_;
    /**
     * <code>optional string servicetoken = 2;</code>
     */
    public boolean hasServicetoken() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string servicetoken = 2;</code>
     */
    public String getServicetoken() {
      Object ref = servicetoken_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          servicetoken_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string servicetoken = 2;</code>
     */
    public ByteString
    getServicetokenBytes() {
      Object ref = servicetoken_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        servicetoken_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int EXPIREDURATION_FIELD_NUMBER = 3;
    private long expireDuration_;
    /**
     * <code>optional uint64 expireDuration = 3 [default = 2592000];</code>
     */
    public boolean hasExpireDuration() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional uint64 expireDuration = 3 [default = 2592000];</code>
     */
    public long getExpireDuration() {
      return expireDuration_;
    }

    public static final int TOKENTYPE_FIELD_NUMBER = 4;
    private int tokenType_;
    /**
     * <code>optional uint32 tokenType = 4;</code>
     */
    public boolean hasTokenType() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional uint32 tokenType = 4;</code>
     */
    public int getTokenType() {
      return tokenType_;
    }

    public static final int ISSSO_FIELD_NUMBER = 5;
    private boolean isSSO_;
    /**
     * <code>optional bool isSSO = 5;</code>
     */
    public boolean hasIsSSO() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional bool isSSO = 5;</code>
     */
    public boolean getIsSSO() {
      return isSSO_;
    }

    private void initFields() {
      servicetoken_ = "";
      expireDuration_ = 2592000L;
      tokenType_ = 0;
      isSSO_ = false;
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(2, getServicetokenBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt64(3, expireDuration_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(4, tokenType_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBool(5, isSSO_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
            .computeBytesSize(2, getServicetokenBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
            .computeUInt64Size(3, expireDuration_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
            .computeUInt32Size(4, tokenType_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
            .computeBoolSize(5, isSSO_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static VerifyServiceTokenReq parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static VerifyServiceTokenReq parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static VerifyServiceTokenReq parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static VerifyServiceTokenReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static VerifyServiceTokenReq parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static VerifyServiceTokenReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static VerifyServiceTokenReq parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static VerifyServiceTokenReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static VerifyServiceTokenReq parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static VerifyServiceTokenReq parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(VerifyServiceTokenReq prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code VerifyServiceTokenReq}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
        implements com.xiaomi.miniproclient.protocal.Login.VerifyServiceTokenReqOrBuilder {
      public static final Descriptors.Descriptor
      getDescriptor() {
        return com.xiaomi.miniproclient.protocal.Login.internal_static_VerifyServiceTokenReq_descriptor;
      }

      protected FieldAccessorTable
      internalGetFieldAccessorTable() {
        return com.xiaomi.miniproclient.protocal.Login.internal_static_VerifyServiceTokenReq_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                VerifyServiceTokenReq.class, com.xiaomi.miniproclient.protocal.Login.VerifyServiceTokenReq.Builder.class);
      }

      // Construct using com.xiaomi.miniproclient.protocal.Login.VerifyServiceTokenReq.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessage.BuilderParent parent) {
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

      public Builder clear() {
        super.clear();
        servicetoken_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        expireDuration_ = 2592000L;
        bitField0_ = (bitField0_ & ~0x00000002);
        tokenType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        isSSO_ = false;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
      getDescriptorForType() {
        return com.xiaomi.miniproclient.protocal.Login.internal_static_VerifyServiceTokenReq_descriptor;
      }

      public VerifyServiceTokenReq getDefaultInstanceForType() {
        return VerifyServiceTokenReq.getDefaultInstance();
      }

      public VerifyServiceTokenReq build() {
        VerifyServiceTokenReq result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public VerifyServiceTokenReq buildPartial() {
        VerifyServiceTokenReq result = new VerifyServiceTokenReq(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.servicetoken_ = servicetoken_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.expireDuration_ = expireDuration_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.tokenType_ = tokenType_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.isSSO_ = isSSO_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof VerifyServiceTokenReq) {
          return mergeFrom((VerifyServiceTokenReq)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(VerifyServiceTokenReq other) {
        if (other == VerifyServiceTokenReq.getDefaultInstance()) return this;
        if (other.hasServicetoken()) {
          bitField0_ |= 0x00000001;
          servicetoken_ = other.servicetoken_;
          onChanged();
        }
        if (other.hasExpireDuration()) {
          setExpireDuration(other.getExpireDuration());
        }
        if (other.hasTokenType()) {
          setTokenType(other.getTokenType());
        }
        if (other.hasIsSSO()) {
          setIsSSO(other.getIsSSO());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        VerifyServiceTokenReq parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (VerifyServiceTokenReq) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private Object servicetoken_ = "";
      /**
       * <code>optional string servicetoken = 2;</code>
       */
      public boolean hasServicetoken() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional string servicetoken = 2;</code>
       */
      public String getServicetoken() {
        Object ref = servicetoken_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            servicetoken_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string servicetoken = 2;</code>
       */
      public ByteString
      getServicetokenBytes() {
        Object ref = servicetoken_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          servicetoken_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string servicetoken = 2;</code>
       */
      public Builder setServicetoken(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        servicetoken_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string servicetoken = 2;</code>
       */
      public Builder clearServicetoken() {
        bitField0_ = (bitField0_ & ~0x00000001);
        servicetoken_ = getDefaultInstance().getServicetoken();
        onChanged();
        return this;
      }
      /**
       * <code>optional string servicetoken = 2;</code>
       */
      public Builder setServicetokenBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        servicetoken_ = value;
        onChanged();
        return this;
      }

      private long expireDuration_ = 2592000L;
      /**
       * <code>optional uint64 expireDuration = 3 [default = 2592000];</code>
       */
      public boolean hasExpireDuration() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional uint64 expireDuration = 3 [default = 2592000];</code>
       */
      public long getExpireDuration() {
        return expireDuration_;
      }
      /**
       * <code>optional uint64 expireDuration = 3 [default = 2592000];</code>
       */
      public Builder setExpireDuration(long value) {
        bitField0_ |= 0x00000002;
        expireDuration_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint64 expireDuration = 3 [default = 2592000];</code>
       */
      public Builder clearExpireDuration() {
        bitField0_ = (bitField0_ & ~0x00000002);
        expireDuration_ = 2592000L;
        onChanged();
        return this;
      }

      private int tokenType_ ;
      /**
       * <code>optional uint32 tokenType = 4;</code>
       */
      public boolean hasTokenType() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional uint32 tokenType = 4;</code>
       */
      public int getTokenType() {
        return tokenType_;
      }
      /**
       * <code>optional uint32 tokenType = 4;</code>
       */
      public Builder setTokenType(int value) {
        bitField0_ |= 0x00000004;
        tokenType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint32 tokenType = 4;</code>
       */
      public Builder clearTokenType() {
        bitField0_ = (bitField0_ & ~0x00000004);
        tokenType_ = 0;
        onChanged();
        return this;
      }

      private boolean isSSO_ ;
      /**
       * <code>optional bool isSSO = 5;</code>
       */
      public boolean hasIsSSO() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional bool isSSO = 5;</code>
       */
      public boolean getIsSSO() {
        return isSSO_;
      }
      /**
       * <code>optional bool isSSO = 5;</code>
       */
      public Builder setIsSSO(boolean value) {
        bitField0_ |= 0x00000008;
        isSSO_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool isSSO = 5;</code>
       */
      public Builder clearIsSSO() {
        bitField0_ = (bitField0_ & ~0x00000008);
        isSSO_ = false;
        onChanged();
        return this;
      }
    }

    static {
      defaultInstance = new VerifyServiceTokenReq(true);
      defaultInstance.initFields();
    }
  }

  public interface VerifyServiceTokenRspOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>optional uint32 retCode = 1;</code>
     */
    boolean hasRetCode();
    /**
     * <code>optional uint32 retCode = 1;</code>
     */
    int getRetCode();

    /**
     * <code>optional string securityKey = 2;</code>
     */
    boolean hasSecurityKey();
    /**
     * <code>optional string securityKey = 2;</code>
     */
    String getSecurityKey();
    /**
     * <code>optional string securityKey = 2;</code>
     */
    ByteString
        getSecurityKeyBytes();

    /**
     * <code>optional uint64 uuid = 3;</code>
     */
    boolean hasUuid();
    /**
     * <code>optional uint64 uuid = 3;</code>
     */
    long getUuid();

    /**
     * <code>optional string errMsg = 4;</code>
     */
    boolean hasErrMsg();
    /**
     * <code>optional string errMsg = 4;</code>
     */
    String getErrMsg();
    /**
     * <code>optional string errMsg = 4;</code>
     */
    ByteString
        getErrMsgBytes();

    /**
     * <code>optional uint32 accountType = 5;</code>
     */
    boolean hasAccountType();
    /**
     * <code>optional uint32 accountType = 5;</code>
     */
    int getAccountType();

    /**
     * <code>optional uint64 createTs = 6;</code>
     */
    boolean hasCreateTs();
    /**
     * <code>optional uint64 createTs = 6;</code>
     */
    long getCreateTs();
  }
  /**
   * Protobuf type {@code VerifyServiceTokenRsp}
   */
  public static final class VerifyServiceTokenRsp extends
      GeneratedMessage implements VerifyServiceTokenRspOrBuilder {
    // Use VerifyServiceTokenRsp.newBuilder() to construct.
    private VerifyServiceTokenRsp(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private VerifyServiceTokenRsp(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final VerifyServiceTokenRsp defaultInstance;
    @Override
    public VerifyServiceTokenRsp getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    private final UnknownFieldSet unknownFields;
    public static VerifyServiceTokenRsp getDefaultInstance() {
      return defaultInstance;
    }

    
    private VerifyServiceTokenRsp(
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
            default: {
              if (!parseUnknownField(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              retCode_ = input.readUInt32();
              break;
            }
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              securityKey_ = bs;
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              uuid_ = input.readUInt64();
              break;
            }
            case 34: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              errMsg_ = bs;
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              accountType_ = input.readUInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              createTs_ = input.readUInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
      return com.xiaomi.miniproclient.protocal.Login.internal_static_VerifyServiceTokenRsp_descriptor;
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return com.xiaomi.miniproclient.protocal.Login.internal_static_VerifyServiceTokenRsp_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              VerifyServiceTokenRsp.class, com.xiaomi.miniproclient.protocal.Login.VerifyServiceTokenRsp.Builder.class);
    }

    public static com.google.protobuf.Parser<VerifyServiceTokenRsp> PARSER =
        new AbstractParser<VerifyServiceTokenRsp>() {
          public VerifyServiceTokenRsp parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new VerifyServiceTokenRsp(input, extensionRegistry);
          }
        };

    @Override
    public com.google.protobuf.Parser<VerifyServiceTokenRsp> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    public static final int RETCODE_FIELD_NUMBER = 1;
    private int retCode_;
    /**
     * <code>optional uint32 retCode = 1;</code>
     */
    public boolean hasRetCode() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional uint32 retCode = 1;</code>
     */
    public int getRetCode() {
      return retCode_;
    }

    public static final int SECURITYKEY_FIELD_NUMBER = 2;
    private Object securityKey_;
    /**
     * <code>optional string securityKey = 2;</code>
     */
    public boolean hasSecurityKey() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string securityKey = 2;</code>
     */
    public String getSecurityKey() {
      Object ref = securityKey_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          securityKey_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string securityKey = 2;</code>
     */
    public ByteString
    getSecurityKeyBytes() {
      Object ref = securityKey_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        securityKey_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int UUID_FIELD_NUMBER = 3;
    private long uuid_;
    /**
     * <code>optional uint64 uuid = 3;</code>
     */
    public boolean hasUuid() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional uint64 uuid = 3;</code>
     */
    public long getUuid() {
      return uuid_;
    }

    public static final int ERRMSG_FIELD_NUMBER = 4;
    private Object errMsg_;
    /**
     * <code>optional string errMsg = 4;</code>
     */
    public boolean hasErrMsg() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string errMsg = 4;</code>
     */
    public String getErrMsg() {
      Object ref = errMsg_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          errMsg_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string errMsg = 4;</code>
     */
    public ByteString
    getErrMsgBytes() {
      Object ref = errMsg_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        errMsg_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int ACCOUNTTYPE_FIELD_NUMBER = 5;
    private int accountType_;
    /**
     * <code>optional uint32 accountType = 5;</code>
     */
    public boolean hasAccountType() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional uint32 accountType = 5;</code>
     */
    public int getAccountType() {
      return accountType_;
    }

    public static final int CREATETS_FIELD_NUMBER = 6;
    private long createTs_;
    /**
     * <code>optional uint64 createTs = 6;</code>
     */
    public boolean hasCreateTs() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional uint64 createTs = 6;</code>
     */
    public long getCreateTs() {
      return createTs_;
    }

    private void initFields() {
      retCode_ = 0;
      securityKey_ = "";
      uuid_ = 0L;
      errMsg_ = "";
      accountType_ = 0;
      createTs_ = 0L;
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, retCode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getSecurityKeyBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt64(3, uuid_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getErrMsgBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeUInt32(5, accountType_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeUInt64(6, createTs_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
            .computeUInt32Size(1, retCode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
            .computeBytesSize(2, getSecurityKeyBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
            .computeUInt64Size(3, uuid_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
            .computeBytesSize(4, getErrMsgBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
            .computeUInt32Size(5, accountType_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
            .computeUInt64Size(6, createTs_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static VerifyServiceTokenRsp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static VerifyServiceTokenRsp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static VerifyServiceTokenRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static VerifyServiceTokenRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static VerifyServiceTokenRsp parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static VerifyServiceTokenRsp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static VerifyServiceTokenRsp parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static VerifyServiceTokenRsp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static VerifyServiceTokenRsp parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static VerifyServiceTokenRsp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(VerifyServiceTokenRsp prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code VerifyServiceTokenRsp}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
        implements com.xiaomi.miniproclient.protocal.Login.VerifyServiceTokenRspOrBuilder {
      public static final Descriptors.Descriptor
      getDescriptor() {
        return com.xiaomi.miniproclient.protocal.Login.internal_static_VerifyServiceTokenRsp_descriptor;
      }

      protected FieldAccessorTable
      internalGetFieldAccessorTable() {
        return com.xiaomi.miniproclient.protocal.Login.internal_static_VerifyServiceTokenRsp_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                VerifyServiceTokenRsp.class, com.xiaomi.miniproclient.protocal.Login.VerifyServiceTokenRsp.Builder.class);
      }

      // Construct using com.xiaomi.miniproclient.protocal.Login.VerifyServiceTokenRsp.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessage.BuilderParent parent) {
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

      public Builder clear() {
        super.clear();
        retCode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        securityKey_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        uuid_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        errMsg_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        accountType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        createTs_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
      getDescriptorForType() {
        return com.xiaomi.miniproclient.protocal.Login.internal_static_VerifyServiceTokenRsp_descriptor;
      }

      public VerifyServiceTokenRsp getDefaultInstanceForType() {
        return VerifyServiceTokenRsp.getDefaultInstance();
      }

      public VerifyServiceTokenRsp build() {
        VerifyServiceTokenRsp result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public VerifyServiceTokenRsp buildPartial() {
        VerifyServiceTokenRsp result = new VerifyServiceTokenRsp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.retCode_ = retCode_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.securityKey_ = securityKey_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.uuid_ = uuid_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.errMsg_ = errMsg_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.accountType_ = accountType_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.createTs_ = createTs_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof VerifyServiceTokenRsp) {
          return mergeFrom((VerifyServiceTokenRsp)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(VerifyServiceTokenRsp other) {
        if (other == VerifyServiceTokenRsp.getDefaultInstance()) return this;
        if (other.hasRetCode()) {
          setRetCode(other.getRetCode());
        }
        if (other.hasSecurityKey()) {
          bitField0_ |= 0x00000002;
          securityKey_ = other.securityKey_;
          onChanged();
        }
        if (other.hasUuid()) {
          setUuid(other.getUuid());
        }
        if (other.hasErrMsg()) {
          bitField0_ |= 0x00000008;
          errMsg_ = other.errMsg_;
          onChanged();
        }
        if (other.hasAccountType()) {
          setAccountType(other.getAccountType());
        }
        if (other.hasCreateTs()) {
          setCreateTs(other.getCreateTs());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        VerifyServiceTokenRsp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (VerifyServiceTokenRsp) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int retCode_ ;
      /**
       * <code>optional uint32 retCode = 1;</code>
       */
      public boolean hasRetCode() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional uint32 retCode = 1;</code>
       */
      public int getRetCode() {
        return retCode_;
      }
      /**
       * <code>optional uint32 retCode = 1;</code>
       */
      public Builder setRetCode(int value) {
        bitField0_ |= 0x00000001;
        retCode_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint32 retCode = 1;</code>
       */
      public Builder clearRetCode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        retCode_ = 0;
        onChanged();
        return this;
      }

      private Object securityKey_ = "";
      /**
       * <code>optional string securityKey = 2;</code>
       */
      public boolean hasSecurityKey() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional string securityKey = 2;</code>
       */
      public String getSecurityKey() {
        Object ref = securityKey_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            securityKey_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string securityKey = 2;</code>
       */
      public ByteString
      getSecurityKeyBytes() {
        Object ref = securityKey_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          securityKey_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string securityKey = 2;</code>
       */
      public Builder setSecurityKey(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        securityKey_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string securityKey = 2;</code>
       */
      public Builder clearSecurityKey() {
        bitField0_ = (bitField0_ & ~0x00000002);
        securityKey_ = getDefaultInstance().getSecurityKey();
        onChanged();
        return this;
      }
      /**
       * <code>optional string securityKey = 2;</code>
       */
      public Builder setSecurityKeyBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        securityKey_ = value;
        onChanged();
        return this;
      }

      private long uuid_ ;
      /**
       * <code>optional uint64 uuid = 3;</code>
       */
      public boolean hasUuid() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional uint64 uuid = 3;</code>
       */
      public long getUuid() {
        return uuid_;
      }
      /**
       * <code>optional uint64 uuid = 3;</code>
       */
      public Builder setUuid(long value) {
        bitField0_ |= 0x00000004;
        uuid_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint64 uuid = 3;</code>
       */
      public Builder clearUuid() {
        bitField0_ = (bitField0_ & ~0x00000004);
        uuid_ = 0L;
        onChanged();
        return this;
      }

      private Object errMsg_ = "";
      /**
       * <code>optional string errMsg = 4;</code>
       */
      public boolean hasErrMsg() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional string errMsg = 4;</code>
       */
      public String getErrMsg() {
        Object ref = errMsg_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            errMsg_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>optional string errMsg = 4;</code>
       */
      public ByteString
      getErrMsgBytes() {
        Object ref = errMsg_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          errMsg_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>optional string errMsg = 4;</code>
       */
      public Builder setErrMsg(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        errMsg_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string errMsg = 4;</code>
       */
      public Builder clearErrMsg() {
        bitField0_ = (bitField0_ & ~0x00000008);
        errMsg_ = getDefaultInstance().getErrMsg();
        onChanged();
        return this;
      }
      /**
       * <code>optional string errMsg = 4;</code>
       */
      public Builder setErrMsgBytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        errMsg_ = value;
        onChanged();
        return this;
      }

      private int accountType_ ;
      /**
       * <code>optional uint32 accountType = 5;</code>
       */
      public boolean hasAccountType() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional uint32 accountType = 5;</code>
       */
      public int getAccountType() {
        return accountType_;
      }
      /**
       * <code>optional uint32 accountType = 5;</code>
       */
      public Builder setAccountType(int value) {
        bitField0_ |= 0x00000010;
        accountType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint32 accountType = 5;</code>
       */
      public Builder clearAccountType() {
        bitField0_ = (bitField0_ & ~0x00000010);
        accountType_ = 0;
        onChanged();
        return this;
      }

      private long createTs_ ;
      /**
       * <code>optional uint64 createTs = 6;</code>
       */
      public boolean hasCreateTs() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional uint64 createTs = 6;</code>
       */
      public long getCreateTs() {
        return createTs_;
      }
      /**
       * <code>optional uint64 createTs = 6;</code>
       */
      public Builder setCreateTs(long value) {
        bitField0_ |= 0x00000020;
        createTs_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional uint64 createTs = 6;</code>
       */
      public Builder clearCreateTs() {
        bitField0_ = (bitField0_ & ~0x00000020);
        createTs_ = 0L;
        onChanged();
        return this;
      }
    }

    static {
      defaultInstance = new VerifyServiceTokenRsp(true);
      defaultInstance.initFields();
    }
  }

  private static final Descriptors.Descriptor
    internal_static_LoginReq_descriptor;
  private static GeneratedMessage.FieldAccessorTable
    internal_static_LoginReq_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_LoginRsp_descriptor;
  private static GeneratedMessage.FieldAccessorTable
    internal_static_LoginRsp_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_VerifyServiceTokenReq_descriptor;
  private static GeneratedMessage.FieldAccessorTable
    internal_static_VerifyServiceTokenReq_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_VerifyServiceTokenRsp_descriptor;
  private static GeneratedMessage.FieldAccessorTable
    internal_static_VerifyServiceTokenRsp_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized form of Login.proto
    String[] descriptorData = {
      "\n\u000bLogin.proto\u0012 com.party.aphrodite.common.proto\"\u00ae\u0001\n\bLoginReq\u0012\u0013\n\u000baccountType\u0018\u0001 \u0001(\r\u0012\f\n\u0004code\u0018\u0002 \u0001(\t\u0012\u000e\n\u0006openid\u0018\u0003 \u0001(\t\u0012\u0013\n\u000baccessToken\u0018\u0004 \u0001(\t\u0012\u0012\n\nexpires_in\u0018\u0005 \u0001(\r\u0012\u0014\n\frefreshToken\u0018\u0006 \u0001(\t\u0012\u0010\n\bisSaveSt\u0018\u0007 \u0001(\b\u0012\r\n\u0005appid\u0018\b \u0001(\r\u0012\u000f\n\u0007country\u0018\t \u0001(\t\"|\n\bLoginRsp\u0012\u000f\n\u0007retCode\u0018\u0001 \u0002(\r\u0012\f\n\u0004uuid\u0018\u0002 \u0001(\u0004\u0012\u0014\n\fserviceToken\u0018\u0003 \u0001(\t\u0012\u0013\n\u000bsecurityKey\u0018\u0004 \u0001(\t\u0012\u0011\n\tpassToken\u0018\u0005 \u0001(\t\u0012\u0013\n\u000bloginStatus\u0018\t \u0001(\r\"p\n\u0015VerifyServiceTokenReq\u0012\u0014\n\fservicetoken\u0018\u0002 \u0001(\t\u0012\u001f\n",
      "\u000eexpireDuration\u0018\u0003 \u0001(\u0004:\u00072592000\u0012\u0011\n\ttokenType\u0018\u0004 \u0001(\r\u0012\r\n\u0005isSSO\u0018\u0005 \u0001(\b\"\u0082\u0001\n\u0015VerifyServiceTokenRsp\u0012\u000f\n\u0007retCode\u0018\u0001 \u0001(\r\u0012\u0013\n\u000bsecurityKey\u0018\u0002 \u0001(\t\u0012\f\n\u0004uuid\u0018\u0003 \u0001(\u0004\u0012\u000e\n\u0006errMsg\u0018\u0004 \u0001(\t\u0012\u0013\n\u000baccountType\u0018\u0005 \u0001(\r\u0012\u0010\n\bcreateTs\u0018\u0006 \u0001(\u0004B\u0007B\u0005Login"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    internal_static_LoginReq_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_LoginReq_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_LoginReq_descriptor,
        new String[] { "AccountType", "Code", "Openid", "AccessToken", "ExpiresIn", "RefreshToken", "IsSaveSt", "Appid", "Country", });
    internal_static_LoginRsp_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_LoginRsp_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_LoginRsp_descriptor,
        new String[] { "RetCode", "Uuid", "ServiceToken", "SecurityKey", "PassToken", "LoginStatus", });
    internal_static_VerifyServiceTokenReq_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_VerifyServiceTokenReq_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_VerifyServiceTokenReq_descriptor,
        new String[] { "Servicetoken", "ExpireDuration", "TokenType", "IsSSO", });
    internal_static_VerifyServiceTokenRsp_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_VerifyServiceTokenRsp_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_VerifyServiceTokenRsp_descriptor,
        new String[] { "RetCode", "SecurityKey", "Uuid", "ErrMsg", "AccountType", "CreateTs", });
  }
}
