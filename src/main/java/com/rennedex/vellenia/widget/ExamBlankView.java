/*
 * Lays out fill-in-the-blank questions as a grid of QuestionCell views and collects the typed
 * answers. setQuestion loads the questions into a non-scrolling grid whose column count comes from
 * the screen width. Each cell receives this view, its QuestionBean, the shared editTextList and
 * the type flag. getAnswerList walks editTextList and joins the texts of boxes that share an index
 * into one answer.
 */
package com.rennedex.vellenia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennedex.vellenia.R;
import com.rennedex.vellenia.base.BaseRecyclerViewAdapter;
import com.rennedex.vellenia.cell.QuestionCell;
import com.rennedex.vellenia.partyschool.entities.QuestionBean;
import com.rennedex.vellenia.utils.PhoneHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试空白编辑框
 */
public class ExamBlankView extends LinearLayout {
    private RecyclerView rv_list;
    private List<QuestionBean> questions; //空白框总数
    private BaseRecyclerViewAdapter<QuestionBean> textAdapter;
    /**
     * Every cell receives this list through setData; getAnswerList reads it and setQuestion
     * empties it.
     */
    private List<QuestionBean> editTextList = new ArrayList<>(); //所有的edittext空白框
    public boolean isDelete = false; //是否是删除状态
    private Context context;
    private int numInLine;
    private boolean type;

    public ExamBlankView(Context context) {
        this(context, null);
    }

    public ExamBlankView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExamBlankView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor ends here, so each instance inflates its layout into itself and
     * builds the adapter.
     */
    public ExamBlankView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_exam_blank_view, this);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        initView();
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    private void initView() {
        rv_list = findViewById(R.id.rv_list);
        textAdapter = new BaseRecyclerViewAdapter<QuestionBean>(context, new ArrayList<>(), new BaseRecyclerViewAdapter.Delegate<QuestionBean>() {
            @Override
            public View buildView(ViewGroup parent, int viewType) {
                return new QuestionCell(context);
            }

            @Override
            public void bindViewData(int position, QuestionBean data, View itemView) {
                QuestionCell cell = (QuestionCell) itemView;
                // type is read when a cell binds, so a setTextType call after setQuestion reaches
                // only cells bound after that call.
                cell.setData(ExamBlankView.this, data, editTextList, type);
            }
        });
        // Columns fill the width left after 64 dp. For example, if the conversions give 192 px and
        // 51 px on a 1080 px screen, (1080 - 192) / 51 = 17 by integer division.
        numInLine = (getScreenWidth() - PhoneHelper.dp2px(context, 64)) / PhoneHelper.dp2px(context, 17);
    }

    /**
     * 获得屏幕宽度
     */
    public int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 设置默认题目
     */
    public void setQuestion(List<QuestionBean> questions) {
        if (questions == null) {
            questions = new ArrayList<>();
        }
        this.questions = questions;
        if (textAdapter != null) {
            // Emptying editTextList drops the entries left from the previous question set.
            clearList();
            textAdapter.setList(questions);
        }
        // A new grid manager with numInLine columns is attached on each call, and vertical
        // scrolling is switched off.
        rv_list.setLayoutManager(new GridLayoutManager(context,numInLine){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rv_list.setAdapter(textAdapter);
    }

    /**
     * 设置填空类型
     */
    public void setTextType(boolean type){
        if (questions == null) {
            questions = new ArrayList<>();
        }
        this.type = type;
    }

    public void clearList() {
        editTextList.clear();
    }

    /**
     * 获得填空结果
     */
    public List<String> getAnswerList() {
        List<String> answerList = new ArrayList<>();
        if (textAdapter == null) {
            return answerList;
        }
        List<QuestionBean> myeditTextList = getEditTextList();
        int index = 0;
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < myeditTextList.size(); i++) {
            String answer = myeditTextList.get(i).getEditText().getText().toString();
            int currentIndex = myeditTextList.get(i).getIndex();
            // A change of index closes the current answer, so entries must be grouped by index.
            // For example, indexes 0, 0, 1 with texts "a", "b", "c" give ["ab", "c"]. If the first
            // index is 1, the list starts with an empty string, and no boxes give an empty list.
            if (currentIndex != index) {
                answerList.add(stringBuilder.toString());
                stringBuilder = new StringBuilder();
                index = currentIndex;
            }
            stringBuilder.append(answer);
            // The last group has no later change of index to close it, so it is added here.
            if (i == myeditTextList.size() - 1) {
                answerList.add(stringBuilder.toString());
            }
        }
        return answerList;
    }

    private List<QuestionBean> getEditTextList() {
        if (editTextList == null) {
            editTextList = new ArrayList<>();
        }
        return editTextList;
    }
}
