/*
 * Binds BaseBean's type parameter to a list of NewLyAdded and adds no members.
 */
package com.yn.club.base.model;

import java.util.List;

public class NewLyAddedWrapper extends BaseBean<List<NewLyAdded>> {
}
