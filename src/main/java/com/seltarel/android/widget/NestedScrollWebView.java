/*
 * On each move, the drag distance goes first to ancestors through dispatchNestedPreScroll.
 * Whatever they leave is checked against the top of the page, and the rest goes back to them
 * through dispatchNestedScroll. Ancestors may shift the view mid-gesture, so scrollOffset and
 * lastTouchY are corrected by each reported shift. The WebView's own touch handling gets the
 * offset copy of each move while no ancestor takes part, a cancel when one starts to, and a fresh
 * down when it stops. A down starts the vertical nested scroll, and up, cancel and pointer changes
 * stop it.
 */
package com.seltarel.android.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

/**
 * 嵌套滚动
 * A WebView acting as a nested scrolling child: vertical drags are offered to scrolling
 * ancestors both before and after the page scrolls itself.
 */
public class NestedScrollWebView extends WebView implements NestedScrollingChild {
    /**
     * Filled by the helper with how far this view moved on screen during a dispatch, where index 1
     * is the vertical shift.
     */
    private final int[] offsetInWindow = new int[2]; // 子节点相对于父节点的偏移量
    /**
     * Index 1 receives the vertical distance ancestors took during a pre-scroll.
     */
    private final int[] consumedInWindow = new int[2]; // 消费的位移
    private final NestedScrollingChildHelper childHelper = new NestedScrollingChildHelper(this);
    private boolean suppressTouch; // 抑制触摸事件，当前次的移动事件被消费一部分，忽略之后发生的所有事件
    /**
     * Total vertical shift of this view during the current gesture, added to incoming events so
     * their coordinates stay in one frame.
     */
    private int scrollOffset;
    private int lastTouchY;


    public NestedScrollWebView(Context context) {
        super(context);
        // Each constructor enables nested scrolling so startNestedScroll on a down can find a
        // cooperating parent.
        setNestedScrollingEnabled(true);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNestedScrollingEnabled(true);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setNestedScrollingEnabled(true);
    }

    /**
     * This and the other NestedScrollingChild methods forward to childHelper, which tracks the
     * parent for the current nested scroll.
     */
    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        boolean res = false;
        // Offsets for the WebView's own handling are applied to this copy, so it is recycled
        // before returning.
        MotionEvent eventCopy = MotionEvent.obtain(event); // 获取事件的备份

        int action = event.getActionMasked();

        if (action == MotionEvent.ACTION_DOWN) {
            // Reset first so a new gesture starts without the previous one's shift.
            scrollOffset = 0;
        }

        int y = (int) event.getY();
        event.offsetLocation(0, scrollOffset);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                suppressTouch = false;
                lastTouchY = y;
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                res = super.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up. For example, lastTouchY 500 and y 480 give dy
                // 20.
                int dy = lastTouchY - y;
                // 先询问祖先容器是否需要滚动，部分或者所有
                if (dispatchNestedPreScroll(0, dy, consumedInWindow, offsetInWindow)) {
                    dy -= consumedInWindow[1];
                    eventCopy.offsetLocation(0, offsetInWindow[1]);
                    scrollOffset += offsetInWindow[1];
                }

                // Scroll to follow the motion event
                lastTouchY = y - offsetInWindow[1];
                // 自己消费
                final int oldY = getScrollY();
                // The scroll cannot go above 0. With oldY 10 and dy -30, newScrollY is 0,
                // dyConsumed is -10 and the remaining -20 is offered to ancestors.
                final int newScrollY = Math.max(0, oldY + dy);
                final int dyConsumed = newScrollY - oldY;
                final int dyUnconsumed = dy - dyConsumed;// 自己无法消费的部分

                // 继续询问父容器是否要处理
                if (dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, offsetInWindow)) {
                    // Moving lastTouchY by the view's own shift keeps that shift out of the next
                    // move's dy.
                    lastTouchY -= offsetInWindow[1];
                    eventCopy.offsetLocation(0, offsetInWindow[1]);
                    scrollOffset += offsetInWindow[1];
                }
                // Once an ancestor takes part of the drag or the view moves, the WebView gets a
                // single cancel so it stops handling the gesture itself.
                if ((consumedInWindow[1] != 0) || (offsetInWindow[1] != 0)) {
                    if (!suppressTouch) {
                        suppressTouch = true;
                        MotionEvent cancelEvent = MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0);
                        super.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                } else {
                    if (suppressTouch) {
                        suppressTouch = false;
                        // When ancestors stop taking the drag, the copy is sent as a down so the
                        // WebView starts a fresh gesture from the current point.
                        eventCopy.setAction(MotionEvent.ACTION_DOWN);
                        super.onTouchEvent(eventCopy);
                    } else {
                        res = super.onTouchEvent(eventCopy);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A second finger, a lift or a cancel ends the nested scroll for the whole
                // gesture.
                stopNestedScroll();
                res = super.onTouchEvent(event);
                break;
        }
        eventCopy.recycle();
        return res;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return childHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        childHelper.stopNestedScroll();
    }
}
