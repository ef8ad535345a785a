/*
 * Empty public interface with no methods and no supertype.
 */
package com.yn.paopao.fragment.view;

public interface IViewTestFt {
}
