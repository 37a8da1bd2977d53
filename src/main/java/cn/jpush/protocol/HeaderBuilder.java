package cn.jpush.protocol;

import com.ali.fixHelper;

public final class HeaderBuilder extends com.google.protobuf.jpush.i
{
  /**
   * The same six fields and presence bits as Header.
   */
  private int bitField;
  private int type;
  private int code;
  private long timestamp;
  private com.google.protobuf.jpush.c payload;
  private IdList metadata;
  private int flags;

  static
  {
   // Runs once, when the class is initialized, so before create() returns.
   fixHelper.fixfunc(new int[]{394,395, 396, 397, 398, 399, 400, 401, 402, 403, 404, 405, 406, 407, 408});
  }

  HeaderBuilder()
  {
  }

  static HeaderBuilder create()
  {
    return new HeaderBuilder();
  }

  private native HeaderBuilder c(com.google.protobuf.jpush.d input, com.google.protobuf.jpush.g extensionRegistry);

  private native HeaderBuilder f();

  /**
   * a(int) and b(int) share a parameter type, so only the method name tells them apart at a call
   * site.
   */
  public final native HeaderBuilder a(int value);

  public final native HeaderBuilder b(int value);

  public final native HeaderBuilder a(long value);

  public final native HeaderBuilder a(com.google.protobuf.jpush.c value);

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

  public final native HeaderBuilder a(Header value);

  public final native Header b();

  public final native Header a();
}
