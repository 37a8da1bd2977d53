package com.example.haimilicai.models;

import com.ali.fixHelper;

/**
 * Org id and name pair, both strings that start null until set.
 */
public class OrgBean {
    private String orgId;
    private String orgName;

    // binds the native method bodies through the hotfix runtime
    static {
        fixHelper.fixfunc(new int[]{3352, 3353, 3354, 3355, 3356});
    }

    public OrgBean() {
    }

    public native String getOrgId();

    public native void setOrgId(String orgId);

    public native String getOrgName();

    public native void setOrgName(String orgName);
}
