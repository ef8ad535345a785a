/*
 * Holds the server's reply to a room entry request: the join code, the password, the account JSON
 * text and a message, each with plain accessors.
 */
package com.yn.paopao.model.room;

/**
 * The answer to entering a room: join 1 may enter, 2 no permission, 3 kicked out, 4 needs the
 * password; account holds the signalling account as JSON.
 */
public class EnterRoom {
    /**
     * Defaults to 0, which matches none of the documented codes, until it is set.
     */
    private int join;
    private String password;
    private String account;
    private String msg;

    /**
     * Read back through isJoin below, which returns the raw int.
     */
    public void setJoin(int join) {
        this.join = join;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * 1 may enter, 2 no permission, 3 kicked out, 4 needs the password.
     */
    public int isJoin() {
        return join;
    }
}
