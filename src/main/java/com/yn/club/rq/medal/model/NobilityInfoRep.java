/*
 * Fixes BaseBean's type parameter to NobilityInfo and adds no members of its own.
 */
package com.yn.club.rq.medal.model;

import com.yn.club.base.model.BaseBean;

public class NobilityInfoRep extends BaseBean<NobilityInfo>{
}
