package cn.jpush.protocol;

import com.ali.fixHelper;
import com.google.protobuf.jpush.b;
import com.google.protobuf.jpush.c;
import com.google.protobuf.jpush.d;
import com.google.protobuf.jpush.g;
import com.google.protobuf.jpush.i;
import com.google.protobuf.jpush.l;

/**
 * Builder for Notification2. Apart from the constructor and access$3800, its methods are native
 * and bound by the static block.
 */
public final class NotificationBuilder extends i
{
  private int bitField0;
  private c name;
  private c value;
  private int count;
  private c extra;

  // Binds the native bodies of this builder's methods.
  static {
    fixHelper.fixfunc(new int[]{6382, 6383, 6384, 6385, 6386, 6387, 6388, 6389, 6390, 6391, 6392, 6393, 6394, 6395,
        6396});
  }

  /**
   * count and bitField0 stay at Java's zero default, which matches the default instance and leaves
   * no field marked present.
   */
  NotificationBuilder()
  {
    this.name = c.a;
    this.value = c.a;
    this.extra = c.a;
  }

  private native NotificationBuilder c(d input, g extensionRegistry);

  static NotificationBuilder access$3800()
  {
    return new NotificationBuilder();
  }

  private native NotificationBuilder f();

  public final native Notification2 a();

  public final native NotificationBuilder a(int count);

  public final native NotificationBuilder a(Notification2 message);

  /**
   * a(c), b(c) and c(c) all take the same type; which field each one sets comes from its native
   * body, not from the parameter name.
   */
  public final native NotificationBuilder a(c bytes);

  @Override
  public final native b a(d input, g extensionRegistry);

  public final native Notification2 b();

  public final native NotificationBuilder b(c bytes);

  @Override
  public final native l b(d input, g extensionRegistry);

  public final native NotificationBuilder c(c bytes);

  @Override
  public final native i c();

  @Override
  public final native Object clone();

  @Override
  public final native b d();
}
