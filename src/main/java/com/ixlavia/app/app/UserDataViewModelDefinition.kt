/*
 * Acts as a Koin factory that creates a UserDataViewModel using the UserDataRepository resolved
 * from the scope.
 */
package com.ixlavia.app.app

import com.ixlavia.app.data.repository.UserDataRepository
import com.ixlavia.app.data.vm.UserDataViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserDataViewModelDefinition
    : Function2<Scope, DefinitionParameters, UserDataViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): UserDataViewModel {
        // No qualifier or parameters are passed, so the default UserDataRepository binding is
        // resolved, and Koin throws if absent.
        return UserDataViewModel(
            scope.get<UserDataRepository>(
          qualifier = null,
          parameters = null
        ))
    }
}
