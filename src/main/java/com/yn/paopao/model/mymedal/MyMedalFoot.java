/*
 * Wraps one list of MedalPrivilege; the no-argument constructor leaves it null, and the
 * constructor or setter store the given reference without copying it.
 */
package com.yn.paopao.model.mymedal;

import java.util.List;

public class MyMedalFoot {
    private List<MedalPrivilege> mMedalPrivileges;

    public MyMedalFoot(List<MedalPrivilege> medalPrivileges) {
        mMedalPrivileges = medalPrivileges;
    }

    public MyMedalFoot() {
    }

    public void setMedalPrivileges(List<MedalPrivilege> medalPrivileges) {
        mMedalPrivileges = medalPrivileges;
    }

    public List<MedalPrivilege> getMedalPrivileges() {
        return mMedalPrivileges;
    }
}
