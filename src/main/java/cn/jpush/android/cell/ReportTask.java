package cn.jpush.android.cell;

import android.content.Context;
import android.text.TextUtils;

import com.ali.fixHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class ReportTask extends CellTracker {
    private Context context;
    private String endpoint;
    private String url;
    private boolean silent;
    private boolean debug;
    private String token;
    private String tag;
    private boolean active;

    static {
        fixHelper.fixfunc(new int[]{2135, 2136, 2137});
        decodeStrings();
    }

    public ReportTask(Context context, boolean silent, String endpoint, boolean debug, boolean enabled) {
        super(context, endpoint, false, enabled);
        this.context = context;
        this.silent = silent;
        this.endpoint = endpoint;
        this.debug = debug;
        this.active = enabled;
    }

    // Posts the cells and the access points as JSON to the given address; true when it took them.
    private boolean post(JSONArray cells, JSONArray wifi, String address) {
        HttpURLConnection connection = null;
        try {
            byte[] body = new JSONObject().put("cells", cells).put("wifi", wifi).toString().getBytes("UTF-8");
            connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setFixedLengthStreamingMode(body.length);
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();
            return connection.getResponseCode() == HttpURLConnection.HTTP_OK;
        } catch (IOException | JSONException e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    // Reports the last sample off the caller's thread.
    @Override
    public final void reportCells() {
        final JSONArray cells = getCachedJson();
        final JSONArray wifi = getPendingJson();
        if (cells == null || TextUtils.isEmpty(endpoint)) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                post(cells, wifi, endpoint);
            }
        }).start();
    }

    // Fills the string table by XOR-decoding each entry with a five-value key.
    static void decodeStrings() {
        String[] result = new String[18];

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
                                resultIndex = 6;
                                i = 5;
                                raw = "";
                                continue mainloop;
                            case 5:
                                strings[resultIndex] = decoded;
                                resultIndex = 7;
                                i = 6;
                                raw = "";
                                continue mainloop;
                            case 6:
                                strings[resultIndex] = decoded;
                                resultIndex = 8;
                                i = 7;
                                raw = "";
                                continue mainloop;
                            case 7:
                                strings[resultIndex] = decoded;
                                resultIndex = 9;
                                i = 8;
                                raw = "";
                                continue mainloop;
                            case 8:
                                strings[resultIndex] = decoded;
                                resultIndex = 10;
                                i = 9;
                                raw = "";
                                continue mainloop;
                            case 9:
                                strings[resultIndex] = decoded;
                                resultIndex = 11;
                                i = 10;
                                raw = "";
                                continue mainloop;
                            case 10:
                                strings[resultIndex] = decoded;
                                resultIndex = 12;
                                i = 11;
                                raw = "";
                                continue mainloop;
                            case 11:
                                strings[resultIndex] = decoded;
                                resultIndex = 13;
                                i = 12;
                                raw = "";
                                continue mainloop;
                            case 12:
                                strings[resultIndex] = decoded;
                                resultIndex = 14;
                                i = 13;
                                raw = "";
                                continue mainloop;
                            case 13:
                                strings[resultIndex] = decoded;
                                resultIndex = 15;
                                i = 14;
                                raw = "";
                                continue mainloop;
                            case 14:
                                strings[resultIndex] = decoded;
                                resultIndex = 16;
                                i = 15;
                                raw = "";
                                continue mainloop;
                            case 15:
                                strings[resultIndex] = decoded;
                                resultIndex = 17;
                                i = 16;
                                raw = "";
                                continue mainloop;
                            case 16:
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
                            div = 100;
                            break;
                        case 1:
                            div = 113;
                            break;
                        case 2:
                            div = 66;
                            break;
                        case 3:
                            div = 24;
                            break;
                        default:
                            div = 46;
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
