/*
 * Handles each broadcast by starting PushService and, when DownloadService reports pending tasks,
 * flushing that queue with the same context. The first time the class is initialized, a static
 * block calls fixHelper.fixfunc with two ids and then __clinit__. __clinit__ fills a 52-slot
 * string table through a small state machine, stores the table in decodedStrings, and sets
 * pushData to null. The JVM completes static initialization before any instance is created, so
 * both static fields are set before onReceive can run.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

/**
 * Declares no instance fields; the only state is the two static fields below, which every instance
 * shares.
 */
public class PushReceiver extends BroadcastReceiver {
    // A system broadcast starts the push service, or keeps it, and hands on the messages waiting in the queue.
    @Override
    public void onReceive(Context context, Intent intent) {
        // Called on every broadcast. If PushService is already running, Android delivers another
        // start command to the existing instance instead of creating a second one, so repeated
        // broadcasts do not duplicate the service.
        context.startService(new Intent(context, PushService.class));
        // A broadcast with no queued tasks does nothing more after starting the service. The flush
        // gets the context that arrived with the broadcast.
        if (DownloadService.hasPendingTasks()) {
            DownloadService.flushQueue(context);
        }
    }

    /**
     * Public and static, so every receiver instance and any other class can see it. __clinit__
     * sets it to null as its final step, after the string table is published.
     */
    public static cn.jpush.android.data.c pushData;
    /**
     * Stays null until __clinit__ reaches its final state and assigns the whole filled array in
     * one step. Code reading this field therefore never sees a partly filled table.
     */
    private static String[] decodedStrings = null;

    static {
        // The static block runs once, when the class is first initialized, so fixfunc is called
        // before __clinit__ and each runs once per class loader.
        fixHelper.fixfunc(new int[]{7897, 7898});
        PushReceiver.__clinit__();
    }

