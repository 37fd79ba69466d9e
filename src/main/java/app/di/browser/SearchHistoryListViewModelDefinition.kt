/*
 * Koin factory that creates a SearchHistoryListViewModel with only the scope's Application;
 * parameters handed in by the caller are ignored.
 */
package app.di.browser

import android.app.Application
import com.solveto.qyoubrowser.module.home_page.search_history_list.SearchHistoryListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SearchHistoryListViewModelDefinition: Function2<Scope, ParametersHolder, SearchHistoryListViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SearchHistoryListViewModel {
        // scope.get throws if no Application definition exists.
        return SearchHistoryListViewModel(scope.get(Application::class))
    }
}
