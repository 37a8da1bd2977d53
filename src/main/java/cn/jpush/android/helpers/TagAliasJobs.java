package cn.jpush.android.helpers;

import android.content.Context;

import cn.jpush.android.PushSession;

/**
 * Tag and alias jobs run after a heartbeat reply while due; their work is not in the sources, so they only mark
 * the job done.
 */
public class TagAliasJobs {

    public static void sendTags(Context context, boolean force, String tags, boolean tagsSet, boolean aliasSet) {
        PushSession.tagsDue = false;
    }

    public static void sendAlias(Context context, String alias) {
        PushSession.aliasDue = false;
    }
}
