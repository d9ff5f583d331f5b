/*
 * Lists questions from the server in a RecyclerView with pull-to-refresh and load-more turned off.
 * initListeners builds the adapter over questionList, and initData fetches the list once. A
 * non-empty reply replaces the list's contents and redraws the adapter; an empty reply or an error
 * leaves it as it was.
 */
package com.seltarel.android.ui.activity;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.seltarel.android.base.BaseActivity;
import com.seltarel.android.bean.QuestionBean;
import com.seltarel.android.databinding.ActivityQuestionBinding;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.ui.adapter.QuestionAdapter;

import callback.ApiCallback;

import java.util.ArrayList;
import java.util.List;

public class QuestionActivity extends BaseActivity<ActivityQuestionBinding> {

    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place rather
     * than reassigned.
     */
    private List<QuestionBean> questionList = new ArrayList<>();
    private QuestionAdapter adapter;

    /**
     * 加载问题列表
     */
    public void loadQuestions() {
        ApiClient.getInstance()
                .getQuestions(new ApiCallback<List<QuestionBean>>() {

                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onSuccess(List<QuestionBean> items) {

                        // An empty reply is skipped, so earlier contents stay on screen instead of
                        // being cleared.
                        if (items.size() > 0) {
                            questionList.clear();
                            questionList.addAll(items);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {

                    }
                });
    }

    @Override
    public ActivityQuestionBinding inflateBinding() {

        return ActivityQuestionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

        loadQuestions();
    }

    @Override
    public void initListeners() {

        binding.included.refreshLayout.setEnableRefresh(false);
        binding.included.refreshLayout.setEnableLoadMore(false);
        binding.included.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QuestionAdapter(this, questionList);
        binding.included.recyclerView.setAdapter(adapter);
    }
}
