package cn.jpush.android.cell;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

import org.json.JSONArray;

final class EventHandler extends Handler {
    private JSONArray items;
    private float distance;
    CellTracker owner;

    static {
        fixHelper.fixfunc(new int[]{2774, 1});
        decodeStrings();
    }

    // One step: sample, report, and come again after the report interval.
    @Override
    public final void handleMessage(Message message) {
        if (owner == null || !owner.started) {
            return;
        }
        owner.reset();
        owner.reportCells();
        sendEmptyMessageDelayed(0, CellTracker.reportInterval);
    }

    // Fills the string table by XOR-decoding each entry with a five-value key.
    static void decodeStrings() {
        String[] result = new String[6];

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
                                resultIndex = 3;
                                i = 2;
                                raw = "";
                                continue mainloop;
                            case 2:
                                strings[resultIndex] = decoded;
                                resultIndex = 4;
                                i = 3;
                                raw = "";
                                continue mainloop;
                            case 3:
                                strings[resultIndex] = decoded;
                                resultIndex = 5;
                                i = 4;
                                raw = "";
                                continue mainloop;
                            case 4:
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
                            div = 111;
                            break;
                        case 1:
                            div = 77;
                            break;
                        case 2:
                            div = 106;
                            break;
                        case 3:
                            div = 66;
                            break;
                        default:
                            div = 118;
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
