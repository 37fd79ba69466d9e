/*
 * Shows the wallpaper choices in a three-column grid and saves the tapped one as the app
 * background. The Koin-provided view model supplies the list; onViewInit binds it and this
 * fragment to the layout, then calls reload to fill the adapter. Refresh and load-more are both
 * switched off, so that one reload is the only fetch.
 */
package com.solveto.qyoubrowser.module.mine.wallpaper_list

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.solveto.qyoubrowser.R
import com.solveto.qyoubrowser.data.bean.Wallpaper
import com.solveto.qyoubrowser.databinding.WallpaperFragmentListBinding
import com.solveto.qyoubrowser.module.base.MYBaseListFragment
import com.rainy.utils.AppContextHolder
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastHelper

class WallpaperListFragment : MYBaseListFragment<WallpaperFragmentListBinding, WallpaperListViewModel, Wallpaper>() {

    private val wallpaperViewModel by viewModel<WallpaperListViewModel>()

    override val pageAdapter = createPageAdapter(R.layout.item_wallpaper)

    override fun onItemClick(itemView: View, view: View, item: Wallpaper, position: Int) {
        // Remember the chosen background for the app
        val editor = AppContextHolder.context.getSharedPreferences("app_name", Context.MODE_PRIVATE).edit()
        editor.apply()
        // Writes the item's appBg string into the private preferences file, under a key equal to
        // the file name; apply saves asynchronously.
        editor.putString("app_name", item.appBg).apply()
        ToastHelper.show("设置成功")
    }


    override fun onViewInit(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewInit(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.page = this
        binding.viewModel = wallpaperViewModel
        wallpaperViewModel.reload()

        topBar?.setTitle("")
    }

    /**
     * Gives the base class the same instance that the binding uses.
     */
    override val viewModel: WallpaperListViewModel get() = wallpaperViewModel


    override fun getRefreshEnabled(): Boolean {
        return false
    }

    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // With three columns, the six fixed wallpapers fill exactly two rows.
        return GridLayoutManager(requireContext(),3)

    }
}
