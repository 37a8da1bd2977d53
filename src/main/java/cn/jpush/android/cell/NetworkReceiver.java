package cn.jpush.android.cell;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

final class NetworkReceiver extends BroadcastReceiver {
    CellTracker owner;

    static {
        fixHelper.fixfunc(new int[]{2830, 2831, 2832});
        decodeStrings();
    }

    private NetworkReceiver(CellTracker owner) {
        this.owner = owner;
    }

    NetworkReceiver(CellTracker owner, byte marker) {
        this(owner);
    }

    // The network or the scan results changed: sample again.
    @Override
    public final void onReceive(Context context, Intent intent) {
        owner.reset();
    }

    // Fills the string table by XOR-decoding each entry with a five-value key.
    static void decodeStrings() {
        String[] result = new String[3];

        int i = -1;
        String[] strings = result;
        int resultIndex = 0;
        String raw = "";
        String decoded = null;
        mainloop: while (true) {
            char[] chars = raw.toCharArray();
            int charOffset = 0;
            int charLen = chars.length;
            int nullCheck = charLen == 1 ? 0 : 1;
            while (true) {
                if (nullCheck != 0) {
                    if (charLen <= charOffset) {
                        decoded = new String(chars).intern();

                        switch (i) {
                            case 0:
                                strings[resultIndex] = decoded;
                                resultIndex = 2;
                                i = 1;
                                raw = "";
                                continue mainloop;
                            case 1:
                                strings[resultIndex] = decoded;
                                decodedStrings = result;
                                return;
                            default:
                                strings[resultIndex] = decoded;
                                resultIndex = 1;
                                i = 0;
                                raw = "";
                                continue mainloop;
                        }
                    }
                    nullCheck = 0;
                    continue;
                }

                int innerStart = charOffset;
                char[] buf = chars;
                int div;
                while (true) {
                    char ch = buf[charOffset];
                    switch (innerStart % 5) {
                        case 0:
                            div = 19;
                            break;
                        case 1:
                            div = 108;
                            break;
                        case 2:
                            div = 112;
                            break;
                        case 3:
                            div = 13;
                            break;
                        default:
                            div = 79;
                            break;
                    }
                    int xored = ch ^ div;
                    buf[charOffset] = (char) xored;
                    innerStart++;
                    charOffset = innerStart;
                    if (charLen == 0) {
                        buf = chars;
                        charOffset = charLen;
                    } else {
                        nullCheck = 1;
                        break;
                    }
                }
            }
        }
    }

    static private String[] decodedStrings;
}
