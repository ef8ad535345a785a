/*
 * Plain data holder with no logic: text fields plus one nested cp and one CpuserInfo.
 */
package com.yn.club.lovefans.bean;

public class CpData {

    public String id;
    public String uid;
    public String title;
    public String cdata;
    public String cdata_desc;
    public String true_desc;
    public String status;
    public String ctime;

    public cp cp;

    public CpuserInfo cpuserInfo;

}
