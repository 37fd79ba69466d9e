/*
 * Creates FeedbackViewModel with the scope's Application and the shared AhzyApi singleton, so the
 * network module must be loaded before this view model is requested.
 */
package app.di

import android.app.Application
import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import com.welsalia.common.net.AhzyApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FeedbackViewModelDefinition : (Scope, ParametersHolder) -> FeedbackViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FeedbackViewModel {
        return FeedbackViewModel(
            scope.get<Application>(), scope.get<AhzyApi>()
        )
    }
}
