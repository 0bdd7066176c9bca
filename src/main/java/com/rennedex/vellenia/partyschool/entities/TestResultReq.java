/*
 * Groups the data of one exam attempt: totals, start and end times as strings, the project and
 * paper ids, and one ExamExamineeAnswersBean per answered question. The outer fields and the
 * nested list are filled independently. No code here derives correctNumber or score from the
 * answer entries, so the caller must set each one.
 */
package com.rennedex.vellenia.partyschool.entities;

import java.util.List;

public class TestResultReq {

    private int correctNumber;
    private String endTime;
    private int idExamCmsProject;
    private int idExamExaminationPaper;
    private int score;
    private String startTime;
    /**
     * Held by reference and null until set, so code that iterates it must handle null.
     */
    private List<ExamExamineeAnswersBean> examExamineeAnswers;

    public int getCorrectNumber() {
        return correctNumber;
    }

    public void setCorrectNumber(int correctNumber) {
        this.correctNumber = correctNumber;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getIdExamCmsProject() {
        return idExamCmsProject;
    }

    public void setIdExamCmsProject(int idExamCmsProject) {
        this.idExamCmsProject = idExamCmsProject;
    }

    public int getIdExamExaminationPaper() {
        return idExamExaminationPaper;
    }

    public void setIdExamExaminationPaper(int idExamExaminationPaper) {
        this.idExamExaminationPaper = idExamExaminationPaper;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public List<ExamExamineeAnswersBean> getExamExamineeAnswers() {
        return examExamineeAnswers;
    }

    public void setExamExamineeAnswers(List<ExamExamineeAnswersBean> examExamineeAnswers) {
        this.examExamineeAnswers = examExamineeAnswers;
    }

    /**
     * Declared static, so entries can be created on their own without an enclosing TestResultReq
     * instance.
     */
    public static class ExamExamineeAnswersBean {

        /**
         * The field names use the spelling "anwser", and the getters and setters match it, so
         * name-based mapping uses anwserId, anwserScore and anwserContentList.
         */
        private String anwserId;
        private int anwserScore;
        private int idExamExaminationQuestion;
        /**
         * A per-question int flag rather than a boolean; nothing here sums these flags into the
         * outer correctNumber.
         */
        private int isCorrect;
        /**
         * Being a list, it lets one question carry several answer strings; it is null until set.
         */
        private List<String> anwserContentList;

        public String getAnwserId() {
            return anwserId;
        }

        public void setAnwserId(String anwserId) {
            this.anwserId = anwserId;
        }

        public int getAnwserScore() {
            return anwserScore;
        }

        public void setAnwserScore(int anwserScore) {
            this.anwserScore = anwserScore;
        }

        public int getIdExamExaminationQuestion() {
            return idExamExaminationQuestion;
        }

        public void setIdExamExaminationQuestion(int idExamExaminationQuestion) {
            this.idExamExaminationQuestion = idExamExaminationQuestion;
        }

        public int getIsCorrect() {
            return isCorrect;
        }

        public void setIsCorrect(int isCorrect) {
            this.isCorrect = isCorrect;
        }

        public List<String> getAnwserContentList() {
            return anwserContentList;
        }

        public void setAnwserContentList(List<String> anwserContentList) {
            this.anwserContentList = anwserContentList;
        }
    }
}
