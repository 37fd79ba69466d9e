/*
 * Builds the complaint view model from the scope's Application and the AhzyApi client. That client
 * is the single registered in the network module, so that module must be loaded as well.
 */
package app.di

import android.app.Application
import com.welsalia.common.module.mine.vip.service.complaint.AhzyVipServiceComplaintViewModel
import com.welsalia.common.net.AhzyApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AhzyVipServiceComplaintViewModelDefinition :
    (Scope, ParametersHolder) -> AhzyVipServiceComplaintViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AhzyVipServiceComplaintViewModel {
        return AhzyVipServiceComplaintViewModel(
            scope.get<Application>(), scope.get<AhzyApi>()
        )
    }
}
