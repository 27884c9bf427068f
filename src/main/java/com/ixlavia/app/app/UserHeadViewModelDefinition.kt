/*
 * Gives Koin a definition that builds a UserHeadViewModel from the UserHeadRepository found in the
 * scope.
 */
package com.ixlavia.app.app

import com.ixlavia.app.data.repository.UserHeadRepository
import com.ixlavia.app.data.vm.UserHeadViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserHeadViewModelDefinition
    : Function2<Scope, DefinitionParameters, UserHeadViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): UserHeadViewModel {
        // A null qualifier picks the unnamed UserHeadRepository binding; an unresolved type stops
        // construction with a Koin exception.
        return UserHeadViewModel(
           scope.get<UserHeadRepository>(
        qualifier = null,
        parameters = null
      )
        )
    }
}
