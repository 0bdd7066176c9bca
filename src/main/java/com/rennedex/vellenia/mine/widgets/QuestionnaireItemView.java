/*
 * Renders one questionnaire or exam question from an ExaminationQuestionsBean as a header line, a
 * title, answer controls and, in mode 2, a result block. setData is the entry point: it fills the
 * title, clears both answer containers and resets correct, then builds choice cells through
 * setChoiceData or input boxes through setInputData, which also append the correct-answer text to
 * correct. setVisibility then picks which container is shown, and setResultData, called only when
 * from is 2, reads correct, so it must run after the builders. User edits and selections are
 * written back into the bean through callbacks.
 */
package com.rennedex.vellenia.mine.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseView;
import com.rennedex.vellenia.partyschool.entities.ExaminationQuestionsBean;
import com.rennedex.vellenia.partyschool.entities.QuestionBean;
import com.rennedex.vellenia.partyschool.widgets.ChoiceCell;
import com.rennedex.vellenia.partyschool.widgets.ChoiceGroup;
import com.rennedex.vellenia.widget.CustomTestEditext;
import com.rennedex.vellenia.widget.MutilTextView;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireItemView extends BaseView {
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.ll_Options)
    LinearLayout mLlOptions;
    @Bind(R.id.cg_question)
    ChoiceGroup mCgQuestion;
    @Bind(R.id.tv_correct)
    TextView mTvCorrect;
    @Bind(R.id.tv_analysis)
    TextView mTvAnalysis;
    @Bind(R.id.ll_show_result)
    LinearLayout mLlShowResult;
    @Bind(R.id.tv_top_title)
    TextView mTvTopTitle;
    @Bind(R.id.tv_correct_content)
    TextView mTvCorrectContent;
    @Bind(R.id.ebv_View)
    MutilTextView mEbvView;
    @Bind(R.id.tv_analysisTitle)
    TextView mTvAnalysisTitle;
    private boolean isMultiple;//false 显示填空题内容 ;true 显示选择题内容
    /**
     * Comma-joined text of the correct answers, rebuilt on every setData call and shown by
     * setResultData.
     */
    private String correct;
    /**
     * Display mode passed to setData: 1 and 3 add the required tag and editable fill-in boxes, 2
     * adds the score and the result block.
     */
    private int from;
    /**
     * 0 makes the analysis and its title visible in setResultData; any other value hides them but
     * keeps their space.
     */
    private int showAnalysis;
    public QuestionnaireItemView(Context context) {
        super(context);
    }

    public QuestionnaireItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuestionnaireItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * position is zero-based and is shown one-based in the header; from and showAnalysis are
     * stored in fields because the helper methods read them later.
     */
    public void setData(int showAnalysis , ExaminationQuestionsBean data, int position,int from) {
        this.from = from;
        this.showAnalysis = showAnalysis;
        String quesType = "";//题型
        if (from == 1 || from == 3) {
            mTvTitle.setText(data.getQuestionContent());
            // With restriction 1 the allowed range is appended, e.g. min 1 and max 3 gives the
            // title plus "[请选择1-3项]".
            if (data.getRestriction() == 1) {
                mTvTitle.setText(data.getQuestionContent()+"\t\t[请选择"+data.getMin()+"-"+data.getMax()+"项]");
            }
        } else {
            if (data.getQuestionType() != 3) {
                mEbvView.setVisibility(View.GONE);
                mTvTitle.setVisibility(View.VISIBLE);
                mTvTitle.setText(data.getQuestionContent());
            } else {
                mTvTitle.setVisibility(View.GONE);
                mEbvView.setVisibility(View.VISIBLE);
                String title = data.getQuestionContent();
                List<ExaminationQuestionsBean.ExamQuestionAnwsersBean> sourceBeans = data.getExamQuestionAnwsers();
                List<String> testAnswers = data.getAnswerResultsList();

                ArrayList<QuestionBean> beans = new ArrayList<>();
                // i walks the title text and j counts the blanks found so far, which indexes both
                // the correct answers and the user's answers.
                for (int i = 0, j = 0; i < title.length(); i++) {
                    char oldStr = title.charAt(i);
                    String newStr;
                    // A blank is a full-width "（）" pair; the bound check keeps charAt(i + 1)
                    // inside the string. E.g. "A（）B" with correct answer "xy" and user answer "x"
                    // gives cells "A", "x", "", "B".
                    if (i < title.length() - 1 && '（' == oldStr && '）' == title.charAt(i + 1)) {
                        String source = sourceBeans.get(j).getAnwserContent();
                        String testAnswer = "";
                        if (testAnswers != null && j < testAnswers.size()) {
                            testAnswer = data.getAnswerResultsList().get(j);
                        }
                        // One cell per character of the correct answer, so the blank is as wide as
                        // the answer; the user's answer fills the cells from the left and the rest
                        // stay empty.
                        for (int k = 0; k < source.length(); k++) {
                            if (k < testAnswer.length()) {
                                newStr = String.valueOf(testAnswer.charAt(k));
                            } else {
                                newStr = "";
                            }
                            beans.add(new QuestionBean(j, newStr, false));
                        }
                        j++;
                        // Skips the closing parenthesis so it is not added as a plain character.
                        i++;
                    } else {
                        beans.add(new QuestionBean(String.valueOf(oldStr), -1));
                    }
                }
                mEbvView.setTexts(beans);
            }

        }
        // Clears the cells and the correct text left by an earlier call, so data reused on this
        // view does not stack on the old content.
        mLlOptions.removeAllViews();
        mCgQuestion.removeAllViews();
        correct = "";
        switch (data.getQuestionType()) {

            case 1://单选
                isMultiple = true;
                mCgQuestion.setIsMultiChoice(false);
                setChoiceData(data, position);
                quesType = "单选题";
                break;
            case 2://多选
                isMultiple = true;
                mCgQuestion.setIsMultiChoice(true);
                setChoiceData(data, position);
                quesType = "多选题";
                break;
            case 3://填空
                isMultiple = false;
                setInputData(data);
                quesType = "填空题";
                break;
            // An unknown type builds no controls and leaves isMultiple at its previous value.
            default:
                break;
        }
        // E.g. position 0 on a single-choice question gives "1.单选题 ".
        String tittleNew = String.format("%s.%s ", position + 1, quesType);
        if (from == 1 || from == 3) {
            if (data.getNotNull() == 1) {
                tittleNew = tittleNew + "【必填】";
            } else {
                tittleNew = tittleNew + "【非必填】";
            }
        }
        if (from == 2) {
            tittleNew = tittleNew + " (" + data.getQuestionScore() + "分)";
        }
        mTvTopTitle.setText(tittleNew);
        // Must follow the switch, because it reads the isMultiple value set there.
        setVisibility();
        if (from == 2) {
            setResultData(data);
        }
    }

    /**
     * 初始化填空题
     */
    private void setInputData(final ExaminationQuestionsBean data) {
        // One entry per blank, indexed like the input boxes; the callbacks replace entries here
        // and store the whole list back in the bean.
        final List<String> contents = new ArrayList<>();
        for (int i = 0; i < data.getExamQuestionAnwsers().size(); i++) {
            // Correct answers are joined with commas, e.g. "a" and "b" give "a,b".
            correct = correct + data.getExamQuestionAnwsers().get(i).getAnwserContent();
            if (i < data.getExamQuestionAnwsers().size() - 1) {
                correct = correct + ",";
            }
            final CustomTestEditext inputItemView = new CustomTestEditext(getContext());
            inputItemView.setData(i);
            inputItemView.isEnable(data.isEnable());
            final List<String> anwserContentList = data.getAnwserContentList();
            // Answers already saved in the bean take priority; the answer results are used only in
            // modes 2 and 3 when nothing has been saved.
            if (anwserContentList != null && anwserContentList.size() > 0) {
                if (anwserContentList.get(i) != null) {
                    contents.add( anwserContentList.get(i));
                }else {
                    contents.add( "");
                }
                String content = "";
                if (anwserContentList.get(i) != null) {
                    content = anwserContentList.get(i);
                }
                inputItemView.setText(content);
            } else {
                contents.add( "");
                inputItemView.setText("");
                if (from == 2 || from == 3) {
                    if (data.getAnswerResultsList() != null && data.getAnswerResultsList().size() > i) {
                        String content = "";
                        if (data.getAnswerResultsList().get(i) != null) {
                            content = data.getAnswerResultsList().get(i);
                        }
                        inputItemView.setText(content);
                    }
                }
            }

            // On each edit the box reports its index, and the full list goes back into the bean so
            // it holds the latest text of every blank.
            inputItemView.setResultCallBack(new CustomTestEditext.ResultCallBack() {
                @Override
                public void returnResult(String str, int position) {
                    contents.set(position, str);
                    data.setAnwserContentList(contents);
                }
            }, i);

            mLlOptions.addView(inputItemView);
        }
    }

    private void setVisibility() {
        // Choice questions always show the choice group; fill-in boxes show only in modes 1 and 3,
        // since mode 2 shows the answers inside the title cells.
        if (isMultiple) {
            mLlOptions.setVisibility(View.GONE);
            mCgQuestion.setVisibility(View.VISIBLE);
        } else {
            mLlOptions.setVisibility((from == 1 || from == 3)
                    ? View.VISIBLE : View.GONE);
            mCgQuestion.setVisibility(View.GONE);
        }
    }

    private void setChoiceData(final ExaminationQuestionsBean data, int position) {
        // On every selection change the current selected ids are stored in the bean. With
        // restriction 1 the return is !isChecked once the count reaches the maximum, isChecked at
        // or below the minimum and false between them; without restriction it is always false.
        mCgQuestion.setListener(new ChoiceGroup.SelectedChangedListener() {
            @Override
            public boolean onSelectedChanged(ChoiceGroup group, ChoiceCell child, boolean isChecked) {
                int maximum = data.getMax();
                int minimum = data.getMin();
                int restriction = data.getRestriction();//0不限制 1限制
                ArrayList<Integer> selectedCount = mCgQuestion.getSelectIds();
                data.setSelectIds(selectedCount);
                int count = selectedCount.size();
                if (restriction == 1) {
                    if (count >= maximum) {
                        return !isChecked;
                    } else if (count <= minimum) {
                        return isChecked;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        });
        // Collects the text of every option whose correct flag is non-zero.
        for (int i = 0; i < data.getExamQuestionOptions().size(); i++) {
            if (data.getExamQuestionOptions().get(i).getIsCorrect() != 0) {
                correct = correct + data.getExamQuestionOptions().get(i).getOptionContent();
                if (i < data.getOptionIds().size() - 1) {
                    correct = correct + ",";
                }
            }
        }
        for (ExaminationQuestionsBean.ExamQuestionOptionsBean option : data.getExamQuestionOptions()) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            ChoiceCell cell = new ChoiceCell(getContext());
            cell.setLayoutParams(layoutParams);
            cell.setEnable(data.isEnable());
            ArrayList<Integer> ids = data.getSelectIds();
            // Selections saved by the listener take priority; otherwise the cell state comes from
            // the option's correct flag and the answered option ids.
            if (ids.size() != 0) {
                cell.setChecked(ids.contains(option.getId()));
            } else {
                int isCorrect = option.getIsCorrect();
                cell.setResultChecked(false, isCorrect);
                // Mode 2 marks correct options always and other options only if they were
                // answered.
                if (from == 2) {
                    if (data.getOptionIds() != null && data.getOptionIds().size() > 0) {
                        boolean isChecked = data.getOptionIds().contains(option.getId());
                        cell.setResultChecked(isCorrect == 1 ? true : isChecked, isCorrect);
                    }
                }
                // Mode 3 marks the answered options and passes 0 in place of the option's correct
                // flag.
                if (from == 3) {
                    if (data.getOptionIds() != null && data.getOptionIds().size() > 0) {
                        boolean isChecked = data.getOptionIds().contains(option.getId());
                        cell.setResultChecked(isChecked, 0);
                    }
                }
            }
            cell.setData(option, position, data.getOptionIds());
            mCgQuestion.addView(cell);
        }
    }

    /**
     * 设置考试结果
     */
    private void setResultData(ExaminationQuestionsBean data) {
        // Result text is blue when the bean's correct flag is 1 and red otherwise; the answer line
        // uses the correct text built by the builders.
        mLlShowResult.setVisibility(View.VISIBLE);
        if (data.getIsCorrect() == 1) {
            mTvCorrect.setText("回答正确");
            mTvCorrect.setTextColor(Color.BLUE);
        } else {
            mTvCorrect.setText("回答错误");
            mTvCorrect.setTextColor(Color.RED);
        }
        mTvCorrectContent.setText(String.format("正确答案:%s", correct));
        mTvAnalysis.setVisibility(showAnalysis == 0 ? View.VISIBLE : View.INVISIBLE);
        mTvAnalysisTitle.setVisibility(showAnalysis == 0 ? View.VISIBLE : View.INVISIBLE);
        mTvAnalysis.setText(data.getAnswerAnalysis());
    }


    /**
     * Supplies the layout resource for BaseView; it must contain every id bound above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.item_questionnaire;
    }
}
