package cn.jpush.android.helpers;

import android.content.Context;

import cn.jpush.android.a_2;

/**
 * Tag and alias jobs run after a heartbeat reply while due; their work is not in the sources, so they only mark
 * the job done.
 */
public class i {

    public static void a(Context context, boolean force, String tags, boolean tagsSet, boolean aliasSet) {
        a_2.tagsDue = false;
    }

    public static void a(Context context, String alias) {
        a_2.aliasDue = false;
    }
}
