/*
 * Horizontally scrolling tab strip that follows a ViewPager. Page titles become TabInfo records.
 * selectTab builds or reuses one TabItemView per record and styles the chosen tab. Page-scroll
 * callbacks blend text size, color, width and indicator position between two neighbouring tabs.
 * Container lays the item views out in a row and writes each tab's left and width back into its
 * TabInfo, which selectTab and applyScrollOffset read to place the indicator. selectedIndex is
 * shared state: Integer.MIN_VALUE means nothing is selected and makes the next selectTab rebuild
 * the item views.
 */
package com.welsalia.base.widget.itab;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import adapter.ItemViewsAdapter;
import ui.indicator.LineIndicatorDrawable;
import util.ColorUtil;
import util.DensityUtil;
import util.ViewBackgroundUtil;

/**
 * 实现Tab之间联动
 */
public class IQMUITabSegment extends HorizontalScrollView {
    /**
     * Tab whose TabInfo places the indicator in Container.onLayout while selectedIndex is still
     * Integer.MIN_VALUE.
     */
    public static final int INITIAL_INDEX = 0;
    public Container container;
    public ScrollMode scrollMode;
    /**
     * Integer.MIN_VALUE marks "nothing selected". selectTab takes its rebuild path on it, and
     * setupWithViewPager resets it.
     */
    public int selectedIndex = Integer.MIN_VALUE;
    /**
     * Values in sp: TabInfo converts them with sp2px to measure titles, and
     * TextView.setTextSize(float) also reads them as sp.
     */
    public int tabTextSize = 14;
    public int tabSelectTextSize = 16;
    public View indicatorView;
    /**
     * Container.onLayout subtracts this from the container's bottom edge. TabItemView reads it
     * once, when it is built, for the text's bottom margin.
     */
    public int indicatorBottom = 0;
    public int indicatorHeight;
    /**
     * Gap added after each visible tab in Container's measure and layout. setScrollMode(Fixed)
     * sets it to 0.
     */
    public int itemSpaceInScrollMode;
    public SegmentPageListener pageListener;
    /**
     * Kept so the next setupWithViewPager can remove it from the previous pager.
     */
    public TabIndicatorPageListenerWrapper pageWrapper;
    public ViewPager viewPager;
    public int normalColor = 0xff999999;
    public int selectedColor = 0xff333333;
    public int normalDarkColor = 0xffffffff;
    public int selectedDarkColor = 0xffffffff;
    public boolean darkMode = false;
    public Drawable indicatorDrawable;

    public IQMUITabSegment(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.QMUITabSegmentStyle);
        indicatorHeight = DensityUtil.dp2px(2, context);
        itemSpaceInScrollMode = DensityUtil.dp2px(16, context);
        // Container is the single child HorizontalScrollView expects; every tab view and the
        // indicator live inside it.
        container = new Container(context, attrs);
        addView(container, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // With saving turned off here, the final state overrides below only pass through to the
        // superclass.
        setSaveEnabled(false);
        setSaveFromParentEnabled(false);
        setHorizontalScrollBarEnabled(false);
        setClipToPadding(false);
        // fillViewport stretches the container to at least the visible width when its content is
        // narrower.
        setFillViewport(true);
    }

