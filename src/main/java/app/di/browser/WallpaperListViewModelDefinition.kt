/*
 * Koin factory that builds a WallpaperListViewModel from the scope's Application alone, without
 * reading any caller parameters.
 */
package app.di.browser

import android.app.Application
import com.solveto.qyoubrowser.module.mine.wallpaper_list.WallpaperListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WallpaperListViewModelDefinition: Function2<Scope, ParametersHolder, WallpaperListViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WallpaperListViewModel {
        // scope.get throws when the Application is undefined.
        return WallpaperListViewModel(scope.get(Application::class))
    }
}
