/*
 * Response body carrying only a numeric id.
 */
package com.yn.club.registered.bean;

public class Code {

    public int id;
}
