/*
 * Declares an empty class with no fields, methods or explicit superclass.
 */
package com.yn.paopao.model.buy;

public class BuyChoice {


}
