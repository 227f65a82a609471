package com.brasato.activity.pip.model;

/**
 * One answered personal insight question (question id, its category and the chosen score 1-5).
 * ApiManager.submitAnswers writes these into the JSON by hand as _id, category and score.
 */
public class AnswerRequest {

    private String _id;
    private String category;
    private int score;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

}
