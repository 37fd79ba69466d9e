/*
 * Shows a loading, empty or error view over an Activity's or Fragment's content, and removes it
 * for the normal state. showPageState takes a container and an inflation Context from the
 * builder's component and removes any earlier state view by stateViewId. For a non-normal state it
 * then inflates or reuses a cached layout, attaches it, and fills in its message, retry button and
 * click tracking. viewCache keeps one view per layout id across calls, so a state that is shown
 * again reuses the same view.
 */
package pagestate

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.welsalia.base.R
import com.welsalia.base.arch.BaseActivity
import com.welsalia.base.arch.PageState
import com.welsalia.base.arch.PageStateType
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import log.AppLogger

class PageStateController(val builder: Builder) {

    /**
     * Keyed by layout id; each cached view keeps the Context it was first inflated with.
     */
    val viewCache = SparseArray<View>(3) // 缓存视图，避免重复创建

    fun showPageState(pageState: PageState) {
        // 获取 component 和 组件 context
        val component = builder.component
        // The Context used for inflation; null means no host could be resolved.
        val context: Context?
        val container: ViewGroup?
        if (component is BaseActivity<*, *>) {
            // 寻找 页面状态视图 的容纳容器
            container = component.findViewById(builder.containerId)
                ?: component.findViewById(R.id.appContent) // 找App的内容层
                        ?: component.findViewById(android.R.id.content) // 都找不到时找窗口的 content
            context = component
        } else if (component is Fragment) {
            // 寻找 页面状态视图 的容纳容器
            val view = component.view
            // A Fragment with no view gets no container or context, so the call ends after
            // logging.
            if (view != null) {
                container = view.findViewById(R.id.appPageStateContainer)
                    ?: view.findViewById(R.id.appContent) // 找不到时使用 appContent 或根视图
                            ?: (view as? ViewGroup)
                context = component.requireActivity()
            } else {
                container = null
                context = null
            }
        } else {
            container = null
            context = null
        }
        // 判断容器布局类型是否支持
        val containerAndContext = if (context == null) {
            AppLogger.logger.log("Content is null")
            null
        } else if (container is FrameLayout || container is ConstraintLayout || container is RelativeLayout) {
            ((container as ViewGroup) to context)
        } else {
            // A resolved Context with a null container also reaches this throw, because null
            // matches none of the three layout types.
            throw RuntimeException("${component.javaClass.name}, Host layout must be FrameLayout or ConstraintLayout or RelativeLayout")
        }

        if (containerAndContext == null) {
            AppLogger.logger.log("Can't find host")
            return
        }

        val (hostContainer, hostContext) = containerAndContext

        val finalType = PageStateType.NORMAL

        val pageStateType = pageState.type

        // 先移除旧的状态视图；非 NORMAL 状态则展示 pageStateType 定义的UI
        removeStateView(hostContainer)
        // A NORMAL state stops after the removal, leaving the page content visible.
        if (finalType != pageStateType) {
            // Any other non-normal type falls back to the empty layout.
            val layoutId = when (pageState.type) {
                PageStateType.LOADING -> builder.loadingLayoutId
                PageStateType.EMPTY -> builder.emptyLayoutId
                PageStateType.ERROR -> builder.errorLayoutId
                else -> builder.emptyLayoutId
            }

            // A cached view may still be attached to an old parent (e.g. a recreated Fragment
            // view), so it is detached from that parent before addView.
            val entryView = viewCache.get(layoutId)
                ?: run {
                    val view = LayoutInflater.from(hostContext)
                        .inflate(layoutId, hostContainer, false)
                    // Every state layout gets the same stateViewId, so the single lookup in
                    // removeStateView finds whichever one is shown.
                    view.id = builder.stateViewId // 添加一个标识为 PageState 的视图id
                    // The layout's own message text is kept as the default for later reuse.
                    view.findViewById<TextView>(R.id.state_view_msg)?.let { it.tag = it.text }
                    viewCache.put(layoutId, view)
                    view
                }
            (entryView.parent as? ViewGroup)?.removeView(entryView)
            hostContainer.addView(entryView)

            // 预设置的其他值
            builder.backgroundRes?.let { entryView.setBackgroundResource(it) }

            // 根据不同状态 应用不同的值
            var message = pageState.message ?: pageState.throwable?.message
            // The state's message comes first, then the throwable's message, then the layout's
            // original text saved in the tag; for example, an ERROR carrying only a throwable with
            // message "timeout" shows "timeout".
            entryView.findViewById<TextView>(R.id.state_view_msg)?.let { vMessage ->
                vMessage.text = message ?: vMessage.tag as? CharSequence
            }

            when (pageState.type) {
                PageStateType.ERROR -> {
                    // 增加点击重试事件
                    entryView.findViewById<View>(R.id.state_view_bt_retry)?.let {
                        it.setOnClickListener(builder.retryClickListener)
                    }
                }
                else -> {}
            }

            // 是否自动跟踪点击事件
            if (builder.autoTrackClicks) {
                // Setting a click listener also makes the state view clickable, so taps on it are
                // consumed by the state view.
                entryView.setOnClickListener(SensorsDataAutoTrackHelper::trackViewOnClick)
            }
        }

    }

    fun removeStateView(container: ViewGroup) {
        // Runs before each display, so repeated calls do not stack state views in the container.
        container.removeView(container.findViewById(builder.stateViewId))
    }

    /**
     * Only emptyLayoutId is mutable, and containerId is used only for Activity hosts.
     */
    class Builder(
        val component: Any,
        val retryClickListener: View.OnClickListener,
    ) {
        val backgroundRes: Int? = null
        val autoTrackClicks = true
        val loadingLayoutId = R.layout.base_layout_loading
        var emptyLayoutId = R.layout.base_layout_empty
        val errorLayoutId = R.layout.base_layout_error
        val containerId = R.id.appPageStateContainer
        val stateViewId = R.id.state_view
    }

}