    /**
     * Blends two tabs while the pager scrolls: scrollOffset runs from 0 (left tab fully selected)
     * towards 1 (right tab fully selected). Width, color and size of both tabs, plus the
     * indicator's x, are set directly and then a relayout is requested.
     */
    public static void applyScrollOffset(IQMUITabSegment tabSegment, int leftTabIndex, int rightTabIndex, float scrollOffset) {
        // At offset 0 the pager has settled, and the finished state is applied by selectTab rather
        // than here.
        if (scrollOffset == 0 || leftTabIndex == Integer.MIN_VALUE || rightTabIndex == Integer.MIN_VALUE) {
            return;
        }
        TabItemAdapter adapter = adapterOf(tabSegment);
        ArrayList<TabItemView> views = adapter.views;

        // Indices past the last built item view are rejected.
        if (views.size() <= leftTabIndex || views.size() <= rightTabIndex) {
            return;
        }

        TabInfo leftInfo = adapter.getInfo(leftTabIndex);
        TabInfo rightInfo = adapter.getInfo(rightTabIndex);
        TextView leftTextView = views.get(leftTabIndex).getTextView();
        TextView rightTextView = views.get(rightTabIndex).getTextView();
        ViewGroup leftView = views.get(leftTabIndex);
        ViewGroup rightView = views.get(rightTabIndex);
        ViewGroup.LayoutParams leftLP = leftView.getLayoutParams();
        ViewGroup.LayoutParams rightLP = rightView.getLayoutParams();
        // Example: selected title width 60, normal 52, delta 8, offset 0.5 gives both tabs a width
        // of 56 px.
        leftLP.width = (int) (leftInfo.titleWidthSelected - leftInfo.widthDelta * scrollOffset);//-
        rightLP.width = (int) (rightInfo.titleWidthNormal + rightInfo.widthDelta * scrollOffset);//+

        // The check compares the light-mode colors even when darkMode is on.
        if (tabSegment.normalColor != tabSegment.selectedColor) {
            int leftColor = ColorUtil.computeColor(scrollOffset, tabSegment.getTextColorSelected(leftInfo), tabSegment.getTextColorNormal(leftInfo));
            int rightColor = ColorUtil.computeColor(scrollOffset, tabSegment.getTextColorNormal(rightInfo), tabSegment.getTextColorSelected(rightInfo));//渐变的原理
            leftTextView.setTextColor(leftColor);
            rightTextView.setTextColor(rightColor);
        }

        // Example: sizes 14 and 16 at offset 0.25 give average 0.5, so the left tab shows 15.5 sp
        // and the right tab 14.5 sp.
        float average = (tabSegment.tabSelectTextSize - tabSegment.tabTextSize) * scrollOffset;
        float newLeftSize = tabSegment.tabSelectTextSize - average;//加线性渐变的辅助
        float newRightSize = tabSegment.tabTextSize + average;
        leftTextView.setTextSize(newLeftSize);
        rightTextView.setTextSize(newRightSize);

        updateTextStyle(leftTextView, newLeftSize);
        updateTextStyle(rightTextView, newRightSize);
        if (tabSegment.indicatorView != null && views.size() > 1) {
            int leftLeft = leftInfo.left;
            int leftWidth = leftInfo.width;
            int rightLeft = rightInfo.left;
            int rightWidth = rightInfo.width;
            // Compound assignment truncates to int. Example: leftLeft 0, rightLeft 100, offset 0.3
            // gives 30.
            leftLeft += (rightLeft - leftLeft) * scrollOffset;
            leftWidth += (rightWidth - leftWidth) * scrollOffset;
            View indicatorView = tabSegment.indicatorView;
            // Centers the indicator on the blended tab. Example: left 30, width 60, indicator 20
            // gives x = 30 + 30 - 10 = 50.
            float leftX = leftLeft + leftWidth / 2 - indicatorView.getWidth() / 2;
            indicatorView.setX((int) leftX);
        }

        // The parent is the Container, so the new layout widths take effect on its next pass.
        leftView.getParent().requestLayout();
    }

    /**
     * Bold above 18 sp, normal otherwise. The early returns skip setTypeface when the view already
     * holds the matching shared default instance.
     */
    public static void updateTextStyle(TextView textView, float textSize) {
        if (textSize > 18) {
            if (textView.getTypeface() != null && textView.getTypeface() == Typeface.DEFAULT_BOLD) {
                return;
            } else {
                textView.setTypeface(null, Typeface.BOLD);
            }
        } else {
            if (textView.getTypeface() != null && textView.getTypeface() == Typeface.DEFAULT) {
                return;
            } else {
                textView.setTypeface(null, Typeface.NORMAL);
            }
        }
    }

    private TabItemAdapter getAdapter() {
        return container.itemAdapter;
    }

    public int getTabCount() {
        ArrayList<TabInfo> infos = getAdapter().infos;
        return infos == null ? 0 : infos.size();
    }

