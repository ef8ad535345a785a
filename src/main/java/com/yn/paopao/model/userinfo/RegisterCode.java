/*
 * Holds two int values, testcode and id, each with a plain getter and setter.
 */
package com.yn.paopao.model.userinfo;

/**
 * <p>
 * int testcode 测试验证码
 **/
public class RegisterCode {
    /**
     * 测试验证码*
     */
    private int testcode;
    /**
     * Primitive int, so it reads 0 until set, and an unset value cannot be told apart from a real
     * 0.
     */
    private int id;

    public int getTestcode() {
        return testcode;
    }

    public void setTestcode(int testcode) {
        this.testcode = testcode;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
