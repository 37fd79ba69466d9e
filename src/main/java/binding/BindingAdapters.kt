/*
 * Connects layout binding attributes to view behavior: throttled click listeners, drawables looked
 * up by name or id, Glide-loaded remote images with placeholders, text colors parsed from strings,
 * visibility toggles and rounded clipping. The generated binding code calls each adapter as a
 * static function whenever a bound value changes, and each call acts only on the view and values
 * it is given. The two click adapters wrap the handler in a new throttle object on every call. The
 * visibility adapters share applyVisibility and differ only in the hidden state they pass.
 */
package binding

import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import util.DensityUtil
import org.koin.core.context.GlobalContext

/** The binding adapters the layouts' bindings call. */
object BindingAdapters {
    /**
     * 防连点
     */
    @BindingAdapter("android:onClick")
    @JvmStatic
    fun setClickListener(view: View, listener: View.OnClickListener?) {
        // A new throttle wrapper is made on each rebind, so its 500 ms window starts over; a null
        // listener removes the click handler.
        view.setOnClickListener(listener?.let { ClickThrottleListener(it) })
    }


    /**
     * Binds an image resource by its name from the drawable folder.
     */
    @BindingAdapter("bindDrawableByNameToImageView")
    @JvmStatic
    fun bindDrawableByName(imageView: ImageView, stringName: String?) {
        // getIdentifier returns 0 for an unknown name, which is not looked up.
        val drawable = stringName?.let {
            imageView.context.resources.getIdentifier(
                stringName,
                "drawable",
                imageView.context.packageName
            ).takeIf { it != 0 }
        }?.let {
            AppCompatResources.getDrawable(imageView.context, it)
        }
        // A null or unknown name clears the image.
        imageView.setImageDrawable(drawable)
    }

    /**
     * Binds an image resource by its drawable id.
     */
    @BindingAdapter("bindDrawableToImageView")
    @JvmStatic
    fun bindDrawableById(imageView: ImageView, drawableId: Int?) {
        // A null id leaves the current image as it is, while the by-name adapter clears it.
        drawableId?.let {
            imageView.setImageDrawable(
                AppCompatResources.getDrawable(
                    imageView.context,
                    it
                )
            )
        }
    }

    /**
     * Binds a remote image source url by Glide.
     */
    @BindingAdapter(
        value = [
            "bindSrcToImage",
            "bindSrcDefaultToImage",
            "bindSrcErrorToImage",
        ],
        requireAll = false
    )
    @JvmStatic
    fun bindImageSrc(
        imageView: ImageView,
        imageUrl: String?,
        defPlaceDrawable: Drawable?,
        defErrorDrawable: Drawable?
    ) {
        // Glide's into returns a target for any non-null url, so loadResult is null only when
        // imageUrl is null.
        val loadResult = imageUrl?.let {
            Glide.with(imageView)
                .load(it)
                .placeholder(defPlaceDrawable)
                .error(defErrorDrawable)
                .into(imageView)
        }
        // 设置默认图片
        if (loadResult == null) {
            // With no url the placeholder is shown directly, and a null placeholder leaves the
            // ImageView empty.
            imageView.setImageDrawable(defPlaceDrawable)
        }
    }

    /**
     * Binds a text color parsed from a color string.
     */
    @BindingAdapter(
        value = [
            "bindTextColor",
        ]
    )
    @JvmStatic
    fun bindTextColor(
        textView: TextView,
        color: String?
    ) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // "red1"; a null color keeps the current one.
        color?.let { textView.setTextColor(Color.parseColor(it)) }
    }


    /**
     * isShow 为 false 时设为 GONE
     */
    @BindingAdapter("isShow")
    @JvmStatic
    fun bindShow(view: View, isShow: Boolean) {
        applyVisibility(
            view,
            isShow,
            View.GONE
        )
    }

    /**
     * 防连点
     */
    @BindingAdapter("android:onBindClick")
    @JvmStatic
    fun bindOnClick(view: QMUIRoundButton, clickAction: (() -> Unit)?) {
        // The lambda gets the same 500 ms throttle as android:onClick, and a null action removes
        // the listener.
        view.setOnClickListener(clickAction?.let { action ->
            ClickThrottleActionListener(action)
        })
    }

    /**
     *  isShow 为 false 时设为 INVISIBLE（保留占位）
     */
    @BindingAdapter("isVisible")
    @JvmStatic
    fun bindVisible(view: FrameLayout, isShow: Boolean) {
        applyVisibility(
            view,
            isShow,
            View.INVISIBLE
        )
    }


    /**
     * 设置圆角的BindingAdapter
     * @param radius 圆角的半径，单位是dp
     */
    @BindingAdapter(value = ["radius"])
    @JvmStatic
    fun bindRadius(view: View, radius: Float) {
        // getOutline runs again whenever the outline is invalidated, so width and height are read
        // at that moment, not at bind time.
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val width = view.width
                val height = view.height
                // The fractional part is dropped before conversion, so a radius of 8.5 dp becomes
                // 8 dp.
                val radiusDp = radius.toInt()
                // Koin is looked up inside getOutline, so if it has not been started this
                // exception is raised when the outline is built, not when binding.
                val koinApplication = GlobalContext.getOrNull()
                    ?: throw IllegalStateException("KoinApplication has not been started")
                outline.setRoundRect(
                    0,
                    0,
                    width,
                    height,
                    DensityUtil.dpToPx(radiusDp, koinApplication.get<Context>()).toFloat()
                )
            }
        }
        // Without clipToOutline the rounded outline would shape only the shadow, not the drawn
        // content.
        view.clipToOutline = true
    }

    /**
     * 显示时设为 VISIBLE，否则设为 hiddenVisibility
     */
    @JvmStatic
    fun applyVisibility(view: View, isVisible: Boolean, hiddenVisibility: Int) {
        view.visibility = if (isVisible) View.VISIBLE else hiddenVisibility
    }
}