    /**
     * Also sets the line indicator's paint to a fixed color, whatever the flag's value. Text
     * colors are not touched here; the getters read darkMode the next time a tab is selected or
     * scrolled.
     */
    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
        if (indicatorDrawable != null && indicatorDrawable instanceof LineIndicatorDrawable) {
            ((LineIndicatorDrawable) indicatorDrawable).paint.setColor(-15418936);
        }
        requestLayout();
    }

    /**
     * Only the first call creates and attaches the indicator view. Later calls just replace the
     * field and leave the existing view's background as it is.
     */
    public void setIndicatorDrawable(Drawable indicatorDrawable) {
        this.indicatorDrawable = indicatorDrawable;

        if (indicatorView == null) {
            indicatorView = new View(getContext());
            // The height is fixed to indicatorHeight as it was when this runs.
            indicatorView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, indicatorHeight));

            if (indicatorDrawable != null) {
                ViewBackgroundUtil.setBackground(indicatorView, indicatorDrawable);

            } else {
                indicatorView.setBackgroundColor(selectedColor);
            }

            // The indicator is a Container child but not in itemAdapter.views, so per-tab loops
            // skip it and Container.onMeasure measures it separately.
            container.addView(indicatorView);
        }
    }

    /**
     * The listener is held weakly by SegmentPageListener, so the pager's listener list does not
     * keep this view alive. Each call replaces the wrapper added by the call before.
     */
    public void setupWithViewPager(@NonNull ViewPager viewPager) {
        if (this.viewPager != null && pageWrapper != null) {
            this.viewPager.removeOnPageChangeListener(pageWrapper);
        }
        this.viewPager = viewPager;

        // One SegmentPageListener is reused across pagers; only the wrapper is new each time.
        if (pageListener == null) {
            pageListener = new SegmentPageListener(this);
        }
        pageWrapper = new TabIndicatorPageListenerWrapper(pageListener);
        viewPager.addOnPageChangeListener(pageWrapper);

        // With no adapter, the existing tab infos and views stay unchanged.
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            int tabCount = adapter.getCount();//顶栏的Tab数量
            TabItemAdapter itemAdapter = container.itemAdapter;
            // Tab infos are rebuilt from the pager's titles. reduceRecords is passed the whole
            // current view count, so nothing is selected until selectTab builds the views again.
            itemAdapter.infos.clear();
            itemAdapter.reduceRecords(itemAdapter.views.size());
            selectedIndex = Integer.MIN_VALUE;
            for (int i = 0; i < tabCount; i++) {
                // Each TabInfo measures its title at both sizes once, here; a null title becomes
                // an empty string.
                TabInfo info = new TabInfo(getContext(), adapter.getPageTitle(i), tabTextSize, tabSelectTextSize);//标题的获取
                container.itemAdapter.infos.add(info);//创建新Tab的数量
            }

            if (viewPager != null && tabCount > 0) {
                int currentTab = viewPager.getCurrentItem();
                // currentTab always differs from selectedIndex here, since it was just reset. This
                // selectTab therefore runs the rebuild path.
                if (currentTab != selectedIndex && currentTab < tabCount) {
                    selectTab(currentTab);
                }
            }
        }
    }

    public void setIndicatorBottom(int indicatorBottom) {
        this.indicatorBottom = indicatorBottom;
    }

    public void setItemSpaceInScrollMode(int itemSpaceInScrollMode) {
        this.itemSpaceInScrollMode = itemSpaceInScrollMode;
    }

    /**
     * The info argument is not read; both getters depend only on darkMode.
     */
    public final int getTextColorNormal(TabInfo info) {
        return darkMode ? normalDarkColor : normalColor;
    }

    public final int getTextColorSelected(TabInfo info) {
        return darkMode ? selectedDarkColor : selectedColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setNormalDarkColor(int normalDarkColor) {
        this.normalDarkColor = normalDarkColor;
    }

    public void setScrollMode(ScrollMode scrollMode) {
        if (this.scrollMode != scrollMode) {
            if (scrollMode == ScrollMode.Fixed) {
                // Switching back to Scroll does not restore the earlier gap; call
                // setItemSpaceInScrollMode again.
                itemSpaceInScrollMode = 0;
            }
            this.scrollMode = scrollMode;
            container.requestLayout();
        }
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setSelectedDarkColor(int selectedDarkColor) {
        this.selectedDarkColor = selectedDarkColor;
    }

    public void setTabSelectTextSize(int tabSelectTextSize) {
        this.tabSelectTextSize = tabSelectTextSize;
    }

    public void setTabTextSize(int tabTextSize) {
        this.tabTextSize = tabTextSize;
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    @Override
    public final void dispatchSaveInstanceState(SparseArray<Parcelable> sparseArray) {
        super.dispatchSaveInstanceState(sparseArray);
    }

    @Override
    public final void dispatchRestoreInstanceState(SparseArray<Parcelable> sparseArray) {
        super.dispatchRestoreInstanceState(sparseArray);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Selects a tab without animation. On the first call after a reset it also syncs item views
     * with infos. index must be between 0 and the tab count minus 1.
     */
    public final void selectTab(int index) {
        TabItemAdapter adapter = getAdapter();
        int size = adapter.infos == null ? 0 : adapter.infos.size();

        // Returns when there are no infos, the index is too large, or the tab is already selected.
        if (size == 0 || size <= index || selectedIndex == index) {
            return;
        }
        // MIN_VALUE passes the size check, so it is rejected separately; SegmentPageListener
        // relies on this to ignore repeat selections.
        if (index == Integer.MIN_VALUE) {
            return;
        }
        TabItemAdapter itemAdapter = container.itemAdapter;
        ArrayList<TabItemView> views = itemAdapter.views;

        boolean isInitData = selectedIndex == Integer.MIN_VALUE;

        if (isInitData) {
            int newSize = container.itemAdapter.infos.size();
            int oldSize = container.itemAdapter.views.size();

            // remove surplus items or create missing ones
            if (oldSize > newSize) {
                int disNum = oldSize - newSize;
                // reduceRecords takes the surplus count here. Example: 5 views and 3 infos pass 2.
                itemAdapter.reduceRecords(disNum);
            } else if (oldSize < newSize) {
                for (int i = 0; i < newSize - oldSize; i++) {//新view的创建
                    TabItemView itemView = null;
                    // A view from the adapter's pool is reused before a new one is inflated.
                    if (itemAdapter.mPool != null) {
                        itemView = itemAdapter.mPool.acquire();
                    }
                    if (itemView == null) {
                        itemView = new TabItemView(getContext());
                    }
                    itemAdapter.container.addView(itemView);
                    itemAdapter.views.add(itemView);
                }
            }

            for (int i = 0; i < newSize; i++) {
                TabItemView itemView = itemAdapter.views.get(i);
                TabInfo info = itemAdapter.infos.get(i);

                TextView textView = itemView.getTextView();
                textView.setText(info.title);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, tabTextSize);

                // selectedIndex is still Integer.MIN_VALUE on this path, so each tab gets the
                // normal color here. The chosen tab is restyled after this block.
                if (i == selectedIndex) {
                    // select item
                    if (indicatorView != null && itemAdapter.views.size() > 1) {
                        if (indicatorDrawable != null) {
                            ViewBackgroundUtil.setBackground(indicatorView, indicatorDrawable);

                        } else {
                            indicatorView.setBackgroundColor(0x80000000);//选中状态下线的颜色
                        }
                    }
                    itemView.getTextView().setTextColor(getTextColorSelected(info));
                } else {
                    // normal item
                    itemView.getTextView().setTextColor(getTextColorNormal(info));
                }
                // The click listener in TabItemView reads this tag as the tab's position.
                itemView.setTag(i);
            }

            container.invalidate();
            container.requestLayout();

            // reset indicator position
            TabInfo info = adapter.getInfo(index);
            int targetLeft = info.left;
            int targetWidth = info.width;

            View indicatorView = this.indicatorView;
            if (indicatorView != null) {
                float leftX = targetLeft + targetWidth / 2 - indicatorView.getWidth() / 2;
                indicatorView.setX((int) leftX);
            }

            // From here on the previous and new index are the same, so the restyle of the old tab
            // below is skipped for this call.
            selectedIndex = index;
        }

        // Colors are only changed when the light-mode pair differs, matching applyScrollOffset.
        boolean isChangeColor = normalColor != selectedColor;
        int previousSelectedIndex = selectedIndex;
        TabInfo previousSelectedInfo = adapter.getInfo(previousSelectedIndex);

        TabItemView previousSelectedContainerView = views.get(previousSelectedIndex);
        TabInfo selectedInfo = adapter.getInfo(index);
        TabItemView selectContainerView = views.get(index);

        TextView selectTextView = selectContainerView.getTextView();
        TextView previousSelectedTextView = previousSelectedContainerView.getTextView();
        if (isChangeColor) {
            selectTextView.setTextColor(getTextColorSelected(selectedInfo));
        }
        selectTextView.setTextSize(tabSelectTextSize);
        selectTextView.setTypeface(null, Typeface.BOLD);

        ViewGroup.LayoutParams lp = selectContainerView.getLayoutParams();
        // WRAP_CONTENT discards the pixel width that applyScrollOffset may have set during a
        // swipe.
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;

        if (!isInitData) {
            // True when the strip has scrolled past the left edge of the tab before the target (or
            // of tab 0). The strip then scrolls back so that tab is visible.
            boolean firstItemOutView = index == 0 && getScrollX() > selectContainerView.getLeft()
                    || index != 0 && getScrollX() > views.get(index - 1).getLeft();
            if (firstItemOutView) {
                smoothScrollTo(index != 0 ? views.get(index - 1).getLeft() : selectContainerView.getLeft(), 0);
            } else {
                int visibleWidth = getWidth() - getPaddingRight() - getPaddingLeft();
                boolean reachTargetPosition = getScrollX() + visibleWidth < selectContainerView.getRight();
                if (reachTargetPosition) {
                    // Brings the next tab's right edge (or this tab's, for the last) to the
                    // visible right. Example: visible width 300, scrollX 0, next right 380 scrolls
                    // by 80.
                    smoothScrollBy((index < getTabCount() - 1 ? views.get(index + 1).getRight() : selectContainerView.getRight()) - visibleWidth - getScrollX(), 0);
                }
            }
            if (isChangeColor) {
                previousSelectedTextView.setTextColor(getTextColorNormal(previousSelectedInfo));
            }
            // The old tab goes back to normal size, weight and wrap width.
            previousSelectedTextView.setTextSize(tabTextSize);
            previousSelectedTextView.setTypeface(null, Typeface.NORMAL);
            ViewGroup.LayoutParams normalLp = previousSelectedContainerView.getLayoutParams();
            normalLp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        int targetLeft = selectedInfo.left;
        int targetWidth = selectedInfo.width;
        View indicatorView = this.indicatorView;
        if (indicatorView != null) {
            float leftX = targetLeft + targetWidth / 2 - indicatorView.getWidth() / 2;
            indicatorView.setX((int) leftX);
        }

        selectedIndex = index;
        // Relayout requests on both text views let Container re-record widths after the size
        // changes.
        previousSelectedContainerView.getTextView().requestLayout();
        selectContainerView.getTextView().requestLayout();
    }

    public static TabItemAdapter adapterOf(IQMUITabSegment tabSegment) {
        return tabSegment.getAdapter();
    }

    /**
     * Holds the segment weakly so a pager outliving the view does not keep it alive. Every
     * callback is a no-op once it is cleared.
     */
    public static final class SegmentPageListener implements TabIndicatorPageListenerWrapper.SegmentHost {
        public final WeakReference<IQMUITabSegment> segmentRef;

        public SegmentPageListener(IQMUITabSegment segment) {
            segmentRef = new WeakReference<>(segment);
        }

        /**
         * state is not read. Example: old 1, new 2, selected 1 calls selectTab(2); old equal to
         * new calls nothing.
         */
        public void onTabSelected(int state, int oldPage, int newPage) {//选中
            IQMUITabSegment tabSegment = segmentRef.get();
            // A page that is already selected, or one equal to the old page, is replaced by
            // Integer.MIN_VALUE, which selectTab ignores.
            if (tabSegment != null && newPage == tabSegment.getSelectedIndex()) {
                newPage = Integer.MIN_VALUE;
            }
            if (tabSegment != null && newPage == oldPage) {
                oldPage = Integer.MIN_VALUE;
            }
            if (tabSegment != null && oldPage != Integer.MIN_VALUE) {
                tabSegment.selectTab(newPage);
            }
        }

        /**
         * isDragging is not read; the two pages and the offset go straight to applyScrollOffset.
         */
        public void onTabScrolled(int oldPage, int newPage, float scrollOffset, boolean isDragging) {//滑动
            IQMUITabSegment tabSegment = segmentRef.get();
            if (tabSegment != null) {
                applyScrollOffset(tabSegment, oldPage, newPage, scrollOffset);
            }
        }

        /**
         * Intentionally empty; offset changes have no effect on the strip.
         */
        public void onOffsetChanged(float offset) {

        }
    }

    /**
     * Widths measured once from the title; a missing title counts as empty. left and width are
     * filled in by Container.onLayout.
     */
    public static final class TabInfo {
        public final float titleWidthNormal;
        public final float titleWidthSelected;
        public final float widthDelta;
        public final CharSequence title;
        public int width = 0;
        public int left = 0;

        /**
         * Titles are measured with an anti-aliased Paint at each size converted to pixels.
         */
        public TabInfo(Context context, CharSequence title, int tabTextSize, int tabSelectTextSize) {
            Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.title = title == null ? "" : title;
            textPaint.setTextSize(DensityUtil.sp2px(tabTextSize, context));
            this.titleWidthNormal = textPaint.measureText(this.title.toString());
            textPaint.setTextSize(DensityUtil.sp2px(tabSelectTextSize, context));
            this.titleWidthSelected = textPaint.measureText(this.title.toString());
            // Positive when the selected size is larger; applyScrollOffset scales it by the scroll
            // offset.
            this.widthDelta = titleWidthSelected - titleWidthNormal;
        }
    }

    /**
     * Adds nothing to ItemViewsAdapter; its infos and views lists are indexed in parallel by
     * position throughout the segment.
     */
    public final class TabItemAdapter extends ItemViewsAdapter<TabInfo, TabItemView> {

        public TabItemAdapter(ViewGroup container) {
            super(container);
        }

    }

    /**
     * Lays tab views out left to right and measures the indicator. It is the only child of the
     * scroll view.
     */
    public final class Container extends ViewGroup {
        public final TabItemAdapter itemAdapter = new TabItemAdapter(this);

        public Container(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);

            ArrayList<TabItemView> views = itemAdapter.views;
            int totalCount = views.size();
            int visibleCount = 0;
            for (int i = 0; i < totalCount; i++) {
                if (views.get(i).getVisibility() == View.VISIBLE) {
                    visibleCount++;
                }
            }
            // With no visible tab, the container simply takes the sizes offered by the spec.
            if (totalCount == 0 || visibleCount == 0) {
                setMeasuredDimension(widthSize, heightSize);
                return;
            }

            int actualWidth = getMeasuredWidth();
            int realWidth = 0;

            // judge width
            int childrenWidthSpec = 0;
            // Every tab gets exactly the container height minus vertical padding.
            int childrenHeightSpec = MeasureSpec.makeMeasureSpec(heightSize - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
            for (int i = 0; i < totalCount; i++) {
                View child = views.get(i);
                if (child.getVisibility() == View.VISIBLE) {
                    // With scrollMode still null, neither branch runs and the spec stays 0, which
                    // is UNSPECIFIED.
                    if (scrollMode == ScrollMode.Scroll) {
                        childrenWidthSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST);//最大
                    } else if (scrollMode == ScrollMode.Fixed) {
                        // Fixed divides by the total count, hidden tabs included. Example: width
                        // 360 and 3 tabs give 120 px each.
                        childrenWidthSpec = MeasureSpec.makeMeasureSpec(widthSize / totalCount, MeasureSpec.EXACTLY);//均分widthSize
                    }
                    child.measure(childrenWidthSpec, childrenHeightSpec);
                    realWidth += child.getMeasuredWidth() + itemSpaceInScrollMode;
                }
            }
            // The trailing gap is dropped. Example: widths 50, 60, 70 with gap 16 sum to 228,
            // minus 16 is 212, plus padding.
            actualWidth = realWidth - itemSpaceInScrollMode;
            actualWidth += getPaddingStart() + getPaddingEnd();

            if (indicatorView != null) {
                LayoutParams layoutParams = indicatorView.getLayoutParams();

                // indicator width == container's width
                int widthSpec = MeasureSpec.makeMeasureSpec(actualWidth, MeasureSpec.AT_MOST);
                // Height is the one fixed on the indicator's LayoutParams when it was created.
                int heightSpec = MeasureSpec.makeMeasureSpec(layoutParams.height, MeasureSpec.EXACTLY);
                indicatorView.measure(widthSpec, heightSpec);
            }

            setMeasuredDimension(actualWidth, heightSize);
        }

        @Override
        public final void onLayout(boolean changed, int l, int t, int r, int b) {
            ArrayList<TabItemView> children = itemAdapter.views;

            int totalCount = children.size();
            int visibleCount = 0;
            for (int i = 0; i < totalCount; i++) {
                if (children.get(i).getVisibility() == View.VISIBLE) {
                    visibleCount++;
                }
            }

            if (totalCount == 0 || visibleCount == 0) {
                return;
            }

            // Hidden tabs take no space, and their TabInfo keeps its last left and width.
            int childLeft = getPaddingLeft();
            // layout children
            for (int index = 0; index < totalCount; index++) {
                View child = children.get(index);
                if (child.getVisibility() == View.VISIBLE) {
                    int width = child.getMeasuredWidth();
                    int top = getPaddingTop();
                    child.layout(childLeft, top, childLeft + width,
                            b - t - getPaddingBottom());

                    final TabInfo info = itemAdapter.getInfo(index);
                    // Assumes infos has an entry for every item view index.
                    if (!(info.left == childLeft && info.width == width)) {
                        info.left = childLeft;
                        info.width = width;
                    }
                    childLeft += width + itemSpaceInScrollMode;//固定+动态宽度
                }
            }

            int targetIndex = selectedIndex == Integer.MIN_VALUE ? INITIAL_INDEX : selectedIndex;//初始为0
            final TabInfo info = itemAdapter.getInfo(targetIndex);

            // layout indicator
            if (indicatorView != null && visibleCount > 1 && indicatorView.getTop() == 0) {
                indicatorView.setVisibility(View.VISIBLE);//边距为负
                // The laid-out width is lineLength plus 20, starting 10 px left of zero, with the
                // line's thickness above indicatorBottom.
                indicatorView.layout(-10, b - LineIndicatorDrawable.lineThickness - indicatorBottom, LineIndicatorDrawable.lineLength + 10, b - indicatorBottom);
                // Example: tab left 100, width 60, indicator width 40 gives x = 100 + 30 - 20 =
                // 110.
                indicatorView.setX(info.left + info.width / 2 - indicatorView.getWidth() / 2);
            }
        }

    }

    /**
     * Scroll lets tabs size to their content with gaps; Fixed splits the width equally with no
     * gap.
     */
    public enum ScrollMode {
        Scroll,
        Fixed
    }

    public class TabItemView extends RelativeLayout {
        /**
         * Field initializers run after super(context), so getContext() is already valid here.
         */
        public final InnerTextView textView = new InnerTextView(getContext());

        public TabItemView(Context context) {
            super(context);

            textView.setSingleLine(true);
            textView.setGravity(Gravity.CENTER);
            textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            textView.setId(R.id.qmui_tab_segment_item_id);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

            // indicatorBottom is read only now, so later changes do not reach existing views.
            layoutParams.setMargins(0, 0, 0, DensityUtil.dp2px(indicatorBottom, getContext()));
            addView(textView, layoutParams);

            setOnClickListener(v -> {
                // The tag is set by selectTab's rebuild path. With a pager attached, selection
                // then follows the pager's change callbacks registered in setupWithViewPager.
                int position = (int) v.getTag();
                if (viewPager != null) {
                    viewPager.setCurrentItem(position);
                } else {
                    selectTab(position);
                }
            });
        }

        public TextView getTextView() {
            return textView;
        }

        @Override
        public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
        }
    }

    /**
     * Final overrides here only pass through to AppCompatTextView.
     */
    public class InnerTextView extends AppCompatTextView {

        public InnerTextView(Context context) {
            super(context);
        }

        @Override
        public final void requestLayout() {
            super.requestLayout();
        }

        @Override
        public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
        }
    }
}
