/*
 * Marker event with no fields, signalling a successful qualification application.
 */
package com.yn.paopao.event;

/**
 * 资格认证申请成功事件
 */

public class QualificationApplySuccessEvent {

    public QualificationApplySuccessEvent() {

    }
}
