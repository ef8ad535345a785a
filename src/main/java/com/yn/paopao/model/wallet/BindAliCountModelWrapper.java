/*
 * Wallet response class that only extends BaseStringBean and adds no members.
 */
package com.yn.paopao.model.wallet;

import com.yn.paopao.model.BaseStringBean;

public class BindAliCountModelWrapper extends BaseStringBean {
}
