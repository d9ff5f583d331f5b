/*
 * Shows a screen of example prompts in three lists and three tappable panels that trade places
 * with an animation. initData fetches the examples through ApiClient, and the callback sorts them
 * by type into three lists that back the three RecyclerView adapters; EventBus events refetch them
 * when logged in. Tapping an unselected panel runs a two-phase slide against the selected one,
 * after which swapViews exchanges their positions, layout params and backgrounds in the parent and
 * moves the selection. The selected panel and the animating flag gate the swaps started from
 * onClick, and onDestroyView cancels the animators and clears the selection.
 */
package com.seltarel.android.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import event.EventMessage;

import com.hjq.bar.TitleBar;
import com.seltarel.android.R;
import com.seltarel.android.aop.SingleClick;
import com.seltarel.android.base.BaseFragment;
import com.seltarel.android.bean.ExampleBean;
import com.seltarel.android.databinding.FragmentChatGptBinding;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.ui.activity.ChatGPTActivity;
import com.seltarel.android.ui.activity.LoginActivity;
import com.seltarel.android.ui.activity.MyCollectionActivity;
import com.seltarel.android.ui.adapter.ExamplesAdapter;
import com.seltarel.android.util.AnimationUtils;
import com.seltarel.android.util.ViewUtils;
import com.seltarel.net.utils.LogUtils;

import callback.ApiCallback;

