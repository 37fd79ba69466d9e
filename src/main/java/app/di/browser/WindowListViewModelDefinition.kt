/*
 * Koin factory that creates a WindowListViewModel from the scope's Application only; any call-site
 * parameters are ignored.
 */
package app.di.browser

import android.app.Application
import com.solveto.qyoubrowser.module.home_page.window_list.WindowListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WindowListViewModelDefinition: Function2<Scope, ParametersHolder, WindowListViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WindowListViewModel {
        // scope.get throws when the Application is undefined.
        return WindowListViewModel(scope.get(Application::class))
    }
}
