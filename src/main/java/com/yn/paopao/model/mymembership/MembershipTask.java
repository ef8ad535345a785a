/*
 * Plain data holder for one membership task, built on BaseBean, with a task id, a task name, a
 * button label and two integer codes, buttion_type and jump_type. Each is read and written only
 * through its own getter and setter, with no checks.
 */
package com.yn.paopao.model.mymembership;

import com.yn.club.base.model.BaseBean;

public class MembershipTask extends BaseBean {
    /**
     * Boxed, so it stays null until set, while the int fields default to 0.
     */
    private Long task_id;
    private String task_name;
    private String button_name;
    private int buttion_type;//按钮显示类型
    private int jump_type;  //跳转类型

    public void setTask_id(Long task_id) {
        this.task_id = task_id;
    }

    public Long getTask_id() {
        return task_id;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public String getTask_name() {
        return task_name;
    }

    public void setButton_name(String button_name) {
        this.button_name = button_name;
    }

    public String getButton_name() {
        return button_name;
    }

    public void setButtion_type(int buttion_type) {
        this.buttion_type = buttion_type;
    }

    public int getButtion_type() {
        return buttion_type;
    }


    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public int getJump_type() {
        return jump_type;
    }
}
