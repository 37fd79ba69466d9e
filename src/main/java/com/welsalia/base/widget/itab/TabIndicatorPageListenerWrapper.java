/*
 * Drives a tab segment's indicator from a ViewPager's page callbacks. Scroll states go into a
 * three-slot ring buffer, and selections are recorded in onPageSelected. onPageScrolled then
 * either follows the pager's offset between neighbouring pages or, when the selection jumps more
 * than one page from currentPosition, runs a ValueAnimator that sweeps the indicator across and
 * selects the tab when it ends. The animating flag, set by the animator's listener, makes both
 * other callbacks ignore input until the sweep finishes. The segment is fetched from the host's
 * segmentRef on every use, and drawing is skipped when that yields null.
 */
package com.welsalia.base.widget.itab;

import util.collection.FixedLengthStack;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import androidx.viewpager.widget.ViewPager;

public class TabIndicatorPageListenerWrapper implements ViewPager.OnPageChangeListener {

    /**
     * Recent scroll states, written through the buffer's data, index and startIndex fields
     * directly rather than through methods.
     */
    public final FixedLengthStack<Integer> pageStateHistory = new FixedLengthStack<>();

    public final IQMUITabSegment.SegmentPageListener segmentHost;

    public TabIndicatorPageListenerWrapper(IQMUITabSegment.SegmentPageListener host) {
        segmentHost = host;
    }

    /**
     * Integer.MIN_VALUE marks "none" for these positions.
     */
    public int selectedPosition = Integer.MIN_VALUE;
    public int targetPosition = Integer.MIN_VALUE;
    /**
     * Page whose tab was last selected; the jump distance is measured from it.
     */
    public int currentPosition = 0;
    public int lastScrollPosition = Integer.MIN_VALUE;
    public ValueAnimator animator;
    public boolean animating;

    @Override
    public final void onPageScrollStateChanged(int state) {
        // 记录滚动状态, 环形缓冲只保留最近 3 个
        FixedLengthStack<Integer> history = pageStateHistory;
        int lastIndex = history.index;
        // Slots cycle 0, 1, 2, 0: an empty buffer (-1) or a last write at slot 2 both write slot 0
        // next.
        int index = (lastIndex == -1 || lastIndex >= 2) ? 0 : lastIndex + 1;
        history.data[index] = state;
        // startIndex points at the oldest entry: it becomes 0 on the first write and stays 0 until
        // the first wrap moves it to 1. After that it is the slot after the one just written, e.g.
        // writing slot 1 makes slot 2 the oldest.
        int headIndex = history.startIndex;
        if (headIndex == -1) {
            history.startIndex = 0;
        } else if (headIndex == 0) {
            if (lastIndex == 2 && index == 0) {
                history.startIndex = 1;
            }
        } else {
            int next = index + 1;
            history.startIndex = next >= 3 ? 0 : next;
        }
        history.index = index;

        // A drag or an idle state stops any running indicator animation; its end still selects
        // the pending page.
        if (state == ViewPager.SCROLL_STATE_DRAGGING
                || state == ViewPager.SCROLL_STATE_IDLE) {
            if (animator != null) {
                animator.cancel();
                animator = null;
            }
        }

        // A new drag drops any pending selection and animation target, so the finger's offset is
        // followed directly.
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            selectedPosition = targetPosition = Integer.MIN_VALUE;
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        lastScrollPosition = position;
        // True only when the pager rests exactly on position.
        boolean scrollEnd = positionOffset == 0 && positionOffsetPixels == 0;
        if (animating) {
            return;
        }
        if (selectedPosition != Integer.MIN_VALUE) {
            // When more than two states are recorded and entries 0 and 1 are settling then
            // dragging, the jump animation is skipped and the offset path below runs instead.
            boolean shouldNotHandle = (pageStateHistory.size() > 2
                    && pageStateHistory.get(0) == ViewPager.SCROLL_STATE_SETTLING
                    && pageStateHistory.get(1) == ViewPager.SCROLL_STATE_DRAGGING);

            // Only jumps of more than one page animate, e.g. 1 to 4; a move to an adjacent page
            // follows the pager's own offset.
            if (!shouldNotHandle
                    && Math.abs(selectedPosition - currentPosition) > 1) {
                // 跨越多页时, 用动画过渡指示器
                if (targetPosition == Integer.MIN_VALUE) {
                    // A non-sentinel targetPosition also marks the animation as started, so later
                    // scroll callbacks do not create a second animator.
                    targetPosition = currentPosition;
                    animator = ValueAnimator.ofFloat(0, 1f);
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public final void onAnimationUpdate(ValueAnimator animation) {
                            float offset = (float) animation.getAnimatedValue();
                            IQMUITabSegment segment = segmentHost.segmentRef.get();
                            // Forward jumps sweep from target to selected; backward jumps swap the
                            // ends and invert the offset. E.g. target 5, selected 2 starts at (2,
                            // 5, 1), the indicator on page 5, and ends at (2, 5, 0).
                            if (targetPosition < selectedPosition) {
                                if (segment != null) {
                                    IQMUITabSegment.applyScrollOffset(segment, targetPosition, selectedPosition, offset);
                                }
                            } else {
                                if (segment != null) {
                                    IQMUITabSegment.applyScrollOffset(segment, selectedPosition, targetPosition, 1f - offset);
                                }
                            }
                        }
                    });
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public final void onAnimationCancel(Animator animation) {
                            super.onAnimationCancel(animation);
                            animating = false;
                        }

                        @Override
                        public final void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            animating = false;
                            // The jump is complete: the selected page becomes current before both
                            // positions are reset to the sentinel.
                            int position = currentPosition = selectedPosition;
                            IQMUITabSegment segment = segmentHost.segmentRef.get();
                            if (segment != null) {
                                segment.selectTab(position);
                            }
                            selectedPosition = targetPosition = Integer.MIN_VALUE;
                        }

                        @Override
                        public final void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            animating = true;
                        }
                    });
                    // Takes 100 ms per page of distance plus one, capped at 500 ms: 1 to 4 gives
                    // 400 ms, 1 to 8 gives 500 ms.
                    animator.setDuration(Math.min((Math.abs(selectedPosition - currentPosition) + 1) * 100, 500));
                    animator.start();
                }
                return;
            }
        }
        if (scrollEnd) {
            // The scroll has settled, so the page becomes current and its tab is selected.
            currentPosition = position;
            IQMUITabSegment segment = segmentHost.segmentRef.get();
            if (segment != null) {
                segment.selectTab(position);
            }
        } else {
            IQMUITabSegment segment = segmentHost.segmentRef.get();
            if (segment != null) {
                // Mid-scroll, the indicator is interpolated between position and the next page by
                // the fractional offset.
                IQMUITabSegment.applyScrollOffset(segment, position, position + 1, positionOffset);
            }
        }
    }

    @Override
    public final void onPageSelected(int position) {
        // During a sweep the selection is frozen so the animator keeps its end point.
        if (!animating) {
            selectedPosition = position;
        }
    }


    public interface SegmentHost {}


}
