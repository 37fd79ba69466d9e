package com.solveto.qyoubrowser.data.adapter

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.solveto.qyoubrowser.R
import java.io.File

/**
 * 根据传入的文件/图片路径（可以是 本地文件路径、网络 HTTP(S) 路径 或 SVG 路径），
 * 自动选择 Glide 加载方式，给 ImageView 加载对应图片。
 *
 * 该 Adapter 结合 DataBinding 使用，例如在 XML 中这样写：
 * ```xml
 * <ImageView
 *     app:bindFilePathOrUriToImage="@{bookmark.iconPath}" />
 * ```
 *
 * 逻辑分支：
 * 1. 如果路径包含 `.svg` → 以 PictureDrawable 类型加载 SVG 图像，并设置 300ms 的过渡效果。
 * 2. 否则：
 *    - 如果包含 `://`（如 `https://example.com/icon.png`），认为是网络图片，使用 `Uri.parse()`。
 *    - 如果是本地路径，使用 `Uri.fromFile()`。
 * 3. 最终统一交给 Glide 的 `load` 方法加载到 ImageView。
 *
 * @param imageView 要加载图片的 [ImageView] 控件，由 DataBinding 自动注入。
 * @param pathOrUri 文件路径或网络 URI，可能为 null。
 */
@BindingAdapter("bindFilePathOrUriToImage")
fun loadImageFromPath(imageView: ImageView, pathOrUri: String?) {
    // A null path loads nothing, and the ImageView keeps its previous image.
    if (pathOrUri != null) {
        // The check looks anywhere in the string, so a URL carrying ".svg" in its query also takes
        // the SVG branch.
        if (pathOrUri.contains(".svg")) {
            // 1. SVG 图片处理逻辑：以 PictureDrawable 类型构建请求
            val requests = Glide.with(imageView)
            val request: RequestBuilder<PictureDrawable> =
                requests.`as`(PictureDrawable::class.java)
            // 过渡效果，时长 300ms
            val options = GenericTransitionOptions.with<PictureDrawable>(DrawableCrossFadeFactory.Builder(300).build())
            // The raw string is passed here, not a Uri, so local and remote SVGs are both resolved
            // by Glide.
            request.load(pathOrUri)
                .transition(options)
                .into(imageView)
        } else {
            // 2. 普通图片处理逻辑
            // 默认视为本地文件路径，封装为 File 对象
            var data: Uri? = Uri.fromFile(File(pathOrUri))

            // 如果路径中包含协议（如 http:// 或 https://），
            // 则视为网络图片，直接作为 Uri 使用。
            if (pathOrUri.contains("://")) {
                data = Uri.parse(pathOrUri)
            }

            Glide.with(imageView)
                // 最终加载并显示图片
                .load(data)
                .into(imageView)
        }
    }
}

/**
 * 为视图设置点击缩放效果，通过 [ScaleTouchListener] 实现。
 *
 * 本方法通常与 DataBinding 的自定义 Adapter 一起使用，例如可在 XML 中这样写：
 * ```xml
 * <TextView
 *     app:bindClickScale="@{true}"
 *     ... />
 * ```
 *
 * 注意：该方法在内部使用了触摸事件（[OnTouchListener]）。
 *
 * @param view 要添加缩放交互效果的视图（由 DataBinding 自动传入）
 */
@SuppressLint("ClickableViewAccessibility")
@BindingAdapter("bindClickScale")
fun setClickScaleEffect(view: View) {
    // 为视图设置自定义触摸监听器
    view.setOnTouchListener(ScaleTouchListener())
}


/**
 * 加载资源文件中的drawable
 *
 * @param iv 目标 ImageView
 * @param resId drawable 资源 id
 */
@BindingAdapter("bindDrawableToImage")
fun setDrawableResource(iv: ImageView, resId: Int) {
    // resId 0 is passed to Glide unchanged.
    Glide.with(iv)
        .load(resId)
        .into(iv)
}


/**
 * 为 ImageView 添加闪烁动画，通过缩放（scale）的方式实现视觉上的“闪烁”反馈。
 *
 * 此方法为 DataBinding 的自定义 Adapter，可在 XML 中使用，例如：
 * ```xml
 * <ImageView
 *     app:bindFlickerStart="@{0.8f}" <-- 起始缩放比例
 *     app:bindFlickerEnd="@{1.2f}"   <-- 终止缩放比例
 *     app:bindFlickerTime="@{500L}" <-- 动画持续时间（毫秒）
 *     ... />
 * ```
 *
 * @param view       要执行动画的 ImageView
 * @param scaleStart 动画开始时的缩放比例
 * @param scaleEnd   动画结束时的缩放比例
 * @param duration   动画持续时间（毫秒）
 */
@BindingAdapter("bindFlickerStart", "bindFlickerEnd", "bindFlickerTime")
fun startFlickerAnimation(view: ImageView, scaleStart: Float, scaleEnd: Float, duration: Long) {
    // 创建一个从 scaleStart -> scaleEnd 的浮点值动画
    val animator = ValueAnimator.ofFloat(scaleStart, scaleEnd)

    // 设置动画持续时间，由外部传入
    animator.duration = duration

    // 使用带有“回弹”效果的插值器（AnticipateOvershootInterpolator）
    // 该插值器会让动画在放大/缩小前略微反向
    animator.interpolator = AnticipateOvershootInterpolator()

    // 设置动画重复模式为往返（REVERSE）
    animator.repeatMode = ValueAnimator.REVERSE

    // 为动画添加更新监听器，将当前动画值（缩放比例）应用到 ImageView 上
    animator.addUpdateListener(ScaleAnimatorListener(view))

    // 启动动画
    animator.start()
}

/**
 * 根据传入的索引值设置文字颜色。
 *
 * 该方法通过数据绑定的方式，根据不同的索引值对应不同的颜色。
 *
 * @param view 要设置颜色的TextView控件。
 * @param index 索引值，用于选择颜色。
 */
@BindingAdapter("bindTextColorBasedOnIndex")
fun setTextColorByIndex(view: TextView, index: Int) {
    // 初始化位置对应的资源id
    val positionColor = when (index) {
        // Index 1, 2 and 3 each map to their own color; every other value, including 0 and
        // negatives, uses the default color.
        1 -> R.color.hot_rank_1
        2 -> R.color.hot_rank_2
        3 -> R.color.hot_rank_3
        else -> R.color.hot_rank_other
    }
    // 设置文字颜色
    view.setTextColor(view.context.getColor(positionColor))
}
