/*
 * Public-field data holder with no logic; age is the only int field, and every other field is
 * text.
 */
package com.yn.club.lovefans.bean;

public class CpuserInfo {
    public String id;
    public String nick_name;
    public String sex;
    public String birthday;
    public int age;
    public String medal;
    public String lv;
    public String avatar;
}
