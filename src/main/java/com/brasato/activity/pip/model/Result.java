/*
 * Carries the AnswerData list inside a CompleteAnswerResponse; the list stays null until it is
 * set.
 */
package com.brasato.activity.pip.model;

import java.util.ArrayList;

public class Result {

    private ArrayList<AnswerData> list;

    public ArrayList<AnswerData> getList() {
        return list;
    }

    public void setList(ArrayList<AnswerData> list) {
        this.list = list;
    }

}
