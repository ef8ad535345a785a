/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.yn.paopao.model.mymembership;

public class MembershipInfo {
}