    /**
     * Builds the table in a loop driven by the state variable method. Each pass transforms strEnc,
     * interns the result, stores it at stringsIndex, and then picks the next index and state.
     * Starting from method -1, the default branch fills slot 0, case k fills slot k+1, and case 50
     * fills slot 51 and returns. So 52 passes fill slots 0 through 51 exactly once each.
     */
    static void __clinit__() {
        // Sized to exactly the number of slots the state machine writes. A new state that writes
        // index 52 would throw ArrayIndexOutOfBoundsException unless this size grows too.
        String[] strings = new String[52];
        int stringsIndex = 0;
        String strEnc = "";
        // -1 matches no case label, so the first pass falls into the default branch, which fills
        // slot 0 and moves to state 0.
        int method = -1;
        // Left only through the return in case 50. Every other branch resets strEnc, advances
        // stringsIndex and method, and loops again.
        while (true) {
            char[] charArray = strEnc.toCharArray();
            int length = charArray.length;
            int idx = 0; // init by zero
            // XOR every character with a five-entry rolling key
            while (idx < length) {
                char c = charArray[idx];
                char prime;
                // The key depends on the position modulo 5, so it repeats every five characters.
                // For example, idx 7 gives 7 % 5 = 2, which uses the same key of 36 as case 1
                // because case 1 falls through into it. idx 9 gives 4, which reaches default.
                switch (idx % 5) {
                    case 0:
                        prime = 65;
                        break;
                    case 1:
                    case 2:
                        prime = 36;
                        break;
                    case 3:
                        prime = 78;
                        break;
                    default:
                        prime = 118;
                        break;
                }
                // XOR with the same key undoes itself, so running this loop twice over a character
                // array returns the starting characters. Only charArray is changed; strEnc itself
                // is left untouched.
                charArray[idx] = (char) (prime ^ c);
                idx++;
            }
            // intern returns the pooled instance, so equal results from different passes share one
            // String object.
            String intern = new String(charArray).intern();
            // Each branch stores at the current stringsIndex before overwriting it. Swapping those
            // two steps would shift every entry up one slot and leave slot 0 unwritten.
            switch (method) {
                case 0:
                    // State 0 writes slot 1, which the default branch chose, and hands slot 2 to
                    // state 1. Every later case up to 49 follows the same pattern: case k writes
                    // slot k+1, then sets slot k+2 and state k+1.
                    strings[stringsIndex] = intern;
                    stringsIndex = 2;
                    // Resetting strEnc sets the input that the next pass transforms. All later
                    // cases do the same before changing state.
                    strEnc = "";
                    method = 1;
                    break;
                case 1:
                    strings[stringsIndex] = intern;
                    stringsIndex = 3;
                    strEnc = "";
                    method = 2;
                    break;
                case 2:
                    strings[stringsIndex] = intern;
                    stringsIndex = 4;
                    strEnc = "";
                    method = 3;
                    break;
                case 3:
                    strings[stringsIndex] = intern;
                    stringsIndex = 5;
                    strEnc = "";
                    method = 4;
                    break;
                case 4:
                    strings[stringsIndex] = intern;
                    stringsIndex = 6;
                    strEnc = "";
                    method = 5;
                    break;
                case 5:
                    strings[stringsIndex] = intern;
                    stringsIndex = 7;
                    strEnc = "";
                    method = 6;
                    break;
                case 6:
                    strings[stringsIndex] = intern;
                    stringsIndex = 8;
                    strEnc = "";
                    method = 7;
                    break;
                case 7:
                    strings[stringsIndex] = intern;
                    stringsIndex = 9;
                    strEnc = "";
                    method = 8;
                    break;
                case 8:
                    strings[stringsIndex] = intern;
                    stringsIndex = 10;
                    strEnc = "";
                    method = 9;
                    break;
                case 9:
                    strings[stringsIndex] = intern;
                    stringsIndex = 11;
                    strEnc = "";
                    method = 10;
                    break;
                case 10:
                    strings[stringsIndex] = intern;
                    stringsIndex = 12;
                    strEnc = "";
                    method = 11;
                    break;
                case 11:
                    strings[stringsIndex] = intern;
                    stringsIndex = 13;
                    strEnc = "";
                    method = 12;
                    break;
                case 12:
                    strings[stringsIndex] = intern;
                    stringsIndex = 14;
                    strEnc = "";
                    method = 13;
                    break;
                case 13:
                    strings[stringsIndex] = intern;
                    stringsIndex = 15;
                    strEnc = "";
                    method = 14;
                    break;
                case 14:
                    strings[stringsIndex] = intern;
                    stringsIndex = 16;
                    strEnc = "";
                    method = 15;
                    break;
                case 15:
                    strings[stringsIndex] = intern;
                    stringsIndex = 17;
                    strEnc = "";
                    method = 16;
                    break;
                case 16:
                    strings[stringsIndex] = intern;
                    stringsIndex = 18;
                    strEnc = "";
                    method = 17;
                    break;
                case 17:
                    strings[stringsIndex] = intern;
                    stringsIndex = 19;
                    strEnc = "";
                    method = 18;
                    break;
                case 18:
                    strings[stringsIndex] = intern;
                    stringsIndex = 20;
                    strEnc = "";
                    method = 19;
                    break;
                case 19:
                    strings[stringsIndex] = intern;
                    stringsIndex = 21;
                    strEnc = "";
                    method = 20;
                    break;
                case 20:
                    strings[stringsIndex] = intern;
                    stringsIndex = 22;
                    strEnc = "";
                    method = 21;
                    break;
                case 21:
                    strings[stringsIndex] = intern;
                    stringsIndex = 23;
                    strEnc = "";
                    method = 22;
                    break;
                case 22:
                    strings[stringsIndex] = intern;
                    stringsIndex = 24;
                    strEnc = "";
                    method = 23;
                    break;
                case 23:
                    strings[stringsIndex] = intern;
                    stringsIndex = 25;
                    strEnc = "";
                    method = 24;
                    break;
                case 24:
                    strings[stringsIndex] = intern;
                    stringsIndex = 26;
                    strEnc = "";
                    method = 25;
                    break;
                case 25:
                    strings[stringsIndex] = intern;
                    stringsIndex = 27;
                    strEnc = "";
                    method = 26;
                    break;
                case 26:
                    strings[stringsIndex] = intern;
                    stringsIndex = 28;
                    strEnc = "";
                    method = 27;
                    break;
                case 27:
                    strings[stringsIndex] = intern;
                    stringsIndex = 29;
                    strEnc = "";
                    method = 28;
                    break;
                case 28:
                    strings[stringsIndex] = intern;
                    stringsIndex = 30;
                    strEnc = "";
                    method = 29;
                    break;
                case 29:
                    strings[stringsIndex] = intern;
                    stringsIndex = 31;
                    strEnc = "";
                    method = 30;
                    break;
                case 30:
                    strings[stringsIndex] = intern;
                    stringsIndex = 32;
                    strEnc = "";
                    method = 31;
                    break;
                case 31:
                    strings[stringsIndex] = intern;
                    stringsIndex = 33;
                    strEnc = "";
                    method = 32;
                    break;
                case 32:
                    strings[stringsIndex] = intern;
                    stringsIndex = 34;
                    strEnc = "";
                    method = 33;
                    break;
                case 33:
                    strings[stringsIndex] = intern;
                    stringsIndex = 35;
                    strEnc = "";
                    method = 34;
                    break;
                case 34:
                    strings[stringsIndex] = intern;
                    stringsIndex = 36;
                    strEnc = "";
                    method = 35;
                    break;
                case 35:
                    strings[stringsIndex] = intern;
                    stringsIndex = 37;
                    strEnc = "";
                    method = 36;
                    break;
                case 36:
                    strings[stringsIndex] = intern;
                    stringsIndex = 38;
                    strEnc = "";
                    method = 37;
                    break;
                case 37:
                    strings[stringsIndex] = intern;
                    stringsIndex = 39;
                    strEnc = "";
                    method = 38;
                    break;
                case 38:
                    strings[stringsIndex] = intern;
                    stringsIndex = 40;
                    strEnc = "";
                    method = 39;
                    break;
                case 39:
                    strings[stringsIndex] = intern;
                    stringsIndex = 41;
                    strEnc = "";
                    method = 40;
                    break;
                case 40:
                    strings[stringsIndex] = intern;
                    stringsIndex = 42;
                    strEnc = "";
                    method = 41;
                    break;
                case 41:
                    strings[stringsIndex] = intern;
                    stringsIndex = 43;
                    strEnc = "";
                    method = 42;
                    break;
                case 42:
                    strings[stringsIndex] = intern;
                    stringsIndex = 44;
                    strEnc = "";
                    method = 43;
                    break;
                case 43:
                    strings[stringsIndex] = intern;
                    stringsIndex = 45;
                    strEnc = "";
                    method = 44;
                    break;
                case 44:
                    strings[stringsIndex] = intern;
                    stringsIndex = 46;
                    strEnc = "";
                    method = 45;
                    break;
                case 45:
                    strings[stringsIndex] = intern;
                    stringsIndex = 47;
                    strEnc = "";
                    method = 46;
                    break;
                case 46:
                    strings[stringsIndex] = intern;
                    stringsIndex = 48;
                    strEnc = "";
                    method = 47;
                    break;
                case 47:
                    strings[stringsIndex] = intern;
                    stringsIndex = 49;
                    strEnc = "";
                    method = 48;
                    break;
                case 48:
                    strings[stringsIndex] = intern;
                    stringsIndex = 50;
                    strEnc = "";
                    method = 49;
                    break;
                case 49:
                    strings[stringsIndex] = intern;
                    stringsIndex = 51;
                    strEnc = "";
                    method = 50;
                    break;
                // Final state, reached on the 52nd pass.
                case 50:
                    // Slot 51 is the last index of the 52-entry array, so the table is now full.
                    strings[stringsIndex] = intern;
                    // Published only after every slot is written. Any later read of decodedStrings
                    // sees the complete table.
                    decodedStrings = strings;
                    // The field has no initializer, so it already held null. This assignment
                    // leaves it null as class initialization ends.
                    pushData = null;
                    // The only exit from the outer loop. Without it the state machine would never
                    // stop.
                    return;
                // Reached only on the first pass, because method starts at -1 and every case sets
                // a value from 0 to 50.
                default:
                    strings[stringsIndex] = intern;
                    // Points the next pass, state 0, at slot 1, the slot right after the one just
                    // filled.
                    stringsIndex = 1;
                    strEnc = "";
                    method = 0;
                    break;
            }
        }
    }

}