import config.AppConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatGPTFragment extends BaseFragment<FragmentChatGptBinding>{

    /**
     * Static, so it is shared by every instance of this fragment; it holds the currently selected
     * panel, starts as view3 in initData, is updated by swapViews and is set to null in
     * onDestroyView.
     */
    private static View selectedView;
    /**
     * Holds examples whose type is neither 1 nor 2. The three lists are cleared and refilled in
     * place, never reassigned, so each stays the same object that was handed to its adapter.
     */
    private List<ExampleBean> defaultExamples = new ArrayList<>();
    private List<ExampleBean> type2Examples = new ArrayList<>();
    private List<ExampleBean> type1Examples = new ArrayList<>();
    private ExamplesAdapter defaultAdapter;
    private ExamplesAdapter type2Adapter;
    private ExamplesAdapter type1Adapter;

    /**
     * First-phase animators of a swap; the reverse pair is created when swapAnimatorA ends. All
     * four are kept in fields so onDestroyView can cancel them.
     */
    private ObjectAnimator swapAnimatorA;
    private ObjectAnimator swapAnimatorB;
    private ObjectAnimator reverseAnimatorA;
    private ObjectAnimator reverseAnimatorB;
    /**
     * Set when a swap starts and cleared when reverseAnimatorA ends; onClick ignores panel taps
     * while it is true, so only one swap runs at a time.
     */
    private boolean animating = false;

    @Override
    public void initViews() {
        LogUtils.debug("height-------------"+AppConfig.getScreenHeight());
        // When the reported screen height is at most 1920, the frame layout gets a top margin of
        // 20 through ViewUtils; taller screens keep the layout's own margins.
        if (AppConfig.getScreenHeight()<=1920){
            ViewUtils.setMargins(binding.frameLayout,0f,20f,0f,0f);
        }

        // 开始呼吸脉动动画
        AnimationUtils.startPulse(binding.nextChat,1500,1.0f, 0.9f, 0.9f);
        // All four views route to onClick, which dispatches on the view id.
        setOnClickViews(binding.nextChat,binding.view1,binding.view2,binding.view3);
        // setHasFixedSize tells RecyclerView that adapter content changes do not alter the list's
        // own size.
        binding.recyclerView1.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView1.setHasFixedSize(true);
        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView2.setHasFixedSize(true);
        binding.recyclerView3.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView3.setHasFixedSize(true);
    }

    @Override
    public void initData() {
        // view3 starts selected, so a tap on view3 right after start is treated as already
        // selected and ignored.
        selectedView = binding.view3;
        // The request starts before the adapters exist; if its result arrives first, the lists are
        // filled without any notify, and the adapters built below are then given those same lists.
        loadExamples();
        // 初始化适配器
        defaultAdapter = new ExamplesAdapter(defaultExamples);
        binding.recyclerView1.setAdapter(defaultAdapter);
        type2Adapter = new ExamplesAdapter(type2Examples);
        binding.recyclerView2.setAdapter(type2Adapter);
        type1Adapter = new ExamplesAdapter(type1Examples);
        binding.recyclerView3.setAdapter(type1Adapter);

        // Only the type-1 list, shown in recyclerView3, reacts to item clicks; the position
        // indexes type1Examples.
        type1Adapter.setOnItemClickListener(this::openExampleChat);
    }

    /**
     * 点击事件
     */
    @Override
    @SingleClick
    public void onClick(View v) {
        int id=v.getId();
        if (id == R.id.next_chat) {
            // 下一步
            startActivityByClass(AppConfig.isLogin()? ChatGPTActivity.class : LoginActivity.class);
        } else if (id == R.id.view1) {
            // The tapped panel is passed first and the selected one second; after the swap the
            // selection moves to the tapped panel.
            if (selectedView != binding.view1 && !animating) {
                startSwapAnimation(binding.view1, selectedView);
            }
        } else if (id == R.id.view2) {
            if (selectedView != binding.view2 && !animating) {
                startSwapAnimation(binding.view2, selectedView);
            }
        } else if (id == R.id.view3) {
            if (selectedView != binding.view3 && !animating) {
                // 交换 view 的方法
                startSwapAnimation(binding.view3, selectedView);
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    public void updateVisibilityForSelection(View selectedView) {
        switch (selectedView.getId()) {
            case R.id.view1:
                binding.viewLine1.setVisibility(View.VISIBLE);
                binding.viewLine2.setVisibility(View.VISIBLE);
                binding.viewLine3.setVisibility(View.INVISIBLE);
                binding.viewLine4.setVisibility(View.INVISIBLE);
                binding.viewLine5.setVisibility(View.INVISIBLE);
                binding.viewLine6.setVisibility(View.INVISIBLE);
                break;
            case R.id.view2:
                binding.viewLine1.setVisibility(View.INVISIBLE);
                binding.viewLine2.setVisibility(View.INVISIBLE);
                binding.viewLine3.setVisibility(View.VISIBLE);
                binding.viewLine4.setVisibility(View.VISIBLE);
                binding.viewLine5.setVisibility(View.INVISIBLE);
                binding.viewLine6.setVisibility(View.INVISIBLE);
                break;
            case R.id.view3:
                binding.viewLine1.setVisibility(View.INVISIBLE);
                binding.viewLine2.setVisibility(View.INVISIBLE);
                binding.viewLine3.setVisibility(View.INVISIBLE);
                binding.viewLine4.setVisibility(View.INVISIBLE);
                binding.viewLine5.setVisibility(View.VISIBLE);
                binding.viewLine6.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 交换view
     */
    public void startSwapAnimation(final View view1, final View view2) {
        animating = true;
        // 确保两个 view 不为空
        if (view1 != null && view2 != null) {
            // 计算两个 view 的 Y 轴距离
            final float deltaY = view2.getY() - view1.getY();

            // 创建交换位置的第一阶段动画
            swapAnimatorA = ObjectAnimator.ofFloat(view1, "translationY", 0, deltaY);
            // deltaY is the distance from view1 to view2; for example view1 at y=100 and view2 at
            // y=400 gives 300, so view1 slides down 300 and view2 up 300 until each sits where the
            // other was.
            swapAnimatorB = ObjectAnimator.ofFloat(view2, "translationY", 0, -deltaY);

            // 设置动画时长
            swapAnimatorA.setDuration(500);
            swapAnimatorB.setDuration(500);

            // 为第一阶段动画添加监听器
            swapAnimatorA.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // 动画结束后，设置 view 的位置
                    view1.setTranslationY(0);
                    // Resetting to 0 and then starting the reverse pair at plus or minus deltaY
                    // keeps the views at the swapped offset, then slides each back to its own
                    // place over another 500 ms.
                    view2.setTranslationY(0);

                    // 创建交换位置的第二阶段动画（反向）
                    reverseAnimatorA = ObjectAnimator.ofFloat(view1, "translationY", deltaY, 0);
                    reverseAnimatorB = ObjectAnimator.ofFloat(view2, "translationY", -deltaY, 0);

                    // 设置动画时长
                    reverseAnimatorA.setDuration(500);
                    reverseAnimatorB.setDuration(500);

                    // 为第二阶段动画添加监听器
                    reverseAnimatorA.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // 动画结束后，交换 view 的位置
                            animating = false;
                            // Only reverseAnimatorA's end clears the flag and swaps the views in
                            // the layout; the B animator starts with it and has the same duration.
                            swapViews(view1, view2);
                        }

                    });

                    // 开始第二阶段动画
                    reverseAnimatorA.start();
                    reverseAnimatorB.start();
                }

            });

            // 开始第一阶段动画
            swapAnimatorA.start();
            swapAnimatorB.start();
        }
    }

    /**
     * 交换view
     */
    private void swapViews(View a, View b) {
        // Both views must share this parent; otherwise indexOfChild gives -1 and nothing changes.
        ViewGroup parent = (ViewGroup) a.getParent();
        ViewGroup.LayoutParams paramsA = a.getLayoutParams();
        ViewGroup.LayoutParams paramsB = b.getLayoutParams();  // 获取 view_b 的布局参数

        int indexA = parent.indexOfChild(a);
        int indexB = parent.indexOfChild(b);

        if (indexA >= 0 && indexB >= 0 && indexA != indexB) {
            // Remove-then-insert gives a true swap in either order: with a at 0 and b at 2 in [a,
            // x, b], removing a and adding it at 2 gives [x, b, a], then removing b and adding it
            // at 0 gives [b, x, a].
            parent.removeView(a);
            parent.addView(a, indexB);
            parent.removeView(b);
            parent.addView(b, indexA);

            // Layout params are traded too, so each view takes the sizing the other had in that
            // slot.
            a.setLayoutParams(paramsB);
            b.setLayoutParams(paramsA);
            // The selection moves to whichever of the two was not selected; from onClick b is the
            // selected panel, so a becomes selected.
            if (a == selectedView) {
                selectedView = b;
            } else if (b == selectedView) {
                selectedView = a;
            }
            // Backgrounds are traded as well, so each slot keeps the background it showed before
            // the swap.
            Drawable drawableA = a.getBackground();
            a.setBackground(b.getBackground());
            b.setBackground(drawableA);
            // Called from onClick, a is now selected, so its id picks which pair of lines is
            // shown.
            updateVisibilityForSelection(a);

        }
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        // The title bar's right button opens the collection screen when logged in, otherwise the
        // login screen.
        startActivityByClass(AppConfig.isLogin()? MyCollectionActivity.class : LoginActivity.class);
    }

    public void loadExamples() {

        ApiClient.getInstance().getExamples(new ApiCallback<List<ExampleBean>>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(List<ExampleBean> data) {
                // A null or empty result keeps the current lists; otherwise all three are cleared
                // and rebuilt, so a reload never duplicates entries.
                if (data!=null && data.size()>0){
                    defaultExamples.clear();
                    type2Examples.clear();
                    type1Examples.clear();
                    for (ExampleBean example : data) {
                        if (example.getType() == 1) {
                            type1Examples.add(example);
                        } else if (example.getType() == 2) {
                            type2Examples.add(example);
                        } else {
                            defaultExamples.add(example);
                        }
                    }
                    // Adapters are notified only once all three exist.
                    if (defaultAdapter!=null && type2Adapter!=null && type1Adapter!=null){
                        defaultAdapter.notifyDataSetChanged();
                        type2Adapter.notifyDataSetChanged();
                        type1Adapter.notifyDataSetChanged();
                    }

                }

            }
            // Failures are ignored; the lists and adapters keep what they already had.
            @Override
            public void onError(Throwable e) {}
        });
    }

    @Override
    public FragmentChatGptBinding inflateBinding() {
        return  FragmentChatGptBinding.inflate(getLayoutInflater());
    }

    private void openExampleChat(int position) {
            if (AppConfig.isLogin()){
                // The chat screen receives the tapped example's text.
                ChatGPTActivity.start(context,type1Examples.get(position).getText(),false);
        }else {
            startActivityByClass(LoginActivity.class);
        }
    }

    /**
     * Being sticky, this handler also gets the last sticky event of this type when registered; it
     * runs on the main thread and refetches only when logged in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void viewEvent(EventMessage<Object> event) {
        if (event.getCode() == 1006) {
            if (AppConfig.isLogin()){
                loadExamples();
            }
        }
    }

    /**
     * Not sticky, so only events posted while registered arrive here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void viewEvent2(EventMessage<Object> event) {
        if (event.getCode() == 1008) {
            if (AppConfig.isLogin()){
                loadExamples();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The field is static, so clearing it keeps this destroyed view from being seen by a later
        // instance.
        selectedView = null;
        AnimationUtils.cancelAll();
        ApiClient.getInstance().disposeGroupDisposables();
        // Each animator that exists is cancelled. Cancelling the first phase ends it, which starts
        // the second phase; that one is cancelled next, so the swap is over before the view goes.
        if (swapAnimatorA != null) {
            swapAnimatorA.cancel();
            swapAnimatorA = null;
        }
        if (swapAnimatorB != null) {
            swapAnimatorB.cancel();
            swapAnimatorB = null;
        }
        if (reverseAnimatorA != null) {
            reverseAnimatorA.cancel();
            reverseAnimatorA = null;
        }
        if (reverseAnimatorB != null) {
            reverseAnimatorB.cancel();
            reverseAnimatorB = null;
        }
    }
}
