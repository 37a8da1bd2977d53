/*
 * Pairs an id with a name, both plain strings. Neither is checked, so an id may be null or empty.
 */
package com.example.haimilicai.models;

import com.ali.fixHelper;

public class OrgBean {
    private String orgId;
    private String orgName;

    // binds the native method bodies through the hotfix runtime
    static {
        // Runs once at class initialization. Its five ints equal the members' count.
        fixHelper.fixfunc(new int[]{3352, 3353, 3354, 3355, 3356});
    }

    public OrgBean() {
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}
